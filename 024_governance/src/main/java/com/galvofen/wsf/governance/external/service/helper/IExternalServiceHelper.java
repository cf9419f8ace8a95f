package com.galvofen.wsf.governance.external.service.helper;

import com.galvofen.wsf.governance.schema.ChangeResultDocument;
import com.galvofen.wsf.governance.schema.ExternalChangeResultDocument;
import com.galvofen.wsf.governance.support.beans.ChangeListQuery;

/**
 * Sends change lists to an external governance system and records the results it returns.
 */
public interface IExternalServiceHelper {
    /**
     * Submit change list to external governance system
     */
    ExternalChangeResultDocument submitToExternalGovernance(ChangeListQuery changeListQuery) throws Exception;

    /**
     * Retrieves the status for a change list from external governance system
     */
    ExternalChangeResultDocument getExternalGovernanceStatus(ChangeListQuery changeListQuery);

    /**
     * Receives status for a change list from external governance system
     */
    ChangeResultDocument recieveExternalGovernanceStatus(ExternalChangeResultDocument externalChangeResult, String loggedInUserId);
}
