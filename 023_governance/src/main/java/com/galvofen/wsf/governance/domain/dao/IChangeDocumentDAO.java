/*
 * Declares change document lookups by id, owning submission or type, and a save; the history query
 * uses the submission lookup to find download ids.
 */
package com.galvofen.wsf.governance.domain.dao;

import com.galvofen.wsf.governance.domain.ChangeDocument;

public interface IChangeDocumentDAO {

    ChangeDocument getChangeDocumentForId(int changeDocumentId);

    ChangeDocument getChangeDocumentByChangeSubmissionId(int changeSubmissionId);

    ChangeDocument getChangeDocumentForType(String documentType);

    void saveChangeDocument(ChangeDocument changeDocument);
}
