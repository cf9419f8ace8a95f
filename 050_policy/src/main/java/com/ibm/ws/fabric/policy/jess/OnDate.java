package com.ibm.ws.fabric.policy.jess;

import com.ibm.websphere.fabric.policy.condition.ValueComparator;

/**
 * True when the slot's date is on the given day.
 */
public class OnDate extends DateFunction {

    public String getName() {
        return ValueComparator.ON_DATE_COMPARATOR.getSymbol();
    }

    @Override
    boolean holds(int comparison) {
        return comparison == 0;
    }
}
