package com.galvofen.wsf.governance.support.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * The search a portal page or a service call makes for change lists: one change list by id, or those
 * in some statuses, submitted in a date range, by submitters of a last name, within a range of
 * records; and who asks.
 */
public class ChangeListQuery implements Serializable {
	private int changeListId;
	private int changeListQueryID;
	private String userId;
	private String userName;
	private String assemblerLastName;
	private String startIndex;
	private String endIndex;
	private Date publishedFromDate;
	private Date publishedToDate;
	private String[] statuses;

	public int getChangeListId() {
		return changeListId;
	}

	public void setChangeListId(int changeListId) {
		this.changeListId = changeListId;
	}

	public int getChangeListQueryID() {
		return changeListQueryID;
	}

	public void setChangeListQueryID(int changeListQueryID) {
		this.changeListQueryID = changeListQueryID;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getAssemblerLastName() {
		return assemblerLastName;
	}

	public void setAssemblerLastName(String assemblerLastName) {
		this.assemblerLastName = assemblerLastName;
	}

	public String getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(String startIndex) {
		this.startIndex = startIndex;
	}

	public String getEndIndex() {
		return endIndex;
	}

	public void setEndIndex(String endIndex) {
		this.endIndex = endIndex;
	}

	public Date getPublishedFromDate() {
		return publishedFromDate;
	}

	public void setPublishedFromDate(Date publishedFromDate) {
		this.publishedFromDate = publishedFromDate;
	}

	public Date getPublishedToDate() {
		return publishedToDate;
	}

	public void setPublishedToDate(Date publishedToDate) {
		this.publishedToDate = publishedToDate;
	}

	public String[] getStatuses() {
		return statuses;
	}

	public void setStatuses(String[] statuses) {
		this.statuses = statuses;
	}
}
