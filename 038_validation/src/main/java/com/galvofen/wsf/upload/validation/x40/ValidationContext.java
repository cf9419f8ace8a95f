/*
 * Immutable holder for one validation run: the target namespace, the metadata registry of the
 * existing model, the composite registry, and the view of the existing model. Every field is final
 * and is returned by its getter as given.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.framework.model.metadata.MetadataRegistry;

final class ValidationContext {

    private final MetadataRegistry _existingMetadata;
    private final MetadataRegistry _compositeMetadata;
    private final ModelView _existingModelView;
    private final String _namespace;

    /**
     * The constructor is private, so this factory is the only way to build a context outside the
     * class.
     */
    static ValidationContext create(String namespace,
            MetadataRegistry existingMetadata,
            MetadataRegistry compositeMetadata,
            ModelView existingModelView) {
        return new ValidationContext(namespace, existingMetadata, compositeMetadata, existingModelView);
    }
    
    private ValidationContext(String namespace,
            MetadataRegistry existingMetadata,
            MetadataRegistry compositeMetadata,
            ModelView existingModelView) {
        _namespace = namespace;
        _existingMetadata = existingMetadata;
        _compositeMetadata = compositeMetadata;
        _existingModelView = existingModelView;
    }

    MetadataRegistry getCompositeMetadata() {
        return _compositeMetadata;
    }

    MetadataRegistry getExistingMetadata() {
        return _existingMetadata;
    }

    ModelView getExistingModelView() {
        return _existingModelView;
    }

    public String getNamespace() {
        return _namespace;
    }

}
