package com.galvofen.wsf.catalog.schema.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML FindBusinessPolicy.
 *
 * This is a complex type.
 */
public class FindBusinessPolicyImpl extends FindTypeImpl implements com.galvofen.wsf.catalog.schema.FindBusinessPolicy {

    /**
     * Adds no members; this binds FindTypeImpl to this schema type.
     */
    public FindBusinessPolicyImpl(SchemaType sType) {
        super(sType);
    }
}
