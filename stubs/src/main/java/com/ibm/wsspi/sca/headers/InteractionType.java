/*
 * Stand-in for the SCA runtime's interaction type enumeration (process server SPI). No registry
 * serves it: the literals and members the program uses, with values of the stand-in's own.
 */
package com.ibm.wsspi.sca.headers;

/**
 * The kind of interaction a message belongs to; each request kind has the result kind that its
 * answer travels as.
 */
public enum InteractionType {
    INVOKE_LITERAL(0, "invoke", 1),
    INVOKE_RESULT_LITERAL(1, "invokeResult", -1),
    INVOKE_ASYNC_LITERAL(2, "invokeAsync", 4),
    INVOKE_ASYNC_WITH_CALLBACK_LITERAL(3, "invokeAsyncWithCallback", 4),
    INVOKE_ASYNC_RESULT_LITERAL(4, "invokeAsyncResult", -1),
    ON_INVOKE_RESPONSE_LITERAL(5, "onInvokeResponse", 6),
    ON_INVOKE_RESPONSE_RESULT_LITERAL(6, "onInvokeResponseResult", -1),
    INVOKE_DEFERRED_RESPONSE_LITERAL(7, "invokeDeferredResponse", 8),
    INVOKE_DEFERRED_RESPONSE_RESULT_LITERAL(8, "invokeDeferredResponseResult", -1),
    LOCATE_SERVICE_LITERAL(10, "locateService", 12),
    LOCATE_SERVICE_ASYNC_LITERAL(11, "locateServiceAsync", 12),
    LOCATE_SERVICE_RESULT_LITERAL(12, "locateServiceResult", -1);

    private final int _value;
    private final String _name;
    private final int _result;

    private InteractionType(int value, String name, int result) {
        _value = value;
        _name = name;
        _result = result;
    }

    public int getValue() {
        return _value;
    }

    public String getName() {
        return _name;
    }

    public boolean isResultInteractionType() {
        return _result < 0;
    }

    /**
     * @return the kind the answer to this interaction travels as; a result kind gives itself
     */
    public InteractionType toResultInteractionType() {
        return isResultInteractionType() ? this : get(_result);
    }

    /**
     * @return the literal of that value, or null
     */
    public static InteractionType get(int value) {
        for (InteractionType type : values()) {
            if (type._value == value) {
                return type;
            }
        }
        return null;
    }

    public String toString() {
        return _name;
    }
}
