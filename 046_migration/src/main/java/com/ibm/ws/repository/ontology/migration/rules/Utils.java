package com.ibm.ws.repository.ontology.migration.rules;

import com.ibm.ws.fabric.modelstore.session.IPersistedObject;
import com.ibm.ws.fabric.modelstore.session.PersistedObjectView;
import com.galvofen.support.xsd.XsdTypeUris;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.LoadThingOperation;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

/**
 * Helpers of the migration rules: instances of a session, and references as typed values.
 */
public final class Utils {

    private Utils() {
        // static helpers only
    }

    /**
     * @return the existing instance of the session
     * @throws com.galvofen.framework.model.NotFoundException if there is none
     */
    public static IPersistedObject load(final CUri instanceId, final InstanceAccess session) {
        final LoadThingOperation load = session.createLoadOperation(instanceId.asUri());
        load.setMustExist(true);
        return PersistedObjectView.create(load.load(), session);
    }

    /**
     * @return a new instance of the type, with a new identifier in the namespace
     */
    public static IPersistedObject loadOrCreateInNamespace(final CUri type, final CUri namespace,
        final InstanceAccess session) {
        final LoadThingOperation load = session.createLoadOperation(CUri.createUnique(namespace).asUri());
        load.setOntType(type.asUri());
        load.setMustExist(false);
        return PersistedObjectView.create(load.load(), session);
    }

    /**
     * @return the reference as a typed value (xsd:anyURI)
     */
    public static TypedLexicalValue asTlv(final CUri reference) {
        return TypedLexicalValue.forUri(reference);
    }

    /**
     * @return the reference a typed value holds, or null for none
     * @throws IllegalArgumentException if the value is no reference
     */
    public static CUri asCUri(final TypedLexicalValue value) {
        if (null == value) {
            return null;
        }
        if (!XsdTypeUris.XSD_ANY_URI.equals(value.getType())) {
            throw new IllegalArgumentException("Not a reference: " + value);
        }
        return CUri.create(value.getLexicalForm());
    }

    /**
     * @return the plain literal of the text in the language
     */
    public static TypedLexicalValue toPlain(final String lexical, final String language) {
        return TypedLexicalValue.createPlain(lexical, language);
    }
}
