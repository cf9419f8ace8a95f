/*
 * An and-conjunction of child conditions, with its own parser registered under the symbol and.
 */
package com.galvofen.wsf.engine.policy.lhs;

public class AndCondition extends CompoundCondition {

    private static final String SYMBOL = "and";

    public static final CListParser PARSER = new AndConditionParser();

    public String getSymbol() {
        return SYMBOL;
    }

    /**
     * An empty conjunction counts as incomplete, although the inherited rule treats no children as
     * complete; otherwise every child must be complete.
     */
    public boolean isComplete() {
        if(getConditions().isEmpty()) {
            return false;
        }
        else {
            return super.isComplete();
        }
    }

    public void visit( LhsVisitor visitor ) {
        if(visitor.visit(this)) {
            visitConditions(visitor);
        }
    }

    private static class AndConditionParser extends CompoundConditionParser {
        protected String getSymbol() {
            return SYMBOL;
        }
        protected CompoundCondition createCondition() {
            return new AndCondition();
        }
    }

}
