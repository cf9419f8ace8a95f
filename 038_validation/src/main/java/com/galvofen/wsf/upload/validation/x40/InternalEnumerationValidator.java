/*
 * Checks each statement whose predicate carries an enumeration range: the object's lexical form
 * must appear in the range's enumeration values. The check runs at registration time, unlike
 * deferred validators, so execute only writes the messages already collected to the report.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.framework.model.metadata.RangeInfo;
import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.upload.validation.ValidationReport;

import java.net.URI;
import java.util.List;

final class InternalEnumerationValidator extends BaseInternalValidator {
    private ValidationContext _validationContext;

    public InternalEnumerationValidator(final ValidationContext validationContext) {
        super(validationContext);
    }

    public void execute(final IncomingContentDigest incomingContent, final ValidationReport report) {
        reportMessages(report);
    }

    public void registerTripleArc(final InternalTripleArc arc) {
        final URI predicateUri = URIs.create(arc.getPredicateUri());
        // Predicates without property metadata are skipped, so getPropertyInfo is only called when
        // metadata exists.
        if (this.getCompositeMetadata().hasPropertyInfo(predicateUri)) {
            final PropertyInfo propInfo = this.getCompositeMetadata().getPropertyInfo(predicateUri);
            validateEnumRestrictions(arc, propInfo);
        }
    }

    private void validateEnumRestrictions(final InternalTripleArc arc, final PropertyInfo propInfo) {
        final RangeInfo rangeInfo = propInfo.getRangeInfo();
        if (null != rangeInfo && rangeInfo.isEnumeration()) {
            final InternalTripleNode objNode = arc.getObjectNode();

            final List validValues = rangeInfo.getOrderedEnumerationValues();
            // Membership is decided by the list's contains, so the lexical form must be equal to
            // one of the listed values as stored.
            if (!validValues.contains(objNode.getLexicalForm())) {
                signalPropertyRangeViolation("not a possible enumerated values", arc);
            }
        }
    }
}
