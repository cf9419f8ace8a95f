package com.galvofen.wsf.governance.service.interfaces;

import com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument;
import com.galvofen.wsf.governance.support.beans.ChangeListDetail;
import com.galvofen.wsf.governance.support.beans.ChangeListQuery;
import com.galvofen.wsf.governance.support.beans.ChangeListSummary;

/**
 * IPublicationVisiblityService is a Publication/Visibility Eclipse Satellite needs to integrate to Governance Service
 * This service will operate on ChangeList objects sent in by the Satellite. The service looks for conflicts in the submission
 * and publishes the associated ChangeList objects to the Ontologies
 */
public interface IPublicationVisiblityService {
    /* Using the GovernanceId, submission summary is retrieved from Governance database*/
    public ChangeListSummary getChangeListSummary(ChangeListQuery changeListQuery);

    /* Using the GovernanceId, submission details is retrieved from Governance database*/
    public ChangeListDetail getChangeListDetail(ChangeListQuery changeListQuery);

    /* Forwards the submission with specified governance Id for publishing*/
    public ApplyChangeListResultDocument publishChangeList(ChangeListQuery changeListQuery );
    
    /* Rejects a ChangeList, passing in a reason for rejection.*/
    public void rejectChangeList(ChangeListQuery changeListQuery);
  
    /* Approves a ChangeList, setting the state to Approved */
    public void approveChangeList(ChangeListQuery changeListQuery);

    /* Calls the external CMS integration service and sends a new content document */    
    public void sendToExternalChangeManagment(ChangeListQuery changeListQuery) throws Exception;
   
}
