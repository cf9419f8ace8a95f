/*
 * Models an "and" of subconditions. It names its symbol and counts as incomplete when it has no
 * subconditions. Visiting descends into the subconditions only when the visitor agrees. A nested
 * parser builds it from a list headed by that symbol.
 */
package com.ibm.ws.fabric.policy.lhs;

public class AndCondition extends CompoundCondition {

    public static final String SYMBOL = "and";

    public static final CListParser PARSER = new AndConditionParser();

    @Override
    public String getSymbol() {
        return SYMBOL;
    }

    @Override
    public boolean isComplete() {
        // An empty "and" is incomplete whatever the inherited check would say.
        if (getConditions().isEmpty()) {
            return false;
        }
        return super.isComplete();
    }

    @Override
    public void visit(LhsVisitor visitor) {
        // A false return from the visitor skips the subconditions.
        if (visitor.visit(this)) {
            visitConditions(visitor);
        }
    }

    private static class AndConditionParser extends CompoundConditionParser {
        @Override
        protected String getSymbol() {
            return SYMBOL;
        }

        @Override
        protected CompoundCondition createCondition() {
            return new AndCondition();
        }
    }
}
