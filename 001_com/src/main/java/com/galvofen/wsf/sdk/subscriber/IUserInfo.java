package com.galvofen.wsf.sdk.subscriber;

/**
 * A user in summary form: the member fields and the login state.
 */
public interface IUserInfo extends IMember {

    public String getUserName();

    public boolean isPasswordTemporary();

    public boolean isDisabled();
}
