/*
 * Plain mutable search criteria with a getter and setter per field and no checks, so any
 * combination, including all nulls, can be set. Arrays, lists and dates are stored and returned by
 * reference, so a caller that changes them afterwards changes the criteria too. toString prints
 * every field on one line; for example, status {"X","Y"} with no dates gives "status=[X, Y],
 * published=null..null, ...".
 */
package com.galvofen.wsf.governance.domain.dao;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The search of change submissions by status types, submission dates, submitters and id, with
 * the range of records to return (start and end index, as numbers in strings).
 */
public class QueryCriteria {
    /**
     * Null until set; toString turns it into a list so its elements print, not the array
     * reference.
     */
    private String[] status;
    private Date publishedFromDate;
    private Date publishedToDate;
    /**
     * Raw List, so its element type is not checked here.
     */
    private List assemblerId;
    private String assemblerLastName;
    /**
     * An int defaults to 0, so the criteria mean "any submission" until an id is set.
     */
    private int changeListQueryID;
    /**
     * Both record indexes are kept as strings and never parsed here; a non-numeric value passes
     * through unchanged.
     */
    private String startRecordIndex;
    private String endRecordIndex;

    public String[] getStatus() {
        return status;
    }

    public void setStatus(String[] status) {
        this.status = status;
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

    /**
     * The user ids of the submitters searched for.
     */
    public List getAssemblerId() {
        return assemblerId;
    }

    public void setAssemblerId(List assemblerId) {
        this.assemblerId = assemblerId;
    }

    public String getAssemblerLastName() {
        return assemblerLastName;
    }

    public void setAssemblerLastName(String assemblerLastName) {
        this.assemblerLastName = assemblerLastName;
    }

    /**
     * The id of the one submission searched for; 0 for any.
     */
    public int getChangeListQueryID() {
        return changeListQueryID;
    }

    public void setChangeListQueryID(int changeListQueryID) {
        this.changeListQueryID = changeListQueryID;
    }

    public String getStartRecordIndex() {
        return startRecordIndex;
    }

    public void setStartRecordIndex(String startRecordIndex) {
        this.startRecordIndex = startRecordIndex;
    }

    public String getEndRecordIndex() {
        return endRecordIndex;
    }

    public void setEndRecordIndex(String endRecordIndex) {
        this.endRecordIndex = endRecordIndex;
    }

    /**
     * Null fields print as "null"; a null status array prints as "status=null" instead of failing.
     */
    public String toString() {
        return "status=" + (status == null ? null : Arrays.asList(status))
                + ", published=" + publishedFromDate + ".." + publishedToDate
                + ", assemblerId=" + assemblerId + ", assemblerLastName=" + assemblerLastName
                + ", id=" + changeListQueryID + ", records=" + startRecordIndex + ".." + endRecordIndex;
    }
}
