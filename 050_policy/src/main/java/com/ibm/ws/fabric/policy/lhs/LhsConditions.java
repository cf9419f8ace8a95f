/*
 * Parses condition text in the WSF 4.0 grammar through a registry of the and, or, not and
 * dimension parsers. It formats a condition as rule-engine text or as WSF 4.0 text. It brings a
 * tree to canonical form by running pattern-triggered transforms over it and then calling
 * unabbreviate. Unknown grammar URIs raise UnsupportedOperationException.
 */
package com.ibm.ws.fabric.policy.lhs;

import com.galvofen.wsf.model.policy.PolicyOntology;

/**
 * Entry points of the condition language: parse a condition text, format a condition in one of
 * the grammars, and bring a condition to its canonical form.
 */
public final class LhsConditions {

    private LhsConditions() {
        super();
    }

    /**
     * Built as the policy ontology namespace followed by "ConditionGrammar"; it is the only URI
     * that parseFirst accepts.
     */
    public static final String WSF_40_GRAMMAR = new StringBuffer()
        .append(PolicyOntology.ONTOLOGY_NS_URI).append("ConditionGrammar").toString();
    public static final String JESS_GRAMMAR = "http://jessrules.com/grammar#v7";

    /**
     * Only the WSF 4.0 grammar can be parsed; the Jess grammar, although format accepts it, falls
     * to the unsupported branch here. Any runtime exception from tokenizing or parsing, including
     * a ClassCastException from a malformed nested element, is rewrapped with the offending text.
     */
    public static LhsCondition parseFirst(String grammarUri, String string) throws MalformedExpression {
        if (WSF_40_GRAMMAR.equals(grammarUri)) {
            try {
                return PARSERS.parseCondition(string);
            } catch (RuntimeException rx) {
                throw new MalformedExpression(new StringBuffer().append("Could not parse '").append(string)
                    .append("'.").toString(), rx);
            }
        } else {
            throw new UnsupportedOperationException(new StringBuffer().append("Grammar ").append(grammarUri)
                .append(" is not supported.").toString());
        }
    }

    /**
     * Rule-engine output comes from writeTo, where childless conditions vanish. WSF 4.0 output
     * comes from toString, which always prints the symbol.
     */
    public static String format(String grammarUri, LhsCondition condition) {
        if (JESS_GRAMMAR.equals(grammarUri)) {
            CListWriter writer = new CListWriter();
            condition.writeTo(writer);
            return writer.toString();
        } else if (WSF_40_GRAMMAR.equals(grammarUri)) {
            return condition.toString();
        } else {
            throw new UnsupportedOperationException(new StringBuffer().append("Grammar ").append(grammarUri)
                .append(" is not supported.").toString());
        }
    }

    /**
     * unabbreviate runs on the tree that replaceAll returns, after the transforms have been
     * applied, and callers should keep that returned tree.
     */
    public static LhsCondition toCanonical(LhsCondition original) {
        LhsCondition replaced = ConditionMatcher.compile(CANONICAL_TRANSFORMS).replaceAll(original);
        replaced.unabbreviate();
        return replaced;
    }

    private static ParserRegistry createParserRegistry() {
        ParserRegistry registry = new ParserRegistry();
        registry.addParser(AndCondition.PARSER);
        registry.addParser(OrCondition.PARSER);
        registry.addParser(NotCondition.PARSER);
        registry.addParser(DimensionCondition.PARSER);
        return registry;
    }

    /**
     * Order matters: the registry hands each list to the first of these parsers whose canHandle
     * accepts it.
     */
    private static final ParserRegistry PARSERS = createParserRegistry();

    /**
     * Matches a condition whose child is a not whose own child is also a not, with path.peek(0)
     * the deepest node. The outer not is replaced in the parent by the inner not's children, so
     * (or (not (not a)) b) becomes (or a b).
     */
    private static class CancelNotNotTransform extends TriggeredTransform {
        CancelNotNotTransform() {
            setPatternByType(new Class<?>[] { LhsCondition.class, NotCondition.class, NotCondition.class });
        }

        @Override
        public boolean transform(ConditionPath path) {
            final LhsCondition target = path.peek(2);
            final NotCondition notp = (NotCondition) path.peek(1);
            final NotCondition notq = (NotCondition) path.peek(0);
            target.replace(notp, notq.getConditions());
            return true;
        }
    }

    private static class JoinAndAndTransform extends TriggeredTransform {
        JoinAndAndTransform() {
            setPatternByType(new Class<?>[] { AndCondition.class, AndCondition.class });
        }

        /**
         * Flattens nested conjunctions: (and a (and b c)) becomes (and a b c).
         */
        @Override
        public boolean transform(ConditionPath path) {
            AndCondition addTo = (AndCondition) path.peek(1);
            AndCondition remove = (AndCondition) path.peek(0);
            addTo.replace(remove, remove.getConditions());
            return true;
        }
    }

    private static final TriggeredTransform[] CANONICAL_TRANSFORMS =
        new TriggeredTransform[] { new JoinAndAndTransform(), new CancelNotNotTransform() };
}
