/*
 * Adapts a list of OntologyContentPack objects to Tapestry's IPropertySelectionModel for a
 * drop-down. Index i shows the pack's name and submits its id, which is also the option value.
 * translateValue passes the submitted id string through unchanged.
 */
package com.galvofen.wsf.governance.portal.component;

import com.galvofen.wsf.client.governance.OntologyContentPack;

import java.util.List;

import org.apache.tapestry.form.IPropertySelectionModel;

/**
 * Implementation of property selection Model
 */
public class OcpPropertySelectionModel implements IPropertySelectionModel {

    /**
     * Kept by reference; each element must be an OntologyContentPack, or get throws
     * ClassCastException.
     */
    private List ocp;

    public OcpPropertySelectionModel(List ontologyContentPack) {
        this.ocp = ontologyContentPack;
    }

    private OntologyContentPack get(int i) {
        return (OntologyContentPack) ocp.get(i);
    }

    public String getLabel(int i) {
        return get(i).getName();
    }

    public Object getOption(int i) {
        return get(i).getId();
    }

    public int getOptionCount() {
        return ocp.size();
    }

    public String getValue(int i) {
        return get(i).getId();
    }

    public Object translateValue(String val) {
        return val;
    }
}
