package com.galvofen.fabric.catalogstore.transform;

import com.galvofen.framework.model.changes.ChangeOperation;

import java.util.ArrayList;
import java.util.List;

/**
 * The operations on one subject, in their order in the model changes.
 */
final class SubjectChanges {

    private final String _subjectFragment;
    private final List _operations = new ArrayList(); // ChangeOperation

    SubjectChanges(String subjectFragment) {
        _subjectFragment = subjectFragment;
    }

    void addOperation(ChangeOperation operation) {
        _operations.add(operation);
    }

    /**
     * @return the subject URI without its namespace
     */
    String getSubjectFragment() {
        return _subjectFragment;
    }

    List getChangeOperations() {
        return _operations;
    }
}
