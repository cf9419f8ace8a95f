/*
 * Wraps a wrapped thing as an enumerated-value client object that reports the core ontology
 * namespace, refuses instance namespaces and reads its selected value.
 */
package com.galvofen.wsf.client.core;

import com.ibm.ws.fabric.client.g11n.CatalogClientApiGlobalization;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.model.core.IEnumeratedValue;

import java.net.URI;

public class EnumeratedValue extends BaseClientObject {

    private static final Translations TLNS = CatalogClientApiGlobalization.getTranslations();
    
    @Override
    public URI getInstanceNamespace() {
        // Every call throws, with a localized message looked up from the translations.
        String msg = TLNS.getMLMessage("clientapi.core.enumerated-values-creation-error").toString();
        throw new UnsupportedOperationException(msg);
    }

    @Override
    public URI getOntologyNamespace() {
        return CoreOntology.ONTOLOGY_NS_URI;
    }

    protected IEnumeratedValue getDelegate() {
        // The wrapped thing must implement IEnumeratedValue, or this cast throws
        // ClassCastException.
        return (IEnumeratedValue) getThing();
    }

    public String getValue() {
        return getDelegate().getSelectValue();
    }

}
