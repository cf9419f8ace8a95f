/*
 * Holds an inbox message's fields as plain values, with no checks in any setter.
 * AbstractInBoxService.toObject creates one and fills every field from the XML form. fromObject
 * reads the fields back and leaves out any that are null.
 */
package com.galvofen.wsf.sdk.inbox.impl;

import com.galvofen.wsf.sdk.inbox.InBoxMessage;

import java.util.Calendar;

/**
 * Plain bean of an SDK inbox message.
 */
public class InBoxMessageImpl implements InBoxMessage {

    private String _id;
    private String _userId;
    private String _from;
    private String _message;
    private String _href;
    private String _bizSvcUri;
    /**
     * The setter stores the caller's Calendar itself rather than a copy, so later changes to that
     * Calendar show through getCreated.
     */
    private Calendar _created;
    /**
     * Being a primitive, the flag can't be unset: it starts false, and fromObject always writes
     * it.
     */
    private boolean _error;

    public String getId() {
        return _id;
    }

    public void setId(String id) {
        _id = id;
    }

    public String getUserId() {
        return _userId;
    }

    public void setUserId(String userId) {
        _userId = userId;
    }

    public String getFrom() {
        return _from;
    }

    public void setFrom(String from) {
        _from = from;
    }

    public String getMessage() {
        return _message;
    }

    public void setMessage(String message) {
        _message = message;
    }

    public String getHref() {
        return _href;
    }

    public void setHref(String href) {
        _href = href;
    }

    public String getBizSvcUri() {
        return _bizSvcUri;
    }

    public void setBizSvcUri(String bizSvcUri) {
        _bizSvcUri = bizSvcUri;
    }

    public Calendar getCreated() {
        return _created;
    }

    public void setCreated(Calendar created) {
        _created = created;
    }

    public boolean isError() {
        return _error;
    }

    public void setError(boolean error) {
        _error = error;
    }
}
