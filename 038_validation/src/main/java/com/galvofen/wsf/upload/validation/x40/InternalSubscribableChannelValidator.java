/*
 * Checks that a subscribable channel instance in the upload subscribes only to channels its access
 * service offers. During registration it keeps just the type statements whose type, or one of that
 * type's superclasses, is the subscribable channel class. In execute it revisits each kept arc
 * against the complete incoming content digest and compares the instance's subscribedChannel
 * targets with the channel targets of its accessService. Any subscribed channel left over is
 * reported against that arc.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.wsf.model.service.ServiceOntology;
import com.galvofen.wsf.upload.validation.ValidationReport;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Verifies that the channels of an incoming asset named by a subscribableChannel's accessService do not conflict with
 * the subscribedChannel.
 **/
final class InternalSubscribableChannelValidator extends BaseInternalValidator {

    public InternalSubscribableChannelValidator(ValidationContext validationContext) {
        super(validationContext);
    }

    /**
     * Held until execute because the accessService and subscribedChannel arcs for an instance can
     * come after its type statement.
     */
    private final Set _deferredSubscribableChannelDefiningArcs = new HashSet();

    /** {@inheritDoc} */
    public void registerTripleArc(InternalTripleArc statement) {
        if (isDefiningSubscribableService(statement)) {
            _deferredSubscribableChannelDefiningArcs.add(statement);
        }
    }

    /** {@inheritDoc} */
    public void execute(IncomingContentDigest incomingContent,
                        ValidationReport report) {
        handleDeferredArcs(incomingContent);
        reportMessages(report);
    }

    private void handleDeferredArcs(IncomingContentDigest incomingContent) {
        for (Iterator i = _deferredSubscribableChannelDefiningArcs.iterator(); i.hasNext();) {
            InternalTripleArc arc = (InternalTripleArc)i.next();
            validateSingleService(arc, incomingContent);
        }
    }

    private void validateSingleService(InternalTripleArc arc, IncomingContentDigest incomingContent) {
        URI instUri = InternalUtils.extractArcSubjectAsUri(arc);
        List accessServiceRefs = incomingContent.allArcsForSubjectPredicate(instUri.toString(), ServiceOntology.Properties.ACCESS_SERVICE_URI.toString());
        // An instance with no accessService arc, or no subscribedChannel arc, is not checked at
        // all.
        if (accessServiceRefs.size() > 0) {
            List subscribedChannelRefs = incomingContent.allArcsForSubjectPredicate(instUri.toString(), ServiceOntology.Properties.SUBSCRIBED_CHANNEL_URI.toString());
            if (subscribedChannelRefs.size() > 0) {
                List accessServiceUris = getUrisReferredToByArcs(accessServiceRefs);
                // Reached when every accessService arc has a literal object; no message is raised
                // in that case.
                if (accessServiceUris.isEmpty()) {
                    return;
                }
                // Only the first access service URI is compared, and its channels are looked up
                // only among arcs in this upload.
                URI accessServiceUri = (URI)accessServiceUris.get(0);
                List accessServiceChannels = getUrisReferredToByArcs(incomingContent.allArcsForSubjectPredicate(accessServiceUri.toString(), ServiceOntology.Properties.CHANNEL_URI.toString()));
                List subscribedChannels = getUrisReferredToByArcs(subscribedChannelRefs);
                // Example: subscribed [c1, c2] and service channels [c1] leave [c2], which is
                // reported. If the service has no channel arcs, every subscribed channel is
                // reported. removeAll works on the new list built by getUrisReferredToByArcs, not
                // on the arc lists.
                subscribedChannels.removeAll(accessServiceChannels);
                if (subscribedChannels.size() > 0) {
                    signalMessage("SubscribableChannel has subscribedChannel(s) inconsistent "
                        + " with its AccessService: " + subscribedChannels.toString(), arc);
                }
            }
        }
    }

    private List getUrisReferredToByArcs(List arcs) {
        List retval = new ArrayList();
        for (Iterator i = arcs.iterator(); i.hasNext();) {
            InternalTripleArc arc = (InternalTripleArc)i.next();
            // Literal objects are dropped rather than read as URIs.
            if (arc.getObjectNode().isUri()) {
                URI referredTo = InternalUtils.extractArcObjectAsUri(arc);
                retval.add(referredTo);
            }
        }
        return retval;
    }

    private boolean isDefiningSubscribableService(InternalTripleArc statement) {
        if (InternalUtils.isInstanceTypeStatement(statement)) {
            // also consider inherited types to detect subclasses...
            Set allInferredTypesForArc = new HashSet();
            allInferredTypesForArc.add(InternalUtils.extractArcObjectAsUri(statement));
            // Adding superclasses means an instance typed with a subclass of subscribable channel
            // is caught as well.
            InternalUtils.fillInSuperClasses(allInferredTypesForArc, getCompositeMetadata());

            if (allInferredTypesForArc.contains(ServiceOntology.Classes.SUBSCRIBABLE_CHANNEL_URI)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Found statement defining subscribable channel: " + statement);
                }
                return true;
            }
        }
        return false;
    }
}
