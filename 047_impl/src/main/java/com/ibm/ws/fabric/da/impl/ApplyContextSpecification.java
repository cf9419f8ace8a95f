package com.ibm.ws.fabric.da.impl;

import com.ibm.websphere.fabric.types.TypedValue;
import com.ibm.ws.fabric.model.context.IContextSpecification;
import com.ibm.ws.fabric.model.context.IDimensionSpecification;
import com.ibm.ws.fabric.model.context.IVocabularyDimensionSpecification;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.impl.ContextImpl;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Applies the context specification of a dynamic assembly component to contexts. The
 * specification lists the dimensions (context property keys) the component uses, which of them
 * are required, and defaults for vocabulary dimensions. A context property falls under a
 * dimension when its key is the dimension key or, for a key that is a catalog type, a subtype of
 * it.
 */
class ApplyContextSpecification {

    private final MetadataRegistry _registry;

    private final IContextSpecification _specification;

    private final List<IDimensionSpecification> _dimensions = new ArrayList<IDimensionSpecification>();

    ApplyContextSpecification(MetadataRegistry registry, IContextSpecification specification) {
        _registry = registry;
        _specification = specification;
        for (Object dimension : specification.getDimensionSpecifications()) {
            _dimensions.add((IDimensionSpecification) dimension);
        }
    }

    /**
     * A strict specification admits only the properties under its dimensions: the result is a copy
     * of the context (same id, times and parent) without the others. A specification that is not
     * strict admits every property, so the context itself is returned.
     */
    Context filterContext(ContextImpl policyContext) {
        if (!_specification.isStrict()) {
            return policyContext;
        }
        ContextImpl filtered = new ContextImpl(policyContext.getContextIdentifier(),
            policyContext.getTimestamp(), policyContext.getTimeout());
        filtered.setParentContext(policyContext.getParentContext());
        for (Object key : policyContext.getPropertyNameSet()) {
            String name = (String) key;
            if (dimensionFor(name) != null) {
                filtered.setObjectProperty(name, policyContext.getObjectProperty(name));
            }
        }
        return filtered;
    }

    /**
     * @throws MissingContextException for the first required dimension that no property of the
     *             context falls under
     */
    void enforceConstraints(ContextImpl ctx) throws MissingContextException {
        for (IDimensionSpecification dimension : _dimensions) {
            if (dimension.isRequired() && !hasPropertyUnder(ctx, dimension)) {
                throw new MissingContextException(String.valueOf(dimension.getDimensionKey()));
            }
        }
    }

    /**
     * Sets the default value of each vocabulary dimension that the context has no property under.
     */
    void applyVocabDimensionDefaults(Context invocationContext) {
        for (IDimensionSpecification dimension : _dimensions) {
            if (dimension instanceof IVocabularyDimensionSpecification && dimension.getDimensionKey() != null
                && dimension.getDefaultValue() != null && !hasPropertyUnder(invocationContext, dimension)) {
                invocationContext.setObjectProperty(dimension.getDimensionKey().toString(),
                    TypedValue.createStringTyped(dimension.getDefaultValue()));
            }
        }
    }

    private boolean hasPropertyUnder(Context ctx, IDimensionSpecification dimension) {
        URI dimensionKey = dimension.getDimensionKey();
        for (Object key : ctx.getPropertyNameSet()) {
            if (dimensionKey != null && (dimensionKey.toString().equals(key) || isSubtype((String) key, dimensionKey))
                && ctx.getObjectProperty((String) key) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the dimension the property key falls under, or null
     */
    private IDimensionSpecification dimensionFor(String propertyKey) {
        for (IDimensionSpecification dimension : _dimensions) {
            URI dimensionKey = dimension.getDimensionKey();
            if (dimensionKey != null && (dimensionKey.toString().equals(propertyKey) || isSubtype(propertyKey, dimensionKey))) {
                return dimension;
            }
        }
        return null;
    }

    private boolean isSubtype(String propertyKey, URI dimensionKey) {
        URI type;
        try {
            type = URI.create(propertyKey);
        } catch (IllegalArgumentException notAType) {
            return false;
        }
        if (!_registry.hasClassInfo(type) || !_registry.hasClassInfo(dimensionKey)) {
            return false;
        }
        return _registry.getClassInfo(type).getAllSuperClasses().contains(_registry.getClassInfo(dimensionKey));
    }
}
