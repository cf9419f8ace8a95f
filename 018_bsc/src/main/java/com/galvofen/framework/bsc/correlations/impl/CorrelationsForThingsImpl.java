package com.galvofen.framework.bsc.correlations.impl;

import com.galvofen.framework.bsc.correlations.CorrelationsForThing;
import com.galvofen.framework.bsc.correlations.CorrelationsForThings;
import com.galvofen.framework.bsc.correlations.CorrelationsRegistry;

import java.net.URI;
import java.util.List;

/**
 * The registry of the correlations of each type and the correlation types, as they are set.
 */
public class CorrelationsForThingsImpl implements CorrelationsForThings {
   private CorrelationsRegistry _correlationsRegistry;
   private List _correlationTypes;

   /**
    * @return the registry's correlations of the type, or null when the type has none
    */
   public CorrelationsForThing getCorrelationsFor(URI typeUri) {
      return getCorrelationsRegistry().get(typeUri);
   }

   public CorrelationsRegistry getCorrelationsRegistry() {
      return _correlationsRegistry;
   }

   public void setCorrelationsRegistry(CorrelationsRegistry correlationsRegistry) {
      _correlationsRegistry = correlationsRegistry;
   }

   public List getCorrelationTypes() {
      return _correlationTypes;
   }

   public void setCorrelationTypes(List correlationTypes) {
      _correlationTypes = correlationTypes;
   }

   public void clear() {
      setCorrelationsRegistry(null);
      setCorrelationTypes(null);
   }
}
