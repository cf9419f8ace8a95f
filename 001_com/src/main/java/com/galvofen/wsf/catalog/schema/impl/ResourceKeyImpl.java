/*
 * Holds the resourceKey simple string value, using the schema type passed in to constrain it.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ResourceKey;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

public class ResourceKeyImpl extends JavaStringHolderEx implements ResourceKey
{
    public ResourceKeyImpl(final SchemaType sType)
    {
        super(sType, false);
    }

    /**
     * Lets subclasses forward their own flag, whereas the public constructor always passes false.
     */
    protected ResourceKeyImpl(final SchemaType sType, final boolean b)
    {
        super(sType, b);
    }
}
