package com.galvofen.fabric.catalogstore.impl;

import com.galvofen.framework.model.changes.ModelChanges;

/**
 * A set of model changes to be applied to a catalog, as published from a change list.
 */
public class CatalogChanges {

    private ModelChanges _modelChanges;

    public CatalogChanges(ModelChanges modelChanges) {
        _modelChanges = modelChanges;
    }

    public ModelChanges getModelChanges() {
        return _modelChanges;
    }

    public void setModelChanges(ModelChanges modelChanges) {
        _modelChanges = modelChanges;
    }
}
