/*
 * Rejects a request when its policy requires an X509 certificate token but the session's
 * SecurityDetails are missing or lack one. Assertions are scanned from last to first. The order
 * does not change the outcome, because every required X509 assertion runs the same check.
 */
package com.galvofen.wsf.engine.security;

import com.galvofen.fabric.engine.extension.RequestGuard;
import com.galvofen.fabric.engine.extension.SessionAccess;
import com.galvofen.wsf.engine.context.SecurityContextException;
import com.galvofen.wsf.engine.policy.Assertion;
import com.galvofen.wsf.engine.policy.Policy;
import com.galvofen.wsf.model.assertion.AssertionOntology;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Compares security details to security requirements.
 *
 */
public class WsSecurityRequestGuard implements RequestGuard {

    private static final Log LOG =
            LogFactory.getLog(WsSecurityRequestGuard.class);

    private static final String X509_CERTIFICATE_URI = AssertionOntology.Classes
        .X509_CERTIFICATE_TOKEN_ASSERTION_URI
        .toASCIIString();

    public void checkRequest(final Policy p, final SessionAccess session)
            throws SecurityContextException {
        
        if (LOG.isDebugEnabled()) {
            LOG.debug("Screening for WsSecurity.");
        }

        // Counts down from getAssertionCount() - 1 to 0. With zero assertions the body never runs
        // and the request passes.
        for (int i = p.getAssertionCount(); --i >= 0; ) {
            Assertion a = p.getAssertionAt(i);
            if (X509_CERTIFICATE_URI.equals(a.getType()) && a.isRequired()) {
                SecurityDetails sd = (SecurityDetails) session
                    .getTransientProperty(SecurityDetails.CONTEXT_KEY);
                // Missing details fail the same way as details without an X509 token; in that case
                // the message shows "null" for the supplied value.
                if (sd == null || !sd.containsX509Certificate()) {
                    throw new SecurityContextException("Policy requires X509 "
                            + "Certificate token; supplied " + sd);
                }
            }
        }

    }
}
