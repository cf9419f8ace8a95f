package com.galvofen.wsf.catalog.schema.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML FindApplicationSuite.
 *
 * This is a complex type.
 */
public class FindApplicationSuiteImpl extends FindTypeImpl implements com.galvofen.wsf.catalog.schema.FindApplicationSuite {

    /**
     * Adds no members; this binds FindTypeImpl to this schema type.
     */
    public FindApplicationSuiteImpl(SchemaType sType) {
        super(sType);
    }
}
