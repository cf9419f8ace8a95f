package com.galvofen.wsf.governance.support.beans;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

/**
 * Serializable summary of one change list. The setters store the given Date objects as-is, without
 * copying, so later changes to a passed Date also show up here.
 */
public class ChangeListSummaryType implements Serializable{
	private Date publishedDate;
	
	private String publisherApprover;
	private Status status;
	private String shortDescription;
	private String detailedDescription;
	private String comments;
	private int changeListId;
	private String basedOnCatalogVersion;
	private String externalGovernanceId;
	private Date dateCreated;
	
	public String getShortDescription() {
		return shortDescription;
	}
	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}
	public Date getPublishedDate() {
		return publishedDate;
	}
	public void setPublishedDate(Date publishedDate) {
		this.publishedDate = publishedDate;
	}
	public Status getStatus() {
		return status;
	}
	public void setStatus(Status status) {
		this.status = status;
	}
	public String getDetailedDescription() {
		return detailedDescription;
	}
	public void setDetailedDescription(String detailedDescription) {
		this.detailedDescription = detailedDescription;
	}
	/**
	 * @return Returns the publisherApprover.
	 */
	public String getPublisherApprover() {
		return publisherApprover;
	}
	/**
	 * @param publisherApprover The publisherApprover to set.
	 */
	public void setPublisherApprover(String publisherApprover) {
		this.publisherApprover = publisherApprover;
	}
	/**
	 * @return Returns the changeListId.
	 */
	public int getChangeListId() {
		return changeListId;
	}
	/**
	 * @param changeListId The changeListId to set.
	 */
	public void setChangeListId(int changeListId) {
		this.changeListId = changeListId;
	}
	
	/**
	 * @return Returns the comments.
	 */
	public String getComments() {
		return comments;
	}
	/**
	 * @param comments The comments to set.
	 */
	public void setComments(String comments) {
		this.comments = comments;
	}
	/**
	 * @return Returns the basedOnCatalogVersion.
	 */
	public String getBasedOnCatalogVersion() {
		return basedOnCatalogVersion;
	}
	/**
	 * @param basedOnCatalogVersion The basedOnCatalogVersion to set.
	 */
	public void setBasedOnCatalogVersion(String basedOnCatalogVersion) {
		this.basedOnCatalogVersion = basedOnCatalogVersion;
	}
	/**
	 * @return Returns the externalGovernanceId.
	 */
	public String getExternalGovernanceId() {
		return externalGovernanceId;
	}
	/**
	 * @param externalGovernanceId The externalGovernanceId to set.
	 */
	public void setExternalGovernanceId(String externalGovernanceId) {
		this.externalGovernanceId = externalGovernanceId;
	}
	public Date getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	/**
	 * Compare changes by creation time. If equal, then sort by published date.
	 * Sort order is based on parameter.
	 * @param ascending - if true, order by ascending date created. Else, descending date created.
	 * @return the constructed Comparator
	 */
	public static Comparator getComparatorForCreationOrder(final boolean ascending) {
		// Raw Comparator that only works on ChangeListSummaryType; any other element fails the
		// cast with ClassCastException. Every compared item must have non-null dateCreated and
		// publishedDate, or compare throws NullPointerException.
		Comparator comparator = new Comparator() {
			
			public int compare(Object o1, Object o2) {
				ChangeListSummaryType clst1 = (ChangeListSummaryType)o1;
				ChangeListSummaryType clst2 = (ChangeListSummaryType)o2;
				// Descending order swaps the operands instead of negating the result, so the
				// published-date tie-break is reversed as well.
				if (ascending) {
					int val = clst1.getDateCreated().compareTo(clst2.getDateCreated());
					// publishedDate is consulted only when the two creation dates are equal.
					return  val != 0 ? val : clst1.getPublishedDate().compareTo(clst2.getPublishedDate());
				} else {
					int val = clst2.getDateCreated().compareTo(clst1.getDateCreated());
					return  val != 0 ? val : clst2.getPublishedDate().compareTo(clst1.getPublishedDate());
				}
			}
		};
		return comparator;
	}
	
	/**
	 * status must be set before this is called, since getLabelForType is invoked on it directly.
	 */
	public String toString() {

		final StringBuffer sb = new StringBuffer();
		
		sb.append("ChangeListSummaryType: [");
		sb.append( "status=[" + status.getLabelForType() + "]");
		sb.append( "publisherApprover=[" + publisherApprover + "]");
		sb.append( "publishedDate=[" + publishedDate + "]");
		sb.append( "dateCreated=[" + dateCreated + "]");
		sb.append("]");
		
		return sb.toString();
	}
}
