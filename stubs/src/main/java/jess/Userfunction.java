package jess;

/**
 * Stand-in for the rule engine API that the policy code calls (021_wsf
 * <code>com.galvofen.wsf.engine.policy.jess</code>, 050_policy
 * <code>com.ibm.ws.fabric.policy.jess</code>); not the engine itself.
 * <p>
 * A function written in Java that rule text calls by name, registered through
 * {@link Rete#addUserfunction(Userfunction)} before the rules that call it are parsed. For the
 * call <code>(OnDate ?var1 "2007-01-01")</code>, <code>vv.get(0)</code> is the symbol
 * <code>OnDate</code> and <code>vv.get(1)</code>, <code>vv.get(2)</code> are the arguments,
 * already evaluated (a variable arrives as its bound value, so
 * {@link Value#resolveValue(Context)} returns the value itself). Anything but the symbol
 * <code>FALSE</code> counts as true in a pattern predicate or test.
 */
public interface Userfunction {

    /**
     * The name that rule text calls.
     */
    String getName();

    /**
     * Computes the function's value.
     *
     * @param vv the function name followed by the evaluated arguments
     * @param context the bindings of the rule being matched or fired
     */
    Value call(ValueVector vv, Context context) throws JessException;
}
