/*
 * Adapts a list of Namespace objects to Tapestry's IPropertySelectionModel for a drop-down. Each
 * index gives the namespace name as label and its id as both option and submitted value.
 * translateValue returns the submitted string as is, so the bound property receives an id string.
 */
package com.galvofen.wsf.governance.portal.component;

import com.galvofen.wsf.client.governance.Namespace;

import java.util.List;

import org.apache.tapestry.form.IPropertySelectionModel;

/**
 * Implementation of property selection Model
 */
public class NamespacePropertySelectionModel implements IPropertySelectionModel {

    /**
     * Kept by reference with no copy, so later changes to the list change the offered options.
     */
    private List prj;

    public NamespacePropertySelectionModel(List Namespaces) {
        this.prj = Namespaces;
    }

    private Namespace get(int i) {
        return (Namespace) prj.get(i);
    }

    public String getLabel(int i) {
        return get(i).getName();
    }

    public Object getOption(int i) {
        return get(i).getId();
    }

    public int getOptionCount() {
        return prj.size();
    }

    public String getValue(int i) {
        return get(i).getId();
    }

    public Object translateValue(String val) {
        return val;
    }
}
