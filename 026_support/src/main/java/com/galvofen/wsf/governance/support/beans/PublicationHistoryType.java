package com.galvofen.wsf.governance.support.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * One step of a change list's history: its status, when, and the document stored with it
 * (downloadId, 0 when none).
 */
public class PublicationHistoryType implements Serializable {
	private int changeListId;
	private int downloadId;
	private Status status;
	private Date transactionDate;

	public int getChangeListId() {
		return changeListId;
	}

	public void setChangeListId(int changeListId) {
		this.changeListId = changeListId;
	}

	public int getDownloadId() {
		return downloadId;
	}

	public void setDownloadId(int downloadId) {
		this.downloadId = downloadId;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public Date getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}
}
