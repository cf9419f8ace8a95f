package com.galvofen.wsf.governance.service.interfaces;

import com.galvofen.wsf.governance.schema.ChangeListQueryDocument;
import com.galvofen.wsf.governance.schema.ChangeRequestDocument;
import com.galvofen.wsf.governance.schema.ExternalChangeResultDocument;

/**
 * The web service of the external change management system, called document-literal over SOAP.
 */
public interface IExternalService {

    /* Hands a change list to the external system; the result carries the request id it assigned */
    public ExternalChangeResultDocument submitToExternalGovernance(ChangeRequestDocument changeRequestDocument) throws Exception;

    /* Approver decisions and documents of the request id in the query since its submission date */
    public ExternalChangeResultDocument getExternalGovernanceStatus(ChangeListQueryDocument changeListQueryDocument) throws Exception;
}
