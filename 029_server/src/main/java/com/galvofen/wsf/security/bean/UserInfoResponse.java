package com.galvofen.wsf.security.bean;

/**
 * The id of the user asked for; none when no user has that name.
 */
public class UserInfoResponse extends AbstractResponse {
    private static final long serialVersionUID = 1L;

    private String _userId;

    public String getUserId() {
        return _userId;
    }

    public void setUserId(String userId) {
        _userId = userId;
    }

    public String toString() {
        return "UserInfoResponse(status=" + getStatus() + ", userId=" + _userId + ")";
    }
}
