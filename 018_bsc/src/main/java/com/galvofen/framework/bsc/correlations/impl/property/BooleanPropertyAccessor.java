/*
 * Displays Boolean values as text: true becomes "Yes" and false becomes "No", while null and any
 * non-Boolean value are returned unchanged from the wrapped accessor.
 */
package com.galvofen.framework.bsc.correlations.impl.property;

public class BooleanPropertyAccessor extends PropertyAccessorSupport {
    public BooleanPropertyAccessor(PropertyAccessor propertyAccessor) {
        super(propertyAccessor);
    }

    public Object getValue(Object target) {
        Object value = _propertyAccessor.getValue(target);
        if (value != null && value instanceof Boolean) {
            boolean b = ((Boolean) value).booleanValue();
            if (b) {
                value = "Yes";
            } else {
                value = "No";
            }
        }

        return value != null ? value : null;
    }
}
