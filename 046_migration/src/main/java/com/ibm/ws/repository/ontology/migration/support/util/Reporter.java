package com.ibm.ws.repository.ontology.migration.support.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The report of a migration: what it did, what it changed and deleted, and the warnings. Each
 * line is logged and kept; instances only inspected are logged at debug level.
 */
public class Reporter {

    private static final Log LOG = LogFactory.getLog(Reporter.class);

    private final List<String> _lines = new ArrayList<String>();

    /**
     * A step of the migration.
     */
    public void trace(final String message) {
        LOG.info(message);
        add("TRACE", message);
    }

    /**
     * Something the migration could not do, or did not expect.
     */
    public void warnTopic(final String message) {
        LOG.warn(message);
        add("WARNING", message);
    }

    /**
     * An instance or namespace the migration changed.
     */
    public void modified(final Object what) {
        LOG.debug("Modified " + what);
        add("MODIFIED", String.valueOf(what));
    }

    /**
     * An instance or value the migration deleted.
     */
    public void deleted(final Object what) {
        LOG.debug("Deleted " + what);
        add("DELETED", String.valueOf(what));
    }

    /**
     * An instance the migration looked at.
     */
    public void inspected(final Object what) {
        if (LOG.isDebugEnabled()) {
            LOG.debug("Inspected " + what);
        }
    }

    /**
     * @return the lines of the report, such as "WARNING: ...", in the order reported
     */
    public List<String> getLines() {
        synchronized (_lines) {
            return Collections.unmodifiableList(new ArrayList<String>(_lines));
        }
    }

    private void add(final String kind, final String message) {
        synchronized (_lines) {
            _lines.add(kind + ": " + message);
        }
    }
}
