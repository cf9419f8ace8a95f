/*
 * Tapestry selection model over organizations in which both the option and the translated value
 * are the organization's id, so a form bound to it collects id strings rather than Organization
 * objects; labels are the names.
 */
package com.ibm.websphere.fabric.ssm.component;

import com.galvofen.wsf.client.subscriber.Organization;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.form.IPropertySelectionModel;

public class OrgPropertySelectionModel implements IPropertySelectionModel {
    private List org;

    public OrgPropertySelectionModel(Collection list) {
        this(new ArrayList(list));
    }

    public OrgPropertySelectionModel(List list) {
        this.org = list;
    }

    private Organization get(int i) {
        return (Organization) org.get(i);
    }

    public String getLabel(int i) {
        return get(i).getName();
    }

    public Object getOption(int i) {
        return get(i).getId();
    }

    public int getOptionCount() {
        return org.size();
    }

    public String getValue(int i) {
        return get(i).getId();
    }

    /**
     * Returns the id of the first organization whose id equals s, or null if none matches, so
     * unknown ids are dropped.
     */
    public Object translateValue(String s) {
        Iterator iter = org.iterator();
        while (iter.hasNext()) {
            Organization o = (Organization) iter.next();
            if (o.getId().equals(s)) {
                return o.getId();
            }
        }

        return null;
    }
}
