package com.galvofen.fabric.catalogstore.transform;

import com.galvofen.framework.model.changes.ChangeOperation;
import com.galvofen.wsf.changelist.schema.ChangeList;
import com.galvofen.wsf.support.uri.URIs;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The operations on one top-level object and its children, grouped by the namespace of their
 * subjects.
 */
final class TopLevelChange {

    private final ChangeList.ChangeDetail.ChangeType.Enum _changeType;
    private final String _typeUri;
    private final String _instUri;
    private final Map _bySubjectNamespace = new LinkedHashMap(); // String namespace, ChangesBySubject

    TopLevelChange(ChangeList.ChangeDetail.ChangeType.Enum changeType, String typeUri, String instUri) {
        _changeType = changeType;
        _typeUri = typeUri;
        _instUri = instUri;
    }

    void addOperation(ChangeOperation operation) {
        String namespace = URIs.getNamespace(operation.getSubject()).toString();
        ChangesBySubject changes = (ChangesBySubject) _bySubjectNamespace.get(namespace);
        if (changes == null) {
            changes = new ChangesBySubject(namespace);
            _bySubjectNamespace.put(namespace, changes);
        }
        changes.addOperation(operation);
    }

    ChangeList.ChangeDetail.ChangeType.Enum getChangeType() {
        return _changeType;
    }

    String getTypeUri() {
        return _typeUri;
    }

    String getInstUri() {
        return _instUri;
    }

    /**
     * @return the ChangesBySubject of each namespace, in the order of their first operation
     */
    Collection getAllChangesBySubject() {
        return _bySubjectNamespace.values();
    }
}
