/*
 * Typed wrapper over a persisted model-store instance of the object-change class, linking it to a
 * change set and a top-level object. Setters write values through the inherited setString and
 * setCUri helpers under change-set ontology properties. The add, remove and clear methods manage
 * URI-valued properties directly on the wrapped instance. New records come from create, which
 * fills in creation metadata, and existing ones come from load; merge copies selected properties
 * from another change.
 */
package com.ibm.tyto.governance.impl;

import com.ibm.tyto.governance.Change;
import com.ibm.tyto.governance.ObjectChange;
import com.ibm.ws.fabric.modelstore.session.IPersistedInternal;
import com.galvofen.support.rdf.RdfsConstants;
import com.galvofen.support.xsd.XsdDateTime;
import com.galvofen.wsf.modelstore.CreateThingOperation;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.util.Date;

public final class ObjectChangeImpl extends ObjectChange {

    /**
     * All reads and writes go to this instance; the class keeps no other state.
     */
    private final IPersistedInternal _internal;

    public ObjectChangeImpl(final IPersistedInternal internal) {
        _internal = internal;
    }

    @Override
    protected IPersistedInternal getInternal() {
        return _internal;
    }

    public void setBelongsIn(final CUri changeSetId) {
        setCUri(ChangeSetOntology.BELONGS_IN_PROPERTY, changeSetId);
    }

    public void setChangeType(final Change.ChangeType changeType) {
        // Stores the change type's ontology value as a string, not the enum name.
        setString(ChangeSetOntology.CHANGE_TYPE_PROPERTY, changeType.getOntologyValue());
    }

    public void setCreatedBy(final String createdBy) {
        setString(ChangeSetOntology.CREATED_BY_PROPERTY, createdBy);
    }

    public void addDependsOn(final CUri changeId) {
        // Uses addProperty instead of a setter, with the id wrapped as a URI-typed value, as do
        // the other add methods below.
        getInternal().addProperty(ChangeSetOntology.DEPENDS_ON_PROPERTY, TypedLexicalValue.forUri(changeId));
    }

    public void setLabel(final String label) {
        setString(RdfsConstants.RDFS_LABEL_CURI, label);
    }

    public void setModified(final XsdDateTime xsdDateTime) {
        // Stored as the XSD lexical form of the date-time.
        setString(ChangeSetOntology.MODIFIED_PROPERTY, xsdDateTime.toLexical());
    }

    public void setModifiedBy(final String modifiedBy) {
        setString(ChangeSetOntology.MODIFIED_BY_PROPERTY, modifiedBy);
    }

    public void setTopLevelCUri(final CUri subjectId) {
        setCUri(ChangeSetOntology.TOP_LEVEL_CURI_PROPERTY, subjectId);
    }

    public void setTypeCUri(final CUri typeCUri) {
        setCUri(ChangeSetOntology.TYPE_CURI_PROPERTY, typeCUri);
    }
    
    public void addTracksChangesIn(final CUri changeRecordId) {
        getInternal().addProperty(ChangeSetOntology.TRACKS_CHANGES_IN_PROPERTY, TypedLexicalValue.forUri(changeRecordId));
    }
    
    public void addAffectedOntology(final CUri ontologyId) {
        getInternal().addProperty(ChangeSetOntology.AFFECTED_ONT_PROPERTY, TypedLexicalValue.forUri(ontologyId));
    }
    
    public void removeAffectedOntology(final CUri ontologyId) {
        getInternal().removeProperty(ChangeSetOntology.AFFECTED_ONT_PROPERTY, TypedLexicalValue.forUri(ontologyId));
    }
    
    public void clearAffectedOntologies() {
        getInternal().clearProperty(ChangeSetOntology.AFFECTED_ONT_PROPERTY);
    }
    
    public void addDeletedObjectRef(final CUri objectId) {
        getInternal().addProperty(ChangeSetOntology.DELETED_OBJECT_REFS_PROPERTY, TypedLexicalValue.forUri(objectId));
    }
    
    public void removeDeletedObjectRef(final CUri objectId) {
        getInternal().removeProperty(ChangeSetOntology.DELETED_OBJECT_REFS_PROPERTY, TypedLexicalValue.forUri(objectId));
    }
    
    public void clearDeletedObjectRefs() {
        getInternal().clearProperty(ChangeSetOntology.DELETED_OBJECT_REFS_PROPERTY);
    }
    
    public void merge(final ObjectChange source) {
        // Tracked change records are added onto the existing ones. Deleted-object refs and
        // affected ontologies below are cleared first, so they end up equal to the source's.
        for (CUri tracksChangesIn : source.getTracksChangesIn()) {
            addTracksChangesIn(tracksChangesIn);
        }
        clearDeletedObjectRefs();
        for (CUri deletedObjRef : source.getDeletedObjectRefs()) {
            addDeletedObjectRef(deletedObjRef);
        }
        clearAffectedOntologies();
        for (CUri affectedOntology : source.getAffectedOntologies()) {
            addAffectedOntology(affectedOntology);
        }
    }

    public void deleteFor(final InstanceAccess session) {
        session.delete(getInternal());
    }

    public static ObjectChangeImpl create(final InstanceAccess session, final CUri changeSetCUri,
            final CUri topLevelCUri) {
        // Fresh unique id in the base instance namespace; its fragment is reused as the UUID
        // below.
        final CUri objectChangeId = CUri.createUnique(ChangeSetOntology.BASE_INST_NS);
        final CreateThingOperation operation = session.createCreateOperation(objectChangeId);
        operation.setOntType(ChangeSetOntology.OBJECT_CHANGE_CLASS);
        // The cast assumes the created object is the internal persisted type; any other type
        // throws ClassCastException.
        final IPersistedInternal internal = (IPersistedInternal) operation.create();
        final ObjectChangeImpl objectChange = new ObjectChangeImpl(internal);
        // Created is stamped with the current time, and the change is linked to its change set and
        // top-level object before it is returned.
        objectChange.setCreated(new XsdDateTime(new Date()));
        objectChange.setBelongsIn(changeSetCUri);
        objectChange.setTopLevelCUri(topLevelCUri);
        objectChange.setUUID(objectChangeId.getFragment());
        return objectChange;
    }

    public static ObjectChangeImpl load(final String id, final InstanceAccess session) {
        final CUri subjectCUri = CUri.create(id);
        final IPersistedInternal internal = (IPersistedInternal) session.load(subjectCUri);
        // An unknown id is reported as a RuntimeException naming it, instead of returning a
        // wrapper over an absent instance.
        if (!internal.isExists()) {
            throw new RuntimeException("No such ObjectChange: " + id);
        }
        return new ObjectChangeImpl(internal);
    }

}
