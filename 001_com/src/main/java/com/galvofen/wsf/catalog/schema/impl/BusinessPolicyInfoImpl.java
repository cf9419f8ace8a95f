package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.BusinessPolicyInfo;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML BusinessPolicyInfo.
 *
 * This is a complex type.
 */
public class BusinessPolicyInfoImpl extends InfoTypeImpl implements BusinessPolicyInfo
{
    /**
     * No members of its own. All behaviour is inherited from InfoTypeImpl.
     */
    public BusinessPolicyInfoImpl(SchemaType sType)
    {
        super(sType);
    }
}
