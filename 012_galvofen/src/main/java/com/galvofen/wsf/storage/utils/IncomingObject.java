/*
 * Holds an object identifier with its property values and turns them into one write operation that
 * overwrites those values, keeping the map exactly as passed in.
 */
package com.galvofen.wsf.storage.utils;

import com.galvofen.wsf.storage.changes.WriteObjectOp;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Used to capture input for replacing or updating an object.
 *
 */
public final class IncomingObject {
    private final CUri _objectId;
    /**
     * Keys must be CUri properties and each value a Collection of TypedLexicalValue, or the casts
     * in toWriteObjectOp throw ClassCastException.
     */
    private final Map _values; // CUri -> Collection<TypedLexicalValue>

    /*package*/ IncomingObject(CUri objectId, Map values) {
        _objectId = objectId;
        _values = values;
    }

    /*package*/ WriteObjectOp toWriteObjectOp() {
        WriteObjectOp writeOp = WriteObjectOp.forId(_objectId);
        for (Iterator propertyIterator = _values.keySet().iterator(); propertyIterator.hasNext();) {
            CUri property = (CUri) propertyIterator.next();
            // A null collection here fails with NullPointerException; an empty one adds nothing
            // for that property.
            Collection values = (Collection) _values.get(property);
            for (Iterator valueIterator = values.iterator(); valueIterator.hasNext();) {
                TypedLexicalValue value = (TypedLexicalValue) valueIterator.next();
                // Every value of a property is added as an overwrite value.
                writeOp.addOverwriteValue(property, value);
            }
        }
        return writeOp;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("IncomingObject(").append(_objectId).append(",");
        buf.append(_values).append(")");
        return buf.toString();
    }
}
