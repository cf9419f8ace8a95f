package com.galvofen.wsf.security.bean;

/**
 * Asks the id of the user with a user name.
 */
public class UserInfoRequest extends AbstractRequest {
    private static final long serialVersionUID = 1L;

    private String _username;

    public UserInfoRequest(String username) {
        _username = username;
    }

    public String getUsername() {
        return _username;
    }

    public String toString() {
        return "UserInfoRequest(username=" + _username + ")";
    }
}
