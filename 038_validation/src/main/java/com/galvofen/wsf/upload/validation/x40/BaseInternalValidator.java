/*
 * Shared base for the internal validators. It keeps the ValidationContext, whose composite
 * metadata answers property and class lookups, and its own list of failure messages. Subclasses
 * add messages through the signal methods while they check content, then call reportMessages once
 * to pass them to a ValidationReport. A validator that signalled nothing leaves the report
 * untouched.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.wsf.upload.validation.ValidationReport;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

abstract class BaseInternalValidator implements InternalValidator {

    protected final Log logger = LogFactory.getLog(getClass());

    /**
     * Each signal call appends one string, and this class never clears the list.
     */
    private final List/*<Object>*/ _messages = new ArrayList();
    private final ValidationContext _validationContext;

    public BaseInternalValidator(final ValidationContext context) {
        _validationContext = context;
    }

    protected final MetadataRegistry getCompositeMetadata() {
        return getValidationContext().getCompositeMetadata();
    }

    protected final ValidationContext getValidationContext() {
        return _validationContext;
    }

    /**
     * True when the composite metadata knows the arc's predicate; InternalUtils turns the
     * predicate into a URI first.
     */
    protected final boolean hasPropertyInfo(final InternalTripleArc arc) {
        final URI predicateUri = InternalUtils.extractArcPredicateAsUri(arc);
        return getCompositeMetadata().hasPropertyInfo(predicateUri);
    }

    protected final List/*<Object>*/ getMessages() {
        return _messages;
    }

    protected void reportMessages(final ValidationReport report) {
        if (0 < getMessages().size()) {
            report.setFailure();
            report.addMessages(getMessages());
        }
    }

    /**
     * Builds, for example, "Property range violation (too many)" followed by ": " and the cause's
     * toString; with a null cause the colon part is left out.
     */
    protected final void signalPropertyRangeViolation(final String specific, final Object cause) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Property range violation (");
        buffer.append(specific).append(")");
        if (null != cause) {
            buffer.append(": ").append(cause);
        }
        _messages.add(buffer.toString());
    }

    protected final void signalInstanceRestrictionViolation(final String specific, final Object cause) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("Instance restriction violation (");
        buffer.append(specific).append(")");
        if (null != cause) {
            buffer.append(": ").append(cause);
        }
        _messages.add(buffer.toString());
    }

    protected final void signalMessage(final String msg, final Object cause) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append(msg);
        if (null != cause) {
            buffer.append(": ").append(cause);
        }
        _messages.add(buffer.toString());
    }

}
