package com.galvofen.wsf.governance.service.interfaces;

import com.galvofen.wsf.governance.support.beans.ChangeListQuery;
import com.galvofen.wsf.governance.support.beans.PublicationHistory;
import com.galvofen.wsf.governance.support.beans.TransactionHistory;

/**
 * History of the submitted change lists and of the states each one went through.
 */
public interface ITransactionHistoryService {

    /* Submissions matching the query's assembler, dates, statuses and id, one row each */
    public TransactionHistory getTransactionHistory(ChangeListQuery changeListQuery);

    /* Every status the change list with the query's id went through, oldest first */
    public PublicationHistory getTransactionPublicationHistory(ChangeListQuery changeListQuery);
}
