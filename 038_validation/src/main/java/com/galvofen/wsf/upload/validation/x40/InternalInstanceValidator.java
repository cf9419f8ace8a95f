/*
 * Reports statements that give an uploaded instance an abstract type. registerTripleArc keeps only
 * the arcs InternalUtils classifies as instance type statements, and execute then checks each of
 * them once the upload's instance registry is complete. For each kept arc, every direct type
 * registered for the subject is looked up in the composite metadata and flagged when its class
 * carries the abstract annotation. Messages are then passed to the report.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.upload.validation.ValidationReport;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class InternalInstanceValidator extends BaseInternalValidator {
    /**
     * Its presence on a class, whatever value it has, marks the class as abstract.
     */
    private static final URI ABSTRACT_CLASS_ANNOTATION_URI = CoreOntology.Annotations.ABSTRACT_URI;

    private final List _deferredArcs = new ArrayList();

    InternalInstanceValidator(final ValidationContext context) {
        super(context);
    }

    public void registerTripleArc(final InternalTripleArc arc) {
        if (InternalUtils.isInstanceTypeStatement(arc)) {
            this._deferredArcs.add(arc);
        }
    }

    public void execute(final IncomingContentDigest incomingContent, final ValidationReport report) {
        processIncomingContent(incomingContent);
        reportMessages(report);
    }

    private void processIncomingContent(final IncomingContentDigest incomingContent) {
        final InternalInstanceRegistry incomingInstances = incomingContent.getIncomingInstances();
        for (final Iterator i = this._deferredArcs.iterator(); i.hasNext();) {
            final InternalTripleArc arc = (InternalTripleArc) i.next();
            final URI subjectUri = URIs.create(arc.getSubjectUri());
            // The subject's types are taken from the upload's registry, not from the arc itself,
            // so every direct type of that instance is checked.
            final InternalInstanceRegistry.InternalInstanceInfo incoming = incomingInstances.getRegisteredInstance(subjectUri);
            if (null != incoming) {
                final Set incomingTypes = incoming.getDirectTypeUris();
                for (final Iterator j = incomingTypes.iterator(); j.hasNext();) {
                    final URI type = (URI) j.next();
                    final ClassInfo typeInfo = this.getCompositeMetadata().getClassInfo(type);
                    if (isAbstractType(typeInfo)) {
                        signalInstanceRestrictionViolation(new StringBuffer()
                                .append(type)
                                .append(" is abstract")
                                .toString(), arc);
                    }
                }
            } else {
                // A subject missing from the registry only produces a log warning, never a report
                // message.
                this.logger.warn(new StringBuffer()
                        .append("Expected type to be registered with incoming instances: ")
                        .append(subjectUri)
                        .toString());
            }
        }
    }

    /**
     * A type with no class info in the metadata is treated as not abstract, so undefined types are
     * not reported here.
     */
    private boolean isAbstractType(final ClassInfo typeInfo) {
        if (null == typeInfo) {
            return false;
        }
        return null != typeInfo.getAnnotation(ABSTRACT_CLASS_ANNOTATION_URI, Object.class);
    }
}
