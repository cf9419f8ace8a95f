/*
 * Adapts a list of FabricProject objects to Tapestry's IPropertySelectionModel for a drop-down.
 * Index i shows the project's name and submits its id, which is also the option value.
 * translateValue passes the submitted id string through unchanged.
 */
package com.galvofen.wsf.governance.portal.component;

import com.galvofen.wsf.client.governance.FabricProject;

import java.util.List;

import org.apache.tapestry.form.IPropertySelectionModel;

/**
 * Implementation of property selection Model
 */
public class ProjectPropertySelectionModel implements IPropertySelectionModel {

    /**
     * Kept by reference; each element must be a FabricProject, or get throws ClassCastException.
     */
    private List prj;

    public ProjectPropertySelectionModel(List fabricProjects) {
        this.prj = fabricProjects;
    }

    private FabricProject get(int i) {
        return (FabricProject) prj.get(i);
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
