/*
 * Holds the ModelAccess and InterfaceFamily that InstanceAccessTemplate uses to open sessions, and
 * serves as the key that selects a shared template.
 */
package com.galvofen.wsf.modelstore.spring;

import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.ModelAccess;

public class SessionProfile {
    private ModelAccess _modelAccess;
    private InterfaceFamily _interfaceFamily;

    SessionProfile(ModelAccess modelAccess, InterfaceFamily interfaceFamily) {
        _modelAccess = modelAccess;
        _interfaceFamily = interfaceFamily;
    }

    public SessionProfile() {
    }

    public void setModelAccessViaDocumentAccess(DocumentAccess documentAccess) {
        _modelAccess = documentAccess.asModelAccess();
    }

    public void setModelAccess(ModelAccess modelAccess) {
        _modelAccess = modelAccess;
    }

    public void setInterfaceFamily(InterfaceFamily family) {
        _interfaceFamily = family;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares both fields by identity, so separately built profiles over the same two objects
        // are equal and share one template.
        if (obj instanceof SessionProfile) {
            SessionProfile other = (SessionProfile) obj;
            return other._modelAccess == _modelAccess &&
                other._interfaceFamily == _interfaceFamily;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses only the model access identity, which stays consistent with equals; profiles
        // differing only in interface family share a hash but remain unequal.
        return System.identityHashCode(_modelAccess);
    }

    ModelAccess getModelAccess() {
        return _modelAccess;
    }


    InterfaceFamily getInterfaceFamily() {
        return _interfaceFamily;
    }
}
