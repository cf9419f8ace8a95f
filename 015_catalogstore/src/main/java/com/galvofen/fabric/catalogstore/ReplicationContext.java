package com.galvofen.fabric.catalogstore;

import java.util.Date;

/**
 * What a replica tells its master when it polls for changes.
 */
public class ReplicationContext {

    private long _clientVersion;
    private String _cookie;
    private String _projectId;
    private Date _lastChecked;

    /**
     * @return the catalog version the replica is at
     */
    public long getClientVersion() {
        return _clientVersion;
    }

    public void setClientVersion(long clientVersion) {
        _clientVersion = clientVersion;
    }

    /**
     * @return the cookie the master returned on the previous poll, or null
     */
    public String getCookie() {
        return _cookie;
    }

    public void setCookie(String cookie) {
        _cookie = cookie;
    }

    public String getProjectId() {
        return _projectId;
    }

    public void setProjectId(String projectId) {
        _projectId = projectId;
    }

    public Date getLastChecked() {
        return _lastChecked;
    }

    public void setLastChecked(Date lastChecked) {
        _lastChecked = lastChecked;
    }
}
