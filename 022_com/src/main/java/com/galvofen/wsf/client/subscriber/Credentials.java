package com.galvofen.wsf.client.subscriber;

/**
 * The result of a successful login.
 */
public interface Credentials {

    /**
     * @return the user who logged in.
     */
    User getUser();
}
