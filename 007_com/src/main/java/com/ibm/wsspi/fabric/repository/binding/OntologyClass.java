package com.ibm.wsspi.fabric.repository.binding;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a model interface to the ontology class it views.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface OntologyClass {

    /**
     * URI of the ontology class.
     */
    String uri();
}
