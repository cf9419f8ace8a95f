/*
 * Declares the persistence operations for change submissions. It covers lookups by id, change list
 * sequence number, client id and extGovId; searches driven by QueryCriteria that return
 * submissions or TransactionHistoryDTO rows; saving; and two checks on a submission's catalog
 * publish failure, one giving a flag and one giving the result document.
 */
package com.galvofen.wsf.governance.domain.dao;

import com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument;
import com.galvofen.wsf.governance.domain.ChangeSubmission;
import com.galvofen.wsf.governance.domain.dto.TransactionHistoryDTO;

public interface IChangeSubmissionDAO {

    ChangeSubmission getChangeSubmissionForId(int id);

    ChangeSubmission getChangeSubmissionByChangeListSeq(int changelistSeqNum);

    ChangeSubmission getChangeSubmissionByClientId(String clientId);

    ChangeSubmission getChangeSubmissionStatusByDate(int transactions);

    void saveChangeSubmission(ChangeSubmission changeSubmission);

    TransactionHistoryDTO[] getChangeListTransactionHistory(QueryCriteria queryCriteria);

    ChangeSubmission[] getPublicationSearchChangeSubmisson(QueryCriteria query);

    ChangeSubmission getChangeSubmissionForExtGovId(String extGovId);

    boolean isCatalogPublishFailed(ChangeSubmission cs);

    ApplyChangeListResultDocument getCatalogPublishFailedDocument(ChangeSubmission cs);

}
