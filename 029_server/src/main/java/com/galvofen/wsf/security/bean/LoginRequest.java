package com.galvofen.wsf.security.bean;

/**
 * Checks a user name and password.
 */
public class LoginRequest extends AbstractRequest {
    private static final long serialVersionUID = 1L;

    private String _username;
    private String _password;

    public LoginRequest(String username, String password) {
        _username = username;
        _password = password;
    }

    public String getUsername() {
        return _username;
    }

    public String getPassword() {
        return _password;
    }

    /**
     * Names the user only: the password stays out of the service's log.
     */
    public String toString() {
        return "LoginRequest(username=" + _username + ")";
    }
}
