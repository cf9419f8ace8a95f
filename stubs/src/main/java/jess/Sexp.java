package jess;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stand-in for the rule engine API that the policy code calls (021_wsf
 * <code>com.galvofen.wsf.engine.policy.jess</code>, 050_policy
 * <code>com.ibm.ws.fabric.policy.jess</code>); not the engine itself.
 * <p>
 * One element of rule text as read by {@link SexpReader}: a bare word (symbol, number or
 * variable), a quoted string, a parenthesised list, or one of the pattern connectives
 * <code>&amp;</code> and <code>|</code>. Words carry their text as written; {@link #toLiteral()}
 * turns them into values.
 */
final class Sexp {

    static final int WORD = 0;

    static final int STRING = 1;

    static final int LIST = 2;

    static final int AMPERSAND = 3;

    static final int BAR = 4;

    private static final Pattern INTEGER = Pattern.compile("[-+]?\\d+");

    private static final Pattern FLOAT = Pattern
            .compile("[-+]?(\\d+\\.\\d*([eE][-+]?\\d+)?|\\.\\d+([eE][-+]?\\d+)?|\\d+[eE][-+]?\\d+)");

    private final int _kind;

    private final String _text;

    private final List<Sexp> _children;

    private final int _line;

    private Sexp(final int kind, final String text, final List<Sexp> children, final int line) {
        _kind = kind;
        _text = text;
        _children = children;
        _line = line;
    }

    static Sexp word(final String text, final int line) {
        return new Sexp(WORD, text, null, line);
    }

    static Sexp string(final String text, final int line) {
        return new Sexp(STRING, text, null, line);
    }

    static Sexp list(final List<Sexp> children, final int line) {
        return new Sexp(LIST, null, Collections.unmodifiableList(children), line);
    }

    static Sexp connective(final int kind, final int line) {
        return new Sexp(kind, kind == AMPERSAND ? "&" : "|", null, line);
    }

    int getKind() {
        return _kind;
    }

    int getLine() {
        return _line;
    }

    /**
     * The word or string text; null for a list.
     */
    String getText() {
        return _text;
    }

    boolean isList() {
        return _kind == LIST;
    }

    boolean isWord() {
        return _kind == WORD;
    }

    boolean isString() {
        return _kind == STRING;
    }

    boolean isWord(final String text) {
        return _kind == WORD && _text.equals(text);
    }

    /**
     * True for <code>?name</code>, <code>$?name</code> and the wildcards <code>?</code> and
     * <code>$?</code>.
     */
    boolean isVariable() {
        return _kind == WORD && (_text.startsWith("?") || _text.startsWith("$?"));
    }

    boolean isMultiVariable() {
        return _kind == WORD && _text.startsWith("$?");
    }

    /**
     * The variable's name without prefix; null for a wildcard. <code>?x</code> and
     * <code>$?x</code> name the same variable.
     */
    String getVariableName() {
        final String name = _text.startsWith("$?") ? _text.substring(2) : _text.substring(1);
        return name.length() == 0 ? null : name;
    }

    List<Sexp> getChildren() {
        return _children;
    }

    int size() {
        return _children.size();
    }

    Sexp get(final int i) {
        return _children.get(i);
    }

    /**
     * The symbol that heads a list, such as a function or template name.
     *
     * @throws JessException for an empty list or one not headed by a word
     */
    String getHead() throws JessException {
        if (_kind != LIST || _children.isEmpty() || !_children.get(0).isWord()) {
            throw new JessException("Jesp.parse", "Expected a list headed by a symbol, found", toString() + at());
        }
        return _children.get(0)._text;
    }

    /**
     * The value a word or string stands for: a string, an INTEGER or FLOAT when the word reads as
     * a number, else a symbol.
     */
    Value toLiteral() {
        if (_kind == STRING) {
            return Value.string(_text);
        }
        final Value number = parseNumber(_text);
        return number != null ? number : Value.symbol(_text);
    }

    /**
     * An INTEGER or FLOAT for text that reads as one, else null.
     */
    static Value parseNumber(final String text) {
        if (INTEGER.matcher(text).matches()) {
            try {
                return Value.integer(Long.parseLong(text.startsWith("+") ? text.substring(1) : text));
            } catch (NumberFormatException e) {
                return Value.number(Double.parseDouble(text));
            }
        }
        if (FLOAT.matcher(text).matches()) {
            return Value.number(Double.parseDouble(text));
        }
        return null;
    }

    /**
     * " at line N" for error messages.
     */
    String at() {
        return " at line " + _line;
    }

    public String toString() {
        switch (_kind) {
        case STRING:
            return Value.string(_text).toString();
        case LIST:
            final StringBuffer buffer = new StringBuffer("(");
            for (int i = 0; i < _children.size(); i++) {
                if (i > 0) {
                    buffer.append(' ');
                }
                buffer.append(_children.get(i));
            }
            return buffer.append(')').toString();
        default:
            return _text;
        }
    }
}
