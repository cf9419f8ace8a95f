/*
 * Helpers that add a property only when the value is usable and report whether they added it. A
 * null string is skipped silently, while a null or invalid URI is skipped with a warning.
 */
package com.galvofen.fabric.wsrr.builders;

import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.wsf.support.uri.CUri;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

final class Safely {
    private final static Log LOG = LogFactory.getLog(Safely.class);

    public static boolean addUriProperty(FederatedObject target, String name, String value) {
        boolean added;

        // The null check comes first, so CUri.isValid is never called with null.
        if (null == value || !CUri.isValid(value)) {
            LOG.warn("Got invalid uri '" + value + "', discovered while writing property '" + name + "'");
            added = false;
        }
        else {
            target.addProperty(name, TlvFactory.forUri(value));
            added = true;
        }

        return added;
    }

    public static boolean addStringProperty(FederatedObject target, String name, String value) {
        boolean added;

        if (null == value) {
            added = false;
        }
        else {
            target.addProperty(name, TlvFactory.forString(value));
            added = true;
        }

        return added;
    }

    private Safely() {
        // can't be instantiated
    }
}
