package jess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the rule engine API that the policy code calls (021_wsf
 * <code>com.galvofen.wsf.engine.policy.jess</code>, 050_policy
 * <code>com.ibm.ws.fabric.policy.jess</code>); not the engine itself.
 * <p>
 * One pattern of a rule's left-hand side, e.g.
 * <code>?p &lt;- (wsf:Policy (policyrules $?rules))</code> or
 * <code>(dim (ID svc1) (key ?var1&amp;:(&lt; ?var1 5)))</code>. It matches facts of its template
 * and of every template that extends it. Each slot test holds terms; a slot's value must satisfy
 * its single term, a multislot's elements must be covered by the terms in order (a single-field
 * term takes one element, a <code>$?</code> term any number), so <code>(key a)</code> matches a
 * multislot holding exactly <code>a</code>. A term is constraints joined by <code>&amp;</code>,
 * each of them alternatives joined by <code>|</code>: a literal, a variable (bound on first use,
 * compared after), <code>~</code> before a literal or bound variable, or a predicate
 * <code>:(expression)</code> that must not return FALSE. Slots the pattern leaves out match
 * anything.
 */
final class Pattern {

    private final Deftemplate _template;

    private final String _factVariable;

    private final List<SlotTest> _tests;

    /**
     * @param factVariable the variable bound to the matched fact by <code>?x &lt;-</code>, or null
     */
    Pattern(final Deftemplate template, final String factVariable, final List<SlotTest> tests) {
        _template = template;
        _factVariable = factVariable;
        _tests = tests;
    }

    Deftemplate getDeftemplate() {
        return _template;
    }

    /**
     * Every way the fact satisfies this pattern, each as the given bindings extended with the
     * variables the pattern binds; empty when the fact does not match.
     */
    List<Map<String, Value>> match(final Fact fact, final Map<String, Value> bindings, final Rete engine)
            throws JessException {
        if (!fact.getDeftemplate().isA(_template)) {
            return Collections.emptyList();
        }
        final Map<String, Value> start = new HashMap<String, Value>(bindings);
        if (_factVariable != null) {
            final Value handle = Value.fact(fact);
            final Value bound = start.get(_factVariable);
            if (bound == null) {
                start.put(_factVariable, handle);
            } else if (!bound.equals(handle)) {
                return Collections.emptyList();
            }
        }
        List<Map<String, Value>> current = Collections.singletonList(start);
        for (int i = 0; i < _tests.size(); i++) {
            final List<Map<String, Value>> next = new ArrayList<Map<String, Value>>();
            for (int j = 0; j < current.size(); j++) {
                _tests.get(i).match(fact, current.get(j), engine, next);
            }
            if (next.isEmpty()) {
                return next;
            }
            current = next;
        }
        return current;
    }

    /**
     * The terms written for one slot.
     */
    static final class SlotTest {

        private final int _index;

        private final List<Term> _terms;

        SlotTest(final int index, final List<Term> terms) {
            _index = index;
            _terms = terms;
        }

        void match(final Fact fact, final Map<String, Value> bindings, final Rete engine,
                final List<Map<String, Value>> out) throws JessException {
            final Value value = fact.getSlotValue(_index);
            if (value.type() == RU.LIST && fact.getDeftemplate().isMultislot(_index)) {
                matchSequence(value.listValue(null).asList(), 0, 0, bindings, engine, out);
            } else if (_terms.size() == 1) {
                final Map<String, Value> extended = new HashMap<String, Value>(bindings);
                if (_terms.get(0).test(value, extended, engine)) {
                    out.add(extended);
                }
            }
        }

        /**
         * Matches terms from <code>term</code> on against elements from <code>element</code> on,
         * trying every length for a multifield term.
         */
        private void matchSequence(final List<Value> elements, final int element, final int term,
                final Map<String, Value> bindings, final Rete engine, final List<Map<String, Value>> out)
                throws JessException {
            if (term == _terms.size()) {
                if (element == elements.size()) {
                    out.add(bindings);
                }
                return;
            }
            final Term current = _terms.get(term);
            if (!current.isMultifield()) {
                if (element < elements.size()) {
                    final Map<String, Value> extended = new HashMap<String, Value>(bindings);
                    if (current.test(elements.get(element), extended, engine)) {
                        matchSequence(elements, element + 1, term + 1, extended, engine, out);
                    }
                }
                return;
            }
            // a last multifield term can only take all that is left
            final int shortest = (term == _terms.size() - 1) ? elements.size() : element;
            for (int end = shortest; end <= elements.size(); end++) {
                final Value part = Value.list(new ValueVector(elements.subList(element, end)));
                final Map<String, Value> extended = new HashMap<String, Value>(bindings);
                if (current.test(part, extended, engine)) {
                    matchSequence(elements, end, term + 1, extended, engine, out);
                }
            }
        }
    }

    /**
     * Constraints that must all hold for one slot value or multislot element.
     */
    static final class Term {

        private final boolean _multifield;

        private final List<Constraint> _constraints;

        /**
         * @param multifield true when the term starts with a <code>$?</code> variable and so
         *        takes any number of multislot elements, as a list
         */
        Term(final boolean multifield, final List<Constraint> constraints) {
            _multifield = multifield;
            _constraints = constraints;
        }

        boolean isMultifield() {
            return _multifield;
        }

        boolean test(final Value value, final Map<String, Value> bindings, final Rete engine) throws JessException {
            for (int i = 0; i < _constraints.size(); i++) {
                if (!_constraints.get(i).test(value, bindings, engine)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * One test of a value. A test may add a binding to the map it is given.
     */
    abstract static class Constraint {
        abstract boolean test(Value value, Map<String, Value> bindings, Rete engine) throws JessException;
    }

    /**
     * <code>?x</code>: binds x on first use, else compares with its binding; <code>?</code> and
     * <code>$?</code> match anything.
     */
    static final class VariableConstraint extends Constraint {

        private final String _name;

        VariableConstraint(final String name) {
            _name = name;
        }

        boolean test(final Value value, final Map<String, Value> bindings, final Rete engine) {
            if (_name == null) {
                return true;
            }
            final Value bound = bindings.get(_name);
            if (bound == null) {
                bindings.put(_name, value);
                return true;
            }
            return bound.equals(value);
        }
    }

    /**
     * A symbol, string or number that the value must equal in type and content.
     */
    static final class LiteralConstraint extends Constraint {

        private final Value _literal;

        LiteralConstraint(final Value literal) {
            _literal = literal;
        }

        boolean test(final Value value, final Map<String, Value> bindings, final Rete engine) {
            return _literal.equals(value);
        }
    }

    /**
     * <code>~c</code>: holds when c does not; it binds nothing.
     */
    static final class NotConstraint extends Constraint {

        private final Constraint _negated;

        private final String _variable;

        /**
         * @param variable the variable that c compares with, which must already be bound; or null
         */
        NotConstraint(final Constraint negated, final String variable) {
            _negated = negated;
            _variable = variable;
        }

        boolean test(final Value value, final Map<String, Value> bindings, final Rete engine) throws JessException {
            if (_variable != null && !bindings.containsKey(_variable)) {
                throw new JessException("Pattern", "Variable negated before it is bound:", "?" + _variable);
            }
            return !_negated.test(value, new HashMap<String, Value>(bindings), engine);
        }
    }

    /**
     * <code>a|b</code>: holds when one of the alternatives does; it binds nothing.
     */
    static final class OrConstraint extends Constraint {

        private final List<Constraint> _alternatives;

        OrConstraint(final List<Constraint> alternatives) {
            _alternatives = alternatives;
        }

        boolean test(final Value value, final Map<String, Value> bindings, final Rete engine) throws JessException {
            for (int i = 0; i < _alternatives.size(); i++) {
                if (_alternatives.get(i).test(value, new HashMap<String, Value>(bindings), engine)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * <code>:(expression)</code>: evaluated with the bindings made so far, including those made
     * earlier in the same term; holds unless it returns FALSE.
     */
    static final class PredicateConstraint extends Constraint {

        private final Sexp _expression;

        PredicateConstraint(final Sexp expression) {
            _expression = expression;
        }

        boolean test(final Value value, final Map<String, Value> bindings, final Rete engine) throws JessException {
            return Functions.isTrue(Functions.eval(_expression, new Context(engine, bindings)));
        }
    }
}
