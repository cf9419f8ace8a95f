package com.ibm.ws.fabric.policy.lhs;

import java.util.List;

/**
 * Parses one tokenized list (see {@link CListTokenizer}) of the condition language into a
 * condition. A {@link ParserRegistry} offers each list to its parsers in turn.
 */
public abstract class CListParser {

    /**
     * @return true if this parser parses the list.
     */
    abstract boolean canHandle(List list);

    /**
     * Parses the list; nested lists go back through the registry.
     */
    abstract Object parse(ParserRegistry registry, List list);

    /**
     * @return the first element of the list, or null for an empty list.
     */
    static Object head(List list) {
        return (list == null || list.isEmpty()) ? null : list.get(0);
    }
}
