package com.ibm.websphere.fabric.da.types;

/**
 * Named properties with typed values, as the dynamic assembler hands them to plug-ins.
 */
public abstract class PropertyMap extends com.ibm.websphere.fabric.types.PropertyMap {

  private static final long serialVersionUID = 6690542342780164313L;
}
