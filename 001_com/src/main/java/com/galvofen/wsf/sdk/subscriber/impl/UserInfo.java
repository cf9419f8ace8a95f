/*
 * Adds login state to the member fields: a user name and two flags.
 */
package com.galvofen.wsf.sdk.subscriber.impl;

import com.galvofen.wsf.sdk.subscriber.IUserInfo;

/**
 * Implementation of IUserInfo.
 */
public class UserInfo extends Member implements IUserInfo {
    private String _userName;
    /**
     * Both flags are primitives, so an unset flag reads as false rather than unknown. The mapper
     * copies them from the reply in both setUserInfo and setUser.
     */
    private boolean _passwordTemporary;
    private boolean _disabled;

    public String getUserName() {
        return _userName;
    }

    public void setUserName(String userName) {
        _userName = userName;
    }

    public boolean isPasswordTemporary() {
        return _passwordTemporary;
    }

    public void setPasswordTemporary(boolean passwordTemporary) {
        _passwordTemporary = passwordTemporary;
    }

    public boolean isDisabled() {
        return _disabled;
    }

    public void setDisabled(boolean disabled) {
        _disabled = disabled;
    }
}
