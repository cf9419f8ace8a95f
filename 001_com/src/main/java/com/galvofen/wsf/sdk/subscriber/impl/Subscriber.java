/*
 * Keeps a subscriber's attributes in a set. newSubscriberAttribute adds empty attributes, and the
 * getters return either all of them or only those for one resource id, as arrays.
 */
package com.galvofen.wsf.sdk.subscriber.impl;

import com.galvofen.wsf.sdk.BaseObject;
import com.galvofen.wsf.sdk.subscriber.ISubscriber;
import com.galvofen.wsf.sdk.subscriber.ISubscriberAttribute;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class Subscriber extends BaseObject implements ISubscriber {
	private Set _attribute = new HashSet();

	public ISubscriberAttribute[] getAttributes() {
		return (ISubscriberAttribute[])_attribute.toArray(
				new SubscriberAttribute[_attribute.size()]);
	}

    public SubscriberAttribute newSubscriberAttribute() {
        SubscriberAttribute sub = new SubscriberAttribute();
        _attribute.add(sub);
        return sub;
    }

	public ISubscriberAttribute[] getAttributes(String resourceId) {
		Set subset = new HashSet();
		for (Iterator it = _attribute.iterator(); it.hasNext();) {
			SubscriberAttribute sub = (SubscriberAttribute)it.next();
			// equals is called on each stored attribute's resource id, so an attribute with a null
			// resource id throws NullPointerException, while a null argument simply matches
			// nothing.
			if (sub.getResourceId().equals(resourceId))
				subset.add(sub);
		}
		return (ISubscriberAttribute[])subset.toArray(new SubscriberAttribute[subset.size()]);
	}

}
