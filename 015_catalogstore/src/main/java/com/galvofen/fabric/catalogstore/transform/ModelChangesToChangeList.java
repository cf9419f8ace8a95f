/*
 * Builds a change-list document describing what changed in a model store between two versions, the
 * reverse of turning a change list into model changes. The store's operations for the range are
 * first grouped into a registry keyed by top-level object. Each operation's subject is resolved to
 * its top-level owner by reading the subject's type and properties from the store at the version
 * recorded for that subject. The registry is then written out as one change detail per top-level
 * object, nested by namespace and subject. Description and submission header come from the basis
 * and end versions of the change range.
 */
package com.galvofen.fabric.catalogstore.transform;

import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.framework.model.changes.AddChange;
import com.galvofen.framework.model.changes.ChangeOperation;
import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.framework.model.changes.ModifyChange;
import com.galvofen.framework.model.changes.RemoveChange;
import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.support.trackingmap.MultiValueMap;
import com.galvofen.wsf.changelist.schema.ChangeList;
import com.galvofen.wsf.changelist.schema.ChangeListDocument;
import com.galvofen.wsf.changelist.schema.Namespace;
import com.galvofen.wsf.changelist.schema.PredicateOperation;
import com.galvofen.wsf.changelist.schema.SubjectType;
import com.galvofen.wsf.changelist.schema.Submission;
import com.galvofen.wsf.changelist.schema.TopLevelObjectType;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.modelstore.ModelAccess;

import java.net.URI;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Converts ModelChanges into ChangeLists.
 */
public final class ModelChangesToChangeList {
    private final Log logger = LogFactory.getLog(getClass());

    private final ModelAccess _source;
    private final ModelChanges _changes;
    /**
     * Wraps the same changes and supplies the per-subject version, the top-level change type and
     * the end version that the store lookups rely on.
     */
    private final MetaModelChanges _metachanges;

    /**
     * Convenience entry point: builds a converter for the version range begin to end and wraps its
     * change list in a fresh document.
     */
    public static ChangeListDocument listChanges(long begin, long end, ModelAccess source) {
        ChangeListDocument doc = ChangeListDocument.Factory.newInstance();
        ModelChangesToChangeList transformer = new ModelChangesToChangeList(begin, end, source);
        doc.setChangeList(transformer.transform());
        return doc;
    }

    public ModelChangesToChangeList(long begin, long end, ModelAccess source) {
        // The range's changes are fetched once here, so later calls to transform see a fixed set
        // of operations.
        this(source, source.listChanges(begin, end));
    }

    private ModelChangesToChangeList(ModelAccess source, ModelChanges changes) {
        _source = source;
        _changes = changes;
        _metachanges = new MetaModelChanges(changes);
    }

    /**
     * Operations are grouped before any detail is added, so every operation for one top-level
     * object ends up in a single change detail.
     */
    public ChangeList transform() {
        ChangeList changeList = ChangeList.Factory.newInstance();
        changeList.setShortDescription(buildShortDescription());
        changeList.setLongDescription(buildLongDescription());
        changeList.setSubmission(buildSubmission());

        contributeIntermediate(buildIntermediate(), changeList);
        return changeList;
    }

    /**
     * For basis version 4 and end version 9 this gives "Created for changes in store from versions
     * 4 to 9".
     */
    private String buildShortDescription() {
        StringBuffer buf = new StringBuffer();
        buf.append("Created for changes in store from versions ");
        buf.append(_changes.getBasisVersion()).append(" to ").append(_changes.getEndVersion());
        return buf.toString();
    }

    private String buildLongDescription() {
        return buildShortDescription();
    }

    private Submission buildSubmission() {
        Submission submission = Submission.Factory.newInstance();
        // The request id is left null because the list is produced from the store, not from a
        // request; the submitter is this class's name and the date is the current time.
        submission.setRequestId(null);
        submission.setSubmitter(getClass().getName());
        submission.setSubmissionDate(Calendar.getInstance());

        // The base catalog version is the basis version of the range, matching the field a
        // receiver reads as its basis version.
        submission.setBaseCatalogVersion(_changes.getBasisVersion());

        return submission;
    }

    /**
     * Groups the change operations by their top-level object.
     */
    private ChangeRegistry buildIntermediate() {
        // The registry returns one entry per top-level URI; later operations for the same owner
        // are added to the existing entry.
        ChangeRegistry intermediate = new ChangeRegistry();

        Iterator i = _changes.getOperations().iterator();
        while (i.hasNext()) {
            ChangeOperation operation = (ChangeOperation) i.next();
            URI subject = operation.getSubject();
            URI topLevel = topLevelForSubject(subject);
            // A subject without a top-level owner cannot be placed in any change detail, so its
            // operation is left out of the list and only a warning is logged.
            if (null == topLevel) {
                StringBuffer buf = new StringBuffer();
                buf.append("Ignoring change ").append(operation).append(".");
                buf.append(" (No top-level reference found for subject.)");
                logger.warn(buf);
                continue;
            }

            TopLevelChange topLevelChange = registerTopLevel(intermediate, topLevel);
            topLevelChange.addOperation(operation);
        }

        return intermediate;
    }

    private void contributeIntermediate(ChangeRegistry intermediate, ChangeList changeList) {
        Iterator i = intermediate.getChanges().iterator();
        while (i.hasNext()) {
            TopLevelChange change = (TopLevelChange) i.next();
            contributeTopLevelChange(change, changeList);
        }
    }

    /**
     * Converts a top-level change operation into a ChangeDetail
     */
    private void contributeTopLevelChange(TopLevelChange change, ChangeList changeList) {
        // One detail is written per top-level object, naming its change type and its first-class
        // object by type URI and instance URI.
        ChangeList.ChangeDetail detail = changeList.addNewChangeDetail();
        detail.setChangeType(change.getChangeType());

        TopLevelObjectType firstClassObj = detail.addNewFirstClassObject();
        firstClassObj.setTypeUri(change.getTypeUri());
        firstClassObj.setUri(change.getInstUri());

        // Each subject-group has its own namespace element, and the subjects are written below it
        // by local name.
        Iterator i = change.getAllChangesBySubject().iterator();
        while (i.hasNext()) {
            ChangesBySubject bySubject = (ChangesBySubject) i.next();
            Namespace namespace = detail.addNewNamespace();
            namespace.setUri(bySubject.getNamespace());
            contributeChangesBySubject(bySubject, namespace);
        }
    }

    /**
     * Converts a set of subject-based operations into a Namespace
     */
    private void contributeChangesBySubject(ChangesBySubject bySubject, Namespace namespace) {
        Iterator i = bySubject.getAllSubjectChanges().iterator();
        while (i.hasNext()) {
            SubjectChanges changes = (SubjectChanges) i.next();
            // Only the local fragment is written, since the enclosing namespace element holds the
            // rest of the subject URI.
            SubjectType subject = namespace.addNewSubject();
            subject.setLocalName(changes.getSubjectFragment());
            contributeSubjectChanges(changes, subject);
        }
    }
    
    
    private void contributeSubjectChanges(SubjectChanges changes, SubjectType subject) {
        Iterator i = changes.getChangeOperations().iterator();
        while (i.hasNext()) {
            ChangeOperation change = (ChangeOperation) i.next();
            // Only add, modify and remove operations are written; an operation of any other type
            // adds nothing to the subject element.
            if (change instanceof AddChange) {
                contributeAddChange((AddChange) change, subject);
            } else if (change instanceof ModifyChange) {
                contributeModifyChange((ModifyChange) change, subject);
            } else if (change instanceof RemoveChange) {
                contributeRemoveChange((RemoveChange) change, subject);
            }
        }
    }

    
    private void contributeAddChange(AddChange change, SubjectType subject) {
        contributeChangeValues(change, subject.addNewAdd());
    }

    private void contributeModifyChange(ModifyChange change, SubjectType subject) {
        contributeChangeValues(change, subject.addNewModify());
    }

    private void contributeRemoveChange(RemoveChange change, SubjectType subject) {
        contributeChangeValues(change, subject.addNewDelete());
    }
    
    /**
     * The value is always written as a datatype plus its lexical form, and the property URI is
     * written as a string.
     */
    private void contributeChangeValues(ChangeOperation change, PredicateOperation predicateOp) {
        predicateOp.setUri(change.getProperty().toString());
        predicateOp.setDatatype(change.getValue().getType());
        predicateOp.setStringValue(change.getValue().getLexicalForm());
    }

    /**
     * Obtains (or registers) a top-level change for the given top-level 
     * element's URI.
     */
    private TopLevelChange registerTopLevel(ChangeRegistry intermediate, URI topLevelUri) {
        // The change type comes from the change set, while the type URI is read from the store for
        // the top-level URI itself.
        return intermediate.registerTopLevelChange(
                _metachanges.changeTypeForSubject(topLevelUri.toString()),
                typeForSubject(topLevelUri).toString(),
                topLevelUri.toString());
    }


    // utility methods for source catalog model access

    /** Relays a type lookup to the source catalog. */
    private URI typeForSubject(URI subjectUri) {
        return (URI) propsForSubject(subjectUri).get(PredicateConstants.TYPE_OF);
    }

    /**
     * If the subject's own type counts as top-level, the subject is its own owner; otherwise its
     * stored top-level parent property is used, which may be null.
     */
    private URI topLevelForSubject(URI subjectUri) {
        URI subjectType = typeForSubject(subjectUri);
        if (isTopLevelType(subjectType)) {
            return subjectUri;
        }
        // Otherwise, we're a child instance of some top-level. Find the parent.
        return (URI) propsForSubject(subjectUri).get(
                CoreOntology.Properties.TOP_LEVEL_PARENT_URI);
    }

    /**
     * Determines if the given type can act as a top-level type, i.e. whether any of
     * its super classes defines the {@link CoreOntology.Annotations#TOPLEVEL_URI} annotation.
     */
    private boolean isTopLevelType(URI typeUri) {
        // Class metadata is taken from the registry at the end version of the range, not at the
        // subject's own version.
        ClassInfo classInfo = metadata().getClassInfo(typeUri);
        Set supers = classInfo.getAllSuperClasses();
        return hasTopLevelType(supers);
    }

    private boolean hasTopLevelType(Set supers) {
        Iterator i = supers.iterator();
        while (i.hasNext()) {
            if (isExplicitTopLevelType((ClassInfo) i.next())) {
                return true;
            }
        }

        return false;
    }

    /**
     * A missing annotation counts as false, so a class is top-level only when the annotation is
     * explicitly true.
     */
    private boolean isExplicitTopLevelType(ClassInfo info) {
        Boolean topLevel = (Boolean) info.getAnnotation(
                CoreOntology.Annotations.TOPLEVEL_URI, Boolean.class);
        return null == topLevel ? false : topLevel.booleanValue();
    }

    /**
     * Relays a statement lookup to the source catalog, at the version recorded
     * for the given resource.
     * @param subjectUri the resource for which to look up statements
     */
    private MultiValueMap propsForSubject(URI subjectUri) {
        // Properties are read at the version the change set records for this subject, not at the
        // range's end version.
        long version = _metachanges.versionForSubject(subjectUri.toString());
        return _source.getAllProperties(version, subjectUri);
    }

    private MetadataRegistry metadata() {
        return _source.getMetadataRegistry(_metachanges.getEndVersion());
    }
}
