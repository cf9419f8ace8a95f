package com.galvofen.wsf.model.annotation;

/**
 * Binds an accessor of a model interface to an ontology property.
 */
public class OntProperty extends BaseAnnotation {

    private String _uri;

    public String getUri() {
        return _uri;
    }

    public void setUri(String uri) {
        checkSealed();
        _uri = uri;
    }
}
