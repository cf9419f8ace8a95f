/*
 * Builds a remote client proxy for each of four manager services from configured endpoint URLs and
 * hands them out through getters. The setters must run first. afterPropertiesSet then checks every
 * URL and creates all the proxies, so the getters return null until it has run. The timeout is
 * read only while the proxies are built, so changing it afterwards has no effect.
 */
package com.galvofen.wsf.sdk.remote;

import com.galvofen.wsf.sdk.inbox.remote.InBoxManagerService;
import com.galvofen.wsf.sdk.resource.remote.ResourceManagerService;
import com.galvofen.wsf.sdk.subscriber.remote.SubscriberManagerService;
import com.galvofen.wsf.sdk.subscription.remote.SubscriptionManagerService;

import java.net.MalformedURLException;

import org.soapfabric.client.Stub;
import org.soapfabric.client.proxy.ServiceProxyFactoryBean;
import org.soapfabric.client.support.StaticEndpointLocator;
import org.soapfabric.core.EndpointLocator;
import org.springframework.beans.factory.InitializingBean;

public class SdkConnector implements InitializingBean, ISdkConnector {
    private String _resUrl;
    private String _subUrl;
    private String _supUrl;
    private String _inBoxUrl;

    private ResourceManagerService _resMgrSvc;
    private SubscriberManagerService _subMgrSvc;
    private SubscriptionManagerService _supMgrSvc;
    private InBoxManagerService _inBoxMgrSvc;

    /**
     * Zero, the default, means the proxies keep their own timeout; any other value is applied to
     * all four proxies.
     */
    private long _timeout;

    public void setResourceUrl(String resourceUrl) {
        _resUrl = resourceUrl;
    }

    public void setSubscriberUrl(String subscriberUrl) {
        _subUrl = subscriberUrl;
    }

    public void setSubscriptionUrl(String subscriptionUrl) {
        _supUrl = subscriptionUrl;
    }

    public void setTimeout(long timeout) {
        _timeout = timeout;
    }

    public void setInBoxUrl(String inBoxUrl) {
        this._inBoxUrl = inBoxUrl;
    }

    /**
     * All four URL checks run before any proxy is created, so one missing URL leaves every service
     * null instead of a partly built set.
     */
    public void afterPropertiesSet() throws Exception {
        if (_resUrl == null) {
            throw new IllegalStateException("Resource url is null");
        }

        if (_subUrl == null) {
            throw new IllegalStateException("Subscriber url stub is null");
        }

        if (_supUrl == null) {
            throw new IllegalStateException("Subscription url is null");
        }

        if (_inBoxUrl == null) {
            throw new IllegalStateException("Inbox url is null");
        }

        _resMgrSvc = (ResourceManagerService) getProxy(ResourceManagerService.class, _resUrl);
        _subMgrSvc = (SubscriberManagerService) getProxy(SubscriberManagerService.class, _subUrl);
        _supMgrSvc = (SubscriptionManagerService) getProxy(SubscriptionManagerService.class, _supUrl);
        _inBoxMgrSvc = (InBoxManagerService) getProxy(InBoxManagerService.class, _inBoxUrl);
    }

    /**
     * Wraps the URL in a fixed endpoint locator and asks the proxy factory for a stub implementing
     * iface; callers cast the result to that same interface.
     */
    private Object getProxy(Class iface, String url) throws MalformedURLException {
        EndpointLocator locator = new StaticEndpointLocator(url);
        Stub proxy = ServiceProxyFactoryBean.getClientProxy(iface, locator);
        if (_timeout != 0) proxy.setTimeout(_timeout);
        return proxy;
    }

    public ResourceManagerService getResourceManagerService() {
        return _resMgrSvc;
    }

    public SubscriberManagerService getSubscriberManagerService() {
        return _subMgrSvc;
    }

    public SubscriptionManagerService getSubscriptionManagerService() {
        return _supMgrSvc;
    }

    public InBoxManagerService getInBoxManagerService() {
        return _inBoxMgrSvc;
    }
}
