package com.galvofen.wsf.sdk.subscriber;

/**
 * A role that members play and organizations provide.
 */
public interface IRole extends ISubscriber {

    public boolean isAdministrator();
}
