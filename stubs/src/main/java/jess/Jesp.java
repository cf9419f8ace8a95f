package jess;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the rule engine API that the policy code calls (021_wsf
 * <code>com.galvofen.wsf.engine.policy.jess</code>, 050_policy
 * <code>com.ibm.ws.fabric.policy.jess</code>); not the engine itself.
 * <p>
 * Reads rule text into an engine. The constructs read are those the policy code generates and
 * its base rule files need:
 * <ul>
 * <li><code>(deftemplate name ["doc"] [extends parent] (slot s) (multislot m)...)</code>; the
 * parent must be defined first.</li>
 * <li><code>(defrule name ["doc"] ce... =&gt; action...)</code>, where a conditional element is
 * a pattern <code>(template (slot term...)...)</code>, optionally bound as
 * <code>?f &lt;- (pattern)</code>, or <code>(and ce...)</code>, <code>(or ce...)</code>,
 * <code>(not ce...)</code>, <code>(test expression)</code>; see {@link Pattern} for the terms.
 * Templates, slots and functions named in a rule must exist when it is read.</li>
 * <li>Any other list is a function call, executed at once, e.g. <code>(watch all)</code>.</li>
 * </ul>
 */
public class Jesp {

    private final SexpReader _reader;

    private final Rete _engine;

    public Jesp(final Reader reader, final Rete engine) {
        _reader = new SexpReader(reader);
        _engine = engine;
    }

    /**
     * Reads and executes every construct up to the end of the text.
     *
     * @param prompt ignored: the text is never interactive here
     * @return the value of the last construct; TRUE for definitions and for empty text
     * @throws JessException naming the line of the construct that failed
     */
    public Value parse(final boolean prompt) throws JessException {
        Value result = Value.TRUE;
        Sexp construct;
        while ((construct = _reader.next()) != null) {
            try {
                result = execute(construct);
            } catch (JessException e) {
                e.addContext("in the construct starting at line " + construct.getLine());
                throw e;
            }
        }
        return result;
    }

    private Value execute(final Sexp construct) throws JessException {
        if (construct.isList() && construct.size() > 0 && construct.get(0).isWord()) {
            final String head = construct.get(0).getText();
            if ("deftemplate".equals(head)) {
                _engine.addDeftemplate(parseDeftemplate(construct));
                return Value.TRUE;
            }
            if ("defrule".equals(head)) {
                _engine.addDefrule(parseDefrule(construct));
                return Value.TRUE;
            }
            // Jess itself also reads deffunction, defglobal, defquery, defmodule and other
            // constructs. This stub has no case for them, so such a list falls through to here. It
            // then fails as an undefined function unless a Userfunction of that name is
            // registered.
            validateExpression(construct);
        }
        return Functions.eval(construct, _engine.getGlobalContext());
    }

    private Deftemplate parseDeftemplate(final Sexp construct) throws JessException {
        final List<Sexp> parts = construct.getChildren();
        int i = 1;
        final String name = symbolAt(parts, i++, "template name", construct);
        Deftemplate parent = null;
        while (i < parts.size() && !parts.get(i).isList()) {
            final Sexp part = parts.get(i++);
            if (part.isString()) {
                continue;
            }
            if (part.isWord("extends")) {
                final String parentName = symbolAt(parts, i++, "parent template name", construct);
                parent = _engine.findDeftemplate(parentName);
                if (parent == null) {
                    throw new JessException("deftemplate", "Template " + name + " extends a template not defined:",
                            parentName + part.at());
                }
                continue;
            }
            throw new JessException("deftemplate", "Unexpected", part + part.at());
        }
        final Deftemplate template = new Deftemplate(name, parent);
        for (; i < parts.size(); i++) {
            final Sexp slot = parts.get(i);
            final String kind = slot.getHead();
            // Jess lets a slot carry qualifiers such as (default x) or (type INTEGER). This stub
            // accepts only the bare (slot name) or (multislot name) and throws on anything more,
            // so a template read here cannot declare its own slot defaults.
            if (!("slot".equals(kind) || "multislot".equals(kind)) || slot.size() != 2 || !slot.get(1).isWord()) {
                throw new JessException("deftemplate", "Expected (slot name) or (multislot name), found", slot + slot.at());
            }
            template.addSlot(slot.get(1).getText(), "multislot".equals(kind));
        }
        return template;
    }

    private Defrule parseDefrule(final Sexp construct) throws JessException {
        final List<Sexp> parts = construct.getChildren();
        final String name = symbolAt(parts, 1, "rule name", construct);
        int arrow = -1;
        for (int i = 2; i < parts.size(); i++) {
            if (parts.get(i).isWord("=>")) {
                arrow = i;
                break;
            }
        }
        if (arrow < 0) {
            throw new JessException("defrule", "No => in rule", name + construct.at());
        }
        int first = 2;
        if (first < arrow && parts.get(first).isString()) {
            first++;
        }
        // Jess accepts (declare (salience n)) after the doc string of a rule. This stub does not
        // skip it, so it reaches parseElements as a pattern on a template named declare. It throws
        // there unless a template of that name exists.
        final ConditionalElement lhs = new ConditionalElement.AndElement(parseElements(parts.subList(first, arrow)));
        final List<Sexp> actions = new ArrayList<Sexp>(parts.subList(arrow + 1, parts.size()));
        for (int i = 0; i < actions.size(); i++) {
            validateExpression(actions.get(i));
        }
        return new Defrule(name, lhs, actions);
    }

    private List<ConditionalElement> parseElements(final List<Sexp> items) throws JessException {
        final List<ConditionalElement> elements = new ArrayList<ConditionalElement>();
        for (int i = 0; i < items.size(); i++) {
            final Sexp item = items.get(i);
            if (item.isVariable() && !item.isMultiVariable()) {
                // ?f <- (pattern), also written ?f<- (pattern)
                String variable = item.getText();
                if (variable.endsWith("<-")) {
                    variable = variable.substring(0, variable.length() - 2);
                } else if (i + 1 < items.size() && items.get(i + 1).isWord("<-")) {
                    i++;
                } else {
                    throw new JessException("defrule", "Expected <- after", item + item.at());
                }
                if (variable.length() < 2 || i + 1 >= items.size() || !items.get(i + 1).isList()) {
                    throw new JessException("defrule", "Expected ?name <- (pattern) at", item + item.at());
                }
                elements.add(new ConditionalElement.PatternElement(parsePattern(items.get(++i), variable.substring(1))));
            } else {
                elements.add(parseElement(item));
            }
        }
        return elements;
    }

    private ConditionalElement parseElement(final Sexp item) throws JessException {
        if (!item.isList()) {
            throw new JessException("defrule", "Expected a pattern or conditional element, found", item + item.at());
        }
        final String head = item.getHead();
        final List<Sexp> rest = item.getChildren().subList(1, item.size());
        if ("and".equals(head)) {
            return new ConditionalElement.AndElement(parseElements(rest));
        }
        if ("or".equals(head)) {
            return new ConditionalElement.OrElement(parseElements(rest));
        }
        if ("not".equals(head)) {
            final List<ConditionalElement> negated = parseElements(rest);
            if (negated.isEmpty()) {
                throw new JessException("defrule", "Empty not", item + item.at());
            }
            return new ConditionalElement.NotElement(negated.size() == 1 ? negated.get(0)
                    : new ConditionalElement.AndElement(negated));
        }
        if ("test".equals(head)) {
            if (rest.size() != 1) {
                throw new JessException("defrule", "test takes one expression:", item + item.at());
            }
            validateExpression(rest.get(0));
            return new ConditionalElement.TestElement(rest.get(0));
        }
        return new ConditionalElement.PatternElement(parsePattern(item, null));
    }

    private Pattern parsePattern(final Sexp pattern, final String factVariable) throws JessException {
        final String name = pattern.getHead();
        Deftemplate template = _engine.findDeftemplate(name);
        if (template == null) {
            // For a pattern on an undefined name, Jess makes an implied template for ordered
            // facts, e.g. (name a b). This stub makes a template only for the bare (name) form,
            // with no slots, and throws for a pattern with any fields.
            if (pattern.size() > 1) {
                throw new JessException("defrule", "No such template", name + pattern.at());
            }
            // a bare (name) of a template never defined: one without slots, matching its own facts
            template = new Deftemplate(name, null);
            _engine.addDeftemplate(template);
        }
        final List<Pattern.SlotTest> tests = new ArrayList<Pattern.SlotTest>();
        for (int i = 1; i < pattern.size(); i++) {
            final Sexp slot = pattern.get(i);
            if (!slot.isList()) {
                throw new JessException("defrule", "Expected (slot constraint...) in pattern " + name + ", found", slot
                        + slot.at());
            }
            final int index = Functions.slotIndex(template, slot);
            final List<Pattern.Term> terms = parseTerms(slot.getChildren().subList(1, slot.size()), slot);
            if (!template.isMultislot(index) && (terms.size() != 1 || terms.get(0).isMultifield())) {
                throw new JessException("defrule", "Slot " + slot.getHead() + " of " + name
                        + " holds one value and takes one single-field constraint:", slot + slot.at());
            }
            tests.add(new Pattern.SlotTest(index, terms));
        }
        return new Pattern(template, factVariable, tests);
    }

    private List<Pattern.Term> parseTerms(final List<Sexp> items, final Sexp slot) throws JessException {
        if (items.isEmpty()) {
            throw new JessException("defrule", "No constraint for slot", slot + slot.at());
        }
        final List<Pattern.Term> terms = new ArrayList<Pattern.Term>();
        final int[] position = { 0 };
        while (position[0] < items.size()) {
            terms.add(parseTerm(items, position, slot));
        }
        return terms;
    }

    /**
     * Reads constraints joined by &amp; whose parts may be alternatives joined by |.
     */
    private Pattern.Term parseTerm(final List<Sexp> items, final int[] position, final Sexp slot)
            throws JessException {
        final boolean multifield = items.get(position[0]).isMultiVariable();
        final List<Pattern.Constraint> conjuncts = new ArrayList<Pattern.Constraint>();
        do {
            final List<Pattern.Constraint> alternatives = new ArrayList<Pattern.Constraint>();
            do {
                alternatives.add(parseConstraint(items, position, slot, conjuncts.isEmpty() && alternatives.isEmpty()));
            } while (consume(items, position, Sexp.BAR, slot));
            conjuncts.add(alternatives.size() == 1 ? alternatives.get(0) : new Pattern.OrConstraint(alternatives));
        } while (consume(items, position, Sexp.AMPERSAND, slot));
        return new Pattern.Term(multifield, conjuncts);
    }

    private boolean consume(final List<Sexp> items, final int[] position, final int connective, final Sexp slot)
            throws JessException {
        if (position[0] < items.size() && items.get(position[0]).getKind() == connective) {
            position[0]++;
            if (position[0] >= items.size()) {
                throw new JessException("defrule", "Constraint expected after the connective in", slot + slot.at());
            }
            return true;
        }
        return false;
    }

    private Pattern.Constraint parseConstraint(final List<Sexp> items, final int[] position, final Sexp slot,
            final boolean first) throws JessException {
        final Sexp item = items.get(position[0]++);
        if (item.isString()) {
            return new Pattern.LiteralConstraint(item.toLiteral());
        }
        if (!item.isWord()) {
            throw new JessException("defrule", "Unexpected " + item + " in", slot + slot.at());
        }
        final String text = item.getText();
        if (":".equals(text)) {
            if (position[0] >= items.size() || !items.get(position[0]).isList()) {
                throw new JessException("defrule", "Expected :(expression) in", slot + slot.at());
            }
            final Sexp expression = items.get(position[0]++);
            validateExpression(expression);
            return new Pattern.PredicateConstraint(expression);
        }
        if (text.startsWith("~")) {
            final Sexp negated;
            if (text.length() > 1) {
                negated = Sexp.word(text.substring(1), item.getLine());
            } else if (position[0] < items.size() && !items.get(position[0]).isList()) {
                negated = items.get(position[0]++);
            } else {
                throw new JessException("defrule", "Expected a value after ~ in", slot + slot.at());
            }
            if (negated.isMultiVariable() || (negated.isVariable() && negated.getVariableName() == null)) {
                throw new JessException("defrule", "Cannot negate", text + item.at());
            }
            if (negated.isVariable()) {
                return new Pattern.NotConstraint(new Pattern.VariableConstraint(negated.getVariableName()), negated
                        .getVariableName());
            }
            return new Pattern.NotConstraint(new Pattern.LiteralConstraint(negated.toLiteral()), null);
        }
        if (item.isMultiVariable() && !first) {
            throw new JessException("defrule", "A multifield variable must start its term:", slot + slot.at());
        }
        if (item.isVariable()) {
            return new Pattern.VariableConstraint(item.getVariableName());
        }
        if (text.startsWith(":") || "<-".equals(text) || "=>".equals(text)) {
            throw new JessException("defrule", "Unexpected " + text + " in", slot + slot.at());
        }
        return new Pattern.LiteralConstraint(item.toLiteral());
    }

    /**
     * Checks that every function an expression calls exists and that the facts it asserts name
     * existing templates and slots.
     */
    private void validateExpression(final Sexp expression) throws JessException {
        if (!expression.isList()) {
            return;
        }
        final String name = expression.getHead();
        // Jess defines many functions, such as bind, printout, reset and run. Here only the
        // built-ins listed in Functions and registered Userfunctions count, so rule text calling
        // any other function fails while it is being read.
        if (!Functions.isDefined(name, _engine)) {
            throw new JessException("Jesp.parse", "Undefined function", name + expression.at());
        }
        final List<Sexp> args = expression.getChildren().subList(1, expression.size());
        if ("assert".equals(name) && _engine.findUserfunction(name) == null) {
            for (int i = 0; i < args.size(); i++) {
                final Sexp spec = args.get(i);
                final Deftemplate template = _engine.findDeftemplate(spec.getHead());
                if (template == null) {
                    throw new JessException("assert", "No such template", spec.getHead() + spec.at());
                }
                for (int j = 1; j < spec.size(); j++) {
                    Functions.slotIndex(template, spec.get(j));
                    validateSlotValues(spec.get(j));
                }
            }
        } else if ("modify".equals(name) && _engine.findUserfunction(name) == null) {
            for (int i = 0; i < args.size(); i++) {
                if (i == 0) {
                    validateExpression(args.get(i));
                } else {
                    args.get(i).getHead();
                    validateSlotValues(args.get(i));
                }
            }
        } else {
            for (int i = 0; i < args.size(); i++) {
                validateExpression(args.get(i));
            }
        }
    }

    private void validateSlotValues(final Sexp slot) throws JessException {
        for (int k = 1; k < slot.size(); k++) {
            validateExpression(slot.get(k));
        }
    }

    private static String symbolAt(final List<Sexp> parts, final int i, final String what, final Sexp construct)
            throws JessException {
        if (i >= parts.size() || !parts.get(i).isWord()) {
            throw new JessException("Jesp.parse", "Expected a " + what + " in", construct + construct.at());
        }
        return parts.get(i).getText();
    }
}
