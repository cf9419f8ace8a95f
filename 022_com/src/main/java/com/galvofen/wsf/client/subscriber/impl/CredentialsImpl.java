/*
 * Holds the user given at construction and returns that same user from getUser; the field is
 * final, so it never changes.
 */
package com.galvofen.wsf.client.subscriber.impl;

import com.galvofen.wsf.client.subscriber.Credentials;
import com.galvofen.wsf.client.subscriber.User;

/**
 * Credentials of a user who logged in.
 */
public class CredentialsImpl implements Credentials {

    private final User _user;

    public CredentialsImpl(User user) {
        _user = user;
    }

    public User getUser() {
        return _user;
    }
}
