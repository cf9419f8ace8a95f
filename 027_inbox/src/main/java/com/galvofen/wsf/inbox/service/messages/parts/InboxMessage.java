package com.galvofen.wsf.inbox.service.messages.parts;

import java.util.Calendar;

/**
 * Represents an inbox message.
 */
public class InboxMessage implements Cloneable {


    private Calendar created;
    private String from;
    private String href;
    private String message;
    private String userId;
    /**
     * An int, so a message never given an id reads as 0.
     */
    private int id;
    private boolean error;
    private String bizSvcUri;
    

    /**
     * Construct an empty inbox message.
     */
    public InboxMessage() {
    }

    /**
     * Retrieve the date this message was originally created.
     * @return date and time message was created.
     */
    public Calendar getCreated() {
        return this.created;
    }

    /**
     * Set the creation date time.
     * @param creatd date and time message was created.
     */
    public void setCreated(Calendar creatd) {
        this.created = creatd;
    }

    /**
     * Who sent this message?
     * @return user ID
     */
    public String getFrom() {
        return from;
    }

    /**
     * Set the "from" field for this message.
     * @param frm user ID
     */
    public void setFrom(String frm) {
        from = frm;
    }

    /**
     * Get the uri (if any) related to this message.
     * @return href
     */
    public String getHref() {
        return this.href;
    }

    /**
     * Set an HREF related to this inbox message.
     * @param hrf a link related to this element.
     */
    public void setHref(String hrf) {
        this.href = hrf;
    }

    /**
     * Get the text message
     * @return message text
     */
    public String getMessage() {
        return this.message;
    }

    /**
     * Set the message text for this message element.
     * @param msg a string representing the text of this message.
     */
    public void setMessage(String msg) {
        this.message = msg;
    }

    /**
     * Get the user ID related to this message. Used to determine which user id's inbox
     * contains this element.
     * @return recipient user id.
     */
    public String getUserId() {
        return this.userId;
    }

    /**
     * Set user ID field.
     * @param usrId user ID to deliver this message to.
     */
    public void setUserId(String usrId) {
        this.userId = usrId;
    }

    /**
     * Get element ID.
     * @return an int identifying this element.
     */
    public int getId() {
        return this.id;
    }

    /**
     * Set the identifier for this inbox message.
     * @param ident integer representing this message.
     */
    public void setId(int ident) {
        this.id = ident;
    }

    /**
     * Is this message about an error?
     * @return true if this message is to notify the user of an error; false otherwise.
     */
    public boolean getError() {
        return error;
    }

    /**
     * Set this to reflect an error message or not.
     * @param err true if this message is about an error; false otherwise.
     */
    public void setError(boolean err) {
        error = err;
    }

    /**
     * Get the business service related to this message.
     * @return business service URI
     */
    public String getBizSvcUri() {
        return bizSvcUri;
    }

    /**
     * Set the business service uri for this message.
     * @param bizSvcUri uri of business service, or null
     */
    public void setBizSvcUri(String bizSvcUri) {
        this.bizSvcUri = bizSvcUri;
    }

    /**
     * Deep clone of an inbox message.
     * @return clone of this instance
     */
    public Object clone() {
        // The copy is made with the constructor, not from super.clone, so it is always a plain
        // InboxMessage even when called on a subclass.
        InboxMessage theClone = new InboxMessage();
        try {
            // This class implements Cloneable, so the call does not throw and the empty catch is
            // not reached from it.
            super.clone();
            // Calendar is mutable, so it is copied; a null date stays null in the clone.
            if (this.created != null) {
                theClone.created = (Calendar) this.created.clone();
            }
            // Strings are immutable and can be shared. Any new field must be copied here too, or
            // clones lose it.
            theClone.bizSvcUri = this.bizSvcUri;
            theClone.from = this.from;
            theClone.href = this.href;
            theClone.message = this.message;
            theClone.userId = this.userId;
            theClone.id = this.id;
            theClone.error = this.error;
        } catch (CloneNotSupportedException cnfe) {
        }
        return theClone;
    }

}
