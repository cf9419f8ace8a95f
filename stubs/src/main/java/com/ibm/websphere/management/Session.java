/*
 * Stand-in for the application server's config session (com.ibm.websphere.management), which no
 * registry serves: the VMM source (053 VmmResolver) makes one and hands it to the config service.
 */
package com.ibm.websphere.management;

/**
 * A config session: the workspace in which config objects are read. The stand-in's config is
 * read only, so a session holds nothing.
 */
public class Session {

    public Session() {
    }
}
