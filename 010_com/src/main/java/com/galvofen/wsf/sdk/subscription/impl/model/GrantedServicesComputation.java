/*
 * Finds every subscription of one user with a catalog query, then loads the enrolled service
 * behind each one and decides which of its channel actions the user is granted. A service that
 * comes back with no actions is merged into the result as it is. A service with actions gets a
 * context describing its subscription, and a policy is built from that context. Its actions are
 * narrowed to those named by the policy's action-grant assertions, and it is merged only if some
 * remain. All four setters must be called before execute, because every step reads the policy
 * manager, context manager, session and user id fields.
 */
package com.galvofen.wsf.sdk.subscription.impl.model;

import com.galvofen.framework.model.ModelQuery;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.ContextManager;
import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.engine.policy.Assertion;
import com.galvofen.wsf.engine.policy.Policy;
import com.galvofen.wsf.engine.policy.PolicyException;
import com.galvofen.wsf.engine.policy.PolicyManager;
import com.galvofen.wsf.model.assertion.AssertionOntology;
import com.galvofen.wsf.model.enrollment.EnrollmentOntology;
import com.galvofen.wsf.model.enrollment.IEnrollment;
import com.galvofen.wsf.model.enrollment.ISubscription;
import com.galvofen.wsf.model.service.IChannelAction;
import com.galvofen.wsf.model.service.ISubscribableService;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.LoadThingOperation;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Computes the services, and their granted channel actions, available to a user.
 */
public final class GrantedServicesComputation {

    private final Log logger = LogFactory.getLog(getClass());

    private PolicyManager _policyManager;
    private ContextManager _contextManager;
    private InstanceAccess _session;
    private String _userId;

    /**
     * Query selecting every subject whose enrollment:subscribedUser is the single parameter ?_0,
     * which getSubscriptionIds binds to the user id; the enrollment prefix is mapped to the
     * enrollment ontology namespace.
     */
    private static final String TEMPLATE_SUBSCRIPTIONS_FOR_USER = new StringBuffer()
            .append("select ?sid")
            .append(" where (?sid <enrollment:subscribedUser> ?_0)")
            .append("         using enrollment for <")
            .append(EnrollmentOntology.ONTOLOGY_NS_URI)
            .append(">").toString();
    /**
     * Only assertions whose type equals this URI string contribute granted actions, and the action
     * list is read from the ALLOWED_ACTION_PROPERTY value.
     */
    private static final String ACTION_GRANT_ASSERTION
            = AssertionOntology.Classes.ACTION_GRANT_ASSERTION_URI.toString();
    private static final String ALLOWED_ACTION_PROPERTY
            = AssertionOntology.Properties.ALLOWED_ACTION_URI.toString();

    /**
     * Invokes the computation.
     * @return a non-null result
     */
    public GrantedServicesResult execute() throws PolicyException {
        GrantedServicesResult results = new GrantedServicesResult();
        // Each subscription is handled on its own, and the result object combines entries that
        // turn out to be the same service.
        Collection subscriptions = getSubscriptionIds(_userId);
        for (Iterator iSubscription = subscriptions.iterator(); iSubscription.hasNext();) {
            String subscriptionId = (String) iSubscription.next();

            GrantedService service = getSubscribedService(subscriptionId);
            // Returns true only when the service has no actions, after merging it; in that case no
            // policy is needed. It returns false when the service has actions, and those must then
            // be checked against the policy.
            if (!results.mergeServiceIfNoActions(service)) {
                // The context carries this subscription's id and the catalog ids expanded from it,
                // so the policy is built for this subscription.
                Context context = contextForSubscription(subscriptionId);
                Policy policy = buildPolicy(context);
                Collection actions = extractGrantedChannelActions(policy);
                // After the service's actions are narrowed to the granted list,
                // mergeServiceIfHasActions adds nothing if none are left.
                service.retainActions(actions);
                
                results.mergeServiceIfHasActions(service);
            }
        }
        return results;
    }

    private GrantedService getSubscribedService(final String subscriptionId) {
        // The load is marked must-exist and typed as a subscription before the cast to
        // ISubscription.
        LoadThingOperation loader = _session.createLoadOperation(URI.create(subscriptionId));
        loader.setMustExist(true);
        loader.setOntType(EnrollmentOntology.Classes.SUBSCRIPTION_URI);
        ISubscription subscription = (ISubscription) loader.load();
        IEnrollment enrollment = subscription.getSubscribedEnrollment();
        ISubscribableService service = enrollment.getEnrolledService();
        return new GrantedService(service);
    }

    /**
     * Joins the granted actions of every assertion in index order into one list; duplicates across
     * assertions are kept.
     */
    private Collection extractGrantedChannelActions(final Policy policy) {
        Collection actions = new ArrayList();
        for (int counter = 0; counter < policy.getAssertionCount(); counter++) {
            Assertion assertion = policy.getAssertionAt(counter);
            actions.addAll(extractGrantedChannelActions(assertion));
        }

        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuffer().append("Extracted granted channel actions: ").append(actions).toString());
        }
        return actions;
    }

    /**
     * Any other assertion type yields an empty list. The property value may be null, a single
     * object or a collection, and toCollection turns all three into a collection.
     */
    private Collection extractGrantedChannelActions(final Assertion assertion) {
        if (ACTION_GRANT_ASSERTION.equals(assertion.getType())) {
            Object grantedActions = assertion.getProperty(ALLOWED_ACTION_PROPERTY);
            if (logger.isDebugEnabled()) {
                logger.debug(new StringBuffer().append("Got allowed actions: '").append(grantedActions).append("'").toString());
            }
            return toGrantedActions(toCollection(grantedActions));
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * Wraps each action in a GrantedAction; every element must be an IChannelAction, otherwise the
     * cast throws ClassCastException.
     */
    private Collection toGrantedActions(final Collection actions) {
        Collection grantedActions = new ArrayList();
        for (Iterator iAction = actions.iterator(); iAction.hasNext();) {
            IChannelAction action = (IChannelAction) iAction.next();
            grantedActions.add(new GrantedAction(action));
        }
        return grantedActions;
    }

    /**
     * PolicyException passes through to execute's caller, while InvalidContextException becomes an
     * unchecked RuntimeException.
     */
    private Policy buildPolicy(Context context) throws PolicyException {
        try {
            return _policyManager.buildPolicy(context);
        } catch (InvalidContextException e) {
            // should never get here, as the context should always
            // be valid based on its construction
            // (though if the catalog data is wrong that might result)
            throw new RuntimeException(e);
        }
    }

    /**
     * The subscription id goes into a fresh local context, and the SubscriptionContext wrapper
     * then writes the catalog ids into that same context through expand. The wrapper is what gets
     * returned and passed on to the policy manager. An unknown subscription becomes a
     * RuntimeException whose message names the id.
     */
    private Context contextForSubscription(final String subscription) {
        try {
            Context context = _contextManager.createLocalContext();
            context.setStringProperty("http://www.zalrodex.com/context/subscription", subscription);
            SubscriptionContext forSubscription = new SubscriptionContext(context,_session);
            forSubscription.expand();
            return forSubscription;
        } catch (InvalidContextException e) {
            // should never get here, as the context should always
            // be valid based on its construction
            // (though if the catalog data is wrong that might result)
            throw new RuntimeException(new StringBuffer().append("Bad catalog data for subscription '").append(subscription).append("'").toString(), e);
        }
    }

    private Collection getSubscriptionIds(final String userId) {
        final ModelQuery query = _session.explicitQuery("Get subscription ids for user", TEMPLATE_SUBSCRIPTIONS_FOR_USER);
        // Binds the user id as a URI to the template's ?_0 parameter.
        query.uriParam(userId);

        // The single result column is typed as URI; toStrings then turns each row into a String,
        // which is the form execute casts to.
        final List results = _session.find(
                new Class[]{URI.class}, query
        );

        Collection ids = toStrings(results);
        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuffer().append("Subscription ids for user '").append(userId).append("': ").append(ids).toString());
        }
        return ids;
    }

    /**
     * These four setters must all be called before execute.
     */
    public void setPolicyManager(PolicyManager policyManager) {
        _policyManager = policyManager;
    }

    public void setContextManager(ContextManager contextManager) {
        _contextManager = contextManager;
    }

    public void setSession(InstanceAccess session) {
        _session = session;
    }

    public void setUserId(String userId) {
        _userId = userId;
    }

    private Collection toStrings(Collection uris) {
        List asStrings = new ArrayList();

        // Each element becomes its toString(), so a URI row yields its URI text.
        for (Iterator iterator = uris.iterator(); iterator.hasNext();) {
            asStrings.add(iterator.next().toString());
        }

        return asStrings;
    }

    /**
     * Returns an empty list for null, the same instance for a Collection, and otherwise a
     * one-element list. For example, a single IChannelAction value becomes a list of size 1.
     */
    private Collection toCollection(final Object obj) {
        if (null == obj) {
            return Collections.EMPTY_LIST;
        } else if (obj instanceof Collection) {
            return (Collection) obj;
        }
        return Arrays.asList(obj);
    }
}
