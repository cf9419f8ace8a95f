package com.galvofen.framework.bsc.correlations;

/**
 * A shown property that links to another thing; the link's parameter is the value of
 * {@link #getLinkParameterValue()} (e.g. the id of the thing).
 */
public interface HyperlinkedCorrelationInstancePropertyInfo extends CorrelationInstancePropertyInfo {
   Object getLinkParameterValue();
}
