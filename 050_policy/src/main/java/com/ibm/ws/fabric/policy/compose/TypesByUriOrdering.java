package com.ibm.ws.fabric.policy.compose;

import com.galvofen.framework.model.metadata.TypeInfo;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders type infos (classes, properties) by the text of their type URI, so walks over the type
 * hierarchy are repeatable.
 */
final class TypesByUriOrdering implements Comparator<TypeInfo>, Serializable {

    private static final long serialVersionUID = 4490173523517012640L;

    private static final TypesByUriOrdering INSTANCE = new TypesByUriOrdering();

    static TypesByUriOrdering getInstance() {
        return INSTANCE;
    }

    private TypesByUriOrdering() {
    }

    public int compare(TypeInfo t1, TypeInfo t2) {
        return t1.getTypeUri().toString().compareTo(t2.getTypeUri().toString());
    }
}
