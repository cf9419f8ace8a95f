package com.galvofen.wsf.security.bean;

/**
 * Asks the role types of the roles a user holds.
 */
public class UserRolesRequest extends AbstractRequest {
    private static final long serialVersionUID = 1L;

    private String _userId;

    public UserRolesRequest(String userId) {
        _userId = userId;
    }

    public String getUserId() {
        return _userId;
    }

    public String toString() {
        return "UserRolesRequest(userId=" + _userId + ")";
    }
}
