package com.galvofen.wsf.model.annotation;

import org.apache.commons.attributes.DefaultSealable;

/**
 * Base of the ontology binding attributes that the attribute repositories of the model
 * interfaces hold. An attribute is sealed once filled; its setters then refuse changes.
 */
public abstract class BaseAnnotation extends DefaultSealable implements Cloneable {

    /**
     * Returns a copy of this attribute, sealed if this one is.
     *
     * @return the copy
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }
}
