package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ResourceType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML ResourceType.
 *
 * This is an atomic string enumeration type.
 */
public class ResourceTypeImpl extends JavaStringEnumerationHolderEx implements ResourceType {

  public ResourceTypeImpl(SchemaType sType) {
    // Holds one of the schema's enumerated strings. The public constructor always passes false;
    // subclasses choose the flag through the protected one.
    super(sType, false);
  }

  protected ResourceTypeImpl(SchemaType sType, boolean b) {
    super(sType, b);
  }
}
