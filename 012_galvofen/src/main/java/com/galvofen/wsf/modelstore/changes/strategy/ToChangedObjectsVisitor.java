package com.galvofen.wsf.modelstore.changes.strategy;

import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.framework.model.TypedValue;
import com.galvofen.framework.model.changes.AddChange;
import com.galvofen.framework.model.changes.ChangeVisitor;
import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.framework.model.changes.ModifyChange;
import com.galvofen.framework.model.changes.RemoveChange;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ToChangedObjectsVisitor implements ChangeVisitor {

    private ChangedObjects _changes;

    public static ChangedObjects toChangedObjects(final ModelChanges changes) {
        final ToChangedObjectsVisitor visitor = new ToChangedObjectsVisitor(changes.getBasisVersion());
        changes.visit(visitor);
        return visitor.getChangedObjects();
    }

    private final Log logger = LogFactory.getLog(ToChangedObjectsVisitor.class);

    public ToChangedObjectsVisitor(long baseVersion) {
        _changes = new ChangedObjects(baseVersion);
    }

    public ChangedObjects getChangedObjects() {
        return _changes;
    }

    /**
     * A non-type add records the referent before the type check, so a reference is noted whether
     * or not the subject is new. A type add first drops any mutation recorded earlier for the
     * subject, then marks it added. Later property adds are skipped through isAdded, so an added
     * object ends with no mutation records whichever order its changes come in.
     */
    public void visitAdd(final AddChange add) {
        // if this is an assertion, say that we're changing the referent.
        if (!PredicateConstants.TYPE_OF.equals(add.getProperty())) {
            registerReferentIfObject(add.getSubject(), add.getValue());
        }

        if (PredicateConstants.TYPE_OF.equals(add.getProperty())) {
            // added an object -- we won't have touched other properties at
            // all, so if before we registered that the object has been
            // touched, then remove that.
            _changes.retractObjectMutation(add.getSubject());
            _changes.registerObjectAddition(add.getSubject(), toTypeUri(add.getValue()));
        }
        else if (_changes.isAdded(add.getSubject())) {
            // the object itself is being added, so its new properties are
            // implied by the addition and need no mutation record.
        }
        else {
            // property added to an existing object; record property mutation
            registerPotentialMutatedProperty(add.getSubject(), add.getProperty());
        }

    }

    /**
     * Unlike visitAdd, this records a mutation even when the subject was added in the same
     * changes.
     */
    public void visitModify(final ModifyChange modify) {
        // if this is an assertion, say that we're changing the referent.
        if (!PredicateConstants.TYPE_OF.equals(modify.getProperty())) {
            registerReferentIfObject(modify.getSubject(), modify.getValue());
        }

        registerPotentialMutatedProperty(modify.getSubject(), modify.getProperty());
    }

    /**
     * Removes never record a referent, even when the removed value is a URI.
     */
    public void visitRemove(final RemoveChange remove) {
        if (PredicateConstants.TYPE_OF.equals(remove.getProperty())) {
            // removing an object also removes all assertions regarding it.
            _changes.retractObjectMutation(remove.getSubject());
            _changes.registerObjectDelete(remove.getSubject());
        }
        else if (_changes.isDeleted(remove.getSubject())) {
            // the subject is already deleted via an object delete.
        }
        else {
            // mutate property.
            registerPotentialMutatedProperty(remove.getSubject(), remove.getProperty());
        }
    }

    private void registerPotentialMutatedProperty(final URI subject, final URI property) {
        _changes.registerObjectMutation(subject, property);
    }

    /**
     * Only values whose Java form is a URI count as references; literal values are ignored.
     */
    private void registerReferentIfObject(final URI referrer, final TypedLexicalValue referent) {
        final Object asJava = TypedValue.toJavaForm(referent);
        if (asJava instanceof URI) {
            final URI referentUri = (URI) asJava;
            registerReferent(referrer, referentUri);
        }
    }

    private void registerReferent(final URI referrer, final URI referent) {
        _changes.registerObjectReferent(referent, referrer);
    }

    private URI toTypeUri(final TypedLexicalValue value) {
        // Only an exact match of the anyURI type string counts. For any other type this logs a
        // warning and returns null, and that null is registered as the added object's type.
        if (value.getType().equals("http://www.w3.org/2001/XMLSchema#anyURI")) {
            return URIs.create(value.getLexicalForm());
        }
        logger.warn("While converting got add change for rdf:type, but it wasn't a URI - " +
            value);
        return null;
    }

}
