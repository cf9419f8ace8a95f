/*
 * Builds a PlanTemplate for one query definition by walking its expression tree. Parameters are
 * bound to plan inputs p0, p1 and so on. Each non-composite call found in the tree appends an
 * invoke step whose target is named from the path of argument positions leading to it. Composite
 * calls are inlined by binding their parameters to the caller's results and walking their own
 * expression. Every definition walked as a whole, the root included, also gets a prepended step
 * that invokes it by name. A set of names under traversal rejects recursive definitions, and each
 * result carries a cost one above its costliest operand.
 */
package com.galvofen.fabric.catalog.federation.query;

import com.galvofen.fabric.semql.SemDefinition;
import com.galvofen.fabric.semql.SemExpression;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class that creates the query plan.
 */
class TemplateDerivation {
    private static final Log LOG = LogFactory.getLog(TemplateDerivation.class);

    private final PlanTemplate _plan;

    //need to track this to avoid infinite loops
    private final Set _nested = new LinkedHashSet();

    //need to track this for result naming
    private IdPath _path = new IdPath();

    //provides context, query-based queries
    private final ExecutionEngine _host;
    //description of query operation to traverse
    private final SemDefinition _definition;

    /**
     * The plan starts empty and takes the definition's name; nothing is derived until
     * deriveTemplate is called.
     */
    TemplateDerivation(ExecutionEngine host, SemDefinition def) {
        _plan = new PlanTemplate(def.getName());
        _host = host;
        _definition = def;
    }

    /**
     * Derivation runs only while the plan reports itself empty, so later calls return the same
     * plan without queueing its steps again.
     */
    PlanTemplate deriveTemplate() {
        if (_plan.isEmpty()) {
            deriveFor(_definition);
        }
        return _plan;
    }

    /**
     * Each child walk pushes a letter for its argument position and pops it afterwards, so sibling
     * calls get distinct target names such as r/a and r/b.
     */
    private void pushPath(final char name) {
        _path = new IdPath(_path, name);
    }

    private void popPath() {
        _path = _path.parent();
    }

    private IdPath getPath() {
        return _path;
    }

    /**
     * Parameters are bound in order to zero-cost items named p plus their index, so a definition
     * with parameters x and y binds x to p0 and y to p1 and registers both as plan inputs.
     */
    private void deriveFor(final SemDefinition def) {
        //establish starting point. Initial intems represent function parameters
        final Map symbols = new LinkedHashMap();

        final List params = def.getParameters();
        for (int i = 0; i < params.size(); i++) {
            final String param = (String) params.get(i);
            final Intem intem = new Intem("p" + i, 0);
            symbols.put(param, intem);
            _plan.addInput(param, intem.toString());
        }

        LOG.debug("Initial binding of parameters: " + symbols);

        //derive plan
        final Intem result = explode(def, symbols);
        _plan.setResult(result.toString());
    }

    /**
     * Walks a whole definition against a symbol table that maps its parameter names to items
     * already produced.
     */
    private Intem explode(
        final SemDefinition def,
        final Map symbols) {
        if (LOG.isDebugEnabled()) {
            LOG.debug("Traverse definition " + def);
        }

        // add returns false when the name is already being walked, so a definition that inlines
        // itself, directly or through others, fails here instead of recursing forever; insertion
        // order keeps the chain readable in the message.
        if (!_nested.add(def.getName())) {
            final String msg = "Definition caused nesting; path is " + _nested;
            throw new QueryDefinitionException(def, msg);
        }

        final SemExpression composition = def.getExpression();
        final Intem result;
        if (composition != null) {
            result = explode(def, composition, symbols);
        } else {
            // With no expression the result is just a zero-cost target named from the current
            // path; the whole-definition step queued below is what fills it.
            result = new Intem(getTargetName(), 0);
        }

        // The whole-definition step writes to the same target as the walked result and is
        // prepended, so it sits ahead of every appended decomposed step.
        shortCircuit(def, symbols, result);
        // Released on return, so the same definition may be used again elsewhere in the tree; only
        // nesting inside itself is rejected.
        _nested.remove(def.getName());
        return result;
    }

    private void shortCircuit(
        final SemDefinition def,
        final Map symbols,
        final Intem result) {
        final List params = def.getParameters();
        final Map args = new LinkedHashMap(params.size());
        for (int i = 0; i < params.size(); i++) {
            final Object parameter = params.get(i);
            // A null parameter name skips the whole-definition step entirely; no partial step is
            // queued.
            if (parameter == null) {
                LOG.debug("Cannot shortcircuit " + def.getName());
                return;
            }
            args.put(parameter, symbols.get(parameter));
        }
        // Cost comes from the bound items; parameters bound to p0 (cost 0) and r/a (cost 1) give
        // the step a cost of 2.
        queueInvokeAndAssign(def.getName(), args, result.getId(), true);
    }

    private Intem explode(final SemDefinition parent,
                          final SemExpression expr,
                          final Map symbols) {
        // A terminal resolves to whatever item its label is bound to in the current symbol table;
        // an unbound label yields null.
        if (expr.isTerminal()) {
            LOG.debug("Traverse terminal " + expr.getLabel());
            return (Intem) symbols.get(expr.getLabel());
        }
        final String opName = expr.getLabel();
        LOG.debug("Traverse operation " + opName);
        final SemDefinition def = _host.getQueryDefinition(opName);
        if (def == null) {
            final String msg =
                "Unknown query '" + opName + "' used in " + expr;
            throw new QueryDefinitionException(parent, msg);
        }

        // Composite definitions are expanded in place; all others become a single invoke step.
        if (def.isComposite()) {
            return inlineOperationReference(def, expr.getChildren(), symbols);
        }
        return queueOperationInvocation(def, expr, symbols);
    }

    private Intem inlineOperationReference(final SemDefinition definition,
                                           final List arguments,
                                           final Map symbols) {
        //resolve each argument in the caller's context, then bind the
        //results to the inlined definition's parameter names
        final List intems = new ArrayList();
        // Arguments are walked in the caller's symbol table because they refer to the caller's
        // variables.
        for (int i = 0; i < arguments.size(); i++) {
            pushPath((char) ('a' + i));
            final SemExpression subexpr =
                (SemExpression) arguments.get(i);
            final Intem intem = explode(definition, subexpr, symbols);
            intems.add(intem);
            popPath();
        }

        // The callee sees only its own parameters, paired with the argument results by position,
        // so the call needs at least as many arguments as the callee has parameters. The inlined
        // walk keeps the current path, so its targets continue the caller's naming.
        final Map mappedSym = new HashMap();
        final List params = definition.getParameters();
        for (int i = 0; i < params.size(); i++) {
            mappedSym.put(params.get(i), intems.get(i));
        }

        return explode(definition, mappedSym);
    }

    private Intem queueOperationInvocation(final SemDefinition def,
                                           final SemExpression operation,
                                           final Map symbols) {
        final List parameters = def.getParameters();
        final List expressions = operation.getChildren();
        final Map intems = new LinkedHashMap(expressions.size());
        // Children are paired by position with the callee's parameter names, so the callee needs
        // at least as many parameters as the call has arguments. Children are walked first, so
        // their steps are appended before this one.
        for (int i = 0; i < expressions.size(); i++) {
            pushPath((char) ('a' + i));
            final SemExpression subexpr = (SemExpression) expressions.get(i);
            final Object name = parameters.get(i);
            final Intem intem = explode(def, subexpr, symbols);
            intems.put(name, intem);
            popPath();
        }

        return queueInvokeAndAssign(
            operation.getLabel(), intems, getTargetName(), false
        );
    }

    /**
     * The path is empty at the root, giving r; under the second argument and then its first
     * argument it is r/b/a.
     */
    private String getTargetName() {
        return "r" + getPath();
    }

    /**
     * Replaces operand items by their ids for the plan and returns a new item for the target with
     * the computed cost.
     */
    private Intem queueInvokeAndAssign(final String operation,
                                       final Map operands,
                                       final String target,
                                       final boolean prepend) {
        //cost of the step is one more than its most costly operand
        int max = 0;
        // A linked map keeps the operands in parameter order.
        final Map args = new LinkedHashMap(operands.size());
        for (final Iterator i = operands.entrySet().iterator(); i.hasNext();) {
            final Map.Entry e = (Map.Entry) i.next();
            final Intem operand = (Intem) e.getValue();
            args.put(e.getKey(), operand.toString());
            max = Math.max(max, operand.getCost());
        }
        final int cost = max + 1;
        if (prepend) {
            _plan.prependInvokeStep(operation, args, target, cost);
        } else {
            _plan.appendInvokeStep(operation, args, target, cost);
        }
        return new Intem(target, cost);
    }

    /**
     * Immutable chain of position letters. Each node stores its full slash-joined text, so
     * toString needs no walk, and parent steps back one level. The root's parent is null, so
     * popPath must never run more often than pushPath.
     */
    private static class IdPath {
        private final IdPath _parent;
        private final String _full;

        IdPath() {
            _parent = null;
            _full = "";
        }

        IdPath(final IdPath parent, final char name) {
            _parent = parent;
            _full = _parent._full + "/" + name;
        }

        IdPath parent() {
            return _parent;
        }

        public String toString() {
            return _full;
        }
    }

    /**
     * Identifier of an intermediate result in the plan, together with the
     * cost of the invocation steps needed to produce it.
     */
    private static class Intem {
        /**
         * Id of the input or step target that yields this result.
         */
        private final String _id;
        /**
         * Zero for inputs and bare targets, otherwise one more than the costliest operand.
         */
        private final int _cost;

        Intem(final String id, final int cost) {
            _id = id;
            _cost = cost;
        }

        private String getId() {
            return _id;
        }

        public int getCost() {
            return _cost;
        }

        public String toString() {
            return getId();
        }
    }
}
