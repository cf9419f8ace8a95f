package com.galvofen.wsf.governance.domain;

import com.galvofen.wsf.governance.domain.base.BaseObject;

/**
 * One status a change list can be in: its type (a StatusType value such as "Approved"), the
 * sub type that tells why, the label shown for the type, and whether the status comes from the
 * external change-management system. The rows are seeded by MasterDataLoader.
 */
public class StatusMaster extends BaseObject {
    private String type;            // => one of the StatusType values
    private String subType;         // => the reason within the type, or null
    private String labelForType;    // => the label shown for the type
    private String description;     // => the text sent with the status
    private boolean externalStatus; // => whether the external change-management system sets it

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(final String subType) {
        this.subType = subType;
    }

    public String getLabelForType() {
        return labelForType;
    }

    public void setLabelForType(final String labelForType) {
        this.labelForType = labelForType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public boolean isExternalStatus() {
        return externalStatus;
    }

    public void setExternalStatus(final boolean externalStatus) {
        this.externalStatus = externalStatus;
    }
}
