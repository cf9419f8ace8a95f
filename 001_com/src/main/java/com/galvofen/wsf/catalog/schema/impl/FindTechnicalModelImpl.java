/*
 * XmlBeans binding for FindTechnicalModel; it adds no members and passes its schema type to
 * FindTypeImpl.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.FindTechnicalModel;

import org.apache.xmlbeans.SchemaType;

public class FindTechnicalModelImpl extends FindTypeImpl implements FindTechnicalModel {

	public FindTechnicalModelImpl(SchemaType sType) {
		super(sType);
	}
}
