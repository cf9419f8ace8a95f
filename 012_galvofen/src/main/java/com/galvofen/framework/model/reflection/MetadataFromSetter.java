/*
 * A metadata supplier that matches methods whose names start with "set"; its supplyTo leaves the
 * target member unchanged.
 */
package com.galvofen.framework.model.reflection;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.MemberInfo;

import java.lang.reflect.Method;

class MetadataFromSetter extends MetadataSupplier {
    public boolean recognizes(Method method) {
        return method.getName().startsWith("set");
    }

    public void supplyTo(Method method, ClassInfo concept,
        MemberInfo target) {

    }
}
