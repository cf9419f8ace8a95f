/*
 * Negation node that holds at most one child in the inherited condition list. beforeAdd rejects a
 * second child, and setCondition clears the list before it adds. The parser builds a not from the
 * element that follows the symbol.
 */
package com.ibm.ws.fabric.policy.lhs;

import java.util.List;

/**
 * Represents a negation of a single condition.
 */
public class NotCondition extends LhsCondition {

    public static final String SYMBOL = "not";
    public static final CListParser PARSER = new NotConditionParser();

    public NotCondition() {
    }

    public NotCondition(LhsCondition condition) {
        setCondition(condition);
    }

    @Override
    public String getSymbol() {
        return SYMBOL;
    }

    /**
     * Throws on any add once a child exists, so replacing the operand must go through
     * setCondition, which clears the list first.
     */
    @Override
    void beforeAdd(final LhsCondition condition) {
        if (getConditions().size() > 0) {
            throw new IllegalStateException("Not conditions only support a single subcondition");
        }
    }

    /**
     * A not with no child is incomplete; with a child, completeness follows the base rule.
     */
    @Override
    public boolean isComplete() {
        if (getConditions().isEmpty()) {
            return false;
        }
        return super.isComplete();
    }

    @Override
    public void visit(final LhsVisitor visitor) {
        if (visitor.visit(this)) {
            if (getCondition() != null) {
                getCondition().visit(visitor);
            }
        }
    }

    public final void setCondition(final LhsCondition condition) {
        final List<LhsCondition> c = getConditions();
        c.clear();
        c.add(condition);
    }

    public final LhsCondition getCondition() {
        final List<LhsCondition> c = getConditions();
        return c.isEmpty() ? null : c.get(0);
    }

    private static class NotConditionParser extends CListParser {

        @Override
        boolean canHandle(List list) {
            return SYMBOL.equals(head(list));
        }

        /**
         * For a list such as (not (...)), element 1 is parsed through the registry. A list holding
         * only the symbol yields a childless not, which isComplete then reports as incomplete.
         */
        @Override
        Object parse(final ParserRegistry registry, final List list) {
            final NotCondition result = new NotCondition();
            // element 0 is the symbol, element 1 the negated condition
            if (list != null && list.size() > 1) {
                final List condElement = (List) list.get(1);
                result.setCondition((LhsCondition) registry.parse(condElement));
            }
            return result;
        }
    }
}
