package com.galvofen.support.jena;

import com.galvofen.wsf.support.types.TypedLexicalValue;

/**
 * Cursor over the statements of a model.
 */
public abstract class StatementCursor {

    /**
     * The package-private constructor means only classes in this package can subclass the cursor.
     * Before the first moveNext() call, the getters have no current statement to report.
     */
    StatementCursor() { /* SPI implementation */ }

    /**
     * Resets to its initial state, so that after invoking reset, the first
     * call to {@link #moveNext()} will move to the first statement in the cursor.
     */
    public abstract void reset();

    /**
     * Moves to the next statement in the cursor.
     * @return true if the cursor was advanced, false if no more statements
     */
    public abstract boolean moveNext();

    /** @return URI of the subject of the current statement at this cursor,
     * or null if the subject is a blank node */
    public abstract String getSubject();

    /** @return URI of the predicate of the current statement at this cursor,
     * or null if the predicate is a blank node */
    public abstract String getPredicate();

    /** @return URI of the object of the current statement at this cursor,
     * or null if the object Node is not a resource node */
    public abstract String getUriRef();

    /** @return literal object of the current statement at this cursor node,
     *  or null if the object Node is not a literal node*/
    public abstract TypedLexicalValue getLiteral();
}
