/*
 * User-facing exception that carries a message plus two arbitrary values, an object and a field
 * value, which are stored as given and returned unchanged by the getters.
 */
package com.galvofen.webapp.mgr;

import com.galvofen.webapp.exception.UserException;

public class AlreadyExistsException extends UserException {
    private Object object;
    private Object fieldValue;
    
    public AlreadyExistsException(String arg0, Object obj, Object fldValue) {
        super(arg0);
        this.object = obj;
        this.fieldValue = fldValue;
    }
    
    public Object getObject() {
        return object;
    }
    
    public Object getFieldValue() {
        return fieldValue;
    }
}
