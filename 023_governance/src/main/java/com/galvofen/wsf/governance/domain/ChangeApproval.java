package com.galvofen.wsf.governance.domain;

import com.galvofen.wsf.governance.domain.base.BaseObject;

import java.util.Comparator;
import java.util.Date;

/**
 * A class to capture information about a single approval attempt for a
 * particular ChangeStatus instance.
 *
 */
public class ChangeApproval extends BaseObject {
    /**
     * Set by ChangeStatus.addApprover, which also puts this approval into that status's set.
     * Calling setChangeStatus directly does not.
     */
    private ChangeStatus changeStatus;  // => change status for whom this approval was approving
    private Date approvalDate;          // => the date on which this approval attempt was made
    private String approvedBy;         // => who approved
    private String approvalText;       // => status-specific approval message
    private String approvalComments;   // => reviewer's comments

    /**
     * The change status for whom this approval was approving.
     * @return the change status for whom this approval was approving.
     */
    public ChangeStatus getChangeStatus() {
        return changeStatus;
    }

    /**
     * Set the change status for whom this approval was approving.
     * @param changeStatus the change status for whom this approval was approving.
     */
    public void setChangeStatus(ChangeStatus changeStatus) {
        this.changeStatus = changeStatus;
    }

    /**
     * The date on which this approval attempt was made.
     * @return the date on which this approval attempt was made. 
     */
    public Date getApprovalDate() {
        return approvalDate;
    }

    /**
     * Set the date on which this approval attempt was made.
     * @param approvalDate the date on which this approval attempt was made. 
     */
    public void setApprovalDate(Date approvalDate) {
        this.approvalDate = approvalDate;
    }

    /**
     * The name of the person or system that approved this change.
     * @return the name of the person or system that approved this change.
     */
    public String getApprovedBy() {
        return approvedBy;
    }

    /**
     * Set the name of the person or system that approved this change.
     * @param approvedBy the name of the person or system that approved this change.
     */
    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    /**
     * A status-specific approval message.
     * @return a status-specific approval message.
     */
    public String getApprovalText() {
        return approvalText;
    }

    /**
     * Set the status-specific approval message.
     * @param approvalText the status-specific approval message.
     */
    public void setApprovalText(String approvalText) {
        this.approvalText = approvalText;
    }

    /**
     * The reviewer's comments.
     * @return the reviewer's comments.
     */
    public String getApprovalComments() {
        return approvalComments;
    }

    /**
     * Set the reviewer's comments.
     * @param approvalComments the reviewer's comments.
     */
    public void setApprovalComments(String approvalComments) {
        this.approvalComments = approvalComments;
    }
    
    /**
     * Returns a comparator to compare approvals by approval date in either ascending
     * or descending order. Using this this comparator, calling java.util.Collections.sort()
     * would sort a collection of approvals by date.
     * @param ascending whether to sort in ascending or descending order.
     * @return a comparator used for comparing approvals on date.
     */
    
    public static Comparator getComparatorForApprovalDate(final boolean ascending) {
        // This is a raw Comparator, so both arguments must be ChangeApproval instances or the
        // casts throw ClassCastException. Both approval dates must also be non-null, or compareTo
        // throws NullPointerException.
        return new Comparator() {
            public int compare(final Object arg1, final Object arg2) {
                final ChangeApproval ca1 = (ChangeApproval)arg1;
                final ChangeApproval ca2 = (ChangeApproval)arg2;
                if (ascending) {
                    // Equal dates compare as 0, so Collections.sort, being stable, keeps such
                    // approvals in their input order.
                    return ca1.getApprovalDate().compareTo(ca2.getApprovalDate());
                } else {
                    // Descending swaps the operands rather than negating the result, so the latest
                    // date sorts first. ChangeStatus.getLatestChangeApproval relies on this when
                    // it takes element 0.
                    return ca2.getApprovalDate().compareTo(ca1.getApprovalDate());
                }
            }
        };
    }
}
