/*
 * Selects endpoints for the service interface named in a request context, narrowing them first by
 * environment and then by policy. The interface name is read and parsed into a QName, and the
 * endpoints implementing it come from the lookup. The environment filter trims them, and the
 * inherited policy selection scores the rest against a policy context built from the request. Two
 * result entries from the policy context are then copied back into the caller's context. Both
 * setters must be called before selection, because the lookup and the builder are used without
 * null checks.
 */
package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.ContextException;
import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.engine.context.impl.PolicyContextBuilder;
import com.galvofen.wsf.engine.mediation.EndpointNotFoundException;
import com.galvofen.wsf.engine.mediation.EndpointSelection;
import com.galvofen.wsf.support.qname.QNameUtils;

import java.util.Collection;

import javax.xml.namespace.QName;

/**
 * Endpoint selector implementation that uses the PolicyContextBuilder
 * infrastructure to select endpoints supporting the described context.
 */
public class PolicyBasedEndpointSelector extends BaseEndpointSelector {

    private PolicyContextBuilder _contextBuilder;
    private EndpointCandidateLookup _endpointLookup;

    public void setPolicyContextBuilder(PolicyContextBuilder builder) {
        _contextBuilder = builder;
    }

    public void setEndpointLookup(EndpointCandidateLookup endpointLookup) {
        _endpointLookup = endpointLookup;
    }

    public EndpointSelection selectEndpoints(Context ctx, Collection listeners)
            throws EndpointNotFoundException,
            InvalidContextException {

        String interfaceName = ctx.getStringProperty("http://www.zalrodex.com/context/interface");
        // A missing interface name fails before any probe exists, so listeners get no report for
        // it.
        if (interfaceName == null) {
            throw new InvalidContextException(ctx,
                "Service interface name missing from context");
        }

        EndpointSelectionProbe probe = createProbe(ctx, listeners);
        probe.reportStartedSelectingEndpoint();

        QName interfaceQN = toInterfaceQN(ctx, interfaceName);
        Collection interfaceMatches = _endpointLookup.findEndpointsForInterface(interfaceQN);

        Collection environmentMatches = filterByEnvironment(interfaceMatches, ctx);
        probe.reportCandidateEndpoints(environmentMatches);
        try {
            // A ContextException from building the policy context or from the policy selection
            // ends the probe and is rethrown as EndpointNotFoundException, carrying the probe's
            // computation; exceptions from the lookup and filtering above are outside this
            // handler.
            Context policyCtx = _contextBuilder.buildPolicyContext(ctx);
            EndpointSelectionImpl selection = selectEndpoints(
                policyCtx,
                probe,
                environmentMatches
                );
            // transferAdditionalResult overwrites any existing value in the
            // target context, so the policy-generated results take priority
            // over any existing context
            transferAdditionalResult("prism.policy", policyCtx, ctx);
            transferAdditionalResult("prism.policy.context", policyCtx, ctx);
            return selection;
        } catch (ContextException ex) {
            probe.reportFinishedSelectingEndpoint();
            throw new EndpointNotFoundException(ex, probe.toComputation());
        }
    }

    private QName toInterfaceQN(Context ctx, String interfaceName) throws InvalidContextException {
        // interface name is usually represented as a QName
        QName interfaceQN;
        // Any RuntimeException from parsing, not only malformed syntax, becomes an
        // InvalidContextException that names the unusable value.
        try {
            interfaceQN = QNameUtils.toQName(interfaceName);
        } catch (RuntimeException rx) {
            String msg = "Service interface name unusable; '" + interfaceName + "' does not appear to be a QName";
            throw new InvalidContextException(ctx, msg);
        }
        return interfaceQN;
    }

    
    /**
     * copy an auxiliary, result object from one context to another.
     */
    private void transferAdditionalResult(String key, Context source, Context target) {
        Object value = source.getObjectProperty(key);
        // A null value is skipped, so the target keeps whatever it already held under that key.
        if (value != null) {
        	target.setObjectProperty(key, value);
        }
    }
}
