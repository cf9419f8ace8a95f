package com.galvofen.wsf.model.annotation;

/**
 * Names the inverse of the ontology property an accessor is bound to.
 */
public class OntPropertyInverse extends BaseAnnotation {

    private String _uri;

    public String getUri() {
        return _uri;
    }

    public void setUri(String uri) {
        checkSealed();
        _uri = uri;
    }
}
