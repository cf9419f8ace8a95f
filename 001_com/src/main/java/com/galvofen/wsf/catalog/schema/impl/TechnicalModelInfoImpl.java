package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.TechnicalModelInfo;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML TechnicalModelInfo.
 *
 * This is a complex type.
 */
public class TechnicalModelInfoImpl extends InfoTypeImpl implements TechnicalModelInfo {
    /**
     * Adds no fields of its own. All content comes from InfoTypeImpl.
     */
    public TechnicalModelInfoImpl(SchemaType sType) {
        super(sType);
    }
}
