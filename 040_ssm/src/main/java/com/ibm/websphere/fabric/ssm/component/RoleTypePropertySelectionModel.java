/*
 * Tapestry selection model over role types in which labels are names and values are ids, while
 * options and translated values are the RoleType objects themselves, so a bound property receives
 * RoleType instances.
 */
package com.ibm.websphere.fabric.ssm.component;

import com.galvofen.wsf.client.subscriber.RoleType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.form.IPropertySelectionModel;

public class RoleTypePropertySelectionModel implements IPropertySelectionModel {

    private List rts;

    public RoleTypePropertySelectionModel(Collection list) {
        this(new ArrayList(list));
    }

    public RoleTypePropertySelectionModel(List list) {
        this.rts = list;
    }

    private RoleType get(int i) {
        return (RoleType) rts.get(i);
    }

    public String getLabel(int i) {
        return get(i).getName();
    }

    public Object getOption(int i) {
        return get(i);
    }

    public int getOptionCount() {
        return rts.size();
    }

    public String getValue(int i) {
        return get(i).getId();
    }

    /**
     * Linear scan for the first role type whose id equals s; returns null when no id matches or
     * the list is empty.
     */
    public Object translateValue(String s) {
        Iterator iter = rts.iterator();
        while (iter.hasNext()) {
            RoleType obj = (RoleType) iter.next();
            if (obj.getId().equals(s)) {
                return obj;
            }
        }

        return null;
    }
}
