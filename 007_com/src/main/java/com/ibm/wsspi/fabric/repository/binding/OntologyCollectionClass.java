package com.ibm.wsspi.fabric.repository.binding;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the element type of a collection-valued accessor.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OntologyCollectionClass {

    /**
     * Fully qualified name of the Java type of the elements.
     */
    String name();
}
