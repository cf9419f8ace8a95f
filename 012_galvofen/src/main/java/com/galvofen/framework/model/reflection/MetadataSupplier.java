package com.galvofen.framework.model.reflection;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.MemberInfo;

import java.lang.reflect.Method;

/**
 * Supplies the metadata one kind of accessor method declares to the member it belongs to.
 */
abstract class MetadataSupplier {
    /**
     * @return true if this supplier reads metadata from the method.
     */
    public abstract boolean recognizes(Method method);

    public abstract void supplyTo(Method method, ClassInfo concept,
        MemberInfo target);

    /**
     * Supplies to the target only when the method is recognized.
     */
    final void checkedSupplyTo(Method method, ClassInfo concept,
        MemberInfo target) {
        if (recognizes(method)) {
            supplyTo(method, concept, target);
        }
    }
}
