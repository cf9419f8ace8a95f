package com.galvofen.wsf.client.subscriber.impl;

import com.galvofen.wsf.client.subscriber.AttributeAdmin;
import com.galvofen.wsf.client.subscriber.SubscriberAttribute;

public class AttributeAdminImpl extends BaseSubscriberAdminImpl implements AttributeAdmin {

    /**
     * An attribute without a namespace takes the instance namespace of the attribute class.
     */
    public void saveAttribute(SubscriberAttribute attribute) {
        checkAssert(attribute != null, "Attribute cannot be null");
        save(attribute);
    }
}
