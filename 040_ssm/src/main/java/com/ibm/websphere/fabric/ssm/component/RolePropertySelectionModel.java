/*
 * Tapestry selection model over role types, labelled by name and valued by id.
 */
package com.ibm.websphere.fabric.ssm.component;

import com.galvofen.wsf.client.subscriber.RoleType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.tapestry.form.IPropertySelectionModel;

public class RolePropertySelectionModel implements IPropertySelectionModel {

    private List org;

    public RolePropertySelectionModel(Collection list) {
        this(new ArrayList(list));
    }

    public RolePropertySelectionModel(List list) {
        this.org = list;
    }

    private RoleType get(int i) {
        return (RoleType) org.get(i);
    }

    public String getLabel(int i) {
        return get(i).getName();
    }

    public Object getOption(int i) {
        return get(i);
    }

    public int getOptionCount() {
        return org.size();
    }

    public String getValue(int i) {
        return get(i).getId();
    }

    /**
     * Returns the submitted id unchanged, with no lookup, so the bound property receives an id
     * string even though getOption returns the RoleType itself.
     */
    public Object translateValue(String s) {
        return s;
    }
}
