/*
 * Models a condition over subconditions. Its nested parser turns a list headed by the subclass's
 * symbol into a new condition, and each later element is parsed back through the registry.
 */
package com.ibm.ws.fabric.policy.lhs;

import java.util.List;

/**
 * A condition over subconditions (and, or).
 */
public abstract class CompoundCondition extends LhsCondition {

    protected abstract static class CompoundConditionParser extends CListParser {
        protected abstract String getSymbol();

        protected abstract CompoundCondition createCondition();

        @Override
        boolean canHandle(List list) {
            // head returns null for an empty list, so an empty list is never handled.
            return getSymbol().equals(head(list));
        }

        @Override
        Object parse(ParserRegistry registry, List list) {
            CompoundCondition result = createCondition();
            for (int i = 1; i < list.size(); i++) {
                // Every element after the head must itself be a list, or this cast fails.
                List condElement = (List) list.get(i);
                result.addCondition((LhsCondition) registry.parse(condElement));
            }
            return result;
        }
    }
}
