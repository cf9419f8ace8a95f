package com.galvofen.wsf.service.catalog;

import com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument;
import com.galvofen.wsf.changelist.schema.ChangeListDocument;

/**
 * Publishes a change list into the runtime catalog, as a document service.
 */
public interface ICatalogPublishService {

    /**
     * @param changeListDoc the change list to apply
     * @return the new catalog version, or the reasons the change list was not applied
     */
    ApplyChangeListResultDocument publish(ChangeListDocument changeListDoc);
}
