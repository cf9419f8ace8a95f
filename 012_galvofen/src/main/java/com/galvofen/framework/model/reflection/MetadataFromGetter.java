package com.galvofen.framework.model.reflection;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.MemberInfo;

import java.lang.reflect.Method;

class MetadataFromGetter extends MetadataSupplier {
    /**
     * Matches the reading accessors: get, is and has names without parameters.
     */
    public boolean recognizes(Method method) {
        String name = method.getName();
        return method.getParameterTypes().length == 0
            && (name.startsWith("get") || name.startsWith("is") || name.startsWith("has"));
    }

    /**
     * A collection getter that names its element type with OntCollectionClass gives that type to
     * the member; other getters leave the types the ontology gave.
     */
    public void supplyTo(Method method, ClassInfo concept,
        MemberInfo target) {
        if (MetadataFromReflection.isCollectionType(method.getReturnType())
            && MetadataFromReflection.getCollectionClassAnnotation(method) != null) {
            target.setElementType(MetadataFromReflection.determineElementType(method));
        }
    }
}
