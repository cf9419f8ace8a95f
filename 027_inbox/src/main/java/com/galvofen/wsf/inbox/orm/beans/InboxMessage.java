/*
 * Persistent inbox message bean holding the sender service URI, date, error flag and owner URI,
 * with inherited content from BaseMessageImpl.
 */
package com.galvofen.wsf.inbox.orm.beans;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class InboxMessage extends BaseMessageImpl {
    ///CLOVER:OFF
    private String bizSvcUri;
    private Date date;
    private boolean error;
    /**
     * The DAO's queries filter on this field by the name ownerUri, although its accessors are
     * named getOwner and setOwner.
     */
    private String ownerUri;

    public InboxMessage() {

    }

    public String getOwner() {
        return this.ownerUri;
    }

    public void setOwner(String uri) {
        this.ownerUri = uri;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date d) {
        this.date = d;
    }

    public boolean isError() {
        return this.error;
    }

    public void setError(boolean err) {
        this.error = err;
    }

    public String getBusinessService() {
        return this.bizSvcUri;
    }

    public void setBusinessService(String uri) {
        this.bizSvcUri = uri;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Builds the text from this object's fields by reflection.
        return ToStringBuilder.reflectionToString(this);
    }
    ///CLOVER:ON
}
