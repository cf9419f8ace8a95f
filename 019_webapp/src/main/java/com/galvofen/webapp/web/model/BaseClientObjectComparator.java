/*
 * Orders client objects by name without regard to case, so "alpha" sorts before "Beta"; passing a
 * null element throws IllegalArgumentException.
 */
package com.galvofen.webapp.web.model;

import com.galvofen.wsf.client.BaseClientObject;

import java.util.Comparator;

public class BaseClientObjectComparator implements Comparator {

    public int compare(Object o1, Object o2) {
        BaseClientObject bco1 = (BaseClientObject) o1;
        BaseClientObject bco2 = (BaseClientObject) o2;
        if(o1 == null || o2 == null) throw new IllegalArgumentException("At least one element is null.");
        return bco1.getName().compareToIgnoreCase(bco2.getName());
    }

}
