/*
 * Enforces the parent rule for incoming instances that are not top-level objects themselves: when
 * at least one of their direct types lies outside the standard namespaces, they must have exactly
 * one topLevelParent statement. Nothing is collected per arc. Execute walks every instance
 * registered in the incoming content digest, checks each one against class metadata, and queues
 * one message per violating instance before passing the messages to the report.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.upload.validation.ValidationReport;

import java.net.URI;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Validates the top-level object rules for incoming instances:
 * a non-top-level instance with a type outside the standard namespaces
 * must list exactly one topLevel parent.
 */
final class InternalTopLevelInstanceRulesValidator extends BaseInternalValidator {

    public InternalTopLevelInstanceRulesValidator(ValidationContext validationContext) {
        super(validationContext);
    }

    /** {@inheritDoc} */
    public void registerTripleArc(InternalTripleArc statement) {
        // nothing to collect; the check works on the incoming content digest
    }

    /** {@inheritDoc} */
    public void execute(IncomingContentDigest incomingContent,
                        ValidationReport report) {
        processIncomingContent(incomingContent);
        reportMessages(report);
    }

    private void processIncomingContent(IncomingContentDigest incomingContent) {
        InternalInstanceRegistry incomingInstances = incomingContent.getIncomingInstances();
        Collection incomingInstanceInfos = incomingInstances.getRegisteredInstances();
        for (Iterator iter = incomingInstanceInfos.iterator(); iter.hasNext();) {
            InternalInstanceRegistry.InternalInstanceInfo info = (InternalInstanceRegistry.InternalInstanceInfo) iter.next();
            if (!isTopLevel(info) && hasNonStandardType(info)) {
                // enforce one parent...
                int countTopLevelPointers = incomingContent.getCardinalityCount(info.getInstanceUri().toString(), CoreOntology.Properties.TOP_LEVEL_PARENT_URI.toString());
                // Zero parent statements and two or more are both reported with the count found.
                // For example, an instance of a custom non-top-level type with two parents gives a
                // message ending in "but found 2".
                if (1 != countTopLevelPointers) {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("Expected a statment using property ");
                    buffer.append(CoreOntology.Properties.TOP_LEVEL_PARENT_URI.toString());
                    buffer.append(" for instance ").append(info.getInstanceUri().toString());
                    buffer.append(" but found ").append(countTopLevelPointers);
                    signalMessage(buffer.toString(), null);
                }
            }
        }

    }

    private boolean hasNonStandardType(InternalInstanceRegistry.InternalInstanceInfo info) {
        for (Iterator i = info.getDirectTypeUris().iterator(); i.hasNext();) {
            URI directType = (URI)i.next();
            // One non-standard direct type is enough. An instance with no direct types returns
            // false here and is skipped.
            if (!InternalUtils.isInStandardNamespace(directType)) {
                return true;
            }
        }
        return false;
    }

    private boolean isTopLevel(InternalInstanceRegistry.InternalInstanceInfo info) {
        Set instanceTypes = info.getDirectTypeUris();
        // needs all classes...
        InternalUtils.fillInSuperClasses(instanceTypes, getCompositeMetadata());
        boolean retval = containsTopLevelType(instanceTypes);
        return retval;
    }

    private boolean containsTopLevelType(Set typeUris) {
        for (Iterator i = typeUris.iterator(); i.hasNext();) {
            URI typeUri = (URI)i.next();
            ClassInfo classInfo = getCompositeMetadata().getClassInfo(typeUri);
            Boolean topLevelAnnotation = (Boolean)classInfo.getAnnotation(CoreOntology.Annotations.TOPLEVEL_URI, Boolean.class);
            // A missing or false annotation does not make the type top-level. The first class
            // annotated true ends the search.
            if (null != topLevelAnnotation && topLevelAnnotation) {
                return true;
            }
        }
        return false;
    }

}
