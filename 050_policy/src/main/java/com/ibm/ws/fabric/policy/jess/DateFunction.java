package com.ibm.ws.fabric.policy.jess;

import jess.Context;
import jess.JessException;
import jess.Userfunction;
import jess.Value;
import jess.ValueVector;

/**
 * Base of the rule-engine functions that compare two dates, (name ?slotValue date): each argument
 * is an xsd:date or xsd:dateTime lexical form, compared by its calendar day (the first ten
 * characters, YYYY-MM-DD). A missing value (nil) compares false.
 */
abstract class DateFunction implements Userfunction {

    private static final String NIL = "nil";

    /**
     * @param comparison negative when the slot's day is before the given day, 0 on the same day,
     *            positive after
     * @return whether the function holds for that comparison
     */
    abstract boolean holds(int comparison);

    public Value call(ValueVector vv, Context context) throws JessException {
        String slotDay = day(vv.get(1).resolveValue(context).stringValue(context));
        String givenDay = day(vv.get(2).resolveValue(context).stringValue(context));
        if (slotDay == null || givenDay == null) {
            return Value.FALSE;
        }
        return holds(slotDay.compareTo(givenDay)) ? Value.TRUE : Value.FALSE;
    }

    private static String day(String lexical) {
        if (lexical == null || NIL.equals(lexical)) {
            return null;
        }
        return (lexical.length() > 10) ? lexical.substring(0, 10) : lexical;
    }
}
