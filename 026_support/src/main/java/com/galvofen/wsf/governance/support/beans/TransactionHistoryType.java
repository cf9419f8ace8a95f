package com.galvofen.wsf.governance.support.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable record of one change submission. The int ids and the count start at 0 and error
 * starts false until set, so a stored 0 cannot be told apart from an unset value.
 */
public class TransactionHistoryType implements Serializable{
	private Date submittedDate;
	private int changeSubmissionId;
	private Date acknowledgedDate;
	private int noOfTopLevelElement;
	private boolean error;
	private int downloadId;
	private int changeListId;
	private String userId;
	
	/**
	 * @return Returns the acknowledgedDate.
	 */
	public Date getAcknowledgedDate() {
		return acknowledgedDate;
	}
	/**
	 * @param acknowledgedDate The acknowledgedDate to set.
	 */
	public void setAcknowledgedDate(Date acknowledgedDate) {
		this.acknowledgedDate = acknowledgedDate;
	}
	/**
	 * @return Returns the downloadId.
	 */
	public int getDownloadId() {
		return downloadId;
	}
	/**
	 * @param downloadId The downloadId to set.
	 */
	public void setDownloadId(int downloadId) {
		this.downloadId = downloadId;
	}
	/**
	 * @return Returns the error.
	 */
	public boolean isError() {
		return error;
	}
	/**
	 * @param error The error to set.
	 */
	public void setError(boolean error) {
		this.error = error;
	}
	/**
	 * @return Returns the noOfTopLevelElement.
	 */
	public int getNoOfTopLevelElement() {
		return noOfTopLevelElement;
	}
	/**
	 * @param noOfElment The noOfTopLevelElement to set.
	 */
	public void setNoOfTopLevelElement(int noOfElment) {
		this.noOfTopLevelElement = noOfElment;
	}
	/**
	 * @return Returns the submittedDate.
	 */
	public Date getSubmittedDate() {
		return submittedDate;
	}
	/**
	 * @param submmittedDate The submittedDate to set.
	 */
	public void setSubmittedDate(Date submmittedDate) {
		this.submittedDate = submmittedDate;
	}
	/**
	 * @return Returns the changeSubmissionId.
	 */
	public int getChangeSubmissionId() {
		return changeSubmissionId;
	}
	/**
	 * @param changeSubmissonId The changeSubmissionId to set.
	 */
	public void setChangeSubmissionId(int changeSubmissonId) {
		this.changeSubmissionId = changeSubmissonId;
	}
	/**
	 * @return Returns the changeListId.
	 */
	public int getChangeListId() {
		return changeListId;
	}
	/**
	 * @param listId The changeListId to set.
	 */
	public void setChangeListId(int listId) {
		this.changeListId = listId;
	}
	/**
	 * @return Returns the userId.
	 */
	public String getUserId() {
		return userId;
	}
	/**
	 * @param userId The userId to set.
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	/**
	 * Only the ids and dates appear here; userId, error and noOfTopLevelElement are left out of
	 * the text.
	 */
	public String toString(){
		return "[TransactionHistoryType: "+
				" downloadId="+downloadId+
				" submittedDate="+submittedDate+
				" changeSubmissonId="+changeSubmissionId+
				" changeListId="+changeListId+
				" acknowledgedDate="+acknowledgedDate+"]";
	}
}
