package com.galvofen.fabric.catalogstore.transform;

import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.framework.model.changes.AddChange;
import com.galvofen.framework.model.changes.ChangeOperation;
import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.framework.model.changes.RemoveChange;
import com.galvofen.wsf.changelist.schema.ChangeList;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * What a set of model changes does to each subject: a subject whose type is added is created, a
 * subject whose type is removed is deleted, any other subject is modified.
 */
final class MetaModelChanges {

    private final ModelChanges _changes;
    private final Set _created = new HashSet(); // String subject URI
    private final Set _deleted = new HashSet(); // String subject URI

    MetaModelChanges(ModelChanges changes) {
        _changes = changes;
        for (Iterator i = changes.getOperations().iterator(); i.hasNext();) {
            ChangeOperation operation = (ChangeOperation) i.next();
            if (PredicateConstants.TYPE_OF.equals(operation.getProperty())) {
                String subject = operation.getSubject().toString();
                if (operation instanceof AddChange) {
                    _created.add(subject);
                } else if (operation instanceof RemoveChange) {
                    _deleted.add(subject);
                }
            }
        }
    }

    /**
     * A subject both created and deleted within the changes counts as created.
     */
    ChangeList.ChangeDetail.ChangeType.Enum changeTypeForSubject(String subject) {
        if (_created.contains(subject)) {
            return ChangeList.ChangeDetail.ChangeType.ADD;
        } else if (_deleted.contains(subject)) {
            return ChangeList.ChangeDetail.ChangeType.DELETE;
        }
        return ChangeList.ChangeDetail.ChangeType.MODIFY;
    }

    /**
     * The version at which the subject's statements can be read: the basis version for a deleted
     * subject (it no longer exists at the end), else the end version.
     */
    long versionForSubject(String subject) {
        if (_deleted.contains(subject) && !_created.contains(subject)) {
            return _changes.getBasisVersion();
        }
        return getEndVersion();
    }

    long getEndVersion() {
        return _changes.getEndVersion();
    }
}
