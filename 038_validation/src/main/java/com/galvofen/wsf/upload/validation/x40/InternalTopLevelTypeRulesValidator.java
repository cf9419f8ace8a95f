package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.upload.validation.ValidationReport;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Verifies that all uploaded class definitions can ultimately be associated
 * with an object that is flagged as top level.
 * <p/>
 * Each class definition must:
 * <ul>
 * <li>Be explicitly flagged as a top level, or have a superclass that is</li>
 * <p/>
 * OR
 * <p/>
 * <li>Belong to (or have a superclass in) a namespace other than the import
 * namespace and the standard namespaces</li>
 * <p/>
 * OR
 * <p/>
 * <li>Have a property with their class or one of its superclasses
 * as the range, and that property must be declared within a class (or a
 * superclass of a class) that itself passes these rules</li>
 * </ul>
 */
final class InternalTopLevelTypeRulesValidator extends BaseInternalValidator {
    /**
     * Holds only arcs of the form "subject rdf:type owl:Class" whose subject is a URI. Each arc is
     * kept as the cause for any message about that class.
     */
    private final List _incomingClassDefs = new ArrayList();

    private final List _incomingAnonymousClassDefs = new ArrayList();

    /**
     * Counts lookups that met a class whose outcome was not settled yet.
     */
    private int _unsettledLookups;

    public InternalTopLevelTypeRulesValidator(ValidationContext vc) {
        super(vc);
    }

    public void registerTripleArc(InternalTripleArc arc) {
        // Arcs with a literal subject fall into neither list and are dropped.
        if (isArcDefiningClass(arc)) {
            if (arc.getSubjectNode().isUri()) {
                _incomingClassDefs.add(arc);
            } else if (arc.getSubjectNode().isBlank()) {
                _incomingAnonymousClassDefs.add(arc);
            }
        }
    }

    private boolean isArcDefiningClass(InternalTripleArc arc) {
        // The object kind is checked before the predicate and object are parsed as URIs, so
        // literal objects never reach URI parsing.
        if (arc.getObjectNode().isUri()) {
            URI predicateUri = InternalUtils.extractArcPredicateAsUri(arc);
            URI objectUri = InternalUtils.extractArcObjectAsUri(arc);
            if (predicateUri.equals(PredicateConstants.TYPE_OF) && objectUri.equals(PredicateConstants.OWL_CLASS)) {
                return true;
            }
        }

        return false;
    }

    public void execute(IncomingContentDigest incomingContent, ValidationReport report) {

        // Pass through all named class definitions and validate them
        for (Iterator iter = _incomingClassDefs.iterator(); iter.hasNext();) {
            InternalTripleArc arc = (InternalTripleArc) iter.next();

            URI classUri = InternalUtils.extractArcSubjectAsUri(arc);
            validateClassDef(classUri, incomingContent, arc);
        }

        reportMessages(report);
    }

    private boolean validateClassDef(URI classUri, IncomingContentDigest incomingContent, InternalTripleArc cause) {
        // Each named class gets a fresh result map. Results are therefore reused within one walk
        // but never across classes.
        return validateClassDefHelper(classUri, incomingContent, cause, new HashMap());
    }

    private boolean validateClassDefHelper(URI classUri, IncomingContentDigest incomingContent,
            InternalTripleArc cause, Map visited) {
        // Settled results are stored here. A class still being walked, or whose failure leant on
        // such a class, is held as null: not valid so far, and not a final answer for the asker.
        if (visited.keySet().contains(classUri)) {
            final Boolean known = (Boolean) visited.get(classUri);
            if (null == known) {
                _unsettledLookups++;
                return false;
            }
            return known.booleanValue();
        }
        // The class a walk starts from finds the map empty
        final boolean walkStart = visited.isEmpty();

        // Start balling out from the class def. If we (indirectly) find a top
        // level domain type, we are good
        Set superClassesUris = new HashSet();
        // The class itself goes into the set, so its own top-level flag or foreign namespace is
        // enough to pass.
        superClassesUris.add(classUri);
        InternalUtils.fillInSuperClasses(superClassesUris, getCompositeMetadata());

        // Passes if any class in the chain is flagged top level, or lies outside both the import
        // namespace and the standard namespaces.
        if (areAnyTopLevel(superClassesUris) || containsExistingClass(superClassesUris)) {

            // yeah ,we're good
            visited.put(classUri, new Boolean(true));
            return true;
        }

        // No luck with the current class, getting superclasses is
        // leading nowhere. Let's get any properties that point to the current class (or
        // one of its superclasses)
        Set classReferringProps = incomingContent.getConnectingProperties().propertiesWithRangeIn(superClassesUris);
        Set referringClassUris = extractDomainUris(classReferringProps);

        // All subclasses of referring classes can be indirectly using this range
        // thing
        InternalUtils.fillInSubClasses(referringClassUris, getCompositeMetadata());

        // Avoid trivial self-recursion by eliminating the current classUri
        // from the list of referringClassUris
        referringClassUris.remove(classUri);

        // Hold the current class as unsettled while its referrers are walked
        visited.put(classUri, null);
        final int unsettledBefore = _unsettledLookups;

        // Is one of these referrers a good guy
        for (Iterator iter = referringClassUris.iterator(); iter.hasNext();) {
            URI referringClassUri = (URI) iter.next();

            // The original cause and map are passed on. A referrer that fails records its own
            // orphan message against this same cause arc.
            boolean valid = validateClassDefHelper(referringClassUri, incomingContent, cause, visited);
            if (valid) {
                // one of the referrers is valid, so this class is too
                visited.put(classUri, new Boolean(true));
                return true;
            }
        }

        // No valid referrer found. A referrer that met an unsettled class stays unsettled and is
        // not signalled: a class still being walked may yet prove valid. Its own walk decides it.
        if (!walkStart && unsettledBefore != _unsettledLookups) {
            return false;
        }
        signalMessage("Orphaned class definition (not defined as top level and not having any "
                + "properties that refer to it from a non-orphaned class)" + classUri, cause);
        // Failures are stored too, so a later lookup of this class returns false without
        // signalling again.
        visited.put(classUri, new Boolean(false));
        return false;
    }

    // Collects the direct domain types of the given connecting properties
    private Set extractDomainUris(Set connectingProperties) {
        Set domainUris = new HashSet();
        for (Iterator iter = connectingProperties.iterator(); iter.hasNext();) {
            ConnectingPropertyRegistry.ConnectingProperty property = (ConnectingPropertyRegistry.ConnectingProperty) iter
                    .next();
            domainUris.addAll(property.getDirectDomainTypes());
        }
        return domainUris;
    }

    private boolean containsExistingClass(Set typeUris) {
        for (Iterator iter = typeUris.iterator(); iter.hasNext();) {
            URI typeUri = (URI) iter.next();
            if (isExistingClass(typeUri)) {
                return true;
            }
        }
        return false;
    }

    private boolean isExistingClass(URI typeUri) {
        // Namespaces are compared as strings. A class in the import namespace itself never counts
        // as existing.
        String classNs = URIs.getNamespace(typeUri).toString();
        String importNs = getValidationContext().getNamespace();
        return !classNs.equals(importNs) && !InternalUtils.isInStandardNamespace(typeUri);
    }

    private boolean areAnyTopLevel(Set typeUris) {

        for (Iterator iter = typeUris.iterator(); iter.hasNext();) {
            URI current = (URI) iter.next();

            ClassInfo classInfo = getCompositeMetadata().getClassInfo(current);

            if (isTopLevel(classInfo)) {
                return true;
            }
        }
        return false;
    }

    private boolean isTopLevel(ClassInfo classInfo) {
        Boolean topLevelAnnotation = (Boolean) classInfo.getAnnotation(CoreOntology.Annotations.TOPLEVEL_URI,
                Boolean.class);

        // A missing top-level annotation counts as not top level.
        return (null == topLevelAnnotation) ? false : topLevelAnnotation.booleanValue();
    }
}
