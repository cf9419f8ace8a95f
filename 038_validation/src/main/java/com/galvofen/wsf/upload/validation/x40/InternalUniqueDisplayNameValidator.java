/*
 * Checks each rdfs:label value as soon as its arc is registered, both against the existing model
 * view and against labels already seen in this upload, and signals one message per clash. By the
 * time execute runs, every check is done and only the messages are flushed. A label that clashes
 * with the store and also repeats within the upload gives two messages.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.wsf.upload.validation.ValidationReport;

import java.net.URI;
import java.util.HashSet;
import java.util.Set;

/**
 * Verifies that all rdfs:label (display name) values in use are unique, including uniqueness
 * with the existing model view, and uniqueness between all values in the uploaded content.
 */
final class InternalUniqueDisplayNameValidator extends BaseInternalValidator {
    final Set _incomingDisplayName = new HashSet();

    public InternalUniqueDisplayNameValidator(ValidationContext vc) {
        super(vc);
    }

    public void registerTripleArc(InternalTripleArc arc) {
        URI predicateUri = InternalUtils.extractArcPredicateAsUri(arc);
        if (predicateUri.equals(PredicateConstants.RDFS_LABEL)) {
            // The label is taken from the object node's lexical form, whatever kind of node it is.
            String displayName = arc.getObjectNode().getLexicalForm();
            validateUniqueAgainstExisting(displayName, arc);
            // Set.add returns false for a label already present, so the first occurrence passes
            // and each later arc with the same label signals.
            if (!_incomingDisplayName.add(displayName)) {
                signalMessage("Display name/rdfs:label used twice in upload content", arc);
            }
        }
    }

    private void validateUniqueAgainstExisting(String displayName, InternalTripleArc arc) {
        if (getValidationContext().getExistingModelView().displayNameInUse(displayName)) {
            signalMessage("Display name/rdfs:label already in use in store", arc);
        }
    }

    public void execute(IncomingContentDigest incomingContent, ValidationReport report) {
        reportMessages(report);
    }
}
