package com.galvofen.framework.bsc.correlations;

import java.util.List;

/**
 * The correlations of one kind (a tab of the correlations page, the descendants or the ancestors
 * of the visualization) of a type of thing.
 */
public interface Correlations {
   /**
    * @return the {@link Correlation}s, in the order their instances are shown
    */
   List getSpecificCorrelations();
}
