/*
 * Turns a set of model changes into a copy that also carries conflict-detection preconditions.
 * transmutateChanges first summarizes the changes as ChangedObjects.
 * GenerateStrategicConditionsVisitor then walks that summary and emits ModelConditions guarding
 * against edits made since the base version. Finally those conditions are appended to the
 * precondition list of a new ModelChanges built from the input. The visitor's list is the only
 * state, and it lasts for a single call.
 */
package com.galvofen.wsf.modelstore.changes.strategy;

import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.assertions.ModelCondition;
import com.galvofen.wsf.modelstore.changes.ApplyChangesStrategy;
import com.galvofen.wsf.modelstore.conflict.causes.AddedModifiedObject;
import com.galvofen.wsf.modelstore.conflict.causes.DeletedDeletedObject;
import com.galvofen.wsf.modelstore.conflict.causes.DeletedModifiedObject;
import com.galvofen.wsf.modelstore.conflict.causes.DeletedReferredToObject;
import com.galvofen.wsf.modelstore.conflict.causes.ModifiedDeletedObject;
import com.galvofen.wsf.modelstore.conflict.causes.ModifiedModifiedProperty;
import com.galvofen.wsf.modelstore.conflict.causes.ReferredToDeletedObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DefaultConflictDetectionStrategy implements ApplyChangesStrategy {

    private static final Log logger = LogFactory.getLog(DefaultConflictDetectionStrategy.class);
	
	public void installIfNeeded(final DocumentAccess documentAccess) {
		
	}

    /**
     * Returns a new ModelChanges rather than the input, with the strategic conditions added after
     * whatever its precondition list already holds.
     */
    public ModelChanges transmutateChanges(final ModelChanges changes, final DocumentAccess docAccess) {
        final ChangedObjects changedObjects = ToChangedObjectsVisitor.toChangedObjects(changes);
        final List strategicPreConditions = generateStrategicPreconditions(changedObjects);
        final ModelChanges transmutated = new ModelChanges(changes);
        transmutated.getPreConditions().addAll(strategicPreConditions);
        return transmutated;
    }

    private List generateStrategicPreconditions(final ChangedObjects changedObjects) {
        // The base version comes from the summarized changes, so every generated condition checks
        // for conflicts relative to the version the changes were made against.
        final GenerateStrategicConditionsVisitor visitor = new GenerateStrategicConditionsVisitor(changedObjects.getBaseVersion());
        changedObjects.accept(visitor);
        return visitor.getPreConditions();
    }

    private static class GenerateStrategicConditionsVisitor implements ChangedObjectsVisitor {

        final List _preConditions;
        final Long _baseVersion;

        public GenerateStrategicConditionsVisitor(long baseVersion) {
            _preConditions = new ArrayList();
            // Boxed once, so the same Long serves as the first message parameter of every
            // condition built by this visitor.
            _baseVersion = new Long(baseVersion);
        }

        public void visitObjectAdd(final URI addedUri) {
            _preConditions.add(modelCondition(new AddedModifiedObject(_baseVersion.longValue(), addedUri),
                    "model.assertion.noChangesToObject", new Object[]{_baseVersion, addedUri}));
        }

        /**
         * A delete needs three guards: the object was not deleted, not modified, and not newly
         * referred to since the base version. With base version 7, each of the three gets the
         * parameters [7, deletedUri].
         */
        public void visitObjectDelete(final URI deletedUri) {
            _preConditions.add(modelCondition(new DeletedDeletedObject(_baseVersion.longValue(), deletedUri),
                    "model.assertion.noDeleteObject", new Object[]{_baseVersion, deletedUri}));
            _preConditions.add(modelCondition(new DeletedModifiedObject(_baseVersion.longValue(), deletedUri),
                    "model.assertion.noChangesToObject", new Object[]{_baseVersion, deletedUri}));
            _preConditions.add(modelCondition(new DeletedReferredToObject(_baseVersion.longValue(), deletedUri),
                    "model.assertion.noNewRefsToObject", new Object[]{_baseVersion, deletedUri}));
        }

        public void visitMutateObject(final URI mutatedUri) {
            _preConditions.add(modelCondition(new ModifiedDeletedObject(_baseVersion.longValue(), mutatedUri),
                    "model.assertion.noDeleteObject", new Object[]{_baseVersion, mutatedUri}));
        }

        /**
         * Guards a single property rather than the whole object, so the parameters carry the
         * property URI as a third element.
         */
        public void visitMutateProperty(final URI mutatedUri, final URI propertyUri) {
            _preConditions.add(modelCondition(new ModifiedModifiedProperty(_baseVersion.longValue(), mutatedUri, propertyUri),
                    "model.assertion.noChangesToObjectProperty",
                    new Object[]{_baseVersion, mutatedUri, propertyUri}));
        }

        /**
         * Guards that the object being referred to still exists; the message parameters name only
         * the referent, while the cause also records the referrer.
         */
        public void visitObjectReferent(final URI referentUri, final URI referrerUri) {
            _preConditions.add(modelCondition(new ReferredToDeletedObject(_baseVersion.longValue(), referentUri, referrerUri),
                    "model.assertion.noDeleteObject", new Object[]{_baseVersion, referentUri}));
        }

        /**
         * Each condition pairs the conflict cause with a message key and its parameters.
         */
        private ModelCondition modelCondition(final Object cause, final String assertion, final Object[] params) {
            return new ModelCondition(cause, assertion, params);
        }

        public List getPreConditions() {
            return _preConditions;
        }
    }

}
