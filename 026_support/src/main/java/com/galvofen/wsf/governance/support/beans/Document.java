package com.galvofen.wsf.governance.support.beans;

import java.io.Serializable;

/**
 * A stored document of a change list (its content and content type) and the user who asks for
 * it; documentId -1 when there is none.
 */
public class Document implements Serializable {
	private int documentId;
	private String documentName;
	private String documentType;
	private String contentType;
	private byte[] document;
	private String userId;

	public int getDocumentId() {
		return documentId;
	}

	public void setDocumentId(int documentId) {
		this.documentId = documentId;
	}

	public String getDocumentName() {
		return documentName;
	}

	public void setDocumentName(String documentName) {
		this.documentName = documentName;
	}

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public byte[] getDocument() {
		return document;
	}

	public void setDocument(byte[] document) {
		this.document = document;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
