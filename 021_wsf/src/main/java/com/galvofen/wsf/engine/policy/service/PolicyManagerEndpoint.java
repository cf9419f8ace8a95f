/*
 * Serves policy requests by converting XML request documents to engine objects, delegating to the
 * policy manager and converting the results back. For each context in a build request it converts
 * the context, adds ids taken from any subscription the context refers to, and then builds one
 * policy, so the response lists policies in request order. setEngine must be called before either
 * request method. setDocumentAccess and setInterfaceFamily configure the subscription view used
 * during expansion.
 */
package com.galvofen.wsf.engine.policy.service;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.ContextTypeExt;
import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.engine.context.impl.ContextImpl;
import com.galvofen.wsf.engine.dao.SubscriptionView;
import com.galvofen.wsf.engine.policy.BuildPolicyDocument;
import com.galvofen.wsf.engine.policy.CustomizePolicyDocument;
import com.galvofen.wsf.engine.policy.PolicyDocument;
import com.galvofen.wsf.engine.policy.PolicyException;
import com.galvofen.wsf.engine.policy.PolicyListDocument;
import com.galvofen.wsf.engine.policy.PolicyListType;
import com.galvofen.wsf.engine.policy.PolicyManager;
import com.galvofen.wsf.engine.policy.PolicyRule;
import com.galvofen.wsf.engine.policy.PolicyType;
import com.galvofen.wsf.engine.policy.remote.PolicyManagerService;
import com.galvofen.wsf.engine.policy.remote.PolicyManagerServiceSupport;
import com.galvofen.wsf.engine.spring.EngineSubsystem;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.enrollment.IEnrollment;
import com.galvofen.wsf.model.enrollment.ISubscription;
import com.galvofen.wsf.model.service.ISubscribableService;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implement policies as a service by doing the standard XmlBeans stuff: unpacking,  
 * delegating to the policy manager, and creating the return types.
 */
public class PolicyManagerEndpoint extends PolicyManagerServiceSupport implements PolicyManagerService {

    /**
     * Created through getClass(), so a subclass logs under its own class name.
     */
    private final Log logger = LogFactory.getLog(getClass());
    private PolicyManager _policyManager;
    /**
     * Loads subscriptions by id during context expansion and is configured only through the two
     * setters below.
     */
    private final SubscriptionView _view = new SubscriptionView();

    public void setEngine(EngineSubsystem engine) {
        // Only the policy manager is kept, read from the engine at the moment this setter is
        // called.
        _policyManager = engine.getPolicyManager();
    }
    
	public void setDocumentAccess(final DocumentAccess da) {
		_view.setDocumentAccess(da);
	}
	
	public void setInterfaceFamily(final InterfaceFamily family) {
		_view.setInterfaceFamily(family);
    }    	
    
    /**
     * Contexts are handled one at a time; the first failure in conversion, expansion or building
     * throws, and no partial response is returned.
     */
    public PolicyListDocument buildPolicy(BuildPolicyDocument buildPolicy) throws PolicyException, InvalidContextException {
        PolicyListDocument responseDoc = PolicyListDocument.Factory.newInstance();
        PolicyListType policyList = responseDoc.addNewPolicyList();

        ContextTypeExt[] contexts = buildPolicy.getBuildPolicy().getContextArray();
        for (int i=0; i < contexts.length; i++) {
            ContextTypeExt contextType = contexts[i];
            
            Context ctx = toContext(contextType);
            // Expansion changes ctx in place and returns the same object, so ignoring the return
            // value loses nothing.
            expandContext(ctx);
            
            PolicyType policyType = toPolicyType(_policyManager.buildPolicy(ctx));
            // insertNewPolicy(i) places each policy at the same index as its context in the
            // request.
            policyList.insertNewPolicy(i).set(policyType);
        }
        return responseDoc;
    }

    public PolicyDocument customizePolicy(CustomizePolicyDocument customizePolicy) throws PolicyException {
        // A request carries one rule and yields one customized policy.
        PolicyRule rule = toPolicyRule(customizePolicy.getCustomizePolicy().getPolicyRule());

        return toPolicyDocument(_policyManager.customizePolicy(rule));
    }

    /**
     * Create a simple plain context.
     * 
     * @param contextId
     * @param timestamp
     * @param timeout
     * @return the new context
     */
    protected Context createContext(String contextId, long timestamp, long timeout) {
        // Subclasses can override this to supply a different Context implementation.
        return new ContextImpl(contextId, timestamp, timeout);
    }
    
    //////////////////////////////////////////////
    // context expansion
    //////////////////////////////////////////////

    /**
     * Expands the contents of a context based on any included metadata. For
     * example, if the context carries subscription details, this method will
     * load and add additional information to the context itself.
     * 
     * @throws InvalidContextException when contextual information is inconsistent.
     */
    protected Context expandContext(Context ctx) throws InvalidContextException {
		// Only this property triggers expansion; a context without it is returned unchanged.
		final String subscriptionId = ctx.getStringProperty("http://www.zalrodex.com/context/subscription");
		if (null != subscriptionId) {
			writeContextSubscriptionDetails(subscriptionId, ctx);
		}
        return ctx;
    }

    /**
     * Throws InvalidContextException when no subscription has this id. After that check the
     * enrollment, its service and the service's parent application are used directly, so they must
     * be present.
     */
    private void writeContextSubscriptionDetails(final String subscriptionId, final Context ctx) throws InvalidContextException {
        debug("Writing subscription details for subscription ", subscriptionId);

        final ISubscription subscription = _view.loadSubscription(subscriptionId);
        ensureSubscriptionExists(subscription, ctx);

        // Writes the ids of the suite, application, service, channel, organization, role and user
        // as string properties. A part that is not set, such as a subscription's channel or role,
        // is left out.
        final IEnrollment enrollment = subscription.getSubscribedEnrollment();
        final ISubscribableService businessService = enrollment.getEnrolledService();
        // The suite id is reached through the service's parent application rather than from the
        // subscription.
        writeContextProperty(ctx, "http://www.zalrodex.com/2005/10/catalog/service#ApplicationSuite", businessService.getParentApplication().getParentSuite());
        writeContextProperty(ctx, "http://www.zalrodex.com/2005/10/catalog/service#Application", businessService.getParentApplication());
        writeContextProperty(ctx, "http://www.zalrodex.com/2005/10/catalog/service#SubscribableService", businessService);
        writeContextProperty(ctx, "http://www.zalrodex.com/2005/10/catalog/service#Channel", subscription.getSubscribedChannel());
        writeContextProperty(ctx, "http://www.zalrodex.com/2005/10/catalog/subscriber#Organization", enrollment.getEnrolledOrganization());
        writeContextProperty(ctx, "http://www.zalrodex.com/2005/10/catalog/subscriber#Role", subscription.getSubscribedRole());
        writeContextProperty(ctx, "http://www.zalrodex.com/2005/10/catalog/subscriber#User", subscription.getSubscribedUser());

        debug("Wrote subscription details to ", ctx, " for subscription ", subscriptionId);
    }

    /**
     * Takes Object so that it can check any loaded value; ctx is used only to build the exception.
     */
    private void ensureSubscriptionExists(Object subscription, Context ctx) throws InvalidContextException {
        if (null == subscription) {
            throw new InvalidContextException(ctx, "Unknown subscription id in context");
        }
    }

    private void writeContextProperty(final Context ctx, final String name, final IThing thing) {
        if (thing != null) {
            ctx.setStringProperty(name, thing.getId());
        }
    }

	// ////////////////////////////////////////////////////////////////////////
	// logging/debugging
	// ////////////////////////////////////////////////////////////////////////

	private void debug(String msg, Object obj) {
		// Passing nulls as the second pair makes the four-argument form append nothing more.
		debug(msg, obj, null, null);
	}

	private void debug(String msg, Object obj, String msg2, Object obj2) {
		// The buffer is built only when debug logging is on, so the string work is skipped
		// otherwise.
		if (logger.isDebugEnabled()) {
			final StringBuffer buf = new StringBuffer();
			buf.append(msg);
			if (obj != null) {
				// Objects are quoted, so the message "Writing subscription details for
				// subscription " with obj s1 logs as ...subscription 's1'.
				buf.append("'").append(obj).append("'");
			}
			if (msg2 != null) {
				buf.append(msg2);
			}
			if (obj2 != null) {
				buf.append("'").append(obj2).append("'");
			}
			logger.debug(buf);
		}
	}

}
