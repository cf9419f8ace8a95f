package com.galvofen.wsf.security.bean;

/**
 * The outcome of a login; on success the id of the user.
 */
public class LoginResponse extends AbstractResponse {
    private static final long serialVersionUID = 1L;

    private String _userId;

    public String getUserId() {
        return _userId;
    }

    public void setUserId(String userId) {
        _userId = userId;
    }

    public String toString() {
        return "LoginResponse(status=" + getStatus() + ", userId=" + _userId + ")";
    }
}
