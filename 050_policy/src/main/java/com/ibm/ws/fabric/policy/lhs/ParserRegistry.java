/*
 * Dispatches tokenized lists to the registered parsers in insertion order. It falls back to a
 * parser that treats a list of lists as a sequence and parses each element recursively. Nested
 * parsers call back into parse with this registry.
 */
package com.ibm.ws.fabric.policy.lhs;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the condition language: each tokenized list goes to the first registered parser that
 * accepts it.
 */
class ParserRegistry {

    private static final CListParser DEFAULT_PARSER = new DefaultParser();
    private final List<CListParser> _parsers = new ArrayList<CListParser>();

    public void addParser(final CListParser parser) {
        if (parser == null) {
            throw new IllegalArgumentException("Cannot add null parser");
        }
        _parsers.add(parser);
    }

    /**
     * Only the first top-level list of the tokenized text is parsed and anything after it is
     * ignored; a result that is not a condition, such as a plain list, is rejected.
     */
    public LhsCondition parseCondition(final String ontForm) {
        final List listForm = CListTokenizer.tokenize(ontForm);
        final Object parsed = parse((List) listForm.get(0));
        if (parsed instanceof LhsCondition) {
            return (LhsCondition) parsed;
        }
        throw new UnsupportedOperationException("Could not parse to LhsCondition at top level; got " + parsed);
    }

    public Object parse(final List list) {
        for (CListParser parser : _parsers) {
            if (parser.canHandle(list)) {
                return parser.parse(this, list);
            }
        }
        return DEFAULT_PARSER.parse(this, list);
    }

    private static class DefaultParser extends CListParser {

        @Override
        boolean canHandle(List list) {
            return head(list) instanceof List;
        }

        @Override
        Object parse(final ParserRegistry registry, final List list) {
            // Returns a raw List rather than a condition, so text such as ((and ...) (or ...)) at
            // top level fails in parseCondition.
            final List<Object> result = new ArrayList<Object>(list.size());
            for (Object element : list) {
                if (!(element instanceof List)) {
                    throw new UnsupportedOperationException("Dont know how to parse " + list);
                }
                result.add(registry.parse((List) element));
            }
            return result;
        }
    }
}
