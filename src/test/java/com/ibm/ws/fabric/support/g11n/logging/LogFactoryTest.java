/*
 * Checks that logs obtained through the g11n logging layer write through commons-logging. Before
 * each test, commons-logging is told to build RecordingLog instances, which keep each written line
 * in a static list instead of printing it. The test logs a translated MLMessage, plain text, and a
 * message rendered while the thread carries a German locale, then checks the suffix of each
 * recorded line; the settings and thread locale are reset afterwards.
 */
package com.ibm.ws.fabric.support.g11n.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;
import com.ibm.ws.catalog.federation.g11n.FederationSpiGlobalization;
import com.ibm.ws.fabric.support.g11n.Globalization;
import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.ThreadLocalLocator;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.impl.SimpleLog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Logs of the g11n LogFactory write through commons-logging. */
public class LogFactoryTest {

    /** The commons-logging implementation used here: keeps what it writes. */
    public static class RecordingLog extends SimpleLog {
        /**
         * Shared by every RecordingLog instance, whatever its name; cleared before each test, so a
         * test sees only its own lines.
         */
        static final List<String> LINES = new ArrayList<String>();

        public RecordingLog(final String name) {
            super(name);
        }

        @Override
        protected void write(final StringBuffer buffer) {
            // SimpleLog hands the fully built line here, its prefix and then " - " and the
            // message, which is why the test matches line endings only.
            LINES.add(buffer.toString());
        }
    }

    @Before
    public void useRecordingLog() {
        // This property names the Log class commons-logging creates; it must be set before any log
        // is obtained.
        System.setProperty("org.apache.commons.logging.Log", RecordingLog.class.getName());
        // Drops cached factories and logs, so the next lookup reads the property again instead of
        // reusing a log made earlier.
        org.apache.commons.logging.LogFactory.releaseAll();
        RecordingLog.LINES.clear();
    }

    @After
    public void restore() {
        // Undoing both settings keeps later tests in the same JVM from logging into the recording
        // list.
        System.clearProperty("org.apache.commons.logging.Log");
        org.apache.commons.logging.LogFactory.releaseAll();
        ThreadLocalLocator.unprotectedSetThreadContext(null, null);
    }

    @Test
    public void logsDeliverTranslatedMessagesToCommonsLogging() {
        final Log log = FederationSpiGlobalization.getLog(LogFactoryTest.class);
        log.warn(FederationSpiGlobalization.getTranslations().getMLMessage("spi.common.non-null-value"));
        log.info("plain text");
        // the locale of the thread (a request's) does not change the language of the log
        final Globalization g11n = Globalization.newInstance();
        g11n.registerTranslationBundle("com.ibm.ws.fabric.support.g11n.testmsgs");
        final MLMessage greeting = g11n.getTranslations().getMLMessage("test.greeting");
        greeting.addArgument("Ann");
        greeting.addArgument(Integer.valueOf(3));
        // The German locale set here must not change the logged text: the third line below is
        // still English.
        ThreadLocalLocator.unprotectedSetThreadContext(ULocale.GERMAN, TimeZone.getDefault());
        log.info(greeting);

        // One line per call: warn and info are both written by this log.
        assertEquals(3, RecordingLog.LINES.size());
        assertTrue(RecordingLog.LINES.get(0).endsWith(" - A federated object property needs a value; the value was null."));
        assertTrue(RecordingLog.LINES.get(1).endsWith(" - plain text"));
        assertTrue(RecordingLog.LINES.get(2).endsWith(" - Hello Ann, you have 3 messages."));
    }
}
