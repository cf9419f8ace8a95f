package jess;

/**
 * Stand-in for the rule engine API that the policy code calls (021_wsf
 * <code>com.galvofen.wsf.engine.policy.jess</code>, 050_policy
 * <code>com.ibm.ws.fabric.policy.jess</code>); not the engine itself.
 * <p>
 * The type codes that {@link Value#type()} returns. The policy code compares a slot value's type
 * with 1 to recognise the symbol <code>nil</code>, so {@link #SYMBOL} is 1; the other codes are
 * this stand-in's own.
 */
public final class RU {

    /** A bare word such as <code>nil</code>, <code>TRUE</code> or a URI. */
    public static final int SYMBOL = 1;

    /** A double-quoted string. */
    public static final int STRING = 2;

    /** A whole number. */
    public static final int INTEGER = 3;

    /** A decimal number. */
    public static final int FLOAT = 4;

    /** A list of values, as held by a multislot. */
    public static final int LIST = 5;

    /** A handle to a fact. */
    public static final int FACT = 6;

    private RU() {
    }

    /**
     * Names a type code for error messages.
     */
    static String getTypeName(final int type) {
        switch (type) {
        case SYMBOL:
            return "SYMBOL";
        case STRING:
            return "STRING";
        case INTEGER:
            return "INTEGER";
        case FLOAT:
            return "FLOAT";
        case LIST:
            return "LIST";
        case FACT:
            return "FACT";
        default:
            return "type " + type;
        }
    }
}
