package com.galvofen.wsf.engine.security;

import com.galvofen.fabric.engine.extension.RequestGuard;
import com.galvofen.fabric.engine.extension.SessionAccess;
import com.galvofen.fabric.extension.ExtensionPoint;
import com.galvofen.wsf.engine.context.ContextException;
import com.galvofen.wsf.engine.policy.Policy;

import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Runs the request guards plugged into this extension point (such as
 * {@link WsSecurityRequestGuard}) against the policy selected for a request. The first guard that
 * refuses the request ends the check with its exception.
 */
public class ExtensiblePolicyBasedGuard extends ExtensionPoint {

    private static final Log LOG = LogFactory.getLog(ExtensiblePolicyBasedGuard.class);

    /**
     * @param policy the policy of the request; without one there is nothing to check.
     * @throws ContextException when a guard refuses the request.
     */
    public void applyPolicyBasedRequestGuards(final Policy policy, final SessionAccess session)
            throws ContextException {
        if (policy == null) {
            return;
        }
        for (Iterator i = getPlugins().iterator(); i.hasNext();) {
            final RequestGuard guard = (RequestGuard) i.next();
            if (LOG.isDebugEnabled()) {
                LOG.debug("Applying request guard " + guard.getClass().getName());
            }
            guard.checkRequest(policy, session);
        }
    }
}
