package com.galvofen.wsf.governance.service.interfaces;

import com.galvofen.wsf.changelist.schema.ChangeListDocument;
import com.galvofen.wsf.governance.schema.ChangeListQueryByClientIdDocument;
import com.galvofen.wsf.governance.schema.ChangeListQueryDocument;
import com.galvofen.wsf.governance.schema.ChangeListStatusDocument;
import com.galvofen.wsf.governance.schema.RecallChangeListDocument;
import com.galvofen.wsf.governance.schema.SubmissionResultDocument;

/**
 * Service the modelling client submits change lists to for governance, and asks or recalls their
 * state with.
 */
public interface IChangeListService {

    /* Stores a submitted change list for governance and answers its assigned id and status */
    public SubmissionResultDocument publishChangeList(ChangeListDocument changeListDocument);

    /* Latest status of the change list with the governance id of the query */
    public ChangeListStatusDocument getChangeListStatus(ChangeListQueryDocument changeListQueryDocument);

    /* Latest status of the change list with the client's request id */
    public ChangeListStatusDocument getChangeListStatusByClientId(ChangeListQueryByClientIdDocument changeListQueryByClientId);

    /* Withdraws a change list not yet approved or published */
    public ChangeListStatusDocument recallChangeList(RecallChangeListDocument recallChangeListDocument);
}
