package com.galvofen.framework.bsc.correlations;

import java.net.URI;

/**
 * The correlations of each type of thing, by the URI of the type.
 */
public interface CorrelationsRegistry {
   CorrelationsForThing get(URI typeUri);
}
