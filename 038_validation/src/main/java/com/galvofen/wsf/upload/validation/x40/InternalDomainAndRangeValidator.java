/*
 * Checks each uploaded statement whose predicate has property metadata against that property's
 * range and domain. registerTripleArc only queues such arcs, and execute later checks them all, so
 * execute must come after every arc is registered. Types for a node come from the existing model,
 * or from the upload's instance registry when the model has none, and are widened with their
 * superclasses before comparison. Range checks split into instance ranges, checked against the
 * object's types, and class ranges, where the object must be the URI of a subclass of a given
 * class. Violations are collected through the base class and written to the report at the end of
 * execute.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.framework.model.metadata.RangeInfo;
import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.upload.validation.ValidationReport;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class InternalDomainAndRangeValidator extends BaseInternalValidator {

    /**
     * Arcs we're deferring processing on.
     */
    private final List _deferredArcs = new ArrayList();

    InternalDomainAndRangeValidator(final ValidationContext validationContext) {
        super(validationContext);
    }

    public void execute(final IncomingContentDigest incomingContent, final ValidationReport report) {
        // Must run before reportMessages, since the checks are what queue the messages that call
        // reports.
        processIncomingContent(incomingContent);
        reportMessages(report);
    }

    private void processIncomingContent(final IncomingContentDigest incomingContent) {
        final List deferredArcs = _deferredArcs;
        final InternalInstanceRegistry incomingInstances = incomingContent.getIncomingInstances();
        for (final Iterator i = deferredArcs.iterator(); i.hasNext();) {
            final InternalTripleArc arc = (InternalTripleArc) i.next();
            // Range and domain are checked independently, so one arc can yield both a range and a
            // domain message.
            handleArcRange(arc, incomingInstances);
            handleArcDomain(arc, incomingInstances);
        }
    }

    public void registerTripleArc(final InternalTripleArc arc) {
        // Arcs whose predicate has no property metadata are dropped here, which lets the handlers
        // below call getPropertyInfo without a null check.
        if (hasPropertyInfo(arc)) {
            this._deferredArcs.add(arc);
        }
    }

    private void handleArcDomain(final InternalTripleArc arc, final InternalInstanceRegistry incomingInstances) {
        final List domain = domainForPropertyUri(InternalUtils.extractArcPredicateAsUri(arc));
        // An empty domain means the property is unrestricted, so no check is made. Nor for the
        // domain rdfs:Resource (rdfs:label, rdfs:comment): every subject is one, a class too.
        // Blank subjects are skipped because they have no URI to look up.
        if (domain.size() > 0 && !domain.contains(PredicateConstants.RDFS_RESOURCE)
                && !arc.getSubjectNode().isBlank()) {
            // Despite the name, the subject node is passed here, so its types and superclasses are
            // compared with the domain.
            final Set objectTypes = determineObjectTypes(arc.getSubjectNode(), incomingInstances);
            // A subject with no known types yields an empty set, and containsAny then returns
            // false, so the domain is reported as unsatisfied.
            if (!containsAny(domain, objectTypes)) {
                final String msg = new StringBuffer()
                        .append("Unsatisfied property domain, expected one of ")
                        .append(domain)
                        .append(" but got object with types ")
                        .append(objectTypes)
                        .toString();
                signalMessage(msg, arc);
            }
        }
    }

    private void handleArcRange(final InternalTripleArc arc, final InternalInstanceRegistry incomingInstances) {
        final URI predicateUri = InternalUtils.extractArcPredicateAsUri(arc);
        final PropertyInfo propertyInfo = this.getCompositeMetadata().getPropertyInfo(predicateUri);
        final RangeInfo rangeInfo = propertyInfo.getRangeInfo();
        final InternalTripleNode objNode = arc.getObjectNode();

        // A property without range info gets no range check, and ranges that are neither instance
        // nor class ranges are not checked here.
        if (null != rangeInfo) {
            if (rangeInfo.isInstanceRange()) {
                // Blank objects have no URI to look up, so instance ranges are only checked for
                // URI and literal objects.
                if (!objNode.isBlank()) {
                    handleInstanceReferringArc(arc, incomingInstances);
                }
            } else if (rangeInfo.isClassRange()) {
                handleClassReferringArc(arc);
            }
        }
    }

    private void handleClassReferringArc(final InternalTripleArc arc) {
        final URI predicateUri = InternalUtils.extractArcPredicateAsUri(arc);
        final PropertyInfo propertyInfo = this.getCompositeMetadata().getPropertyInfo(predicateUri);
        final RangeInfo rangeInfo = propertyInfo.getRangeInfo();

        final InternalTripleNode objNode = arc.getObjectNode();
        // A class-range object must be a node typed xsd:anyURI; anything else, such as a plain
        // string literal, fails before any class lookup.
        if (!"http://www.w3.org/2001/XMLSchema#anyURI".equals(objNode.getType())) {
            signalPropertyRangeViolation("object should be a Class URI", arc);

        } else {

            final URI expectedSuperType = rangeInfo.getTypeRestriction();
            final URI objValue = URIs.create(objNode.getLexicalForm());
            // A null result means the URI names no class in the composite metadata.
            final ClassInfo valueClassInfo = this.getCompositeMetadata().getClassInfo(objValue);
            if (null == valueClassInfo) {
                signalPropertyRangeViolation("object not the URI of a defined class", arc);
            } else {
                final Set allSuperClasses = valueClassInfo.getAllSuperClasses();
                // Turned into URIs so the membership test compares against the restriction URI
                // rather than ClassInfo objects.
                final Set allSuperClassesAsUris = classInfosToUris(allSuperClasses);
                if (!allSuperClassesAsUris.contains(expectedSuperType)) {
                    final String msg = new StringBuffer()
                            .append("object not the URI of a subclass of ")
                            .append(expectedSuperType)
                            .toString();
                    signalPropertyRangeViolation(msg, arc);
                }
            }
        }
    }

    /**
     * Returns the type URI of each ClassInfo, with duplicates merged by the HashSet; an empty
     * input gives an empty set.
     */
    private Set classInfosToUris(final Set classInfos) {
        final Set retval = new HashSet();
        for (final Iterator i = classInfos.iterator(); i.hasNext();) {
            final ClassInfo classInfo = (ClassInfo) i.next();
            retval.add(classInfo.getTypeUri());
        }
        return retval;
    }

    private void handleInstanceReferringArc(final InternalTripleArc arc, final InternalInstanceRegistry incomingInstances) {
        final Set objectTypes = determineObjectTypes(arc.getObjectNode(), incomingInstances);
        // No types from either the existing model or the upload means the referenced object is
        // unknown.
        if (0 == objectTypes.size()) {
            final URI referentUri = InternalUtils.extractArcObjectAsUri(arc);
            // References into standard namespaces are exempt, so an untyped standard URI does not
            // count as a missing object.
            if (!InternalUtils.isInStandardNamespace(referentUri)) {
                signalPropertyRangeViolation("object type unknown - does referred to object exist?", arc);
            }
        } else {
            final URI predicateUri = InternalUtils.extractArcPredicateAsUri(arc);
            final RangeInfo rangeInfo = rangeInfoForPropertyUri(predicateUri);
            // Copied into a new set so the range's own collection is not touched by the checks
            // below.
            final Set expectedTypes = new HashSet(rangeInfo.getTypes());

            // An empty type list in the range accepts an object of any type, as does xsd:anyURI
            // (the range of rdf:type): any existing object is a URI.
            if (expectedTypes.size() > 0 && !expectedTypes.contains(URIs.XSD_ANY_URI)
                    && !containsAny(expectedTypes, objectTypes)) {
                signalPropertyRangeViolation(new StringBuffer()
                        .append("none of object types ")
                        .append(objectTypes)
                        .append(" are one of ")
                        .append(expectedTypes)
                        .toString(), arc);
            }
        }
    }

    private RangeInfo rangeInfoForPropertyUri(final URI predicateUri) {
        return this.getCompositeMetadata().getPropertyInfo(predicateUri).getRangeInfo();
    }

    private List domainForPropertyUri(final URI predicateUri) {
        return this.getCompositeMetadata().getPropertyInfo(predicateUri).getDomain();
    }

    /**
     * For a URI node the types come from the existing model, and the upload's registry is
     * consulted only when the model returns none, so the two sources are never merged.
     * Superclasses are then added, so with an object typed Car where Car is a subclass of Vehicle
     * the result is {Car, Vehicle}, which satisfies a range of Vehicle. Any other node yields the
     * single type given by its datatype URI.
     */
    private Set determineObjectTypes(final InternalTripleNode objNode, final InternalInstanceRegistry incomingInstances) {
        final Set types = new HashSet();
        if (objNode.isUri()) {

            final URI objectRefUri = (URI) objNode.getJavaForm();
            Set instanceTypes = getExistingModelView().getSubjectTypes(objectRefUri);
            if (0 == instanceTypes.size() && incomingInstances.isRegistered(objectRefUri)) {
                final InternalInstanceRegistry.InternalInstanceInfo incoming = incomingInstances.getRegisteredInstance(objectRefUri);
                instanceTypes = incoming.getDirectTypeUris();
            }
            types.addAll(instanceTypes);
            InternalUtils.fillInSuperClasses(types, this.getCompositeMetadata());

        } else {

            types.add(URIs.create(objNode.getType()));
        }
        return types;
    }

    /**
     * Returns true at the first element of needles found in haystack; an empty needles collection
     * always gives false.
     */
    private boolean containsAny(final Collection haystack, final Collection needles) {
        for (final Iterator i = needles.iterator(); i.hasNext();) {
            final Object needle = i.next();
            if (haystack.contains(needle)) {
                return true;
            }
        }
        return false;
    }

    private ModelView getExistingModelView() {
        return getValidationContext().getExistingModelView();
    }
}
