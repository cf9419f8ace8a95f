package com.ibm.ws.fabric.policy.jess;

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
import com.ibm.websphere.fabric.types.TypedValueSet;
import com.ibm.ws.fabric.policy.host.BusinessVariableResolver;
import com.ibm.ws.fabric.policy.lhs.NonString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Turns a policy condition into the left-hand side of a rule-engine rule. After the visit,
 * {@link #get()} gives the rule's head and conditional elements, "defrule name CE...", for the
 * caller to close with "=> action".
 * <ul>
 * <li>The conditional elements at the top level are the rule's patterns (an and there adds its
 * subexpressions to the rule); a nested and, or or not becomes (and ...), (or ...), (not ...).
 * A boolean expression without subexpressions is left out.</li>
 * <li>A model dimension test is (dimension (ID instance)).</li>
 * <li>An assertion dimension test is (assertion (property $? value $?)): the property's slot
 * holds all the values of the coordinate, and one of them must match. Another comparator tests
 * each value with its function: (property $? ?varN&amp;:(function ?varN value) $?); the collection
 * comparators take all the values at once: (property $?varN&amp;:(function $?varN (create$ ...))).</li>
 * <li>A concept test is (wsf:ConceptUsage (wsf:concept concept) (wsf:conceptValue value)).</li>
 * </ul>
 * Values: a String is a quoted literal, a Boolean TRUE or FALSE, a collection (create$ ...), a
 * {@link Variable} the current value(s) of the business variable, anything else its text as a
 * symbol.
 */
public class PolicyConditionToJessRule extends PolicyConditionVisitor implements JessConstants {

    private static final String ANY_ELEMENTS = "$?";

    private final BusinessVariableResolver _resolver;

    private final Group _rule;

    private Group _current;

    private int _variable;

    /**
     * @param name the name of the rule
     * @param resolver resolves the business variables that values refer to
     */
    public PolicyConditionToJessRule(String name, BusinessVariableResolver resolver) {
        _resolver = resolver;
        _rule = new Group(KEYWORD_DEFRULE + " " + name);
        _current = _rule;
    }

    /**
     * @return the rule so far; its text is "defrule name CE..." without enclosing parentheses
     */
    public Object get() {
        return _rule;
    }

    @Override
    public boolean visit(AndExpression expr) {
        // At the top level the rule's patterns already form a conjunction.
        if (_current == _rule) {
            for (Expression e : expr.getSubExpressions()) {
                e.visit(this);
            }
            return false;
        }
        return writeGroup("and", expr);
    }

    @Override
    public boolean visit(OrExpression expr) {
        return writeGroup("or", expr);
    }

    @Override
    public boolean visit(NotExpression expr) {
        return writeGroup("not", expr);
    }

    @Override
    public void visit(ModelDimensionExpression model) {
        Group pattern = new Group(model.getDimensionUri());
        if (model.getValue() != null) {
            pattern.add(slotTest(SLOT_ID, false, model.getValueComparator(), model.getValue()));
        }
        _current.add(pattern);
    }

    @Override
    public void visit(AssertionDimensionExpression assertion) {
        Group pattern = new Group(assertion.getAssertionUri());
        pattern.add(slotTest(assertion.getAssertionPropertyUri(), true, assertion.getValueComparator(), assertion.getValue()));
        _current.add(pattern);
    }

    @Override
    public void visit(ConceptDimensionExpression concept) {
        Group pattern = new Group(ANAME_CONCEPT_USAGE);
        pattern.add("(" + SLOT_CONCEPT + " " + concept.getConceptUri() + ")");
        pattern.add(slotTest(SLOT_CONCEPT_VALUE, false, concept.getValueComparator(), concept.getValue()));
        _current.add(pattern);
    }

    private boolean writeGroup(String symbol, BooleanExpression expr) {
        Group outer = _current;
        Group group = new Group(symbol);
        _current = group;
        try {
            for (Expression e : expr.getSubExpressions()) {
                e.visit(this);
            }
        } finally {
            _current = outer;
        }
        if (!group.isEmpty()) {
            outer.add(group);
        }
        return false;
    }

    private String slotTest(String slot, boolean multislot, ValueComparator comparator, Object value) {
        final boolean collection = isCollectionComparator(comparator);
        final String formatted = jessFormat(resolve(value, collection));
        StringBuffer buffer = new StringBuffer();
        buffer.append('(').append(slot).append(' ');
        if (comparator == null || ValueComparator.EQUALITY_COMPARATOR.equals(comparator)) {
            buffer.append(multislot ? ANY_ELEMENTS + " " + formatted + " " + ANY_ELEMENTS : formatted);
        } else {
            String variable = nextVariable(multislot && collection);
            String test = variable + "&:(" + comparator.getSymbol() + " " + variable + " " + formatted + ")";
            buffer.append((multislot && !collection) ? ANY_ELEMENTS + " " + test + " " + ANY_ELEMENTS : test);
        }
        return buffer.append(')').toString();
    }

    private String nextVariable(boolean multifield) {
        _variable++;
        return (multifield ? "$?var" : "?var") + _variable;
    }

    private static boolean isCollectionComparator(ValueComparator comparator) {
        return ValueComparator.EXISTS_IN_COLLECTION_COMPARATOR.equals(comparator)
            || ValueComparator.NOT_IN_COLLECTION_COMPARATOR.equals(comparator);
    }

    /**
     * A variable becomes its current value (all of its values for a collection comparator): a
     * string-typed value stays a String literal, any other is a symbol.
     */
    private Object resolve(Object value, boolean all) {
        if (!(value instanceof Variable)) {
            return value;
        }
        TypedValueSet current = _resolver.getCurrentValues(((Variable) value).getVariableId());
        if (!all) {
            return toLiteral(current.getOne());
        }
        List<Object> literals = new ArrayList<Object>();
        for (TypedValue tv : current) {
            literals.add(toLiteral(tv));
        }
        return literals;
    }

    private static Object toLiteral(TypedValue tv) {
        if (tv == null) {
            return null;
        }
        return tv.isStringType() ? tv.getValue() : new NonString(tv.getValue());
    }

    static String jessFormat(Object object) {
        if (object == null) {
            return "nil";
        }
        if (object instanceof String) {
            final String string = (String) object;
            final StringBuffer buffer = new StringBuffer(string.length() + 2);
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
        if (object instanceof Boolean) {
            return object.toString().toUpperCase();
        }
        if (object instanceof Collection) {
            StringBuffer buffer = new StringBuffer("(create$");
            for (Object element : (Collection) object) {
                buffer.append(' ').append(jessFormat(element));
            }
            return buffer.append(')').toString();
        }
        return object.toString();
    }

    /**
     * A list with a head: a pattern or a conditional element, or the rule itself.
     */
    private static final class Group {
        private final String _head;
        private final List<Object> _elements = new ArrayList<Object>();

        Group(String head) {
            _head = head;
        }

        void add(Object element) {
            _elements.add(element);
        }

        boolean isEmpty() {
            return _elements.isEmpty();
        }

        /**
         * The head and the elements, without enclosing parentheses.
         */
        @Override
        public String toString() {
            StringBuffer buffer = new StringBuffer(_head);
            for (Object element : _elements) {
                buffer.append(' ');
                if (element instanceof Group) {
                    buffer.append('(').append(element).append(')');
                } else {
                    buffer.append(element);
                }
            }
            return buffer.toString();
        }
    }
}
