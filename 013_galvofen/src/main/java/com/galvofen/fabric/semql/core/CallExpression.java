/*
 * Non-terminal expression node for a call: the label is the called name and the children are the
 * argument values in the order paramValue added them, returned as the live list.
 */
package com.galvofen.fabric.semql.core;

import java.util.ArrayList;
import java.util.List;

class CallExpression extends ValueSource {

    private final List _values = new ArrayList();

    private String _name;

    CallExpression(final String name) {
        _name=name;
    }

    public String getLabel() {
        return _name;
    }

    public List getChildren() {
        return _values;
    }

    public boolean isTerminal() {
        return false;
    }

    void paramValue(final ValueSource value) {
        _values.add(value);
    }

    public String toString() {
        return _name+"("+_values+")";
    }

}
