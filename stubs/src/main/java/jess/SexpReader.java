package jess;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the rule engine API that the policy code calls (021_wsf
 * <code>com.galvofen.wsf.engine.policy.jess</code>, 050_policy
 * <code>com.ibm.ws.fabric.policy.jess</code>); not the engine itself.
 * <p>
 * Reads rule text into {@link Sexp} elements, one top-level element per call. A word runs up to
 * white space, a parenthesis, a double quote, <code>&amp;</code> or <code>|</code>, so URIs such
 * as <code>http://x/ont#Service</code> are single symbols, and
 * <code>?v&amp;:(fn ?v c)</code> reads as the word <code>?v</code>, the connective
 * <code>&amp;</code>, the word <code>:</code> and a list. Strings are double-quoted, a backslash
 * taking the next character as is. A <code>;</code> before a word starts a comment that runs to
 * the end of the line.
 */
final class SexpReader {

    private static final int EOF = -1;

    private static final int NONE = -2;

    private final Reader _in;

    private int _peeked = NONE;

    private int _line = 1;

    SexpReader(final Reader in) {
        _in = in;
    }

    /**
     * The next top-level element, or null at the end of the text.
     */
    Sexp next() throws JessException {
        skipBlanks();
        if (peek() == EOF) {
            return null;
        }
        return readElement();
    }

    private Sexp readElement() throws JessException {
        skipBlanks();
        final int line = _line;
        final int c = read();
        switch (c) {
        case EOF:
            throw new JessException("Jesp.parse", "Unexpected end of input", "at line " + line);
        case '(':
            return readList(line);
        case ')':
            throw new JessException("Jesp.parse", "Unexpected )", "at line " + line);
        case '"':
            return readString(line);
        case '&':
            return Sexp.connective(Sexp.AMPERSAND, line);
        case '|':
            return Sexp.connective(Sexp.BAR, line);
        default:
            return readWord((char) c, line);
        }
    }

    private Sexp readList(final int line) throws JessException {
        final List<Sexp> children = new ArrayList<Sexp>();
        while (true) {
            skipBlanks();
            final int c = peek();
            if (c == EOF) {
                throw new JessException("Jesp.parse", "Unexpected end of input in the list opened", "at line " + line);
            }
            if (c == ')') {
                read();
                return Sexp.list(children, line);
            }
            children.add(readElement());
        }
    }

    private Sexp readString(final int line) throws JessException {
        final StringBuffer buffer = new StringBuffer();
        while (true) {
            int c = read();
            if (c == EOF) {
                throw new JessException("Jesp.parse", "Unexpected end of input in the string opened", "at line " + line);
            }
            if (c == '"') {
                return Sexp.string(buffer.toString(), line);
            }
            if (c == '\\') {
                c = read();
                if (c == EOF) {
                    throw new JessException("Jesp.parse", "Unexpected end of input in the string opened", "at line "
                            + line);
                }
            }
            buffer.append((char) c);
        }
    }

    private Sexp readWord(final char first, final int line) throws JessException {
        final StringBuffer buffer = new StringBuffer();
        buffer.append(first);
        while (true) {
            final int c = peek();
            if (c == EOF || Character.isWhitespace((char) c) || c == '(' || c == ')' || c == '"' || c == '&' || c == '|') {
                return Sexp.word(buffer.toString(), line);
            }
            buffer.append((char) read());
        }
    }

    private void skipBlanks() throws JessException {
        while (true) {
            final int c = peek();
            if (c == ';') {
                while (peek() != '\n' && peek() != EOF) {
                    read();
                }
            } else if (c != EOF && Character.isWhitespace((char) c)) {
                read();
            } else {
                return;
            }
        }
    }

    private int peek() throws JessException {
        if (_peeked == NONE) {
            _peeked = readRaw();
        }
        return _peeked;
    }

    private int read() throws JessException {
        final int c = peek();
        _peeked = NONE;
        if (c == '\n') {
            _line++;
        }
        return c;
    }

    private int readRaw() throws JessException {
        try {
            return _in.read();
        } catch (IOException e) {
            throw new JessException("Jesp.parse", "Could not read rule text", e);
        }
    }
}
