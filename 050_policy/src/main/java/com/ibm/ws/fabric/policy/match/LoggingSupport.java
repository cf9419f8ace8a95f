package com.ibm.ws.fabric.policy.match;

import org.apache.commons.logging.Log;

/**
 * produces appropriate classname for Log
 */

abstract class LoggingSupport {
    /**
     * Each subclass returns its own static Log, so messages carry that class's name.
     */
    abstract Log getLogger();
}
