/*
 * Holds one row of change list transaction history: the submission and commit dates, the user, the
 * change submission id, a top-level element count, a download id and an error flag. The
 * constructor fills the first five of these. downloadId and error keep their defaults of 0 and
 * false until their setters are called.
 */
package com.galvofen.wsf.governance.domain.dto;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class TransactionHistoryDTO {
	private Date submissionDate;
	private Date commitDate;
	private String userId;
	private int changeSubmissionId;
	private int downloadId;
	private int topLevelElements;
	private boolean error;

	/**
	 * count is unboxed to int when it is passed to setTopLevelElements, so a null count throws
	 * NullPointerException.
	 */
	public TransactionHistoryDTO(final int changeSubmissionId, Date submissDate, Date commDate,
			String uid, Integer count){
		setChangeSubmissionId(changeSubmissionId);
		setCommitDate(commDate);
		setSubmissionDate(submissDate);
		setUserId(uid);
		setTopLevelElements(count);
	}

	public int getChangeSubmissonId() {
		return changeSubmissionId;
	}

	public void setChangeSubmissionId(int changeSubmissonId) {
		this.changeSubmissionId = changeSubmissonId;
	}

	public Date getCommitDate() {
		return commitDate;
	}

	public void setCommitDate(Date commitDate) {
		this.commitDate = commitDate;
	}

	public int getDownloadId() {
		return downloadId;
	}

	public void setDownloadId(int downloadId) {
		this.downloadId = downloadId;
	}

	public Date getSubmissionDate() {
		return submissionDate;
	}

	public void setSubmissionDate(Date submissionDate) {
		this.submissionDate = submissionDate;
	}

	public int getTopLevelElements() {
		return topLevelElements;
	}

	public void setTopLevelElements(int topLevelElements) {
		this.topLevelElements = topLevelElements;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the error
	 */
	public boolean isError() {
		return error;
	}

	/**
	 * @param error the error to set
	 */
	public void setError(boolean error) {
		this.error = error;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Reflection prints every field, including unset ones such as downloadId=0.
		return ToStringBuilder.reflectionToString(this);
	}
}
