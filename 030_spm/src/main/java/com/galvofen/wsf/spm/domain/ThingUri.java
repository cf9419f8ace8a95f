package com.galvofen.wsf.spm.domain;

/**
 * A catalog thing (application suite, application, business service, channel, web service,
 * endpoint or organization) that invocations refer to: its URI under a short numeric id, one row
 * of spm_uri.
 */
public class ThingUri {

    private int id;

    private String uri;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String toString() {
        return "ThingUri " + id + ": " + uri;
    }
}
