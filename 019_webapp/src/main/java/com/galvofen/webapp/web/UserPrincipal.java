package com.galvofen.webapp.web;

import com.galvofen.wsf.client.subscriber.User;

import java.io.Serializable;

/**
 * The user of a visit, kept in the session by the id of its catalog user; the user itself is
 * read again from the catalog when needed.
 */
public class UserPrincipal implements Serializable {

    private final String _userId;

    public UserPrincipal(User user) {
        _userId = user.getId();
    }

    public String getUserId() {
        return _userId;
    }

    public String toString() {
        return _userId;
    }
}
