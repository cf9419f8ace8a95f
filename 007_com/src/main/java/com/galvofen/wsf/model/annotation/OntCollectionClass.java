package com.galvofen.wsf.model.annotation;

/**
 * Names the element type (fully qualified Java class name) of a collection-valued accessor.
 */
public class OntCollectionClass extends BaseAnnotation {

    private String _name;

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        checkSealed();
        _name = name;
    }
}
