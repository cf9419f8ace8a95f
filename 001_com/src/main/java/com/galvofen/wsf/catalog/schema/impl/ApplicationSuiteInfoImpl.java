/*
 * Binds the ApplicationSuiteInfo interface to InfoTypeImpl with no members of its own; every field
 * and accessor comes from that base class.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ApplicationSuiteInfo;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML ApplicationSuiteInfo(@http://schemas.zalrodex.com/framework/2004/10/catalog).
 *
 * This is a complex type.
 */
public class ApplicationSuiteInfoImpl extends InfoTypeImpl implements ApplicationSuiteInfo {

    public ApplicationSuiteInfoImpl(SchemaType sType) {
        super(sType);
    }
}
