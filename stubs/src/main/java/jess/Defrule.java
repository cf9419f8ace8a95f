package jess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the rule engine API that the policy code calls (021_wsf
 * <code>com.galvofen.wsf.engine.policy.jess</code>, 050_policy
 * <code>com.ibm.ws.fabric.policy.jess</code>); not the engine itself.
 * <p>
 * A rule: its left-hand side, the actions of its right-hand side, and its part of the agenda.
 * The rule keeps the activations found at its last match; it is matched again only when a fact
 * of a template it refers to (or of a template extending one) is asserted, modified or
 * retracted. An activation is identified by the branches taken and the facts matched, each with
 * its recency, so a modified fact gives new activations. Each activation fires once (refraction);
 * one that stops matching is forgotten, so it fires again if it comes back. A match that uses no
 * fact (a left-hand side that is empty, or only <code>not</code> and <code>test</code>) rests on
 * the <code>initial-fact</code> that {@link Rete#reset()} asserts.
 */
final class Defrule {

    private final String _name;

    private final ConditionalElement _lhs;

    private final List<Sexp> _actions;

    private final Set<String> _templates = new HashSet<String>();

    private boolean _dirty = true;

    private Map<String, Activation> _activations = new LinkedHashMap<String, Activation>();

    private final Set<String> _fired = new HashSet<String>();

    Defrule(final String name, final ConditionalElement lhs, final List<Sexp> actions) {
        _name = name;
        _lhs = lhs;
        _actions = actions;
        lhs.collectTemplates(_templates);
    }

    String getName() {
        return _name;
    }

    /**
     * True when a change to a fact of this template can change the rule's matches.
     */
    boolean refersTo(final Deftemplate template) {
        for (Deftemplate t = template; t != null; t = t.getParent()) {
            if (_templates.contains(t.getName())) {
                return true;
            }
        }
        return false;
    }

    void markDirty() {
        _dirty = true;
    }

    /**
     * Forgets all activations, fired or not, as after a reset.
     */
    void clearAgenda() {
        _activations = new LinkedHashMap<String, Activation>();
        _fired.clear();
        _dirty = true;
    }

    /**
     * The pending activation with the most recent fact; on a tie, the one found first. Null when
     * every current activation has fired.
     */
    Activation nextActivation(final Rete engine) throws JessException {
        if (_dirty) {
            rematch(engine);
        }
        Activation best = null;
        for (final Activation activation : _activations.values()) {
            if (!_fired.contains(activation.getKey())
                    && (best == null || activation.getRecency() > best.getRecency())) {
                best = activation;
            }
        }
        return best;
    }

    private void rematch(final Rete engine) throws JessException {
        final List<ConditionalElement.Token> tokens = new ArrayList<ConditionalElement.Token>();
        try {
            _lhs.match(ConditionalElement.Token.EMPTY, engine, tokens);
        } catch (JessException e) {
            e.addContext("while matching rule " + _name);
            throw e;
        }
        final Map<String, Activation> activations = new LinkedHashMap<String, Activation>();
        for (int i = 0; i < tokens.size(); i++) {
            final ConditionalElement.Token token = tokens.get(i);
            List<Fact> facts = token.getFacts();
            if (facts.isEmpty()) {
                final Fact initial = engine.getInitialFact();
                if (initial == null) {
                    continue;
                }
                facts = Collections.singletonList(initial);
            }
            final Activation activation = new Activation(this, token, facts);
            if (!activations.containsKey(activation.getKey())) {
                activations.put(activation.getKey(), activation);
            }
        }
        _fired.retainAll(activations.keySet());
        _activations = activations;
        _dirty = false;
    }

    /**
     * Marks the activation fired and runs the actions with its bindings.
     */
    void fire(final Activation activation, final Rete engine) throws JessException {
        _fired.add(activation.getKey());
        final Context context = new Context(engine, new HashMap<String, Value>(activation.getToken().getBindings()));
        for (int i = 0; i < _actions.size(); i++) {
            try {
                Functions.eval(_actions.get(i), context);
            } catch (JessException e) {
                e.addContext("while firing rule " + _name);
                throw e;
            }
        }
    }

    public String toString() {
        return "(defrule " + _name + " ...)";
    }

    /**
     * A match of the rule that may fire.
     */
    static final class Activation {

        private final Defrule _rule;

        private final ConditionalElement.Token _token;

        private final List<Fact> _facts;

        private final String _key;

        private final long _recency;

        Activation(final Defrule rule, final ConditionalElement.Token token, final List<Fact> facts) {
            _rule = rule;
            _token = token;
            _facts = facts;
            final StringBuffer key = new StringBuffer(token.getBranch()).append('/');
            long recency = 0;
            for (int i = 0; i < facts.size(); i++) {
                final Fact fact = facts.get(i);
                key.append(fact.getFactId()).append('@').append(fact.getTimeTag()).append(',');
                recency = Math.max(recency, fact.getTimeTag());
            }
            _key = key.toString();
            _recency = recency;
        }

        Defrule getRule() {
            return _rule;
        }

        ConditionalElement.Token getToken() {
            return _token;
        }

        String getKey() {
            return _key;
        }

        long getRecency() {
            return _recency;
        }

        /**
         * The matched facts as <code>f-1,f-4</code>.
         */
        String describeFacts() {
            final StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < _facts.size(); i++) {
                if (i > 0) {
                    buffer.append(',');
                }
                buffer.append("f-").append(_facts.get(i).getFactId());
            }
            return buffer.toString();
        }
    }
}
