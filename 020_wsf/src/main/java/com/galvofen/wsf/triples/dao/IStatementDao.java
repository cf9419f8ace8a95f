package com.galvofen.wsf.triples.dao;

import com.galvofen.framework.triples.ApplyChangesFailure;
import com.galvofen.wsf.triples.condition.IConditionEvaluator;

import java.util.List;
import java.util.Set;

/**
 * Access to the versioned statements of the store.
 */
public interface IStatementDao {

    /**
     * @return the {@link com.galvofen.wsf.triples.beans.StatementBean}s that match the pattern.
     */
    List listStatements(ListStatementPattern pattern);

    /**
     * @return the number of statements that {@link #listStatements(ListStatementPattern)} would
     *         list for the pattern.
     */
    Long countStatements(ListStatementPattern pattern);

    /**
     * @return the statements inserted at the given version.
     */
    List listInsertedStatements(Integer atVersion);

    /**
     * Applies the changes without evaluating their conditions.
     *
     * @return the new version.
     */
    Integer applyChangesUnconditionally(InternalChanges changes);

    /**
     * Applies the changes at a new version; their pre- and postconditions are evaluated with the
     * given evaluator.
     *
     * @return the new version.
     * @throws ApplyChangesFailure if a condition fails; its report lists the failed conditions.
     */
    Integer applyChanges(InternalChanges changes, IConditionEvaluator conditionEvaluator)
            throws ApplyChangesFailure;

    /**
     * @return the statements active at the base version and ended by the target version.
     */
    Set listNetDeletes(Integer baseVersion, Integer targetVersion);

    /**
     * @return the statements inserted after the base version and still active at the target
     *         version.
     */
    Set listNetInserts(Integer baseVersion, Integer targetVersion);

    /**
     * Makes the statements active at the given version the active ones again, as a new version.
     *
     * @return the new version.
     */
    Integer revertToVersion(Integer version);
}
