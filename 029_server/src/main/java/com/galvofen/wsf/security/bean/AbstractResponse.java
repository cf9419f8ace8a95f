package com.galvofen.wsf.security.bean;

import java.io.Serializable;

/**
 * The security service's answer to a request. Status 1: done (for a login: the password is
 * right); 2: a login refused (unknown user, disabled user or wrong password); 0: the service
 * could not answer.
 */
public abstract class AbstractResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private int _status;

    public int getStatus() {
        return _status;
    }

    public void setStatus(int status) {
        _status = status;
    }

    public String toString() {
        return getClass().getName() + "(status=" + _status + ")";
    }
}
