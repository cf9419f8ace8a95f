/*
 * An ArrayList type that MultiValueMap uses to tell multi-valued entries from single values;
 * toString adds a "VC:" prefix.
 */
package com.galvofen.framework.support.trackingmap;

import java.util.ArrayList;
import java.util.Collection;

class ValuesCollection extends ArrayList {
    ValuesCollection() {
        super();
    }

    ValuesCollection(Collection copy) {
        super(copy);
    }

    public String toString() {
        return "VC:" + super.toString();
    }
}
