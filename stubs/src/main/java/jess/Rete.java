package jess;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stand-in for the rule engine API that the policy code calls (021_wsf
 * <code>com.galvofen.wsf.engine.policy.jess</code>, 050_policy
 * <code>com.ibm.ws.fabric.policy.jess</code>); not the engine itself.
 * <p>
 * The engine: templates, rules and user functions, loaded through {@link Jesp}, and working
 * memory, cleared by {@link #reset()}, filled by {@link #assertString(String)} and by rules, and
 * worked through by {@link #run()}. It is not a Rete network: a rule is matched again, naively
 * against every fact, only after a fact of a template it refers to changes, which suits the few
 * tens of facts of one policy request.
 * <p>
 * Working memory holds no two facts with the same template and slot values. {@link #run()} fires
 * activations until none is left, each once, choosing the one whose newest fact is most recent
 * (on a tie, the rule loaded first). Not thread-safe: the policy filter holds the engine's owner
 * locked across reset, assert, run and read.
 */
public class Rete {

    private static final Log LOG = LogFactory.getLog(Rete.class);

    static final String INITIAL_FACT = "initial-fact";

    private final Map<String, Deftemplate> _templates = new LinkedHashMap<String, Deftemplate>();

    private final List<Defrule> _rules = new ArrayList<Defrule>();

    private final Map<String, Userfunction> _functions = new HashMap<String, Userfunction>();

    private final Map<Integer, Fact> _facts = new LinkedHashMap<Integer, Fact>();

    /** The facts by the name of their template and of each template it extends. */
    private final Map<String, Map<Integer, Fact>> _factsByTemplate = new HashMap<String, Map<Integer, Fact>>();

    private final Context _global;

    private int _nextFactId;

    private long _clock;

    private Fact _initialFact;

    private boolean _watchFacts;

    private boolean _watchRules;

    public Rete() {
        _global = new Context(this);
        _templates.put(INITIAL_FACT, new Deftemplate(INITIAL_FACT, null));
    }

    /**
     * Empties working memory, forgets every activation and asserts <code>(initial-fact)</code>
     * as fact 0. Templates, rules and functions stay.
     */
    public void reset() throws JessException {
        _facts.clear();
        _factsByTemplate.clear();
        _nextFactId = 0;
        for (int i = 0; i < _rules.size(); i++) {
            _rules.get(i).clearAgenda();
        }
        _initialFact = addFact(new Fact(_templates.get(INITIAL_FACT)));
    }

    /**
     * Parses and executes rule text, e.g. <code>(watch all)</code>.
     *
     * @return the value of the last expression
     */
    public Value executeCommand(final String command) throws JessException {
        return new Jesp(new StringReader(command), this).parse(false);
    }

    /**
     * Asserts the fact that the text describes, e.g. <code>(dim (ID "o1") (key v1 v2))</code>.
     * Slots must exist in the template; a slot takes one value, a multislot any number.
     *
     * @return the new fact, or the equal fact already in working memory
     */
    public Fact assertString(final String fact) throws JessException {
        final SexpReader reader = new SexpReader(new StringReader(fact));
        final Sexp spec = reader.next();
        if (spec == null || !spec.isList() || reader.next() != null) {
            throw new JessException("Rete.assertString", "Expected one fact, found", fact);
        }
        final Fact built = Functions.buildFact(spec, _global);
        final Fact existing = findDuplicate(built);
        return existing != null ? existing : addFact(built);
    }

    /**
     * Fires activations until none is left.
     *
     * @return the number of rules fired
     */
    public int run() throws JessException {
        int fired = 0;
        Defrule.Activation activation;
        while ((activation = nextActivation()) != null) {
            fired++;
            if (_watchRules) {
                LOG.info("FIRE " + fired + " " + activation.getRule().getName() + " " + activation.describeFacts());
            }
            activation.getRule().fire(activation, this);
        }
        return fired;
    }

    /**
     * The context with no bindings, for reading values from Java.
     */
    public Context getGlobalContext() {
        return _global;
    }

    /**
     * Registers a function under its name, replacing one of the same name. Rules that call it
     * must be parsed after this.
     */
    public Userfunction addUserfunction(final Userfunction function) {
        _functions.put(function.getName(), function);
        return function;
    }

    /**
     * The facts of working memory in the order they were asserted.
     */
    public Iterator<Fact> listFacts() {
        return new ArrayList<Fact>(_facts.values()).iterator();
    }

    // ---- used by the parser, the matcher and the functions

    Deftemplate findDeftemplate(final String name) {
        return _templates.get(name);
    }

    /**
     * Adds a template. Defining a template again with the same definition changes nothing; with
     * another definition it is an error.
     */
    void addDeftemplate(final Deftemplate template) throws JessException {
        final Deftemplate existing = _templates.get(template.getName());
        if (existing == null) {
            _templates.put(template.getName(), template);
        } else if (!existing.sameDefinitionAs(template)) {
            throw new JessException("Rete.addDeftemplate", "Template defined again with other slots:", template.getName());
        }
    }

    /**
     * Adds a rule; a rule of the same name is replaced in place.
     */
    void addDefrule(final Defrule rule) {
        for (int i = 0; i < _rules.size(); i++) {
            if (_rules.get(i).getName().equals(rule.getName())) {
                _rules.set(i, rule);
                return;
            }
        }
        _rules.add(rule);
    }

    Userfunction findUserfunction(final String name) {
        return _functions.get(name);
    }

    /**
     * The facts in working memory whose template is the given one or extends it, in the order
     * they were asserted.
     */
    Collection<Fact> getFacts(final Deftemplate template) {
        final Map<Integer, Fact> facts = _factsByTemplate.get(template.getName());
        return facts == null ? Collections.<Fact> emptyList() : Collections.unmodifiableCollection(facts.values());
    }

    Fact getInitialFact() {
        return (_initialFact != null && _facts.containsKey(Integer.valueOf(_initialFact.getFactId()))) ? _initialFact
                : null;
    }

    /**
     * The fact in working memory with the same template and slot values, or null.
     */
    Fact findDuplicate(final Fact fact) {
        for (final Fact existing : _facts.values()) {
            if (existing.sameContentAs(fact)) {
                return existing;
            }
        }
        return null;
    }

    Fact addFact(final Fact fact) {
        fact.setFactId(_nextFactId++);
        fact.setTimeTag(++_clock);
        final Integer id = Integer.valueOf(fact.getFactId());
        _facts.put(id, fact);
        for (Deftemplate t = fact.getDeftemplate(); t != null; t = t.getParent()) {
            Map<Integer, Fact> facts = _factsByTemplate.get(t.getName());
            if (facts == null) {
                facts = new LinkedHashMap<Integer, Fact>();
                _factsByTemplate.put(t.getName(), facts);
            }
            facts.put(id, fact);
        }
        if (_watchFacts) {
            LOG.info("==> " + fact);
        }
        changed(fact);
        return fact;
    }

    /**
     * Sets the slots of a fact in working memory; the fact counts as new for matching.
     */
    void modifyFact(final Fact fact, final int[] indexes, final Value[] values) throws JessException {
        requireInWorkingMemory(fact, "modify");
        for (int i = 0; i < indexes.length; i++) {
            fact.setSlotValue(indexes[i], values[i]);
        }
        fact.setTimeTag(++_clock);
        if (_watchFacts) {
            LOG.info("<=> " + fact);
        }
        changed(fact);
    }

    void retractFact(final Fact fact) throws JessException {
        requireInWorkingMemory(fact, "retract");
        final Integer id = Integer.valueOf(fact.getFactId());
        _facts.remove(id);
        for (Deftemplate t = fact.getDeftemplate(); t != null; t = t.getParent()) {
            _factsByTemplate.get(t.getName()).remove(id);
        }
        if (_watchFacts) {
            LOG.info("<== " + fact);
        }
        changed(fact);
    }

    /**
     * Turns on logging of <code>facts</code>, <code>rules</code> or <code>all</code>.
     */
    void watch(final String what) throws JessException {
        if ("all".equals(what)) {
            _watchFacts = true;
            _watchRules = true;
        } else if ("facts".equals(what)) {
            _watchFacts = true;
        } else if ("rules".equals(what)) {
            _watchRules = true;
        } else {
            throw new JessException("watch", "Cannot watch", what);
        }
    }

    private void requireInWorkingMemory(final Fact fact, final String routine) throws JessException {
        if (_facts.get(Integer.valueOf(fact.getFactId())) != fact) {
            throw new JessException(routine, "Fact is not in working memory:", fact.toString());
        }
    }

    private void changed(final Fact fact) {
        for (int i = 0; i < _rules.size(); i++) {
            final Defrule rule = _rules.get(i);
            if (rule.refersTo(fact.getDeftemplate())) {
                rule.markDirty();
            }
        }
    }

    private Defrule.Activation nextActivation() throws JessException {
        Defrule.Activation best = null;
        for (int i = 0; i < _rules.size(); i++) {
            final Defrule.Activation candidate = _rules.get(i).nextActivation(this);
            if (candidate != null && (best == null || candidate.getRecency() > best.getRecency())) {
                best = candidate;
            }
        }
        return best;
    }
}
