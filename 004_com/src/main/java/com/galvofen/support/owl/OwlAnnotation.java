package com.galvofen.support.owl;

/**
 * Represents an annotation attached to an ontology element: the annotation
 * property URI and its values.
 */
public class OwlAnnotation {

    private final String _propertyUri;
    private final RdfNodeSet _values;

    OwlAnnotation(final RdfNode property, final RdfNodeSet values) {
        // Only the property's lexical URI is kept. The values set is stored as given, so later
        // changes to it show through getValues().
        _propertyUri = property.getLexical();
        _values = values;
    }

    /** @return URI of the annotation property */
    public String getPropertyUri() {
        return _propertyUri;
    }

    /**
     * @return annotation values
     */
    public RdfNodeSet getValues() {
        return _values;
    }
}
