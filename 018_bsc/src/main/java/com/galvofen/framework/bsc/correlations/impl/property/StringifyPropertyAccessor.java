/*
 * Converts any non-null value from the wrapped accessor to its toString() form, so an Integer 5
 * becomes "5"; null stays null.
 */
package com.galvofen.framework.bsc.correlations.impl.property;

public class StringifyPropertyAccessor extends PropertyAccessorSupport {
    public StringifyPropertyAccessor(PropertyAccessor propertyAccessor) {
        super(propertyAccessor);
    }

    public Object getValue(Object target) {
        final Object value = _propertyAccessor.getValue(target);
        return value != null ? value.toString() : null;
    }
}
