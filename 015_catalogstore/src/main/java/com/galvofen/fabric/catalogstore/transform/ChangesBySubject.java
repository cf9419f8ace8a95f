package com.galvofen.fabric.catalogstore.transform;

import com.galvofen.framework.model.changes.ChangeOperation;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The operations on the subjects of one namespace, grouped by subject.
 */
final class ChangesBySubject {

    private final String _namespace;
    private final Map _bySubject = new LinkedHashMap(); // String subject URI, SubjectChanges

    ChangesBySubject(String namespace) {
        _namespace = namespace;
    }

    void addOperation(ChangeOperation operation) {
        String subject = operation.getSubject().toString();
        SubjectChanges changes = (SubjectChanges) _bySubject.get(subject);
        if (changes == null) {
            changes = new SubjectChanges(subject.substring(_namespace.length()));
            _bySubject.put(subject, changes);
        }
        changes.addOperation(operation);
    }

    String getNamespace() {
        return _namespace;
    }

    /**
     * @return the SubjectChanges of each subject, in the order of their first operation
     */
    Collection getAllSubjectChanges() {
        return _bySubject.values();
    }
}
