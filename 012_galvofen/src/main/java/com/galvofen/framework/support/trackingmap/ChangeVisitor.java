package com.galvofen.framework.support.trackingmap;

/**
 * Visits the differences between an original and a current multi-valued map, one call per
 * added, deleted or replaced value.
 *
 * @see com.galvofen.wsf.support.collections.Comparisons#compareMultiMaps
 */
public interface ChangeVisitor {
    /**
     * A value present now that was not there originally.
     */
    void visitAddition(Object key, Object added);

    /**
     * A value there originally that is no longer present.
     */
    void visitDeletion(Object key, Object deleted);

    /**
     * The single value of the key was replaced; neither value is null.
     */
    void visitModification(Object key, Object original, Object current);
}
