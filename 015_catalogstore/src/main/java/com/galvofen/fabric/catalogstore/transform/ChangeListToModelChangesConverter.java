/*
 * Turns a parsed change-list document into a ModelChanges batch. The submission's base catalog
 * version, request id and submitter, plus the list id, become the batch's header. Each change
 * detail is then walked namespace by namespace and subject by subject, and one model operation is
 * appended per add, modify, delete or touch entry. Subjects are addressed by absolute URIs built
 * from the namespace URI and the local name.
 */
package com.galvofen.fabric.catalogstore.transform;

import com.galvofen.framework.model.TypedValue;
import com.galvofen.framework.model.changes.AddChange;
import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.framework.model.changes.ModifyChange;
import com.galvofen.framework.model.changes.RemoveChange;
import com.galvofen.wsf.changelist.schema.Add;
import com.galvofen.wsf.changelist.schema.ChangeList;
import com.galvofen.wsf.changelist.schema.ChangeListDocument;
import com.galvofen.wsf.changelist.schema.Delete;
import com.galvofen.wsf.changelist.schema.Modify;
import com.galvofen.wsf.changelist.schema.Namespace;
import com.galvofen.wsf.changelist.schema.PredicateOperation;
import com.galvofen.wsf.changelist.schema.SubjectType;
import com.galvofen.wsf.changelist.schema.Submission;
import com.galvofen.wsf.changelist.schema.Touch;
import com.galvofen.wsf.modelstore.changes.strategy.toplevel.TouchPropertyChange;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;

/**
 * Converts ChangeLists into ModelChanges objects.
 */
public class ChangeListToModelChangesConverter {
    public ChangeListToModelChangesConverter() {
    }

    /**
     * Operations are appended in document order: change details, then namespaces, then subjects,
     * so the batch keeps the order of the submitted list.
     */
    public ModelChanges convertToModelChanges(ChangeListDocument cld) {
        ChangeList cl = cld.getChangeList();
        Submission submission = cl.getSubmission();

        ModelChanges mc = new ModelChanges();
        // The base catalog version becomes the batch's basis version, the version the changes are
        // meant to apply on top of.
        mc.setBasisVersion(submission.getBaseCatalogVersion());
        mc.setSubmissionId(submission.getRequestId());
        mc.setSubmitter(submission.getSubmitter());
        mc.setChangeListId(cl.getId());

        ChangeList.ChangeDetail[] details = cl.getChangeDetailArray();
        for (int i = 0; i < details.length; i++) {
            addChanges(details[i], mc);
        }

        return mc;
    }

    /** Translates a change detail into its components.  */
    private void addChanges(ChangeList.ChangeDetail detail, ModelChanges mc) {
        Namespace[] namespaces = detail.getNamespaceArray();
        for (int i = 0; i < namespaces.length; i++) {
            Namespace ns = namespaces[i];
            String namespaceURI = ns.getUri();
            SubjectType[] subjects = ns.getSubjectArray();
            for (int j = 0; j < subjects.length; j++) {
                SubjectType s = subjects[j];
                // The subject element holds only a local name, so its namespace URI is needed to
                // form the full subject URI that every operation for it shares.
                URI subjectURI = URIs.toAbsoluteURI(namespaceURI, s.getLocalName());
                // Within one subject, every add is queued before any modify, delete or touch,
                // whatever order they had in the document.
                addAddChanges(subjectURI, s.getAddArray(), mc);
                addModifyChanges(subjectURI, s.getModifyArray(), mc);
                addDeleteChanges(subjectURI, s.getDeleteArray(), mc);
                addTouchChanges(subjectURI, s.getTouchArray(), mc);
            }
        }
    }

    private void addAddChanges(URI subjectUri, Add[] addChanges, ModelChanges mc) {
        for (int i = 0; i < addChanges.length; i++) {
            mc.addOperation(createAddChange(subjectUri, addChanges[i]));
        }
    }
    private void addDeleteChanges(URI subjectUri, Delete[] deleteChanges, ModelChanges mc) {
        for (int i = 0; i < deleteChanges.length; i++) {
            mc.addOperation(createDeleteChange(subjectUri, deleteChanges[i]));
        }
    }
    private void addModifyChanges(URI subjectUri, Modify[] modifyChanges, ModelChanges mc) {
        for (int i = 0; i < modifyChanges.length; i++) {
            mc.addOperation(createModifyChange(subjectUri, modifyChanges[i]));
        }
    }
    private void addTouchChanges(URI subjectUri, Touch[] touchChanges, ModelChanges mc) {
        for (int i = 0; i < touchChanges.length; i++) {
            mc.addOperation(createTouchChange(subjectUri, touchChanges[i]));
        }
    }

    private ModifyChange createModifyChange(URI subjectURI, Modify modify) {
        ModifyChange modChange = new ModifyChange();
        modChange.setSubject(subjectURI);
        modChange.setProperty(URIs.create(modify.getUri()));
        modChange.setValue(convertValue(modify));
        return modChange;
    }

    /**
     * A delete entry becomes a RemoveChange carrying the same property and value, so only that one
     * value of the property is targeted.
     */
    private RemoveChange createDeleteChange(URI subjectURI, Delete delete) {
        RemoveChange remChange = new RemoveChange();
        remChange.setSubject(subjectURI);
        remChange.setProperty(URIs.create(delete.getUri()));
        remChange.setValue(convertValue(delete));
        return remChange;
    }

    private AddChange createAddChange(URI subjectURI, Add add) {
        AddChange addChange = new AddChange();
        addChange.setSubject(subjectURI);
        addChange.setProperty(URIs.create(add.getUri()));
        addChange.setValue(convertValue(add));
        return addChange;
    }

    /**
     * A touch carries only a subject and a property; no value is read for it.
     */
    private TouchPropertyChange createTouchChange(URI subjectUri, Touch touch) {
        return new TouchPropertyChange(subjectUri, URIs.create(touch.getUri()));
    }

    /**
     * A non-null reference turns the value into a URI value pointing at another resource.
     * Otherwise it becomes a literal made from the entry's datatype and its text.
     */
    private TypedLexicalValue convertValue(PredicateOperation xmlOp) {
        if (xmlOp.getReference() != null) {
            return TypedValue.forUri(xmlOp.getReference());
        } else {
            return new TypedLexicalValue(xmlOp.getDatatype(), xmlOp.getStringValue());
        }
    }
}
