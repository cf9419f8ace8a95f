package com.galvofen.wsf.modelstore.changes.strategy;

import java.net.URI;

/**
 * Visits the object level summary of a set of model changes.
 *
 * @see ChangedObjects#accept(ChangedObjectsVisitor)
 */
public interface ChangedObjectsVisitor {

    /**
     * An object is added (its type statement is added).
     */
    void visitObjectAdd(URI addedUri);

    /**
     * An object is deleted (its type statement is removed).
     */
    void visitObjectDelete(URI deletedUri);

    /**
     * An existing object has properties added, modified or removed.
     */
    void visitMutateObject(URI mutatedUri);

    /**
     * One property of an existing object is added, modified or removed.
     */
    void visitMutateProperty(URI mutatedUri, URI propertyUri);

    /**
     * A statement of the referrer now refers to the referent.
     */
    void visitObjectReferent(URI referentUri, URI referrerUri);
}
