/*
 * Reports any policy that carries more than one assertion of the same type, unless that type's
 * metadata allows duplicates. While statements stream in, registerTripleArc records each
 * policy-to-assertion arc in a map from policy URI to assertion URIs. In execute, once the
 * incoming content digest is complete, those assertion URIs are turned into their declared types,
 * filtered to the types that forbid duplicates, and scanned for repeats. Each offending policy
 * yields one message, which is passed on to the report.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.model.policy.PolicyOntology;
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
 * Validate that policy instances do not have duplicate assertions of a type.
 *
 **/
final class InternalPolicyInstanceValidator extends BaseInternalValidator {
    public InternalPolicyInstanceValidator(ValidationContext validationContext) {
        super(validationContext);
    }

    /**
     * Keep track of URIs of assertions tied to a particular policy -
     * Map<URI policyUri, List<URI policyAssertionUri>>
     */
    private final Map _policyUriToAssertionUris = new HashMap();

    /** {@inheritDoc} */
    public void registerTripleArc(InternalTripleArc statement) {
        if (isPolicyToPolicyAssertionArc(statement)) {
            registerAssertionUriWithPolicyUri(statement);
        }
    }

    private void registerAssertionUriWithPolicyUri(InternalTripleArc arc) {
        URI policyUri = InternalUtils.extractArcSubjectAsUri(arc);
        URI assertionUri = InternalUtils.extractArcObjectAsUri(arc);
        List<URI> assertionUris = (List<URI>)_policyUriToAssertionUris.get(policyUri);
        if (null == assertionUris) {
            assertionUris = new ArrayList<URI>();
            _policyUriToAssertionUris.put(policyUri, assertionUris);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("Registering assertion for policy " + policyUri
                + " - " + assertionUri);
        }
        assertionUris.add(assertionUri);
    }

    private boolean isPolicyToPolicyAssertionArc(InternalTripleArc statement) {
        URI predicateUri = InternalUtils.extractArcPredicateAsUri(statement);
        // Only arcs whose object is a URI node qualify, because the object is later read back as
        // an assertion URI. A literal object under the assertion predicate is ignored.
        if (predicateUri.equals(PolicyOntology.Properties.POLICY_ASSERTION_URI) && statement.getObjectNode().isUri()) {
            return true;
        }
        return false;
    }

    /** {@inheritDoc} */
    public void execute(IncomingContentDigest incomingContent,
                        ValidationReport report) {
        handleIncomingContent(incomingContent);
        reportMessages(report);
    }

    private void handleIncomingContent(IncomingContentDigest incomingContent) {
        for (Iterator i = _policyUriToAssertionUris.entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry)i.next();
            URI policyUri = (URI)entry.getKey();
            List policyAssertionUris = (List)entry.getValue();
            if (logger.isDebugEnabled()) {
                logger.debug("Assertions for policy " + policyUri + " - (uris) " + policyAssertionUris);
            }
            // Resolving types at this point sees every type statement in the upload, including
            // ones that came after the policy-to-assertion arc.
            List types = toPolicyAssertionTypeUris(policyAssertionUris, incomingContent);
            if (logger.isDebugEnabled()) {
                logger.debug("Assertions for policy " + policyUri + " - (types) " + types);
            }
            List policyAssertionTypeUris = extractTypesThatDisallowDuplicates(types);
            Set duplicates = findDuplicates(policyAssertionTypeUris);
            // Example: assertions typed A, B, A, where only B allows duplicates, give types [A, B,
            // A], then filtered [A, A], then duplicates {A}, and one message naming A.
            if (0 < duplicates.size()) {
                signalMessage("Policy " + policyUri
                    + " had more than one assertion for the types " + duplicates, null);
            }
        }
    }

    private Set findDuplicates(List list) {
        Set duplicates = new HashSet();
        // Each element is looked up in the sublist after it. For [A, B, A, A], A is found at index
        // 0 and again at index 2, but the set keeps it once, and B has no later copy. An empty or
        // one-element list yields an empty set.
        for (int i = 0; i < list.size() ; i++) {
            Object obj = list.get(i);
            List rest = list.subList(i + 1, list.size());
            if (rest.contains(obj)) {
                duplicates.add(obj);
            }
        }
        return duplicates;
    }

    private List extractTypesThatDisallowDuplicates(List policyAssertionTypeUris) {
        List<URI> retval = new ArrayList<URI>();
        for (Iterator i = policyAssertionTypeUris.iterator(); i.hasNext();) {
            URI policyTypeUri = (URI)i.next();
            ClassInfo policyTypeInfo = getCompositeMetadata().getClassInfo(policyTypeUri);
            Boolean duplicateAllowed = (Boolean)policyTypeInfo.getAnnotation(
                 CoreOntology.Annotations.ASSERTION_DUPLICATE_ALLOWED_URI,
                 Boolean.class);
            // A missing annotation counts as disallowing duplicates, so only a type explicitly
            // annotated true is exempt.
            if (null == duplicateAllowed || !duplicateAllowed) {
                retval.add(policyTypeUri);
            }
        }
        return retval;
    }

    private List toPolicyAssertionTypeUris(List policyAssertionUris, IncomingContentDigest incomingContent) {
        List<URI> retval = new ArrayList<URI>();
        for (Iterator i = policyAssertionUris.iterator(); i.hasNext();) {
            URI policyAssertionUri = (URI)i.next();
            // Assertions with no type statement in this upload are left out with a warning, so
            // they can never count as duplicates.
            if (incomingContent.getIncomingInstances().isRegistered(policyAssertionUri)) {
                InternalInstanceRegistry.InternalInstanceInfo assertionInfo =
                    incomingContent.getIncomingInstances().getRegisteredInstance(policyAssertionUri);
                Set directTypeUris = assertionInfo.getDirectTypeUris();
                // Only the first type the set's iterator yields is used, so an assertion with
                // several direct types contributes just one of them.
                URI directTypeUri = (URI)directTypeUris.iterator().next();
                retval.add(directTypeUri);
            } else {
                logger.warn("Policy assertion had no type statement - " + policyAssertionUri);
            }
        }
        return retval;
    }
}
