/*
 * Supplies the hours-of-operation type URI and one shared assertion of that type. The shared
 * assertion has no properties or annotations and is not required, locked or visible. Every setter
 * of that assertion throws UnsupportedOperationException, so no caller can change the single
 * shared instance. The private constructor keeps the holder class from being instantiated.
 */
package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.policy.Assertion;
import com.galvofen.wsf.model.assertion.AssertionOntology;

import java.util.Collections;
import java.util.Set;

/**
 * Assertions the matcher treats specially.
 */
final class SpecialAssertions {

    /**
     * Computed once, when the class loads, from the ontology URI's ASCII form.
     */
    static final String HOURS_OF_OPERATION_TYPE =
        AssertionOntology.Classes.HOURS_OF_OPERATION_ASSERTION_URI.toASCIIString();

    /**
     * Stands in for the hours of operation of an endpoint that states none: it is always
     * available.
     */
    static final Assertion ALWAYS_AVAILABLE_HOURS_OF_OPERATION = new AlwaysAvailable();

    private SpecialAssertions() {
    }

    /**
     * An hours-of-operation assertion without intervals, so without limits; it cannot be changed.
     */
    private static final class AlwaysAvailable extends Assertion {

        public String getType() {
            return HOURS_OF_OPERATION_TYPE;
        }

        public boolean isRequired() {
            return false;
        }

        /**
         * All setters throw, because the same instance is handed to every caller.
         */
        public void setRequired(boolean required) {
            throw new UnsupportedOperationException();
        }

        public boolean isLocked() {
            return false;
        }

        public void setLocked(boolean locked) {
            throw new UnsupportedOperationException();
        }

        public boolean isVisible() {
            return false;
        }

        public void setVisible(boolean visible) {
            throw new UnsupportedOperationException();
        }

        /**
         * Every name set is empty and every lookup returns null, so the assertion has no
         * properties of any kind.
         */
        public Set propertyNameSet() {
            return Collections.EMPTY_SET;
        }

        public Object getProperty(String uri) {
            return null;
        }

        public Set assertedPropertyNameSet() {
            return Collections.EMPTY_SET;
        }

        public Object getAssertedProperty(String uri) {
            return null;
        }

        public void setAssertedProperty(String uri, Object value) {
            throw new UnsupportedOperationException();
        }

        public Set annotationPropertyNameSet() {
            return Collections.EMPTY_SET;
        }

        public String getAnnotation(String uri) {
            return null;
        }
    }
}
