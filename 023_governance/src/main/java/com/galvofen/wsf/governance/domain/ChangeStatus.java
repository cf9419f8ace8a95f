package com.galvofen.wsf.governance.domain;

import com.galvofen.wsf.governance.domain.base.BaseObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A class to represent a single status associated with a
 * ChangeSubmission.
 *
 */
public class ChangeStatus extends BaseObject {
    private StatusMaster status;               // => the status
    private ChangeSubmission changeSubmission;             // => the change submission target
    private Set changeApprovals;     // => an optional collection of approval instances
    private Set changeDocuments;    // => an optional collection of change documents

    /**
     * The status.
     * @return the status.
     */
    public StatusMaster getStatus() {
        return status;
    }

    /**
     * Set the status.
     * @param status the status.
     */
    public void setStatus(final StatusMaster status) {
        this.status = status;
    }

    /**
     * The change submission target.
     * @return the change submission target.
     */
    public ChangeSubmission getChangeSubmission() {
        return changeSubmission;
    }

    /**
     * Set the change submission target.
     * @param changeSubmission the change submission target.
     */
    public void setChangeSubmission(final ChangeSubmission changeSubmission) {
        this.changeSubmission = changeSubmission;
    }

    /**
     * Get an optional collection of approval instances.
     * @return an optional collection of approval instances.
     */
    public Set getChangeApprovals() {
        return changeApprovals;
    }

    /**
     * Replaces the whole set. Unlike addApprover, it does not point the members back at this
     * status.
     */
    public void setChangeApprovals(final Set changeApprovals) {
        this.changeApprovals = changeApprovals;
    }

    /**
     * Get an optional collection of change documents.
     * @return an optional collection of change documents.
     */
    public Set getChangeDocuments() {
        return changeDocuments;
    }

    /**
     * Set an optional collection of change documents.
     * @param changeDocuments an optional collection of change documents.
     */
    public void setChangeDocuments(final Set changeDocuments) {
        this.changeDocuments = changeDocuments;
    }
    
    /**
     * Points the document back at this status before adding it, and creates the set on first use
     * so add never meets a null set. Duplicates collapse as judged by equals and hashCode.
     */
    public void addDocument(final ChangeDocument changeDocument) {
        changeDocument.setChangeStatus(this);
        if (changeDocuments != null) {
            changeDocuments.add(changeDocument);
        } else {
            changeDocuments = new HashSet();
            changeDocuments.add(changeDocument);
        }
    }
    
    /**
     * Same pattern as addDocument, applied to approvals.
     */
    public void addApprover(final ChangeApproval approver) {
        approver.setChangeStatus(this);
        if (changeApprovals != null) {
            changeApprovals.add(approver);
        } else {
            changeApprovals = new HashSet();
            changeApprovals.add(approver);
        }
    }

    public ChangeApproval getLatestChangeApproval() {
        // The set must be non-null, because the ArrayList constructor throws on null and the set
        // stays null until the first addApprover. Copying into a list keeps the sort off the
        // stored set.
        final List caList = new ArrayList(getChangeApprovals());
        // Sorts descending by approval date, so element 0 is the latest; an empty set returns
        // null.
        Collections.sort(caList, ChangeApproval.getComparatorForApprovalDate(false));
        if (caList.size() > 0) {
            return (ChangeApproval)caList.get(0);
        } else {
            return null;
        }
    }
}
