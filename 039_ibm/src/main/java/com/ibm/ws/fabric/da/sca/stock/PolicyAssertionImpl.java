/*
 * Holds one policy assertion: its type URI and source URI, the required, locked and automatic
 * flags, and two property maps for type annotations and instance properties. promote turns an
 * assertion of the com.ibm.websphere.fabric.types kind into the da PolicyAssertion type, copying
 * each field, and toString shows the type together with any instance values.
 */
package com.ibm.ws.fabric.da.sca.stock;

import com.ibm.websphere.fabric.da.PolicyAssertion;
import com.ibm.websphere.fabric.da.types.PropertyMap;

public class PolicyAssertionImpl extends PolicyAssertion<PropertyMap> {

  
  private String _sourceUri;
  private String _typeUri;

  
  private PropertyMap _typeAnnotations;
  private boolean _isRequired;
  private boolean _isLocked;
  /**
   * Filled from isFilledFromContext when an assertion is promoted.
   */
  private boolean _isAutomatic;

  private PropertyMap _instanceProperties;
  

  public static PolicyAssertion promote(com.ibm.websphere.fabric.types.PolicyAssertion assertion) {
    // Any object that is already a da PolicyAssertion is returned unchanged, even if it is not
    // this implementation.
    if (assertion instanceof PolicyAssertion) return (PolicyAssertion) assertion;
    PolicyAssertionImpl copy = new PolicyAssertionImpl();
    copy.setTypeUri(assertion.getTypeUri());
    copy.setSourceUri(assertion.getSourceUri());
    copy.setAutomatic(assertion.isFilledFromContext());
    copy.setLocked(assertion.isLocked());
    copy.setRequired(assertion.isRequired());
    // Both property maps go through PropertyMapImpl.promote, so a map that is already a da
    // PropertyMap is shared with the source instead of being copied.
    copy.setInstanceProperties(PropertyMapImpl.promote(assertion.getInstanceProperties()));
    copy.setTypeAnnotations(PropertyMapImpl.promote(assertion.getTypeAnnotations()));
    return copy;
  }

  
  public String getTypeUri() {
    return _typeUri;
  }

  /**
   * The source URI accessors are final, so subclasses cannot change how this value is stored.
   */
  public final void setSourceUri(String sourceUri) {
    _sourceUri = sourceUri;
  }
  public final String getSourceUri() {
    return _sourceUri;
  }

  
  public PropertyMap getTypeAnnotations() {
    return _typeAnnotations;
  }

  
  public boolean isRequired() {
    return _isRequired;
  }

  
  public boolean isLocked() {
    return _isLocked;
  }

  
  public boolean isAutomatic() {
    return _isAutomatic;
  }

  
  public PropertyMap getInstanceProperties() {
    return _instanceProperties;
  }

  
  public void setInstanceProperties(PropertyMap instanceProperties) {
    this._instanceProperties = instanceProperties;
  }

  
  public void setLocked(boolean isLocked) {
    _isLocked = isLocked;
  }

  
  public void setRequired(boolean isRequired) {
    _isRequired = isRequired;
  }

  
  public void setAutomatic(boolean automatic) {
    _isAutomatic = automatic;
  }

  
  public void setTypeAnnotations(PropertyMap typeAnnotations) {
    _typeAnnotations = typeAnnotations;
  }

  
  public void setTypeUri(String typeUri) {
    _typeUri = typeUri;
  }



  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("Assertion: ").append(getTypeUri());
    // Values are added only when instance properties exist and contain at least one name; for
    // example, an empty map prints just "Assertion: " followed by the type URI.
    if (null != _instanceProperties && ! _instanceProperties.getPropertyNames().isEmpty() ) {
      buffer.append("     values: ").append(_instanceProperties.toString());
    }
    return buffer.toString();
  }

  

}
