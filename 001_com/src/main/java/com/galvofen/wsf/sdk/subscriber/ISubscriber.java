package com.galvofen.wsf.sdk.subscriber;

import com.galvofen.wsf.sdk.IBaseObject;

/**
 * A subscriber (user, group, organization or role) and the attributes recorded for it.
 */
public interface ISubscriber extends IBaseObject {

    public ISubscriberAttribute[] getAttributes();

    /**
     * The attributes recorded for the given resource.
     */
    public ISubscriberAttribute[] getAttributes(String resourceId);
}
