package com.galvofen.framework.bsc.correlations;

/**
 * The correlations of a type of thing, by kind.
 */
public interface CorrelationsForThing {
   /**
    * @param kind a correlation type ("Resources", ...) or "Visualization-Descendants" /
    *             "Visualization-Ancestors"
    * @return the correlations of that kind, or null when the type has none
    */
   Correlations getCorrelations(String kind);
}
