package com.galvofen.fabric.catalog.federation.host;

import java.util.Map;

/**
 * An object handed to the native source for sponsoring: its catalog URI, its type and its
 * property values (property URI to a Set of TypedLexicalValue).
 */
public final class CatalogObject
{
    private final String _uri;
    private final String _typeUri;
    private final Map _propertyValues;

    public static CatalogObject create(String uri, String typeUri,
            Map propertyValues)
    {
        return new CatalogObject(uri, typeUri, propertyValues);
    }

    private CatalogObject(String uri, String typeUri, Map propertyValues)
    {
        _uri = uri;
        _typeUri = typeUri;
        _propertyValues = propertyValues;
    }

    public String getUri()
    {
        return _uri;
    }

    public String getTypeUri()
    {
        return _typeUri;
    }

    public Map toPropertyValues()
    {
        return _propertyValues;
    }
}
