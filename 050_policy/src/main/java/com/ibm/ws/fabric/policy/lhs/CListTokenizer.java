/*
 * Splits condition-language text into nested lists. A "(" opens a sublist, which a recursive call
 * fills until its ")". Every other token, quoted or bare, is added as a String with its backslash
 * escapes removed. One Matcher is shared by all levels of recursion, so each level resumes where
 * the inner one stopped. Text the pattern does not match, such as whitespace, is skipped by find.
 */
package com.ibm.ws.fabric.policy.lhs;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CListTokenizer {

    private CListTokenizer() {
        super();
    }

    /**
     * A bare symbol is any run of characters other than quote, whitespace or parentheses.
     */
    private static final String SIMPLE_SYMBOL_EXPR = "[^\"\\s()]+";
    private static final String NOT_BACKSLASH_OR_QUOTE_EXPR = "[^\\\\\"]";
    private static final String ESCAPED_BACKSLASH_EXPR = "\\\\\\\\";
    private static final String ESCAPED_QUOTE_EXPR = "\\\\\"";
    /**
     * The surrounding quotes are part of the match, and unescape keeps them. So the text "a\"b"
     * becomes a token that still starts and ends with a quote and has a plain quote inside.
     */
    private static final String QUOTED_SYMBOL_EXPR =
            "(\"(" + NOT_BACKSLASH_OR_QUOTE_EXPR + "|" + ESCAPED_BACKSLASH_EXPR + "|" + ESCAPED_QUOTE_EXPR + ")*\")";
    private static final String OPEN_PAREN_EXPR = "\\(";
    private static final String CLOSE_PAREN_EXPR = "\\)";
    private static final String EXPRESSION =
            "(" + QUOTED_SYMBOL_EXPR + "|" + SIMPLE_SYMBOL_EXPR + "|" + OPEN_PAREN_EXPR + "|" + CLOSE_PAREN_EXPR + ")";
    private static final Pattern LIST_PATTERN = Pattern.compile(EXPRESSION);

    public static List<Object> tokenize(String expression) {
        List<Object> result = new ArrayList<Object>();
        recurse(LIST_PATTERN.matcher(expression), result);
        return result;
    }

    private static void recurse(Matcher matcher, List<Object> target) {
        // This starts at -1 on each level, so the order check only compares tokens found on the
        // same level.
        int ploc = -1;
        while (matcher.find()) {
            String token = matcher.group(1);
            int loc = matcher.start(1);
            // find moves forward, so a start at or before the previous one means the shared
            // matcher was driven out of order.
            if (loc <= ploc) {
                throw new IllegalStateException("Forward only tokenizer reversed.");
            }
            ploc = loc;
            if ("(".equals(token)) {
                List<Object> sublist = new ArrayList<Object>();
                target.add(sublist);
                recurse(matcher, sublist);
            } else if (")".equals(token)) {
                // An unmatched ")" at the top level ends tokenizing there. An unclosed "(" just
                // ends at the end of the input.
                return;
            } else {
                target.add(unescape(token));
            }
        }
    }

    /**
     * A backslash is dropped and the character after it is kept, except that n and r become
     * newline and carriage return. For example, a\\b becomes a\b, and a trailing lone backslash is
     * dropped.
     */
    private static String unescape(String formatted) {
        StringBuffer buffer = new StringBuffer(formatted.length());
        boolean escaped = false;
        final int last = formatted.length();
        for (int i = 0; i < last; i++) {
            final char c = formatted.charAt(i);
            if (escaped) {
                switch (c) {
                case 'n':
                    buffer.append('\n');
                    break;
                case 'r':
                    buffer.append('\r');
                    break;
                default:
                    buffer.append(c);
                }
                escaped = false;
            } else if (c == '\\') {
                escaped = true; // and not output
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }
}
