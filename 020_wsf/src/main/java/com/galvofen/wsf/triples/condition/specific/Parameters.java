/*
 * Holds an ordered set of named, typed parameters for one assertion and the values bound to them.
 * Names and types are registered first. bindParameters then checks the value count and each
 * value's type, and pairs the array with the names by position in registration order.
 * getBoundValue reads the result by name. The owner string appears only in error messages.
 */
package com.galvofen.wsf.triples.condition.specific;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Manages a set of named parameters and their actual values, accepting the values in
 * the order that the parameters were declared.
 */
final class Parameters {

    /**
     * Insertion-ordered, so value index i binds to the i-th registered name; registering an
     * existing name again replaces its type but keeps its original position.
     */
    private LinkedHashMap _parameters; // name -> class
    /**
     * Null until bindParameters runs, so calling getBoundValue before binding throws
     * NullPointerException.
     */
    private Map _boundValues;
    /**
     * Built on the first describeParameters call and cached, so names registered afterwards do not
     * appear in it.
     */
    private String _description;
    private String _owner;

    public Parameters(String ownerInfo) {
        this._parameters = new LinkedHashMap();
        this._owner = ownerInfo;
    }

    public void registerParameterType(String parameterName, Class parameterType) {
        this._parameters.put(parameterName, parameterType);
    }


    public void bindParameters(Object[] parameterValues) {
        // The count is checked before the old map is replaced, so two values for three registered
        // names throws and keeps any earlier bindings; a type mismatch inside the loop instead
        // leaves a partly filled new map.
        validateParameterCount(parameterValues.length);
        resetBindings(parameterValues.length);
        int parameterIndex = 0;
        for (Iterator itr = this._parameters.entrySet().iterator(); itr.hasNext() && parameterIndex < parameterValues.length; parameterIndex++) {
            Map.Entry entry = (Map.Entry)itr.next();
            String name = (String)entry.getKey();
            Class expectedType = (Class)entry.getValue();
            Object value = parameterValues[parameterIndex];
            bindParameter(name, coerceToType(value, expectedType));
        }
    }

    private void resetBindings(int parameterCount) {
        this._boundValues = new HashMap(parameterCount);
    }

    private void validateParameterCount(int parameterCount) {
        if (parameterCount != this._parameters.size())
            throw new RuntimeException(new StringBuffer()
                .append("Parameter count mismatch for ").append(_owner)
                .append(", expected ").append(this._parameters.size())
                .append(", got ").append(parameterCount)
                .toString());
    }

    private void bindParameter(String name, Object value) {
        this._boundValues.put(name, value);
    }

    private Object coerceToType(Object value, Class expectedType) {
        // Tests the runtime class, so a subclass instance passes unchanged and nothing is
        // converted; a null value throws NullPointerException at getClass.
        if (expectedType.isAssignableFrom(value.getClass()))
            return value;
        throw new RuntimeException(
                new StringBuffer()
                    .append("Assertion parameter of unexpected type for ")
                    .append(_owner)
                    .append(value.getClass())
                    .append(", expected ")
                    .append(expectedType.getName())
                    .toString()
        );
    }

    protected boolean isBoundParameters() {
        return null != this._boundValues;
    }

    protected Object getBoundValue(String name) {
        return this._boundValues.get(name);
    }

    /**
     * A summary of the registered parameters
     */
    public String describeParameters() {
        if (null == this._description) {
            StringBuffer sb = new StringBuffer();
            sb.append("Params: ");
            sb.append(_parameters);
            this._description = sb.toString();
        }
        return this._description;
    }
    
    public String toString() {
        return describeParameters();
    }

}
