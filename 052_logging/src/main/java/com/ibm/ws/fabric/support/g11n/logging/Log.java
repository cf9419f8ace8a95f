package com.ibm.ws.fabric.support.g11n.logging;

/**
 * A commons-logging log whose info, warn, error and fatal messages are translated; see
 * {@link LogFactory}.
 */
public interface Log extends org.apache.commons.logging.Log {
}
