package com.ibm.ws.fabric.policy.lhs;

import com.ibm.ws.fabric.policy.host.BusinessVariableResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Base class for Lhs conditions, which are matched to fact(s) in the Jess rule.
 * Conditions are either primitive conditions, which specify a single pattern that
 * matches a fact in the model, or composite conditions, which point to sub-conditions.
 */
public abstract class LhsCondition {
	
	/**
	 * Marks a formatted value as a variable reference, e.g. "$x".
	 */
	protected final static char VARIABLE_PREFIX = '$';

    private final List<LhsCondition> _conditions = new ArrayList<LhsCondition>();
    
    /**
     * Retrieves the s-expression symbol that defines this condition.
     * @return the symbol
     */
    public abstract String getSymbol();

    /**
     * Adds a sub-condition. Note that this method will throw an exception
     * for primitive conditions.
     * @param condition the condition to add to this one.
     */
    public final void addCondition(LhsCondition condition) {
        if (condition == null) {
            final String msg = "Cannot add null condition";
            throw new IllegalArgumentException(msg);
        }
        
        // A subclass can veto the add by throwing here, before the list is modified.
        beforeAdd(condition);
        
        _conditions.add(condition);
    }
    
    /**
     * Called before a condition is added to this one.
     * @param condition the condition about to be added
     */
    void beforeAdd(LhsCondition condition) {
        // Do nothing
    }
    
    /**
     * Retrieves the sub conditions encompassed by this one
     */
    public final List<LhsCondition> getConditions() {
        // This returns the live list, so callers' changes affect this condition.
        return _conditions;
    }
    
    /**
     * Returns <code>true</code> if this condition is complete.
     */
    public boolean isComplete() {
        // All subconditions have to be complete
        for (int i = 0; i < _conditions.size(); i++) {
            if (!(_conditions.get(i).isComplete())) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Resolve variables in this condition and its subconditions.
     * @param variableResolver resolver instance to get the current value of given variable.
     */
    public void resolveVariables (BusinessVariableResolver variableResolver) {
        for (LhsCondition condition : _conditions) {
            condition.resolveVariables(variableResolver);
        }
    }
    
    /**
     * Unabbreviate prefixed QNames in this condition and subconditions.
     */
    public void unabbreviate() {
        for (LhsCondition condition : _conditions) {
            condition.unabbreviate();
        }
    }
    
    /**
     * Visits this condition.
     * @param visitor the visitor to invoke
     */
    public abstract void visit(LhsVisitor visitor);
    
    /**
     * Accepts visitor on sub-conditions of this object.
     * @param visitor the visitor to invoke
     */
    protected void visitConditions(LhsVisitor visitor) {
        for (LhsCondition condition : _conditions) {
            condition.visit(visitor);
        }
    }
    
    /**
     * Replaces condition in the list of sub conditions.
     * For example, if the _conditions contains $c1, $condition, $c2; then
     * replace($condition, $c3) replaces the original list to $c1, $c3, $c2.
     * @param existing the LhsCondition to be replaced.
     * @param desired the LhsCondition to replace with.
     * @return true if successful; otherwise return false.
     */
	boolean replace(LhsCondition existing, LhsCondition desired) {
    	for (int i = 0; i < _conditions.size(); i++) {
            final LhsCondition current = _conditions.get(i);
            // Matching uses identity, not equals, and only the first occurrence is replaced.
            if (current == existing) {
            	_conditions.set(i, desired);
            	return true;
            }
        }
        return false;
    }
    
	/**
	 * Replaces existing condition with a series conditions in the list of sub conditions.
	 * For example, if the _conditions contains $c1, $condition, $c2; then
     * replace($condition, [$c3, $c4]) replaces the original list to $c1, $c3, $c4, $c2.
	 * @param existing the LhsCondition to be replaced.
	 * @param desired a list of LhsCondition to replace with.
	 * @return true if successful; otherwise return false.
	 */
	boolean replace(LhsCondition existing, Collection<LhsCondition> desired) {
    	for (int i = 0; i < _conditions.size(); i++) {
            final LhsCondition current = _conditions.get(i);
            if (current == existing) {
            	// Removing and then inserting at the same index keeps the replacements in the
            	// original position. An empty collection simply removes the existing condition.
            	_conditions.remove(i);
            	_conditions.addAll(i, desired);
            	return true;
            }
        }
        return false;
    }
	
	
    /**
     * Writes the s-expression representation of this condition, including
     * subconditions.
     * @param writer writes s-expressions
     */
    public void writeTo(CListWriter writer) {
        // A composite with no subconditions writes nothing rather than an empty list.
        if (_conditions.size() > 0) {
            writer.openList(getSymbol());
            for (Iterator i = _conditions.iterator(); i.hasNext();) {
                LhsCondition c = (LhsCondition)i.next();
                c.writeTo(writer);
            }
            writer.closeList();
        }
    }
    
    /**
     * Returns an s-expression representation of this condition and its subconditions
     * as a string.
     * @return the s-expression representation.
     */
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        // Subconditions print through their own toString, which gives nested s-expressions.
        buffer.append('(').append(getSymbol());
        for (int i = 0; i < _conditions.size(); i++) {
            buffer.append(' ').append(_conditions.get(i));
        }
        buffer.append(")");
        return buffer.toString();
    }
}
