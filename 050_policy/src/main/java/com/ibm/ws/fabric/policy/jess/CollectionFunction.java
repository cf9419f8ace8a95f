package com.ibm.ws.fabric.policy.jess;

import java.util.ArrayList;
import java.util.List;

import jess.Context;
import jess.JessException;
import jess.RU;
import jess.Userfunction;
import jess.Value;
import jess.ValueVector;

/**
 * Base of the rule-engine functions that test a slot's values against a collection of values,
 * (name $?slotValues (create$ v1 v2 ...)): each argument is one value or a list of values, and
 * values are compared by their text.
 */
abstract class CollectionFunction implements Userfunction {

    /**
     * @param shared whether some value of the slot is one of the given values
     * @return whether the function holds
     */
    abstract boolean holds(boolean shared);

    public Value call(ValueVector vv, Context context) throws JessException {
        List<String> slotValues = texts(vv.get(1).resolveValue(context), context);
        List<String> given = texts(vv.get(2).resolveValue(context), context);
        boolean shared = false;
        for (String value : slotValues) {
            if (given.contains(value)) {
                shared = true;
                break;
            }
        }
        return holds(shared) ? Value.TRUE : Value.FALSE;
    }

    private static List<String> texts(Value value, Context context) throws JessException {
        List<String> texts = new ArrayList<String>();
        if (value.type() == RU.LIST) {
            ValueVector list = value.listValue(context);
            for (int i = 0; i < list.size(); i++) {
                texts.add(list.get(i).stringValue(context));
            }
        } else {
            texts.add(value.stringValue(context));
        }
        return texts;
    }
}
