/*
 * Turns change operations into queued inserts and deletes on a VersioningContext at one fixed
 * version. Add queues an insert, and remove queues a delete of the given value. Modify loads the
 * subject's current properties, requires the property to be single-valued, and queues a delete of
 * the old value followed by an insert of the new one. Properties are cached for the most recently
 * looked-up subject, so consecutive changes on one subject load them once.
 */
package com.galvofen.wsf.modelstore.impl;

import com.galvofen.framework.model.ModelException;
import com.galvofen.framework.model.changes.AddChange;
import com.galvofen.framework.model.changes.ChangeVisitor;
import com.galvofen.framework.model.changes.ModifyChange;
import com.galvofen.framework.model.changes.RemoveChange;
import com.galvofen.framework.model.spi.VersioningContext;
import com.galvofen.framework.support.trackingmap.TrackingMap;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.net.URI;

class ApplyChangesVisitor implements ChangeVisitor {
    private final long _version;
    private final VersioningContext _context;
    /**
     * Subject of the last lookup, used as the cache key for the cached properties.
     */
    private URI _previous;
    private TrackingMap _cached;
    private SubjectPropertiesLookup _subjectLookup;

    public ApplyChangesVisitor(SubjectPropertiesLookup subjectLookup,
                               long version, VersioningContext context) {
        _subjectLookup = subjectLookup;
        _version = version;
        _context = context;
        _previous = null;
        _cached = null;
    }

    public void visitAdd(AddChange add) {
        queueInsert(add.getSubject(), add.getProperty(), add.getValue());
    }

    public void visitModify(ModifyChange modify) {
        // a modify replaces the property's single current value
        TrackingMap props = getProperties(_version, modify.getSubject());
        if (!(props.isSingleValue(modify.getProperty()))) {
            // Replacing is only defined for one current value, so a multi-valued property aborts
            // the whole modify.
            throw new ModelException("Cannot perform " + modify + " as "
                    + modify.getProperty() + " has multiple values.");
        }

        Object oldValue = modify.getOldValue();
        if (oldValue == null) {
            // When the change carries no old value, the property's current value stands in for it.
            oldValue = props.getAny(modify.getProperty());
        }

        // The delete is queued before the insert, so the property ends up holding only the new
        // value.
        queueDelete(modify.getSubject(), modify.getProperty(), oldValue);
        queueInsert(modify.getSubject(), modify.getProperty(),
                    modify.getValue());
    }

    public void visitRemove(RemoveChange remove) {
        queueDelete(remove.getSubject(), remove.getProperty(),
                    remove.getValue());
    }

    void queueInsert(URI subject, URI property, TypedLexicalValue value) {
        _context.queueInsert(subject, property, value);
    }

    void queueDelete(URI subject, URI property, Object value) {
        _context.queueDelete(subject, property, value);
    }

    TrackingMap getProperties(long version, URI subject) {
        // The cache is keyed by subject alone, and every call in this class passes the visitor's
        // fixed version.
        if (equal(_previous, subject)) {
            return _cached;
        }

        _previous = subject;
        _cached = _subjectLookup.loadProperties(version, subject);
        return _cached;
    }
    
    private static boolean equal(Object a, Object b) {
		// Null-safe equality; on the first call the cached subject is null, so a non-null subject
		// always triggers a load.
		return a == null ? b == null : a.equals(b);
	}
}
