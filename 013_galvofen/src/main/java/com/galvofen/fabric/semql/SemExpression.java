package com.galvofen.fabric.semql;

import java.util.List;

/**
 * A node of a composition: either a terminal naming a variable, or a call of a query whose
 * children supply its arguments in order.
 */
public interface SemExpression {

    /**
     * @return the variable name of a terminal, or the query name of a call.
     */
    String getLabel();

    boolean isTerminal();

    /**
     * @return the argument expressions ({@link SemExpression}) of a call; empty for a terminal.
     */
    List getChildren();
}
