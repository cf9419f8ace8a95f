package com.galvofen.wsf.inbox.orm.beans;

/**
 * The stored fields every message has: its number (0 until stored), sender, text and a link to
 * the document it is about.
 */
public class BaseMessageImpl {
    ///CLOVER:OFF
    private int id;
    private String from;
    private String message;
    private String documentUrl;

    public int getId() {
        return this.id;
    }

    public void setId(int i) {
        this.id = i;
    }

    public String getFrom() {
        return this.from;
    }

    public void setFrom(String f) {
        this.from = f;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String m) {
        this.message = m;
    }

    public String getDocumentUrl() {
        return this.documentUrl;
    }

    public void setDocumentUrl(String url) {
        this.documentUrl = url;
    }
    ///CLOVER:ON
}
