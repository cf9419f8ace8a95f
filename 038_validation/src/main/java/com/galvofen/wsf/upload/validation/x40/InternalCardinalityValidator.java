/*
 * Checks the cardinality of incoming statements against class and property metadata.
 * registerTripleArc keeps only arcs whose predicate has property info. Both passes in execute read
 * counts from the digest, so the digest must already hold all arcs. The first pass checks that
 * every registered instance has at least one statement for each property that its types,
 * superclasses included, require with a positive minimum. The second pass flags functional
 * properties used more than once for a subject. Messages from both passes go to the report
 * together.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.framework.model.metadata.CardinalityRestrictionInfo;
import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.wsf.upload.validation.ValidationReport;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Validates min- and max-cardinality for incoming arcs in two passes:
 * required properties validation and functional properties validation.
 */
final class InternalCardinalityValidator extends BaseInternalValidator {

    public InternalCardinalityValidator(final ValidationContext validationContext) {
        super(validationContext);
    }

    /**
     * Arcs kept for the functional pass. Only arcs whose predicate has property info are kept, so
     * propertyInfoFor finds an entry for each one.
     */
    private List/*InternalTripleArc*/ _deferredArcs = new ArrayList();

    public void registerTripleArc(final InternalTripleArc arc) {
        if (hasPropertyInfo(arc)) {
            _deferredArcs.add(arc);
        }
    }

    public void execute(final IncomingContentDigest incomingContent, final ValidationReport report) {
        // Required properties are checked before functional ones, so their messages come first in
        // the report.
        validateRequiredProperties(incomingContent);
        validateFunctionalProperties(incomingContent);
        reportMessages(report);
    }

    /**
     * For each arc, if the associated PropertyInfo.isFunctional(), then we query the
     * digest for a simple cardinality check and signal an error if necessary.
     */
    private void validateFunctionalProperties(final IncomingContentDigest incomingContent) {
        // this holds the final list for discovery of functional properties
        final List/*InternalTripleArc*/ arcsWithPropertyInfos = _deferredArcs;

        for (final Iterator i = arcsWithPropertyInfos.iterator(); i.hasNext();) {
            final InternalTripleArc arc = (InternalTripleArc) i.next();
            final PropertyInfo propInfo = propertyInfoFor(arc);
            // Blank subjects are skipped because they have no URI to count under.
            if (propInfo.isFunctional() && !arc.getSubjectNode().isBlank()) {
                final int count = incomingContent.getCardinalityCount(arc.getSubjectUri(), arc.getPredicateUri());
                // Each registered arc of a functional property is checked on its own, so a subject
                // with three values for it yields three messages, each naming a different arc.
                if (count > 1) {
                    signalPropertyRangeViolation("functional property had "+count+" occurences for subject", arc);
                }
            }
        }
    }

    private PropertyInfo propertyInfoFor(final InternalTripleArc arc) {
        return getCompositeMetadata().getPropertyInfo(
                InternalUtils.extractArcPredicateAsUri(arc));
    }

    /**
     * Loops through all incoming instances and then the properties
     * for which there is a cardinality requirement.
     */
    private void validateRequiredProperties(final IncomingContentDigest incomingContent) {
        final Collection incomingInstanceInfos = extractIncomingInstanceInfos(incomingContent);
        for (final Iterator i = incomingInstanceInfos.iterator(); i.hasNext();) {
            final InternalInstanceRegistry.InternalInstanceInfo info =
                (InternalInstanceRegistry.InternalInstanceInfo) i.next();
            validateRequiredProperties(info, incomingContent);
        }
    }

    private void validateRequiredProperties(final InternalInstanceRegistry.InternalInstanceInfo info,
                                            final IncomingContentDigest incomingContent) {
        // A set, so a property required by several of the instance's types is checked only once.
        final Collection/*<URI>*/ requiredPropertyUris = getRequiredPropertiesForInstance(info);
        for (final Iterator i = requiredPropertyUris.iterator(); i.hasNext();) {
            final URI requiredPropertyUri = (URI) i.next();
            final URI instanceUri = info.getInstanceUri();
            // Counts come from all URI-subject arcs in the digest, not only from the arcs
            // registered with this validator.
            final int count = incomingContent.getCardinalityCount(
                    instanceUri.toString(), requiredPropertyUri.toString());
            // 0 counts means some required property didn't exist for this instance; signal violation
            if (count==0) {
                final StringBuffer buffer = new StringBuffer();
                buffer.append("No statement using required property ").append(requiredPropertyUri);
                buffer.append(" for instance ").append(instanceUri);
                signalPropertyRangeViolation(buffer.toString(), null);
            }
        }
    }

    private Collection extractIncomingInstanceInfos(final IncomingContentDigest incomingContent) {
        // The instances come from the digest's registry, not from the arcs registered here.
        return incomingContent.getIncomingInstances().getRegisteredInstances();
    }

    private Collection getRequiredPropertiesForInstance(final InternalInstanceRegistry.InternalInstanceInfo info) {
        // Starts from the instance's direct types; fillInSuperClasses adds their superclasses to
        // this same set before the loop reads it.
        final Set typeUris = info.getDirectTypeUris();
        InternalUtils.fillInSuperClasses(typeUris, getCompositeMetadata());
        final Collection retval = new HashSet();
        for (final Iterator i = typeUris.iterator(); i.hasNext();) {
            final URI classUri = (URI) i.next();
            final ClassInfo classInfo = getCompositeMetadata().getClassInfo(classUri);
            final Set cardinalities = classInfo.getCardinalityRestrictions();
            for (final Iterator j = cardinalities.iterator(); j.hasNext();) {
                final CardinalityRestrictionInfo cardinality =
                        (CardinalityRestrictionInfo) j.next();
                // Only restrictions with an effective minimum above 0 make a property required.
                // For example, a minimum of 1 declared on a superclass makes the property required
                // on every instance of its subclasses.
                if (cardinality.getEffectiveMinCardinality() > 0) {
                    retval.add(cardinality.getPropertyUri());
                }
            }
        }
        return retval;
    }
}
