package com.galvofen.framework.bsc.correlations.impl;

import com.galvofen.framework.bsc.correlations.CorrelationInstance;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A related thing as it is shown; the fetcher sets its properties.
 */
public class CorrelationInstanceImpl implements CorrelationInstance, Serializable {
   private List _properties = new ArrayList();

   public List getProperties() {
      return _properties;
   }

   public void setProperties(List properties) {
      _properties = properties;
   }

   public String toString() {
      return "CorrelationInstance" + _properties;
   }
}
