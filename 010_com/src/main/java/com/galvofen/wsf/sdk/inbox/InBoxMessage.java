package com.galvofen.wsf.sdk.inbox;

import java.util.Calendar;

/**
 * A message in a user's inbox, as the SDK's inbox service reads and writes it. The id is the
 * stored message's number as a string, unset until the message is stored.
 */
public interface InBoxMessage {

    String getId();

    void setId(String id);

    /**
     * @return the user (by id) whose inbox holds the message
     */
    String getUserId();

    void setUserId(String userId);

    String getFrom();

    void setFrom(String from);

    String getMessage();

    void setMessage(String message);

    /**
     * @return a link the message refers to, or null
     */
    String getHref();

    void setHref(String href);

    /**
     * @return the URI of the business service the message is about, or null
     */
    String getBizSvcUri();

    void setBizSvcUri(String bizSvcUri);

    Calendar getCreated();

    void setCreated(Calendar created);

    /**
     * @return true when the message reports an error
     */
    boolean isError();

    void setError(boolean error);
}
