/*
 * Gives callers a single object with one getter for each remote manager: resources, subscribers,
 * subscriptions and the inbox. Client code reaches every SDK operation through the returned
 * interfaces.
 */
package com.galvofen.wsf.sdk.remote;

import com.galvofen.wsf.sdk.inbox.remote.InBoxManagerService;
import com.galvofen.wsf.sdk.resource.remote.ResourceManagerService;
import com.galvofen.wsf.sdk.subscriber.remote.SubscriberManagerService;
import com.galvofen.wsf.sdk.subscription.remote.SubscriptionManagerService;

/**
 * Hands out the remote proxies of the SDK services.
 */
public interface ISdkConnector {

    public ResourceManagerService getResourceManagerService();

    public SubscriberManagerService getSubscriberManagerService();

    public SubscriptionManagerService getSubscriptionManagerService();

    public InBoxManagerService getInBoxManagerService();
}
