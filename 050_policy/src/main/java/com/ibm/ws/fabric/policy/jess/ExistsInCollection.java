package com.ibm.ws.fabric.policy.jess;

import com.ibm.websphere.fabric.policy.condition.ValueComparator;

/**
 * True when some value of the slot is one of the given values.
 */
public class ExistsInCollection extends CollectionFunction {

    public String getName() {
        return ValueComparator.EXISTS_IN_COLLECTION_COMPARATOR.getSymbol();
    }

    @Override
    boolean holds(boolean shared) {
        return shared;
    }
}
