package com.galvofen.wsf.engine.policy.impl;

import com.galvofen.framework.model.metadata.TypeInfo;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders type infos (classes, properties) by the text of their type URI, so walks over the type
 * hierarchy are repeatable.
 */
final class TypesByUriOrdering implements Comparator, Serializable {

    private static final long serialVersionUID = -6005431526346707101L;

    private static final TypesByUriOrdering INSTANCE = new TypesByUriOrdering();

    static TypesByUriOrdering getInstance() {
        return INSTANCE;
    }

    private TypesByUriOrdering() {
    }

    public int compare(Object o1, Object o2) {
        String u1 = ((TypeInfo) o1).getTypeUri().toString();
        String u2 = ((TypeInfo) o2).getTypeUri().toString();
        return u1.compareTo(u2);
    }
}
