package com.galvofen.framework.bsc.correlations;

/**
 * A shown property of a related thing.
 */
public interface CorrelationInstancePropertyInfo {
   String getLabel();

   Object getValue();
}
