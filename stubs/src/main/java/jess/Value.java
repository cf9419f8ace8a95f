package jess;

/**
 * Stand-in for the rule engine API that the policy code calls (021_wsf
 * <code>com.galvofen.wsf.engine.policy.jess</code>, 050_policy
 * <code>com.ibm.ws.fabric.policy.jess</code>); not the engine itself.
 * <p>
 * One immutable value of rule text or working memory: a symbol, string, number, list or fact
 * handle, typed by the {@link RU} codes. Two values are equal when type and content are equal;
 * fact handles are equal when they name the same fact. The truth values are the symbols
 * {@link #TRUE} and {@link #FALSE}; an unset slot holds the symbol <code>nil</code>.
 */
public class Value {

    /** The symbol TRUE. */
    public static final Value TRUE = new Value(RU.SYMBOL, "TRUE");

    /** The symbol FALSE, the only value that counts as false. */
    public static final Value FALSE = new Value(RU.SYMBOL, "FALSE");

    /** The symbol nil, held by unset slots. */
    static final Value NIL = new Value(RU.SYMBOL, "nil");

    private final int _type;

    /** String for SYMBOL and STRING, Long, Double, ValueVector or Fact. */
    private final Object _content;

    /**
     * Makes a symbol or string value.
     *
     * @param text the symbol's name or the string's characters, without quotes
     * @param type {@link RU#SYMBOL} or {@link RU#STRING}
     */
    public Value(final String text, final int type) throws JessException {
        if (type != RU.SYMBOL && type != RU.STRING) {
            throw new JessException("Value", "Text cannot make a value of", RU.getTypeName(type));
        }
        if (text == null) {
            throw new JessException("Value", "No text for a value of", RU.getTypeName(type));
        }
        _type = type;
        _content = text;
    }

    private Value(final int type, final Object content) {
        _type = type;
        _content = content;
    }

    static Value symbol(final String name) {
        return new Value(RU.SYMBOL, name);
    }

    static Value string(final String text) {
        return new Value(RU.STRING, text);
    }

    static Value integer(final long number) {
        return new Value(RU.INTEGER, Long.valueOf(number));
    }

    static Value number(final double number) {
        return new Value(RU.FLOAT, Double.valueOf(number));
    }

    static Value list(final ValueVector values) {
        return new Value(RU.LIST, values);
    }

    static Value fact(final Fact fact) {
        return new Value(RU.FACT, fact);
    }

    static Value bool(final boolean truth) {
        return truth ? TRUE : FALSE;
    }

    /**
     * One of the {@link RU} type codes.
     */
    public int type() {
        return _type;
    }

    /**
     * Values handed to a {@link Userfunction} are already evaluated, so this returns the value
     * itself.
     */
    public Value resolveValue(final Context context) {
        return this;
    }

    /**
     * The text of a symbol or string (without quotes), or the printed form of a number.
     *
     * @throws JessException for lists and fact handles
     */
    public String stringValue(final Context context) throws JessException {
        switch (_type) {
        case RU.SYMBOL:
        case RU.STRING:
            return (String) _content;
        case RU.INTEGER:
        case RU.FLOAT:
            return _content.toString();
        default:
            throw notA("a string");
        }
    }

    /**
     * The name of a symbol; a string's text is accepted too.
     */
    public String symbolValue(final Context context) throws JessException {
        if (_type == RU.SYMBOL || _type == RU.STRING) {
            return (String) _content;
        }
        throw notA("a symbol");
    }

    /**
     * The contents of a list value, such as a multislot.
     */
    public ValueVector listValue(final Context context) throws JessException {
        if (_type == RU.LIST) {
            return (ValueVector) _content;
        }
        throw notA("a list");
    }

    /**
     * The fact that a fact handle names.
     */
    public Fact factValue(final Context context) throws JessException {
        if (_type == RU.FACT) {
            return (Fact) _content;
        }
        throw notA("a fact");
    }

    /**
     * The number held; a symbol or string whose text reads as a number is accepted too.
     */
    public double numericValue(final Context context) throws JessException {
        if (_type == RU.INTEGER || _type == RU.FLOAT) {
            return ((Number) _content).doubleValue();
        }
        if (_type == RU.SYMBOL || _type == RU.STRING) {
            final Value parsed = Sexp.parseNumber((String) _content);
            if (parsed != null) {
                return parsed.numericValue(context);
            }
        }
        throw notA("a number");
    }

    /**
     * The number held, truncated to an int.
     */
    public int intValue(final Context context) throws JessException {
        return (int) numericValue(context);
    }

    /**
     * True for the types that {@link #numericValue(Context)} takes without parsing text.
     */
    boolean isNumeric() {
        return _type == RU.INTEGER || _type == RU.FLOAT;
    }

    /**
     * True when this is an INTEGER, or text that reads as a whole number.
     */
    boolean isWholeNumber() {
        if (_type == RU.INTEGER) {
            return true;
        }
        if (_type == RU.SYMBOL || _type == RU.STRING) {
            final Value parsed = Sexp.parseNumber((String) _content);
            return parsed != null && parsed._type == RU.INTEGER;
        }
        return false;
    }

    /**
     * The whole number held by an INTEGER or by text that reads as one.
     */
    long longValue() throws JessException {
        if (_type == RU.INTEGER) {
            return ((Long) _content).longValue();
        }
        if (_type == RU.SYMBOL || _type == RU.STRING) {
            final Value parsed = Sexp.parseNumber((String) _content);
            if (parsed != null && parsed._type == RU.INTEGER) {
                return parsed.longValue();
            }
        }
        throw notA("an integer");
    }

    private JessException notA(final String what) {
        return new JessException("Value", "Not " + what + ":", toString() + " (" + RU.getTypeName(_type) + ")");
    }

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Value)) {
            return false;
        }
        final Value other = (Value) obj;
        if (_type != other._type) {
            return false;
        }
        if (_type == RU.FACT) {
            return _content == other._content;
        }
        return _content.equals(other._content);
    }

    public int hashCode() {
        final int content = (_type == RU.FACT) ? System.identityHashCode(_content) : _content.hashCode();
        return 31 * _type + content;
    }

    /**
     * The value as rule text writes it: strings quoted with <code>"</code> and <code>\</code>
     * escaped, list elements separated by spaces, a fact handle as <code>&lt;Fact-N&gt;</code>.
     */
    public String toString() {
        switch (_type) {
        case RU.STRING:
            return quote((String) _content);
        case RU.FACT:
            return "<Fact-" + ((Fact) _content).getFactId() + ">";
        default:
            return _content.toString();
        }
    }

    private static String quote(final String text) {
        final StringBuffer buffer = new StringBuffer(text.length() + 2);
        buffer.append('"');
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            if (c == '"' || c == '\\') {
                buffer.append('\\');
            }
            buffer.append(c);
        }
        buffer.append('"');
        return buffer.toString();
    }
}
