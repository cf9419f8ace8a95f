package com.galvofen.fabric.semql;

import java.util.List;

/**
 * A named query: its parameters, the blocks that state it in a query language, and, for a
 * composite query, the expression that composes it from other queries.
 */
public interface SemDefinition {

    String getName();

    /**
     * @return the parameter names (Strings such as "?_0"), in declaration order.
     */
    List getParameters();

    /**
     * @return the blocks ({@link SemBlock}) of the definition, in order.
     */
    List getBlocks();

    /**
     * @return true when the definition is composed of other queries.
     */
    boolean isComposite();

    /**
     * @return the composition, or null when the definition is not composite.
     */
    SemExpression getExpression();
}
