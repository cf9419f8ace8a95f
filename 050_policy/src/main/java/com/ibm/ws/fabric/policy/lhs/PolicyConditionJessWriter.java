/*
 * Walks a policy condition expression tree as a visitor and writes it as Jess patterns through one
 * shared CListWriter, so every openList here is paired with a closeList in nesting order. And, or
 * and not become enclosing lists: their visit methods walk the children themselves and return
 * false. An assertion becomes a list of its URI holding a property list. A concept becomes a
 * wsf:ConceptUsage list with wsf:concept and wsf:conceptValue slots. A model becomes its dimension
 * URI with an optional ID slot. Values are turned into Jess literal text by jessFormat.
 */
package com.ibm.ws.fabric.policy.lhs;

import com.ibm.websphere.fabric.policy.condition.AndExpression;
import com.ibm.websphere.fabric.policy.condition.AssertionDimensionExpression;
import com.ibm.websphere.fabric.policy.condition.BooleanExpression;
import com.ibm.websphere.fabric.policy.condition.ConceptDimensionExpression;
import com.ibm.websphere.fabric.policy.condition.Expression;
import com.ibm.websphere.fabric.policy.condition.ModelDimensionExpression;
import com.ibm.websphere.fabric.policy.condition.NotExpression;
import com.ibm.websphere.fabric.policy.condition.OrExpression;
import com.ibm.websphere.fabric.policy.condition.PolicyConditionVisitor;
import com.ibm.websphere.fabric.policy.condition.ValueComparator;
import com.ibm.websphere.fabric.policy.condition.Variable;
import com.ibm.websphere.fabric.types.TypedValue;
import com.ibm.ws.fabric.policy.host.BusinessVariableResolver;

import java.util.List;

/**
 * Converts a policy condition expression into a Jess WME, which
 * is written using a generic {@link CListWriter} instance.
 */
public class PolicyConditionJessWriter extends PolicyConditionVisitor {

	
	private final CListWriter _writer;
	private final BusinessVariableResolver _variableResolver;
	
	/**
	 * Creates a Jess writer.
	 * @param writer the compact s-expression writer.
	 * @param varResolver resolves the current values of business variables.
	 */
	public PolicyConditionJessWriter(CListWriter writer, BusinessVariableResolver varResolver) {
		_writer = writer;
		_variableResolver = varResolver;
	}
	
    private static final String AND_SYMBOL = "and";
    private static final String OR_SYMBOL = "or";
    private static final String NOT_SYMBOL = "not";
	
    @Override
    public boolean visit(AndExpression expr) {
    	// Enclosed in (and ...), so a conjunction inside or/not keeps its grouping.
    	return writeBooleanExpression(expr, AND_SYMBOL);
    }
    
	@Override
	public void visit(AssertionDimensionExpression ass) {
		_writer.openList(ass.getAssertionUri());
		Object value = ass.getValue();
		// A Variable value is replaced by its current business value, using only the single value
		// from getOne. Non-string results are wrapped in NonString.
		if (value instanceof Variable) {
			Variable variable = (Variable) value;
			TypedValue resolved = _variableResolver
					.getCurrentValues(variable.getVariableId()).getOne();
			if (!resolved.isStringType()) {
				value = new NonString(resolved.getValue());
			} else {
				value = resolved.getValue();
			}
		}
		if (ass.getValueComparator() == ValueComparator.EQUALITY_COMPARATOR) {
			_writer.openList(ass.getAssertionPropertyUri());
			_writer.element(jessFormat(value));
			_writer.closeList();
		} else {
			// For non-equality comparators a fresh writer variable and the comparator symbol open
			// a conditional inside the property list. That conditional needs its own closeList,
			// hence the two closes before the final one.
			String variable = _writer.nextVariable();
			_writer.openList(ass.getAssertionPropertyUri());
			_writer.openConditional(variable, ass.getValueComparator()
					.getSymbol());
			_writer.element(jessFormat(value));
			_writer.closeList();
			_writer.closeList();
		}
		_writer.closeList();
	}

	@Override
	public void visit(ConceptDimensionExpression concept) {
		_writer.openList("wsf:ConceptUsage");
		_writer.openList("wsf:concept");
		_writer.element(concept.getConceptUri());
		_writer.closeList();
		if (concept.getValueComparator() == ValueComparator.EQUALITY_COMPARATOR){
			_writer.openList("wsf:conceptValue");
			_writer.element(jessFormat(concept.getValue()));
			_writer.closeList();
		} else {
			// Same conditional pattern as for assertions, except the concept value is written
			// without variable resolution.
			String variable = _writer.nextVariable();
			_writer.openList("wsf:conceptValue");
			_writer.openConditional(variable, concept.getValueComparator().getSymbol());
			_writer.element(jessFormat(concept.getValue()));
			_writer.closeList();
			_writer.closeList();

		}
		_writer.closeList();
	}

	@Override
	public void visit(ModelDimensionExpression model) {
    	_writer.openList(model.getDimensionUri());
    	// With no value, only the dimension URI list is written, with no ID slot.
    	if (model.getValue() != null){
	    	_writer.openList("ID");
	    	_writer.element(model.getValue().toString());
	    	_writer.closeList();
    	}
    	_writer.closeList();
    }
	
	@Override
	public boolean visit(NotExpression expr) {
		String symbol = NOT_SYMBOL;
        return writeBooleanExpression(expr, symbol);
	}
	
	@Override
	public boolean visit(OrExpression expr) {
		String symbol = OR_SYMBOL;
        return writeBooleanExpression(expr, symbol);
	}
	
    private boolean writeBooleanExpression(BooleanExpression expr, String symbol) {
    	final List<Expression> expressions = expr.getSubExpressions();
        // An and/or/not with no subexpressions is omitted entirely instead of being written as an
        // empty list.
        if (!expressions.isEmpty()) {
            _writer.openList(symbol);
            for (Expression sub : expressions) {
                sub.visit(this);
            }
            _writer.closeList();
        }
        // Children were already written above, so false is returned for every boolean expression,
        // empty or not.
        return false;
    }
    
	/**
	 * Null becomes nil. Strings are double-quoted with " and \ escaped, so a"b becomes "a\"b".
	 * Booleans become TRUE or FALSE. Everything else, including NonString values, is written from
	 * toString.
	 */
	static String jessFormat(Object object) {
		if (object == null) {
			return "nil";
		}
		if ((object instanceof String)) {
			final String string = (String) object;
			// Double the length is room enough even if every character needs an escape.
			final StringBuffer buffer = new StringBuffer(string.length() * 2);
			buffer.append('"');
			for (int i = 0; i < string.length(); i++) {
				final char c = string.charAt(i);
				if ((c == '"') || (c == '\\')) {
					buffer.append('\\');
				}
				buffer.append(c);
			}
			buffer.append('"');
			return buffer.toString();
		}
		if ((object instanceof Boolean)) {
			return object.toString().toUpperCase();
		}
		return object.toString();
	}

}
