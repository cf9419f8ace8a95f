package com.ibm.ws.fabric.policy.host;

import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.metadata.TypeInfo;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.ModelAccess;

import java.net.URI;

/**
 * What the catalog's ontology says about assertion types and their properties: the comparator
 * class named for an assertion type (annotation core#assertionComparator), the comparator class
 * named for a property (core#assertionPropertyComparator), and so which properties are asserted
 * (compared when policies are matched). Read from the metadata of the store's current version.
 */
public class AssertionsMetadata {

    private static final URI ASSERTION_COMPARATOR = CoreOntology.Annotations.ASSERTION_COMPARATOR_URI;

    private static final URI PROPERTY_COMPARATOR = CoreOntology.Annotations.ASSERTION_PROPERTY_COMPARATOR_URI;

    private volatile ModelAccess _modelAccess;

    public void setDocumentAccess(DocumentAccess documentAccess) {
        _modelAccess = documentAccess.asModelAccess();
    }

    /**
     * @return the comparator class name annotated on the assertion type, or null
     */
    public String getAssertionComparatorName(String assertionTypeUri) {
        MetadataRegistry registry = getMetadataRegistry();
        URI type = URI.create(assertionTypeUri);
        if (!registry.hasClassInfo(type)) {
            return null;
        }
        return annotation(registry.getClassInfo(type), ASSERTION_COMPARATOR);
    }

    /**
     * @return the comparator class name annotated on the property, or null
     */
    public String getPropertyCompatartorName(String propertyUri) {
        MetadataRegistry registry = getMetadataRegistry();
        URI property = URI.create(propertyUri);
        if (!registry.hasPropertyInfo(property)) {
            return null;
        }
        return annotation(registry.getPropertyInfo(property), PROPERTY_COMPARATOR);
    }

    /**
     * @return true if the property names a comparator, so candidates are compared on it
     */
    public boolean isAssertedProperty(String propertyUri) {
        return getPropertyCompatartorName(propertyUri) != null;
    }

    private static String annotation(TypeInfo info, URI annotation) {
        return (String) info.getAnnotation(annotation, String.class);
    }

    private MetadataRegistry getMetadataRegistry() {
        return _modelAccess.getMetadataRegistry(_modelAccess.getCurrentVersion());
    }
}
