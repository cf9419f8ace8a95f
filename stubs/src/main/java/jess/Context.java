package jess;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the rule engine API that the policy code calls (021_wsf
 * <code>com.galvofen.wsf.engine.policy.jess</code>, 050_policy
 * <code>com.ibm.ws.fabric.policy.jess</code>); not the engine itself.
 * <p>
 * The variable bindings under which an expression is evaluated, and the engine it runs in. The
 * engine's global context ({@link Rete#getGlobalContext()}) has no bindings; it is what Java code
 * passes when it reads values outside of a rule.
 */
public class Context {

    private final Rete _engine;

    private final Map<String, Value> _variables;

    Context(final Rete engine) {
        this(engine, new HashMap<String, Value>());
    }

    /**
     * Uses the given map as is, so bindings made through this context land in it.
     */
    Context(final Rete engine, final Map<String, Value> variables) {
        _engine = engine;
        _variables = variables;
    }

    /**
     * The engine that evaluates in this context.
     */
    public Rete getEngine() {
        return _engine;
    }

    /**
     * @param name the variable's name without its <code>?</code> or <code>$?</code> prefix
     * @throws JessException when the variable is not bound
     */
    Value getVariable(final String name) throws JessException {
        final Value value = _variables.get(name);
        if (value == null) {
            throw new JessException("Context.getVariable", "No such variable", "?" + name);
        }
        return value;
    }

    void setVariable(final String name, final Value value) {
        _variables.put(name, value);
    }
}
