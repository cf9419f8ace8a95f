/*
 * Holds the ordered list of correlations of one kind; it starts empty, and the setter replaces the
 * list reference rather than copying it.
 */
package com.galvofen.framework.bsc.correlations.impl;

import com.galvofen.framework.bsc.correlations.Correlations;

import java.util.ArrayList;
import java.util.List;

public class CorrelationsImpl implements Correlations {
   private List _specificCorrelations = new ArrayList();

   public List getSpecificCorrelations() {
      return _specificCorrelations;
   }

   public void setSpecificCorrelations(List specificCorrelations) {
      _specificCorrelations = specificCorrelations;
   }
}
