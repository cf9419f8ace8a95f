package com.galvofen.wsf.triples.dao.converters;

import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.support.jena.WrappedModel;
import com.galvofen.wsf.triples.dao.InternalChanges;

import java.util.Set;

/**
 * Converts the arcs of the triples API to stored statements, which hold the ids of their values;
 * values not yet stored are stored.
 */
public interface ToInternal {

    /**
     * @return the changes with their inserts, deletes and change script as statements to assert
     *         and retract.
     */
    InternalChanges toInternalChanges(TripleChanges tChanges);

    /**
     * @return the {@link com.galvofen.wsf.triples.beans.StatementBean}s of the model's statements.
     */
    Set createStatementBeans(WrappedModel content);
}
