package com.galvofen.wsf.governance.domain;

import com.galvofen.wsf.governance.domain.base.BaseObject;

import java.util.Date;

/**
 * A class to capture a single attempt to send a change submission to an external governance system.
 *
 */
public class ExternalSubmission extends BaseObject {
    /**
     * Set by ChangeSubmission.addExternalSubmission, which also adds this instance to that
     * submission's set. Calling the setter alone does not.
     */
    private ChangeSubmission changeSubmission;          // => the associated change submission instance
    /**
     * One string holds the whole list. This class stores and returns it as given and neither
     * splits nor checks it.
     */
    private String externalFilesIds;           // => a serialized list of the ids for where the change file
                                                    //    information was stored in the external system
    private Date requestDate;                    // => the date/time the external submission was made

    /**
     * Get the associated change submission instance.
     * @return the associated change submission instance.
     */
    public ChangeSubmission getChangeSubmission() {
        return changeSubmission;
    }

    /**
     * Set the associated change submission instance.
     * @param changeSubmission the associated change submission instance.
     */
    public void setChangeSubmission(final ChangeSubmission changeSubmission) {
        this.changeSubmission = changeSubmission;
    }

    /**
     * a serialized list of the ids for where the change file information was stored in the external system.
     * @return a serialized list of the ids for where the change file information was stored in the external system.
     */
    public String getExternalFilesIds() {
        return externalFilesIds;
    }

    /**
     * <p>Set the serialized list of the ids for where the change file
     * information was stored in the external system.</p>
     * @param externalFilesIds a serialized list of the ids for where the change file
     * information was stored in the external system.
     */
    public void setExternalFilesIds(final String externalFilesIds) {
        this.externalFilesIds = externalFilesIds;
    }

    /**
     * The date/time the external submission was made.
     * @return the date/time the external submission was made.
     */
    public Date getRequestDate() {
        return requestDate;
    }

    /**
     * Set the date/time the external submission was made.
     * @param requestDate the date/time the external submission was made.
     */
    public void setRequestDate(final Date requestDate) {
        this.requestDate = requestDate;
    }
}
