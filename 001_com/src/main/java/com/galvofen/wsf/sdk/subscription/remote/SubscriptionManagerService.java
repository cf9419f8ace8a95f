package com.galvofen.wsf.sdk.subscription.remote;

import com.galvofen.wsf.schema.sdk.subscription.GrantedServicesRequestDocument;
import com.galvofen.wsf.schema.sdk.subscription.GrantedServicesResponseDocument;
import com.galvofen.wsf.schema.sdk.subscription.SubscribeRequestDocument;
import com.galvofen.wsf.schema.sdk.subscription.SubscribeResponseDocument;
import com.galvofen.wsf.schema.sdk.subscription.UnsubscribeRequestDocument;
import com.galvofen.wsf.schema.sdk.subscription.UnsubscribeResponseDocument;
import com.galvofen.wsf.sdk.subscription.SubscriptionException;

/**
 * Remote document-in, document-out subscription operations. SdkConnector builds the proxy for
 * this interface from the subscription URL.
 */
public interface SubscriptionManagerService {

    /**
     * The business services the user is granted, with the channels and actions of each.
     */
    public GrantedServicesResponseDocument getGrantedServices(GrantedServicesRequestDocument request)
            throws SubscriptionException;

    /**
     * Subscribes the user to the enrollment.
     */
    public SubscribeResponseDocument subscribe(SubscribeRequestDocument request) throws SubscriptionException;

    public UnsubscribeResponseDocument unsubscribe(UnsubscribeRequestDocument request) throws SubscriptionException;
}
