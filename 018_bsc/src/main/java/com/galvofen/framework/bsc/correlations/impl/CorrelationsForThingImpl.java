package com.galvofen.framework.bsc.correlations.impl;

import com.galvofen.framework.bsc.correlations.Correlations;
import com.galvofen.framework.bsc.correlations.CorrelationsForThing;

import java.util.HashMap;
import java.util.Map;

/**
 * The correlations of a type of thing: a map from the kind to its {@link Correlations}.
 */
public class CorrelationsForThingImpl implements CorrelationsForThing {
   private Map _correlations = new HashMap();

   public Correlations getCorrelations(String kind) {
      return (Correlations) _correlations.get(kind);
   }

   public Map getCorrelations() {
      return _correlations;
   }

   public void setCorrelations(Map correlations) {
      _correlations = correlations;
   }
}
