/*
 * Records triple inserts and deletes for later versioning by turning each subject, predicate and
 * object into a statement object built by the triple store and adding it to the shared
 * TripleChanges sets. Typed lexical values are converted to their Java form before the statement
 * is built. A null object is skipped without any record, and the constructor makes sure both sets
 * exist so the queue methods can add to them directly.
 */
package com.galvofen.framework.model.spi;

import com.galvofen.framework.model.TypedValue;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.net.URI;
import java.util.HashSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Captures inserts and deletes for future versioning.
 *
 */
public class VersioningContext {
    private final static Log LOG = LogFactory.getLog(VersioningContext.class);

    private final TripleStore _tripleStore;
    private final TripleChanges _changes;

    public VersioningContext(TripleStore tripleStore, TripleChanges changes) {
        _tripleStore = tripleStore;
        _changes = changes;

        // The caller's TripleChanges is modified in place; without these sets the add calls in the
        // queue methods would fail on null.
        if (changes.getDeletes() == null) {
            changes.setDeletes(new HashSet());
        }
        if (changes.getInserts() == null) {
            changes.setInserts(new HashSet());
        }
    }

    public void queueInsert(URI subject, URI predicate, Object object) {
        if (object == null) {
            // ignore call.
            return;
        }
        // Conversion happens before createStatement, so the store only ever receives the Java form
        // of a typed lexical value.
        object = unwrappedTypedValues(object);
        Object stmt = createStatement(subject, predicate, object);
        _changes.getInserts().add(stmt);
    }

    public void queueDelete(URI subject, URI predicate, Object object) {
        if (object == null) {
            // ignore call.
            return;
        }
        object = unwrappedTypedValues(object);
        Object stmt = createStatement(subject, predicate, object);
        _changes.getDeletes().add(stmt);
    }

    private Object unwrappedTypedValues(Object object) {
        if (object instanceof TypedLexicalValue) {
            final TypedLexicalValue tlv = (TypedLexicalValue) object;
            object = TypedValue.toJavaForm(tlv);
        }
        return object;
    }

    /**
     * Subclasses may override this to change how statements are built; both queue methods go
     * through it.
     */
    protected Object createStatement(URI subject, URI predicate, Object object) {
        return _tripleStore.createArc(subject, predicate, object);
    }

}
