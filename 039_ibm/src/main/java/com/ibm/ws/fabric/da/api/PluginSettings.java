/*
 * Serializable set of six on/off flags saying which plug-ins and facilities a dynamic assembler
 * component has, carried to the server inside a CreateContextJob. Every flag defaults to false, so
 * a freshly built instance claims no cache, no context extractor, no policy guard, no endpoint
 * filter, no detailed reporting and no required policy.
 */
package com.ibm.ws.fabric.da.api;

import java.io.Serializable;

/**
 * Which plug-ins and facilities a dynamic assembler component has.
 */
public class PluginSettings implements Serializable {

  /**
   * Fixed serial version; changing it makes instances serialized under the old value fail to
   * deserialize.
   */
  private static final long serialVersionUID = 2702208311592474617L;

  private boolean _cacheEnabled;
  private boolean _hasContextExtractor;
  private boolean _hasPolicyGuard;
  private boolean _hasEndpointFilter;
  private boolean _detailedReporting;
  private boolean _policyRequired;

  public boolean isCacheEnabled() {
    return _cacheEnabled;
  }

  public void setCacheEnabled(boolean cacheEnabled) {
    _cacheEnabled = cacheEnabled;
  }

  public boolean isHasContextExtractor() {
    return _hasContextExtractor;
  }

  public void setHasContextExtractor(boolean hasContextExtractor) {
    _hasContextExtractor = hasContextExtractor;
  }

  public boolean isHasPolicyGuard() {
    return _hasPolicyGuard;
  }

  public void setHasPolicyGuard(boolean hasPolicyGuard) {
    _hasPolicyGuard = hasPolicyGuard;
  }

  public boolean isHasEndpointFilter() {
    return _hasEndpointFilter;
  }

  public void setHasEndpointFilter(boolean hasEndpointFilter) {
    _hasEndpointFilter = hasEndpointFilter;
  }

  public boolean isDetailedReporting() {
    return _detailedReporting;
  }

  public void setDetailedReporting(boolean detailedReporting) {
    _detailedReporting = detailedReporting;
  }

  public boolean isPolicyRequired() {
    return _policyRequired;
  }

  public void setPolicyRequired(boolean policyRequired) {
    _policyRequired = policyRequired;
  }

  /**
   * Lists all six flags under short names, e.g. PluginSettings{cache=false, extractor=true,
   * guard=false, filter=false, detailedReporting=false, policyRequired=false}.
   */
  public String toString() {
    return "PluginSettings{cache=" + _cacheEnabled + ", extractor=" + _hasContextExtractor
      + ", guard=" + _hasPolicyGuard + ", filter=" + _hasEndpointFilter
      + ", detailedReporting=" + _detailedReporting + ", policyRequired=" + _policyRequired + "}";
  }
}
