package com.galvofen.framework.bsc.correlations;

import java.net.URI;
import java.util.List;

/**
 * The correlations of all types of things: the registry by type and the correlation types (the
 * tabs of the correlations page).
 */
public interface CorrelationsForThings {
   /**
    * @param typeUri the declared type of a thing
    * @return its correlations, or null when the type has none
    */
   CorrelationsForThing getCorrelationsFor(URI typeUri);

   CorrelationsRegistry getCorrelationsRegistry();

   /**
    * @return the names of the correlation types, in the order of the tabs
    */
   List getCorrelationTypes();

   /**
    * Drops what is held, so that the next call reads the configuration again.
    */
   void clear();
}
