/*
 * Records one submission event for a change, with its descriptive fields and three child
 * collections: change statuses, top-level elements and external submissions. Each add method first
 * points the child back at this submission and then puts it in the matching set, creating a
 * HashSet while the set is still null, so both sides of the link agree. The two getLatest methods
 * sort a copy of a child set with the inherited date-created comparator and return the first
 * element.
 */
package com.galvofen.wsf.governance.domain;

import com.galvofen.wsf.governance.domain.base.BaseObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A class to capture a particular top-level submission event targeted at a change for an individual entity.
 *
 */
public class ChangeSubmission extends BaseObject {
    private String requestId;
    private String catalogVersion;
    private String submittedBy;
    private Date submissionDate;
    private Date commitDate;
    private String shortDescription;
    private String longDescription;
    private String externalGovId;

    /**
     * Starts null and stays null until addChangeStatuses or the protected setter fills it;
     * getLatestChangeStatus needs it non-null, because new ArrayList(null) throws
     * NullPointerException.
     */
    private Set changeStatuses;

    private Set topLevelElements;
    private Set externalSubmissions;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(final String requestId) {
        this.requestId = requestId;
    }

    public String getCatalogVersion() {
        return catalogVersion;
    }

    public void setCatalogVersion(final String catalogVersion) {
        this.catalogVersion = catalogVersion;
    }

    public String getSubmittedBy() {
        return submittedBy;
    }

    public void setSubmittedBy(final String submittedBy) {
        this.submittedBy = submittedBy;
    }

    public Date getSubmissionDate() {
        return submissionDate;
    }

    public void setSubmissionDate(final Date submissionDate) {
        this.submissionDate = submissionDate;
    }

    public Date getCommitDate() {
        return commitDate;
    }

    public void setCommitDate(final Date commitDate) {
        this.commitDate = commitDate;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(final String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(final String longDescription) {
        this.longDescription = longDescription;
    }

    public Set getChangeStatuses() {
        return changeStatuses;
    }

    /**
     * Protected, so only subclasses and classes in this package can replace the whole set; other
     * callers go through addChangeStatuses, which also sets the back reference.
     */
    protected void setChangeStatuses(final Set changeStatuses) {
        this.changeStatuses = changeStatuses;
    }
    
    /**
     * The back reference is set before the add, so a null argument fails with NullPointerException
     * on that first call and nothing is added.
     */
    public void addChangeStatuses(final ChangeStatus changeStatus) {
        changeStatus.setChangeSubmission(this);
        if (changeStatuses != null) {
            changeStatuses.add(changeStatus);
        } else {
            // Runs on the first add only, so a submission that never had a status keeps a null set
            // rather than an empty one.
            changeStatuses = new HashSet();
            changeStatuses.add(changeStatus);
        }
    }

    public Set getTopLevelElements() {
        return topLevelElements;
    }

    public void setTopLevelElements(final Set topLevelElements) {
        this.topLevelElements = topLevelElements;
    }

    /**
     * Same pattern as addChangeStatuses: link the element to this submission, then add it,
     * creating the set on first use.
     */
    public void addTopLevelElement(final ChangeToplevelElement topLevelElement) {
        topLevelElement.setChangeSubmission(this);
        if (topLevelElements != null) {
            topLevelElements.add(topLevelElement);
        } else {
            topLevelElements = new HashSet();
            topLevelElements.add(topLevelElement);
        }
    }

    public String getExternalGovId() {
        return externalGovId;
    }

    public void setExternalGovId(final String externalGovId) {
        this.externalGovId = externalGovId;
    }

    public Set getExternalSubmissions() {
        return externalSubmissions;
    }

    /**
     * Protected like setChangeStatuses; addExternalSubmission is the public way to add an entry.
     */
    protected void setExternalSubmissions(final Set externalSubmissions) {
        this.externalSubmissions = externalSubmissions;
    }

    public void addExternalSubmission(final ExternalSubmission externalSub) {
        externalSub.setChangeSubmission(this);
        if (externalSubmissions != null) {
            externalSubmissions.add(externalSub);
        } else {
            externalSubmissions = new HashSet();
            externalSubmissions.add(externalSub);
        }
    }

    /**
     * Return the latest change status set.
     * @return the latest change status set.
     */
    public ChangeStatus getLatestChangeStatus() {
        // Sorting a copy leaves the stored set untouched; the comparator comes from BaseObject and
        // is built with false, and the element that sorts first is returned as the latest.
        final List csList = new ArrayList(getChangeStatuses());
        Collections.sort(csList, getComparatorForDateCreated(false));
        // An empty but non-null set returns null rather than throwing.
        if (csList.size() > 0) {
            return (ChangeStatus)csList.get(0);
        } else {
            return null;
        }
    }

    public ExternalSubmission getLatestExternalSubmission() {
        // Same steps as getLatestChangeStatus, over external submissions: the set must be
        // non-null, and an empty set returns null.
        final List esList = new ArrayList(getExternalSubmissions());
        Collections.sort(esList, getComparatorForDateCreated(false));
        if (esList.size() > 0) {
            return (ExternalSubmission)esList.get(0);
        } else {
            return null;
        }
    }
}
