/*
 * Declares how document masters are loaded by id or by name with an external flag, and how they
 * are saved.
 */
package com.galvofen.wsf.governance.domain.dao;

import com.galvofen.wsf.governance.domain.DocumentMaster;

public interface IDocumentMasterDAO {
	DocumentMaster getDocumentMasterForId(int documentId);
	DocumentMaster getDocumentByName(String name, boolean external);
	void saveDocument(DocumentMaster document);
}
