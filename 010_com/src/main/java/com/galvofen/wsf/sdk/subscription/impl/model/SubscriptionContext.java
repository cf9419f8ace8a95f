/*
 * Wraps another Context: reads and writes are handed to it, and expand adds catalog details for a
 * subscription. expand reads the subscription id property from the wrapped context and loads that
 * subscription. It then writes the string ids of the related suite, application, service, channel,
 * organization, role and user back into the wrapped context. Since the wrapper's property getters
 * read the wrapped context, callers of the wrapper see the expanded values. expand must run after
 * the subscription property is set; without that property, nothing is written.
 */
package com.galvofen.wsf.sdk.subscription.impl.model;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.ContextDocument;
import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.engine.context.remote.ContextManagerServiceSupport;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.enrollment.IEnrollment;
import com.galvofen.wsf.model.enrollment.ISubscription;
import com.galvofen.wsf.model.service.ISubscribableService;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.LoadThingOperation;
import com.galvofen.wsf.support.uri.URIs;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A specialized Context that loads details from the catalog for a provided subscription.
 */
final class SubscriptionContext extends Context {

    private final Log logger = LogFactory.getLog(getClass());

    /**
     * All context state lives in this wrapped context; the wrapper holds only this reference and
     * the session used for loading.
     */
    private final Context _context;
    private InstanceAccess _session;

    public SubscriptionContext(Context context, InstanceAccess session) {
        _context = context;
        _session = session;
    }

    public void expand() throws InvalidContextException {
        expandContext(_context);
    }

    public String getContextIdentifier() {
        return _context.getContextIdentifier();
    }


    public long getTimestamp() {
        return _context.getTimestamp();
    }


    public long getTimeout() {
        return _context.getTimeout();
    }


    public Context getParentContext() {
        return _context.getParentContext();
    }


    public int getChildContextCount() {
        return _context.getChildContextCount();
    }


    public Context getChildContextAt(int index) {
        return _context.getChildContextAt(index);
    }


    public Set getPropertyNameSet() {
        return _context.getPropertyNameSet();
    }


    public Object getObjectProperty(String propKey) {
        return _context.getObjectProperty(propKey);
    }


    public void setObjectProperty(String propKey, Object propValue) {
        _context.setObjectProperty(propKey, propValue);
    }

    /**
     * Passes this wrapper rather than the wrapped context, so the document is built through the
     * overridden getters.
     */
    public ContextDocument toContextDocument() {
        return ContextManagerServiceSupport.toContextDocument(this);
    }

    private Context expandContext(Context ctx) throws InvalidContextException {
        // This is the same property key that GrantedServicesComputation sets before calling
        // expand.
        String subscriptionId = ctx.getStringProperty("http://www.zalrodex.com/context/subscription");
        if (null != subscriptionId) {
            writeContextSubscriptionDetails(subscriptionId, ctx);
        }
        return ctx;
    }


    private void writeContextSubscriptionDetails(final String subscriptionId, final Context ctx) throws InvalidContextException {
        debug("Expanding subscription details for subscription ",subscriptionId);

        // A null from the load is turned into an InvalidContextException by the next call, before
        // any property is written.
        final ISubscription subscription = loadSubscription(subscriptionId);
        ensureSubscriptionExists(subscription, ctx);

        final IEnrollment enrollment = subscription.getSubscribedEnrollment();
        final ISubscribableService businessService = enrollment.getEnrolledService();

        // The suite is reached through the service's parent application, and each property stores
        // only the related object's id.
        writeContextProperty(ctx, "http://www.zalrodex.com/2005/10/catalog/service#ApplicationSuite", businessService.getParentApplication().getParentSuite());
        writeContextProperty(ctx, "http://www.zalrodex.com/2005/10/catalog/service#Application", businessService.getParentApplication());
        writeContextProperty(ctx, "http://www.zalrodex.com/2005/10/catalog/service#SubscribableService", businessService);
        // The channel, role and user come from the subscription, while the organization comes from
        // the enrollment.
        writeContextProperty(ctx, "http://www.zalrodex.com/2005/10/catalog/service#Channel", subscription.getSubscribedChannel());

        writeContextProperty(ctx, "http://www.zalrodex.com/2005/10/catalog/subscriber#Organization", enrollment.getEnrolledOrganization());
        writeContextProperty(ctx, "http://www.zalrodex.com/2005/10/catalog/subscriber#Role", subscription.getSubscribedRole());
        writeContextProperty(ctx, "http://www.zalrodex.com/2005/10/catalog/subscriber#User", subscription.getSubscribedUser());

        debug("Expanded subscription details to ",ctx," for subscription ",subscriptionId);
    }

    private ISubscription loadSubscription(final String id) {
        final LoadThingOperation op = _session.createLoadOperation(URIs.create(id));
        op.setMustExist(true);
        return (ISubscription) op.load();
    }

    private void ensureSubscriptionExists(final Object subscription, final Context ctx) throws InvalidContextException {
        if (null == subscription) {
            throw new InvalidContextException(ctx,
                    "Unknown subscription id in context");
        }
    }


    private void writeContextProperty(final Context ctx, final String name, final IThing thing) {
        // Stores the id as a string property, so the context holds catalog identifiers rather than
        // model objects.
        ctx.setStringProperty(name, thing.getId());
    }

    private void debug(final String msg, final Object obj) {
        // Null for the second pair means only the first message and value are logged.
        debug(msg, obj, null, null);
    }

    private void debug(
            final String msg, final Object obj,
            final String msg2, final Object obj2
            ) {
        // The message is built only when debug is enabled. Each non-null value is wrapped in
        // single quotes, so a message with subscription s1 ends in 's1'.
        if (logger.isDebugEnabled()) {
            final StringBuffer buf = new StringBuffer();
            buf.append(msg);
            if (obj != null) {
                buf.append("'").append(obj).append("'");
            }

            if (msg2 != null) {
                buf.append(msg2);
            }

            if (obj2 != null) {
                buf.append("'").append(obj2).append("'");
            }

            // Hands the StringBuffer itself to the logger, which formats the object.
            logger.debug(buf);
        }
    }
}
