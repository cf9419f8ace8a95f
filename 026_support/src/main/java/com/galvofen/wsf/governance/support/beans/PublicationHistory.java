/*
 * The one change list's history is filled field by field through the setters, with no checks.
 * changeListId stays 0 until set. The Date, the Status and the step array are held by reference,
 * so changing them after setting changes this history.
 */
package com.galvofen.wsf.governance.support.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * The history of one change list: who uploaded it and when, its final status and its steps.
 */
public class PublicationHistory implements Serializable {
	private String userId;
	private String shortDescription;
	private int changeListId;
	private Date changeListUploadDate;
	/**
	 * A Status object of its own; nothing here keeps it equal to the status of the last step in
	 * pubTransHistoryType.
	 */
	private Status finalStatus;
	/**
	 * Null until set; the steps keep whatever order the caller's array has.
	 */
	private PublicationHistoryType[] pubTransHistoryType;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public int getChangeListId() {
		return changeListId;
	}

	public void setChangeListId(int changeListId) {
		this.changeListId = changeListId;
	}

	public Date getChangeListUploadDate() {
		return changeListUploadDate;
	}

	public void setChangeListUploadDate(Date changeListUploadDate) {
		this.changeListUploadDate = changeListUploadDate;
	}

	public Status getFinalStatus() {
		return finalStatus;
	}

	public void setFinalStatus(Status finalStatus) {
		this.finalStatus = finalStatus;
	}

	public PublicationHistoryType[] getPubTransHistoryType() {
		return pubTransHistoryType;
	}

	public void setPubTransHistoryType(PublicationHistoryType[] pubTransHistoryType) {
		this.pubTransHistoryType = pubTransHistoryType;
	}
}
