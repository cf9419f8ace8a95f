/*
 * A metadata supplier that matches methods whose names start with "remove"; its supplyTo leaves
 * the target member unchanged.
 */
package com.galvofen.framework.model.reflection;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.MemberInfo;

import java.lang.reflect.Method;

class MetadataFromRemover extends MetadataSupplier {
    public boolean recognizes(Method method) {
        return method.getName().startsWith("remove");
    }

    public void supplyTo(Method method, ClassInfo concept,
        MemberInfo target) {

       
    }
}
