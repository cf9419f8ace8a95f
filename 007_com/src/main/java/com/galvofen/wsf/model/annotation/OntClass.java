package com.galvofen.wsf.model.annotation;

/**
 * Binds a model interface to the ontology class it views.
 */
public class OntClass extends BaseAnnotation {

    private String _uri;

    public String getUri() {
        return _uri;
    }

    public void setUri(String uri) {
        checkSealed();
        _uri = uri;
    }
}
