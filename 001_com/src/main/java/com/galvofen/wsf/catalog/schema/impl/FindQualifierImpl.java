/*
 * String-valued XmlBeans binding whose schema type and flag pass straight to JavaStringHolderEx;
 * the public constructor always passes false.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.FindQualifier;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

public class FindQualifierImpl extends JavaStringHolderEx implements FindQualifier {

	public FindQualifierImpl(SchemaType sType) {
		super(sType, false);
	}

	protected FindQualifierImpl(SchemaType sType, boolean b) {
		super(sType, b);
	}
}
