/*
 * Builds a PolicyAssertion from a catalog assertion in fromCatalog and then serves it through
 * plain getters. fromCatalog reads the declared type and URI, converts all stored properties with
 * PersistedThings.toPropertyMap, overlays the resolved properties, and fills annotations and flags
 * only when the instance implements the matching interface; otherwise they keep their defaults
 * (empty map, false). The setters store the given reference without copying it.
 */
package com.ibm.ws.fabric.policy.impl;

import com.ibm.websphere.fabric.types.PolicyAssertion;
import com.ibm.websphere.fabric.types.PropertyMap;
import com.ibm.websphere.fabric.types.TypedValue;
import com.ibm.websphere.fabric.types.TypedValueSet;
import com.ibm.ws.fabric.policy.host.PersistedThings;
import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.assertion.IContentBasedAssertion;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.modelstore.metadata.IMetadataView;

import java.net.URI;
import java.util.Map;

/**
 * An assertion of a composed policy, taken from a catalog assertion: its declared type, its
 * properties as typed values and the annotations of its type.
 */
public class PolicyAssertionImpl extends PolicyAssertion<PropertyMap> {

    private String _typeUri;
    private String _sourceUri;
    /**
     * Both maps start empty, so the getters return null only if a setter was given null.
     */
    private PropertyMap _instanceProperties = new PropertyMap();
    private PropertyMap _typeAnnotations = new PropertyMap();
    private boolean _required;
    private boolean _locked;
    private boolean _filledFromContext;

    /**
     * @param assertion the catalog assertion, as loaded from a model store session
     * @param resolved its properties whose references (business variables, glossary values) are
     *            resolved to values; these replace the stored values
     */
    public static PolicyAssertionImpl fromCatalog(IThing assertion, PropertyMap resolved) {
        PolicyAssertionImpl result = new PolicyAssertionImpl();
        result.setTypeUri(assertion.getDeclaredType().toString());
        result.setSourceUri(assertion.getURI().toString());
        PropertyMap properties = PersistedThings.toPropertyMap(assertion);
        // Each resolved key drops its stored values for the resolved ones; for example, a property
        // that held a business-variable URI ends up with that variable's current values, while the
        // other stored properties stay as they were.
        for (Map.Entry<String, TypedValueSet> entry : resolved) {
            properties.replaceValues(entry.getKey(), entry.getValue());
        }
        result.setInstanceProperties(properties);
        // Only a metadata view carries ClassInfo; any other thing keeps the empty annotation map.
        if (assertion instanceof IMetadataView) {
            result.setTypeAnnotations(annotationsOf(((IMetadataView) assertion).getClassInfo()));
        }
        if (assertion instanceof IPolicyAssertion) {
            result.setRequired(((IPolicyAssertion) assertion).isRequired());
            result.setLocked(((IPolicyAssertion) assertion).isLocked());
        }
        if (assertion instanceof IContentBasedAssertion) {
            // An automatic content-based assertion is marked as filled from context; any other
            // thing stays false.
            result.setFilledFromContext(((IContentBasedAssertion) assertion).isAutomatic());
        }
        return result;
    }

    private static PropertyMap annotationsOf(ClassInfo classInfo) {
        PropertyMap annotations = new PropertyMap();
        // A null ClassInfo gives an empty map instead of failing.
        if (classInfo != null) {
            for (Object uri : classInfo.getAnnotationUris()) {
                // Annotation keys are cast to URI, and each value is asked for as a String; an
                // annotation with no such value is skipped.
                Object value = classInfo.getAnnotation((URI) uri, String.class);
                if (value != null) {
                    annotations.addOneValue(uri.toString(), TypedValue.createStringTyped(value.toString()));
                }
            }
        }
        return annotations;
    }

    @Override
    public String getTypeUri() {
        return _typeUri;
    }

    public void setTypeUri(String typeUri) {
        _typeUri = typeUri;
    }

    @Override
    public String getSourceUri() {
        return _sourceUri;
    }

    public void setSourceUri(String sourceUri) {
        _sourceUri = sourceUri;
    }

    @Override
    public PropertyMap getInstanceProperties() {
        return _instanceProperties;
    }

    public void setInstanceProperties(PropertyMap instanceProperties) {
        _instanceProperties = instanceProperties;
    }

    @Override
    public PropertyMap getTypeAnnotations() {
        return _typeAnnotations;
    }

    public void setTypeAnnotations(PropertyMap typeAnnotations) {
        _typeAnnotations = typeAnnotations;
    }

    @Override
    public boolean isRequired() {
        return _required;
    }

    public void setRequired(boolean required) {
        _required = required;
    }

    @Override
    public boolean isLocked() {
        return _locked;
    }

    public void setLocked(boolean locked) {
        _locked = locked;
    }

    @Override
    public boolean isFilledFromContext() {
        return _filledFromContext;
    }

    public void setFilledFromContext(boolean filledFromContext) {
        _filledFromContext = filledFromContext;
    }

    @Override
    public String toString() {
        // Shows only the type and instance properties; the source URI, annotations and flags are
        // left out.
        return "Assertion: " + _typeUri + " values: " + _instanceProperties;
    }
}
