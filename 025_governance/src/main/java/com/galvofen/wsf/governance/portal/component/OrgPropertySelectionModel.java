/*
 * Adapts a list of Organization objects to Tapestry's IPropertySelectionModel for a drop-down.
 * Index i shows the organization's name and submits its id, which is also the option value.
 * translateValue passes the submitted id string through unchanged.
 */
package com.galvofen.wsf.governance.portal.component;

import com.galvofen.wsf.client.subscriber.Organization;

import java.util.List;

import org.apache.tapestry.form.IPropertySelectionModel;

/**
 * Implementation of property selection Model
 */
public class OrgPropertySelectionModel implements IPropertySelectionModel {

    /**
     * Kept by reference; each element must be an Organization, or get throws ClassCastException.
     */
    private List org;

    public OrgPropertySelectionModel(List organization) {
        this.org = organization;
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

    public Object translateValue(String val) {
        return val;
    }
}
