package com.galvofen.wsf.sdk.subscriber;

import com.galvofen.wsf.sdk.IBaseObject;

/**
 * A value a subscriber holds for one resource.
 */
public interface ISubscriberAttribute extends IBaseObject {

    public String getResourceId();

    public String getValue();
}
