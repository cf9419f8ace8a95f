package jess;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the rule engine API that the policy code calls (021_wsf
 * <code>com.galvofen.wsf.engine.policy.jess</code>, 050_policy
 * <code>com.ibm.ws.fabric.policy.jess</code>); not the engine itself.
 * <p>
 * Evaluates expressions: a literal is itself, <code>?x</code> or <code>$?x</code> its binding, a
 * list a function call. Registered {@link Userfunction}s come first, then the built-in functions
 * that rule text uses:
 * <ul>
 * <li><code>(assert fact...)</code> adds facts, e.g.
 * <code>(assert (wsf:ApplicablePolicy (policy p1)))</code>; it returns the last new fact, or
 * FALSE when the fact was already in working memory.</li>
 * <li><code>(modify ?f (slot value...)...)</code> changes slots of a fact in place and returns
 * it; <code>(retract ?f...)</code> removes facts.</li>
 * <li><code>(create$ x...)</code> makes a list, splicing list arguments;
 * <code>(member$ x list)</code> gives the 1-based position of x in the list, or FALSE.</li>
 * <li><code>eq</code>, <code>neq</code> compare type and content; <code>=</code>,
 * <code>&lt;&gt;</code>, <code>&lt;</code>, <code>&gt;</code>, <code>&lt;=</code>,
 * <code>&gt;=</code> compare numbers (text that reads as a number counts as one), each argument
 * with the next; <code>=</code> and <code>&lt;&gt;</code> on anything not a number fall back to
 * <code>eq</code> and <code>neq</code>.</li>
 * <li><code>and</code>, <code>or</code> (both stop early), <code>not</code>.</li>
 * <li><code>(watch all|facts|rules)</code> logs assertions, retractions, modifications and
 * firings through the engine's log.</li>
 * </ul>
 * In a slot value, a list (from <code>$?x</code> or <code>create$</code>) is spliced into a
 * multislot; a slot takes exactly one value.
 */
final class Functions {

    private static final Set<String> BUILT_INS = new HashSet<String>(Arrays.asList(new String[] { "assert", "modify",
            "retract", "create$", "member$", "eq", "neq", "=", "<>", "<", ">", "<=", ">=", "and", "or", "not", "watch" }));

    private Functions() {
    }

    /**
     * True when rule text may call the function.
     */
    static boolean isDefined(final String name, final Rete engine) {
        return BUILT_INS.contains(name) || engine.findUserfunction(name) != null;
    }

    /**
     * Anything but the symbol FALSE is true.
     */
    static boolean isTrue(final Value value) {
        return !Value.FALSE.equals(value);
    }

    static Value eval(final Sexp expression, final Context context) throws JessException {
        switch (expression.getKind()) {
        case Sexp.LIST:
            return call(expression, context);
        case Sexp.STRING:
            return expression.toLiteral();
        case Sexp.WORD:
            if (expression.isVariable()) {
                final String name = expression.getVariableName();
                if (name == null) {
                    throw new JessException("Functions.eval", "A wildcard has no value:", expression + expression.at());
                }
                return context.getVariable(name);
            }
            return expression.toLiteral();
        default:
            throw new JessException("Functions.eval", "Unexpected", expression + expression.at());
        }
    }

    private static Value call(final Sexp call, final Context context) throws JessException {
        final String name = call.getHead();
        final List<Sexp> args = call.getChildren().subList(1, call.size());
        final Rete engine = context.getEngine();

        final Userfunction function = engine.findUserfunction(name);
        if (function != null) {
            final ValueVector vv = new ValueVector();
            vv.add(Value.symbol(name));
            for (int i = 0; i < args.size(); i++) {
                vv.add(eval(args.get(i), context));
            }
            final Value result = function.call(vv, context);
            return result != null ? result : Value.NIL;
        }

        if ("assert".equals(name)) {
            return assertFacts(args, context);
        } else if ("modify".equals(name)) {
            return modify(call, args, context);
        } else if ("retract".equals(name)) {
            for (int i = 0; i < args.size(); i++) {
                engine.retractFact(eval(args.get(i), context).factValue(context));
            }
            return Value.TRUE;
        } else if ("and".equals(name)) {
            for (int i = 0; i < args.size(); i++) {
                if (!isTrue(eval(args.get(i), context))) {
                    return Value.FALSE;
                }
            }
            return Value.TRUE;
        } else if ("or".equals(name)) {
            for (int i = 0; i < args.size(); i++) {
                if (isTrue(eval(args.get(i), context))) {
                    return Value.TRUE;
                }
            }
            return Value.FALSE;
        } else if ("watch".equals(name)) {
            for (int i = 0; i < args.size(); i++) {
                engine.watch(eval(args.get(i), context).symbolValue(context));
            }
            return Value.TRUE;
        }

        final Value[] values = new Value[args.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = eval(args.get(i), context);
        }
        if ("not".equals(name)) {
            requireArgs(call, values, 1, 1);
            return Value.bool(!isTrue(values[0]));
        } else if ("create$".equals(name)) {
            final ValueVector list = new ValueVector();
            for (int i = 0; i < values.length; i++) {
                splice(values[i], list);
            }
            return Value.list(list);
        } else if ("member$".equals(name)) {
            requireArgs(call, values, 2, Integer.MAX_VALUE);
            int position = 0;
            for (int i = 1; i < values.length; i++) {
                final List<Value> elements = (values[i].type() == RU.LIST) ? values[i].listValue(context).asList()
                        : Collections.singletonList(values[i]);
                for (int j = 0; j < elements.size(); j++) {
                    position++;
                    if (values[0].equals(elements.get(j))) {
                        return Value.integer(position);
                    }
                }
            }
            return Value.FALSE;
        } else if ("eq".equals(name)) {
            requireArgs(call, values, 2, Integer.MAX_VALUE);
            for (int i = 1; i < values.length; i++) {
                if (!values[0].equals(values[i])) {
                    return Value.FALSE;
                }
            }
            return Value.TRUE;
        } else if ("neq".equals(name)) {
            requireArgs(call, values, 2, Integer.MAX_VALUE);
            for (int i = 1; i < values.length; i++) {
                if (values[0].equals(values[i])) {
                    return Value.FALSE;
                }
            }
            return Value.TRUE;
        } else if ("=".equals(name) || "<>".equals(name)) {
            requireArgs(call, values, 2, Integer.MAX_VALUE);
            final boolean equal = "=".equals(name);
            for (int i = 1; i < values.length; i++) {
                if (isNumber(values[0]) && isNumber(values[i])) {
                    if ((compare(values[0], values[i], context) == 0) != equal) {
                        return Value.FALSE;
                    }
                } else if (values[0].equals(values[i]) != equal) {
                    return Value.FALSE;
                }
            }
            return Value.TRUE;
        } else {
            // the remaining built-ins are <, >, <= and >=
            requireArgs(call, values, 2, Integer.MAX_VALUE);
            for (int i = 1; i < values.length; i++) {
                final int order = compare(values[i - 1], values[i], context);
                final boolean holds;
                if ("<".equals(name)) {
                    holds = order < 0;
                } else if (">".equals(name)) {
                    holds = order > 0;
                } else if ("<=".equals(name)) {
                    holds = order <= 0;
                } else if (">=".equals(name)) {
                    holds = order >= 0;
                } else {
                    throw new JessException("Functions.call", "Undefined function", name + call.at());
                }
                if (!holds) {
                    return Value.FALSE;
                }
            }
            return Value.TRUE;
        }
    }

    /**
     * Builds and asserts each fact; the result is the last fact added, or FALSE when the last one
     * was already present.
     */
    private static Value assertFacts(final List<Sexp> specs, final Context context) throws JessException {
        Value result = Value.FALSE;
        for (int i = 0; i < specs.size(); i++) {
            final Fact fact = buildFact(specs.get(i), context);
            final Rete engine = context.getEngine();
            if (engine.findDuplicate(fact) == null) {
                result = Value.fact(engine.addFact(fact));
            } else {
                result = Value.FALSE;
            }
        }
        return result;
    }

    private static Value modify(final Sexp call, final List<Sexp> args, final Context context) throws JessException {
        if (args.isEmpty()) {
            throw new JessException("modify", "No fact to modify", call + call.at());
        }
        final Fact fact = eval(args.get(0), context).factValue(context);
        final Deftemplate template = fact.getDeftemplate();
        final int[] indexes = new int[args.size() - 1];
        final Value[] values = new Value[indexes.length];
        for (int i = 0; i < indexes.length; i++) {
            final Sexp slot = args.get(i + 1);
            indexes[i] = slotIndex(template, slot);
            values[i] = slotValue(template, indexes[i], slot, context);
        }
        context.getEngine().modifyFact(fact, indexes, values);
        return Value.fact(fact);
    }

    /**
     * Builds, without asserting, the fact that <code>(template (slot value...)...)</code> describes.
     */
    static Fact buildFact(final Sexp spec, final Context context) throws JessException {
        final Deftemplate template = context.getEngine().findDeftemplate(spec.getHead());
        if (template == null) {
            throw new JessException("assert", "No such template", spec.getHead() + spec.at());
        }
        final Fact fact = new Fact(template);
        for (int i = 1; i < spec.size(); i++) {
            final Sexp slot = spec.get(i);
            final int index = slotIndex(template, slot);
            fact.setSlotValue(index, slotValue(template, index, slot, context));
        }
        return fact;
    }

    /**
     * The position of the slot that <code>(slot value...)</code> names.
     */
    static int slotIndex(final Deftemplate template, final Sexp slot) throws JessException {
        final String name = slot.getHead();
        final int index = template.getSlotIndex(name);
        if (index < 0) {
            throw new JessException("Functions", "No slot " + name + " in template", template.getName() + slot.at());
        }
        return index;
    }

    private static Value slotValue(final Deftemplate template, final int index, final Sexp slot, final Context context)
            throws JessException {
        final List<Sexp> items = slot.getChildren().subList(1, slot.size());
        if (template.isMultislot(index)) {
            final ValueVector list = new ValueVector();
            for (int i = 0; i < items.size(); i++) {
                splice(eval(items.get(i), context), list);
            }
            return Value.list(list);
        }
        if (items.size() != 1) {
            throw new JessException("Functions", "Slot " + template.getSlotName(index) + " of " + template.getName()
                    + " takes one value, not " + items.size() + ":", slot + slot.at());
        }
        return eval(items.get(0), context);
    }

    private static void splice(final Value value, final ValueVector into) throws JessException {
        if (value.type() == RU.LIST) {
            final List<Value> elements = value.listValue(null).asList();
            for (int i = 0; i < elements.size(); i++) {
                into.add(elements.get(i));
            }
        } else {
            into.add(value);
        }
    }

    private static boolean isNumber(final Value value) throws JessException {
        if (value.isNumeric()) {
            return true;
        }
        return (value.type() == RU.SYMBOL || value.type() == RU.STRING)
                && Sexp.parseNumber(value.stringValue(null)) != null;
    }

    private static int compare(final Value a, final Value b, final Context context) throws JessException {
        if (a.isWholeNumber() && b.isWholeNumber()) {
            final long x = a.longValue();
            final long y = b.longValue();
            return x < y ? -1 : (x == y ? 0 : 1);
        }
        return Double.compare(a.numericValue(context), b.numericValue(context));
    }

    private static void requireArgs(final Sexp call, final Value[] values, final int min, final int max)
            throws JessException {
        if (values.length < min || values.length > max) {
            throw new JessException("Functions.call", "Wrong number of arguments to " + call.getHead() + ":", call
                    + call.at());
        }
    }
}
