/*
 * Base of the condition tree: each node has a symbol and a mutable, ordered list of child
 * conditions. Subclasses veto children through beforeAdd and override completeness, visiting and
 * writing. The package-private replace methods are how ConditionMatcher's transforms restructure
 * the tree.
 */
package com.galvofen.wsf.engine.policy.lhs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class LhsCondition {

    public abstract String getSymbol();

    public LhsCondition() {
        super();
    }

    public final void addCondition( LhsCondition condition ) {
        if(condition == null) {
            throw new IllegalArgumentException("Cannot add null condition");
        }
        beforeAdd(condition);
        _conditions.add(condition);
    }

    void beforeAdd( LhsCondition condition ) {
    }

    /**
     * Returns the live list; transforms such as JoinAndAndTransform change it directly.
     */
    public final List getConditions() {
        return _conditions;
    }

    /**
     * True when there are no children; AndCondition overrides this to reject an empty conjunction.
     */
    public boolean isComplete() {
        for(int i = 0; i < _conditions.size(); i++) {
            if(!((LhsCondition)_conditions.get(i)).isComplete()) {
                return false;
            }
        }
        return true;
    }

    public void unabbreviate() {
        for(int i = 0; i < _conditions.size(); i++) {
            ((LhsCondition)_conditions.get(i)).unabbreviate();
        }
    }

    public abstract void visit( LhsVisitor visitor );

    protected void visitConditions( LhsVisitor visitor ) {
        for(int i = 0; i < _conditions.size(); i++) {
            ((LhsCondition)_conditions.get(i)).visit(visitor);
        }
    }

    /**
     * Matches by identity rather than equals, and replaces only the first occurrence.
     */
    boolean replace( LhsCondition existing, LhsCondition desired ) {
        for(int i = 0; i < _conditions.size(); i++) {
            LhsCondition current = (LhsCondition)_conditions.get(i);
            if(current == existing) {
                _conditions.set(i, desired);
                return true;
            }
        }
        return false;
    }

    /**
     * The replacements are appended at the end rather than placed at the removed position:
     * replacing X in [a, X, c] by [p, q] gives [a, c, p, q].
     */
    boolean replace( LhsCondition existing, Collection desired ) {
        for(int i = 0; i < _conditions.size(); i++) {
            LhsCondition current = (LhsCondition)_conditions.get(i);
            if(current == existing) {
                _conditions.remove(i);
                _conditions.addAll(desired);
                return true;
            }
        }
        return false;
    }

    /**
     * A node with no children writes nothing, so an emptied compound disappears from the Jess
     * output, while toString still prints it, for example as (and).
     */
    public void writeTo( CListWriter writer ) {
        if(_conditions.size() > 0) {
            writer.openList(getSymbol());
            for(Iterator i = _conditions.iterator(); i.hasNext();) {
                LhsCondition c = (LhsCondition)i.next();
                c.writeTo(writer);
            }
            writer.closeList();
        }
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append('(').append(getSymbol());
        for(int i = 0; i < _conditions.size(); i++) {
            buffer.append(' ').append(_conditions.get(i));
        }
        buffer.append(")");
        return buffer.toString();
    }

    private final List _conditions = new ArrayList();

}
