package com.galvofen.wsf.governance.domain;

import com.galvofen.wsf.governance.domain.base.BaseObject;

/**
 * A class to capture a single top-level entity that, when PUBLISHED, needs to have a
 * status set on it. These are entities explicitly submitted with the ChangeSubmission.
 *
 */
public class ChangeToplevelElement extends BaseObject {
    /**
     * Set by ChangeSubmission.addTopLevelElement, which also adds this element to that
     * submission's set. Calling setChangeSubmission alone leaves that set unchanged.
     */
    private ChangeSubmission changeSubmission;   //  => change submission event with which this element is associated
    /**
     * Stored as given; nothing in this class parses or checks the URI form.
     */
    private String individualUri;            // => the URI for the individual entity changing
    private String typeUri;                  // => the  top-level type URI for the type under change
    /**
     * A primitive, so an element never given a value reads as false.
     */
    private boolean lockedAtSubmit;          // => whether this element should be locked

    /**
     * The change submission event with which this element is associated.
     * @return the change submission event with which this element is associated.
     */
    public ChangeSubmission getChangeSubmission() {
        return changeSubmission;
    }

    /**
     * Set the change submission event with which this element is associated.
     * @param changeSubmission the change submission event with which this element is associated.
     */
    public void setChangeSubmission(final ChangeSubmission changeSubmission) {
        this.changeSubmission = changeSubmission;
    }

    /**
     * The URI for the individual entity changing.
     * @return the URI for the individual entity changing.
     */
    public String getIndividualUri() {
        return individualUri;
    }

    /**
     * Set the URI for the individual entity changing.
     * @param individualUri the URI for the individual entity changing.
     */
    public void setIndividualUri(final String individualUri) {
        this.individualUri = individualUri;
    }

    /**
     * Return the top-level type URI for the type under change.
     * @return the top-level type URI for the type under change.
     */
    public String getTypeUri() {
        return typeUri;
    }

    /**
     * Set the top-level type URI for the type under change.
     * @param typeUri the top-level type URI for the type under change.
     */
    public void setTypeUri(final String typeUri) {
        this.typeUri = typeUri;
    }

    /**
     * Return whether this element should be locked at the time the change submission was made.
     * @return whether this element should be locked at the time the change submission was made.
     */
    public boolean isLockedAtSubmit() {
        return lockedAtSubmit;
    }

    /**
     * Set whether this element should be locked at the time the change submission was made.
     * @param lockedAtSubmit whether this element should be locked at the time the change submission was made.
     */
    public void setLockedAtSubmit(final boolean lockedAtSubmit) {
        this.lockedAtSubmit = lockedAtSubmit;
    }
}
