/*
 * Pairs each qualifying arc with the arc its inverse property requires and reports arcs whose
 * partner is absent from the upload.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.wsf.upload.validation.ValidationReport;

import java.net.URI;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Validates that inverse properties are complied with in an upload.
 * <p/>
 * Each <code>subject prop object</code> statement (where <code>prop</code>
 * is a property declared to have inverse property <code>invProp</code>)
 * must have a statement <code>object invProp subject</code>.
 */
final class InternalInversePropertyValidator extends BaseInternalValidator {
    /**
     * A {@link Set} of known inverse property {@link InternalTripleArc} objects.
     */
    private final Set _deferredArcs = new HashSet();

    public InternalInversePropertyValidator(final ValidationContext validationContext) {
        super(validationContext);
    }

    public void registerTripleArc(final InternalTripleArc arc) {
        // Only URI-to-URI statements whose predicate declares an inverse are kept, since the
        // inverse arc swaps subject and object and needs both as URIs.
        if (isValidInverseProperty(arc)) {
            this._deferredArcs.add(arc);
        }
    }

    public void execute(final IncomingContentDigest incomingContent, final ValidationReport report) {
        processIncomingContent();
        reportMessages(report);
    }

    private void processIncomingContent() {
        // Arcs are removed from this copy as they are matched, so a pair A and its inverse B is
        // checked only once: after A removes B, the loop reaches B, finds it already removed and
        // skips it.
        final Set remainingArcs = new HashSet(_deferredArcs);
        for (final Iterator i = this._deferredArcs.iterator(); i.hasNext();) {
            final InternalTripleArc arc = (InternalTripleArc) i.next();
            final URI arcObject = InternalUtils.extractArcObjectAsUri(arc);
            final URI arcInverseProp = inversePropertyUriOf(arc);

            final URI arcSubject = InternalUtils.extractArcSubjectAsUri(arc);
            // Built from the swapped subject and object with the inverse predicate, then matched
            // against the registered arcs by their set equality.
            final InternalTripleArc inverseArc = InternalUtils.createInstanceReferencingArc(arcObject, arcInverseProp, arcSubject);

            if (remainingArcs.remove(arc)) {
                // The inverse arc counts as present only if it is still in the remaining set; one
                // already taken by an earlier pair is not matched again.
                if (!remainingArcs.remove(inverseArc)) {
                    final StringBuffer buffer = new StringBuffer();
                    buffer.append("For statement ")
                            .append(arc)
                            .append(" expected ")
                            .append(inverseArc);
                    signalMessage("Inverse property violation", buffer.toString());
                }
            }
        }
    }

    private boolean isValidInverseProperty(final InternalTripleArc arc) {
        return arc.getSubjectNode().isUri() &&
                arc.getObjectNode().isUri() &&
                (null != inversePropertyUriOf(arc));
    }

    private URI inversePropertyUriOf(final InternalTripleArc arc) {
        final PropertyInfo propertyInfo = this.getCompositeMetadata().getPropertyInfo(InternalUtils.extractArcPredicateAsUri(arc));
        // A predicate without property metadata gives null here, the same as one with no declared
        // inverse.
        return null == propertyInfo ? null : propertyInfo.getInverse();
    }
}
