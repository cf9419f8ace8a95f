package com.galvofen.framework.bsc.correlations;

import java.net.URI;
import java.util.List;

/**
 * One kind of relation of a catalog thing to other things, e.g. the applications of an
 * application suite.
 */
public interface Correlation {
   /**
    * @param individualUri the id of the thing
    * @return the {@link CorrelationInstance}s of the things related to it
    */
   List getInstancesFor(URI individualUri);
}
