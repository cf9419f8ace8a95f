package com.galvofen.wsf.triples.beans;

/**
 * A stored value of the triple store: a URI or a literal, held as one row of the table that its
 * {@link ObjectTypePeer} names. Statements refer to it by its id.
 */
public abstract class ObjectBean extends BaseBean {

    /**
     * @return the Java form of the stored value.
     */
    public abstract Object toObject();
}
