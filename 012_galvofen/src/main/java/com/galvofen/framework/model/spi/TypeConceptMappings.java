package com.galvofen.framework.model.spi;

import com.galvofen.framework.support.annotations.WsfAnnotations;
import com.galvofen.wsf.model.annotation.OntClass;

public final class TypeConceptMappings {

    private TypeConceptMappings() {
        super();
    }

    /**
     * Reports whether an annotation that indicates an ontology concept is present on the given class.
     *
     * @param clazz a type that may or may not be a concept type
     * @return true if the type is a known concept type
     */
    public static boolean isOntClassMappingKnown(Class clazz) {
        return (WsfAnnotations.isAnnotationPresent(OntClass.class, clazz));
    }

    public static OntClass mapToOntClass(final Class clazz) {
        return (OntClass) WsfAnnotations.getAnnotation(OntClass.class, clazz);
    }

    public static String mapToOntTypeName(Class clazz) {
        final OntClass ontClass = mapToOntClass(clazz);
        return ontClass.getUri();
    }


}
