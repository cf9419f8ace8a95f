/*
 * Checks that every URI subject with a fragment in the upload shares one namespace, and that this
 * namespace equals the one from the validation context. Subject namespaces are gathered into a set
 * as arcs arrive. Execute then reports either more than one namespace or a mismatch, and reports
 * nothing when no subject qualified.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.upload.validation.ValidationReport;

import java.net.URI;
import java.util.HashSet;
import java.util.Set;

/**
 * Verify that statements to be imported define exactly one namespace,
 * and that matches the configured expected value.
 **/
final class InternalSingleNamespaceValidator extends BaseInternalValidator {

    public InternalSingleNamespaceValidator(ValidationContext validationContext) {
        super(validationContext);
        _namespace = URIs.create(validationContext.getNamespace());
    }

    private URI _namespace;
    private Set _namespaces = new HashSet();

    /** {@inheritDoc} */
    public void registerTripleArc(InternalTripleArc statement) {
        if (accept(statement)) {
            registerSubjectNamespace(statement);
        }
    }

    private boolean accept(InternalTripleArc statement) {
        // Blank-node subjects and URIs without a fragment are skipped. java.net.URI gives null
        // when there is no '#' and an empty string for a trailing '#', and empty treats both
        // alike.
        return (statement.getSubjectNode().isUri()
            && !empty(URIs.create(statement.getSubjectUri()).getFragment()));
    }

    private boolean empty(String s) {
        return (null == s || "".equals(s));
    }

    private void registerSubjectNamespace(InternalTripleArc arc) {
        URI namespace = URIs.getNamespace(InternalUtils.extractArcSubjectAsUri(arc));
        // The set drops repeats, so the debug line appears only the first time a namespace is
        // seen.
        if (_namespaces.add(namespace)) {
            if (logger.isDebugEnabled()) {
                logger.debug("Registering namespace " + namespace + " for arc " + arc);
            }
        }
    }

    /** {@inheritDoc} */
    public void execute(IncomingContentDigest incomingContent,
                        ValidationReport report) {
        if (1 < _namespaces.size()) {
            signalMessage("Upload defines > 1 namespace: " + _namespaces, null);
        }

        if (1 == _namespaces.size()) {
            URI contentNs = (URI)_namespaces.iterator().next();
            URI expectedNs = _namespace;
            if (!contentNs.equals(expectedNs)) {
                signalMessage("Upload namespace mismatch: expected "
                    + expectedNs + ", but content is defining statements for " + contentNs, null);
            }
        }

        reportMessages(report);
    }
}
