/*
 * XmlBeans binding for FindResource that adds no members and only passes its schema type to
 * FindTypeImpl.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.FindResource;

import org.apache.xmlbeans.SchemaType;

public class FindResourceImpl extends FindTypeImpl implements FindResource {

	public FindResourceImpl(SchemaType sType) {
		super(sType);
	}
}
