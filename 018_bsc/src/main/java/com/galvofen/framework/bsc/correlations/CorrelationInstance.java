package com.galvofen.framework.bsc.correlations;

import java.util.List;

/**
 * A related thing as it is shown: its properties, each a label and a value.
 */
public interface CorrelationInstance {
   /**
    * @return the {@link CorrelationInstancePropertyInfo}s, in display order
    */
   List getProperties();
}
