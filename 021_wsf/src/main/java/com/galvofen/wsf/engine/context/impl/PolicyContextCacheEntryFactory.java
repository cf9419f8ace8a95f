package com.galvofen.wsf.engine.context.impl;

import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.engine.dao.SubscriptionView;
import com.galvofen.wsf.engine.dao.WebServiceView;
import com.galvofen.wsf.model.enrollment.IEnrollment;
import com.galvofen.wsf.model.enrollment.ISubscription;
import com.galvofen.wsf.model.service.IApplication;
import com.galvofen.wsf.model.service.IApplicationSuite;
import com.galvofen.wsf.model.service.IChannel;
import com.galvofen.wsf.model.service.ISubscribableService;
import com.galvofen.wsf.model.service.IWebService;
import com.galvofen.wsf.model.subscriber.IOrganization;
import com.galvofen.wsf.model.subscriber.IRole;
import com.galvofen.wsf.model.subscriber.IUser;
import com.galvofen.wsf.support.cache.CacheEntryFactory;
import com.galvofen.wsf.support.qname.QNameUtils;

import java.io.Serializable;

/**
 * Builds cache entries holding a copy of a context enriched with the subscribed
 * resource data (service, application, suite, user, role, organization,
 * channel and web service identifiers).
 */
public class PolicyContextCacheEntryFactory implements CacheEntryFactory {

    private SubscriptionView _subscriptionView;
    private WebServiceView _webServiceView;

    /**
 * A Cache Key which knows its hashCode and compares the context properties captured by its ContextKey. (We are simply
 * caching the fact that the contexts are valid, not the data).
 */
    public static class Key implements Serializable {
        /** SUID for serialization. */
        private static final long serialVersionUID = 3222418933055514626L;

        /* _contextRef is not part of the hashcode */
        private final ContextImpl _contextRef;
        /**
         * Equality and hash rest only on this snapshot. The context reference is used to build the
         * entry.
         */
        private final ContextKey _key;

        /**
         * Creates a new SubscriptionCacheKey object.
         *
         * @param ctx ContextImpl
         * @throws InvalidContextException if the context key cannot be created.
         */
        public Key(ContextImpl ctx) throws InvalidContextException {
            // The context is held by reference, so createEntry reads its state at the first cache
            // miss, not the snapshot taken here.
            this._contextRef = ctx;
            this._key = new ContextKey(ctx);
        }

        private String getSubscriptionId() {
            return _contextRef.getStringProperty("http://www.zalrodex.com/context/subscription");
        }

        private String getServiceInterface() {
            return _contextRef.getStringProperty("http://www.zalrodex.com/context/interface");
        }

        /* _contextRef is not part of the hashcode */
        private ContextImpl getContextRef() {
            return _contextRef;
        }

        /**
         * @see java.lang.Object#equals(java.lang.Object)
         * @param obj Object
         * @return boolean
         */
        public boolean equals(Object obj) {
            if (obj instanceof Key) {
                Key k = (Key) obj;
                return k._key.equals(this._key);
            }
            else {
                return false;
            }
        }

        /**
         * @see java.lang.Object#hashCode()
         * @return int
         */
        public int hashCode() {
            return this._key.hashCode();
        }

        /**
         * @return String.
         */
        public String toString() {
            return (new StringBuffer()).append("SubscriptionCacheKey[hashCode=").append(this.hashCode()).append(
                    "; context=").append(getContextRef()).append("]").toString();
        }
    }

    public PolicyContextCacheEntryFactory() {
    }

    /**
     * @see com.galvofen.wsf.support.cache.CacheEntryFactory#createEntry(java.io.Serializable)
     * @param key
     * @return Serializable
     * @throws Exception
     */
    public Serializable createEntry(Serializable key) throws Exception {
        Key k = (Key)key;
        ContextImpl ctx = new ContextImpl();
        // These lines copy the identity fields. The properties map is copied; the parent is the
        // same object as in the source context.
        ctx.setContextIdentifier(k.getContextRef().getContextIdentifier());
        ctx.setTimeout(k.getContextRef().getTimeout());
        ctx.setTimestamp(k.getContextRef().getTimestamp());
        ctx.setProperties(new java.util.HashMap(k.getContextRef().getProperties()));
        ctx.setParentContext(k.getContextRef().getParentContext());

        // The subscription lookup is skipped when the property is absent or holds the literal
        // string "null". The web service lookup below still runs.
        if (k.getSubscriptionId() != null && !"null".equals(k.getSubscriptionId())) {
            ISubscription subscription = _subscriptionView.loadSubscription(k.getSubscriptionId());
            IEnrollment enrollment = subscription.getSubscribedEnrollment();

            // Each helper adds a property only for the parts that are non-null.
            buildResourceContext(ctx, enrollment.getEnrolledService());
            buildUserContext(ctx, subscription);
            buildOrgContext(ctx, enrollment.getEnrolledOrganization());
            buildChannelContext(ctx, subscription);
        }
        // This needs setWebServiceView to have been called; it runs for every key.
        buildWebServiceContext(ctx, k.getServiceInterface());

        return ctx;
    }

    /**
     * The views are injected through setters and must be set before the first createEntry.
     */
    public void setSubscriptionView(SubscriptionView subscriptionView) {
        _subscriptionView = subscriptionView;
    }

    public void setWebServiceView(WebServiceView webServiceView) {
        _webServiceView = webServiceView;
    }

    private void buildResourceContext(ContextImpl ctx, ISubscribableService service) {
        if(service != null) {
            ctx.setStringProperty("http://www.zalrodex.com/2005/10/catalog/service#SubscribableService",
                    service.getId());
            IApplication app = service.getParentApplication();
            if(service.getParentApplication() != null) {
                ctx.setStringProperty("http://www.zalrodex.com/2005/10/catalog/service#Application", app.getId());
                // The suite is recorded only when the service has a parent application.
                IApplicationSuite suite = app.getParentSuite();
                if(suite != null) {
                    ctx.setStringProperty("http://www.zalrodex.com/2005/10/catalog/service#ApplicationSuite",
                            suite.getId());
                }
            }
        }
    }

    private void buildUserContext(ContextImpl ctx, ISubscription s) {
        IUser user = s.getSubscribedUser();
        IRole role = s.getSubscribedRole();

        if(user != null) {
            ctx.setStringProperty("http://www.zalrodex.com/2005/10/catalog/subscriber#User", user.getId());
        }
        if(role != null) {
            ctx.setStringProperty("http://www.zalrodex.com/2005/10/catalog/subscriber#Role", role.getId());
        }
    }


    private void buildOrgContext(ContextImpl ctx, IOrganization org) {
        if(org != null) {
            ctx.setStringProperty("http://www.zalrodex.com/2005/10/catalog/subscriber#Organization", org.getId());
        }
    }

    private void buildChannelContext(ContextImpl ctx, ISubscription s) {
        IChannel channel = s.getSubscribedChannel();
        if(channel != null) {
            ctx.setStringProperty("http://www.zalrodex.com/2005/10/catalog/service#Channel", channel.getId());
        }
    }

    private void buildWebServiceContext(ContextImpl ctx, String serviceInterface) {
        // The interface property string is converted to a QName for the lookup. When no web
        // service matches, no property is added.
        IWebService service = _webServiceView.findWebServiceForInterface(QNameUtils.toQName(serviceInterface));
        if(service != null) {
            ctx.setStringProperty("http://www.zalrodex.com/2005/10/catalog/service#WebService", service.getId());
        }
    }
}
