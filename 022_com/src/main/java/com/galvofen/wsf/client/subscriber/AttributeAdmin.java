package com.galvofen.wsf.client.subscriber;

import com.galvofen.wsf.modelstore.adapter.AdapterObjectAdmin;

/**
 * Saves subscriber attributes (see {@link BaseSubscriberObject#newAttribute(String)}).
 */
public interface AttributeAdmin extends AdapterObjectAdmin {

    void saveAttribute(SubscriberAttribute attribute);
}
