/*
 * Stand-in for the application server's first-failure data capture: records the failure in the
 * log (java.util.logging).
 */
package com.ibm.ws.ffdc;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class FFDCFilter {

    private static final Logger LOG = Logger.getLogger(FFDCFilter.class.getName());

    private FFDCFilter() {
    }

    public static void processException(Throwable th, String sourceId, String probeId) {
        LOG.log(Level.FINE, "FFDC " + sourceId + " " + probeId, th);
    }

    public static void processException(Throwable th, String sourceId, String probeId, Object callerThis) {
        processException(th, sourceId, probeId);
    }
}
