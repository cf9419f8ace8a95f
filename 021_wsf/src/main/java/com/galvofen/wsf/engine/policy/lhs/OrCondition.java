/*
 * Builds a disjunction node from the shared compound-condition list, parsed by a
 * CompoundConditionParser keyed on "or".
 */
package com.galvofen.wsf.engine.policy.lhs;

/**
 * Represents a disjunction of conditions.
 */
public class OrCondition extends CompoundCondition {

	public static final String SYMBOL = "or";
	public static final CListParser PARSER = new OrConditionParser();

	public String getSymbol() {
		return SYMBOL;
	}

	public boolean isComplete() {
		// An "or" with no children is incomplete; otherwise the superclass decides, and children
		// are visited only if the visitor accepts this node.
		if (getConditions().isEmpty()) {
			return false;
		}
		return super.isComplete();
	}

	public void visit(final LhsVisitor visitor) {
		if (visitor.visit(this)) {
			visitConditions(visitor);
		}
	}

	private static class OrConditionParser extends CompoundConditionParser {

		protected String getSymbol() {
			return SYMBOL;
		}

		protected CompoundCondition createCondition() {
			return new OrCondition();
		}

	}

}
