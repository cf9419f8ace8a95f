/*
 * Adapts a list of role types to a Tapestry selection model: each option shows the element's name
 * and submits its id, and a submitted id is mapped back to the matching element by a linear scan.
 * The Collection constructor copies its input into an ArrayList so that indexed access works.
 */
package com.ibm.websphere.fabric.ssm.component;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.client.subscriber.RoleType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.form.IPropertySelectionModel;

public class BaseClientPropertySelectionModel implements
        IPropertySelectionModel {

    private List bcs;

    public BaseClientPropertySelectionModel(Collection list) {
        this(new ArrayList(list));
    }

    public BaseClientPropertySelectionModel(List list) {
        this.bcs = list;
    }

    private RoleType get(int i) {
        return (RoleType) bcs.get(i);
    }

    public String getLabel(int i) {
        return get(i).getName();
    }

    public Object getOption(int i) {
        return get(i);
    }

    public int getOptionCount() {
        return bcs.size();
    }

    public String getValue(int i) {
        return get(i).getId();
    }

    /**
     * Returns the first element whose id equals s, or null when nothing matches or the list is
     * empty.
     */
    public Object translateValue(String s) {
        Iterator iter = bcs.iterator();
        while (iter.hasNext()) {
            BaseClientObject bco = (BaseClientObject) iter.next();
            if (bco.getId().equals(s)) {
                return bco;
            }
        }

        return null;
    }
}
