/*
 * Builds CatalogChanges from a ChangeListDocument in one step: a ChangeListToModelChangesConverter
 * turns the document into ModelChanges, and those are wrapped as the changes to apply to a
 * catalog.
 */
package com.galvofen.fabric.catalogstore.transform;

import com.galvofen.fabric.catalogstore.impl.CatalogChanges;
import com.galvofen.wsf.changelist.schema.ChangeListDocument;

/**
 * Converts ChangeLists into CatalogChanges, to be applied to a catalog.
 */
public class ChangeListToCatalogChangesConverter {

    private final ChangeListToModelChangesConverter _modelChangesConverter =
            new ChangeListToModelChangesConverter();

    public ChangeListToCatalogChangesConverter() {
    }

    public CatalogChanges converToCatalogChanges(ChangeListDocument cld) {
        return new CatalogChanges(_modelChangesConverter.convertToModelChanges(cld));
    }
}
