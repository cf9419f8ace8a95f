/*
 * Holds resolution parameters that consist of a single server name, which is null until set.
 */
package com.ibm.ws.fabric.da.sca.stock;

import com.ibm.websphere.fabric.da.ResolutionParameters;

public class ResolutionParametersWsrrImpl extends ResolutionParameters {

  private String _resolutionServername;
  
  public String getResolutionServerName() {
    return _resolutionServername;
  }
  
  /**
   * This setter's name uses a lowercase n, unlike getResolutionServerName.
   */
  public void setResolutionServername(String resolutionServername) {
    _resolutionServername = resolutionServername;
  }

}
