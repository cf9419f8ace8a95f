package jess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the rule engine API that the policy code calls (021_wsf
 * <code>com.galvofen.wsf.engine.policy.jess</code>, 050_policy
 * <code>com.ibm.ws.fabric.policy.jess</code>); not the engine itself.
 * <p>
 * The parts of a rule's left-hand side: patterns, <code>and</code>, <code>or</code>,
 * <code>not</code> and <code>test</code>. Matching is naive: each element takes a partial match
 * (a {@link Token}) and produces every extension of it that working memory allows, trying each
 * fact in turn. <code>or</code> yields the matches of each branch, marked with the branch, so a
 * rule can be activated once per branch that holds; <code>not</code> passes the token on when its
 * elements have no match and binds nothing; <code>test</code> passes it on unless its expression
 * returns FALSE.
 */
abstract class ConditionalElement {

    /**
     * Adds to <code>out</code> every extension of <code>token</code> that satisfies this element.
     */
    abstract void match(Token token, Rete engine, List<Token> out) throws JessException;

    /**
     * Adds the names of the templates this element's patterns refer to.
     */
    abstract void collectTemplates(Set<String> names);

    /**
     * A partial match: variable bindings, the facts matched by positive patterns in order, and
     * the <code>or</code> branches taken.
     */
    static final class Token {

        static final Token EMPTY = new Token(Collections.<String, Value> emptyMap(), Collections.<Fact> emptyList(), "");

        private final Map<String, Value> _bindings;

        private final List<Fact> _facts;

        private final String _branch;

        private Token(final Map<String, Value> bindings, final List<Fact> facts, final String branch) {
            _bindings = bindings;
            _facts = facts;
            _branch = branch;
        }

        Map<String, Value> getBindings() {
            return _bindings;
        }

        List<Fact> getFacts() {
            return _facts;
        }

        String getBranch() {
            return _branch;
        }

        Token extend(final Fact fact, final Map<String, Value> bindings) {
            final List<Fact> facts = new ArrayList<Fact>(_facts.size() + 1);
            facts.addAll(_facts);
            facts.add(fact);
            return new Token(bindings, facts, _branch);
        }

        Token inBranch(final int branch) {
            return new Token(_bindings, _facts, _branch + branch + ".");
        }
    }

    /**
     * A pattern: one extension per fact (and per way the fact matches).
     */
    static final class PatternElement extends ConditionalElement {

        private final Pattern _pattern;

        PatternElement(final Pattern pattern) {
            _pattern = pattern;
        }

        void match(final Token token, final Rete engine, final List<Token> out) throws JessException {
            for (final Fact fact : engine.getFacts(_pattern.getDeftemplate())) {
                final List<Map<String, Value>> matches = _pattern.match(fact, token.getBindings(), engine);
                for (int i = 0; i < matches.size(); i++) {
                    out.add(token.extend(fact, matches.get(i)));
                }
            }
        }

        void collectTemplates(final Set<String> names) {
            names.add(_pattern.getDeftemplate().getName());
        }
    }

    /**
     * <code>(and ce...)</code>, and the rule's left-hand side itself: the elements in order.
     */
    static final class AndElement extends ConditionalElement {

        private final List<ConditionalElement> _elements;

        AndElement(final List<ConditionalElement> elements) {
            _elements = elements;
        }

        void match(final Token token, final Rete engine, final List<Token> out) throws JessException {
            List<Token> current = Collections.singletonList(token);
            for (int i = 0; i < _elements.size() && !current.isEmpty(); i++) {
                final List<Token> next = new ArrayList<Token>();
                for (int j = 0; j < current.size(); j++) {
                    _elements.get(i).match(current.get(j), engine, next);
                }
                current = next;
            }
            out.addAll(current);
        }

        void collectTemplates(final Set<String> names) {
            for (int i = 0; i < _elements.size(); i++) {
                _elements.get(i).collectTemplates(names);
            }
        }
    }

    /**
     * <code>(or ce...)</code>: the matches of every branch.
     */
    static final class OrElement extends ConditionalElement {

        private final List<ConditionalElement> _branches;

        OrElement(final List<ConditionalElement> branches) {
            _branches = branches;
        }

        void match(final Token token, final Rete engine, final List<Token> out) throws JessException {
            for (int i = 0; i < _branches.size(); i++) {
                _branches.get(i).match(token.inBranch(i), engine, out);
            }
        }

        void collectTemplates(final Set<String> names) {
            for (int i = 0; i < _branches.size(); i++) {
                _branches.get(i).collectTemplates(names);
            }
        }
    }

    /**
     * <code>(not ce)</code>; <code>(not ce1 ce2)</code> negates their conjunction.
     */
    static final class NotElement extends ConditionalElement {

        private final ConditionalElement _negated;

        NotElement(final ConditionalElement negated) {
            _negated = negated;
        }

        void match(final Token token, final Rete engine, final List<Token> out) throws JessException {
            final List<Token> matches = new ArrayList<Token>();
            _negated.match(token, engine, matches);
            if (matches.isEmpty()) {
                out.add(token);
            }
        }

        void collectTemplates(final Set<String> names) {
            _negated.collectTemplates(names);
        }
    }

    /**
     * <code>(test expression)</code>.
     */
    static final class TestElement extends ConditionalElement {

        private final Sexp _expression;

        TestElement(final Sexp expression) {
            _expression = expression;
        }

        void match(final Token token, final Rete engine, final List<Token> out) throws JessException {
            final Context context = new Context(engine, new HashMap<String, Value>(token.getBindings()));
            if (Functions.isTrue(Functions.eval(_expression, context))) {
                out.add(token);
            }
        }

        void collectTemplates(final Set<String> names) {
            // a test refers to no template
        }
    }
}
