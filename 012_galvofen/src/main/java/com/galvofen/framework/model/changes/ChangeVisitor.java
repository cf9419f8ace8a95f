package com.galvofen.framework.model.changes;

/**
 * Visits the operations of a {@link ModelChanges}, one call per operation type.
 *
 * @see ModelChanges#visit(ChangeVisitor)
 */
public interface ChangeVisitor {

    /**
     * Visit an operation that adds a statement.
     */
    void visitAdd(AddChange add);

    /**
     * Visit an operation that replaces the value of a statement.
     */
    void visitModify(ModifyChange modify);

    /**
     * Visit an operation that removes a statement.
     */
    void visitRemove(RemoveChange remove);
}
