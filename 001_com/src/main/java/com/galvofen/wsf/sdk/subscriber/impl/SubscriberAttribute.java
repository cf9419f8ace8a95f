/*
 * Pairs a value with the id of the resource it applies to, on top of the base fields. The mapper
 * fills both from WSubscriberAttribute.
 */
package com.galvofen.wsf.sdk.subscriber.impl;

import com.galvofen.wsf.sdk.BaseObject;
import com.galvofen.wsf.sdk.subscriber.ISubscriberAttribute;

/**
 * Implementation of ISubscriberAttribute.
 */
public class SubscriberAttribute extends BaseObject implements ISubscriberAttribute {
    /**
     * Either field may be null when the reply omits it, and nothing here checks the id against any
     * resource.
     */
    private String _resourceId;
    private String _value;

    public String getResourceId() {
        return _resourceId;
    }

    public void setResourceId(String resourceId) {
        _resourceId = resourceId;
    }

    public String getValue() {
        return _value;
    }

    public void setValue(String value) {
        _value = value;
    }
}
