/*
 * Checks that a fabric_da_settings.properties file found through the thread's context class loader
 * overrides the built-in defaults. It writes such a file into a temporary folder, puts that folder
 * on a new context class loader, and builds a fresh DaSettings while the loader is in place.
 */
package com.ibm.ws.fabric.da.sca.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The settings of the dynamic assembler, fabric_da_settings.properties of the class path
 * over the defaults.
 */
public class DaSettingsTest {

    /**
     * JUnit creates this folder before each test and deletes it afterwards, so the written
     * properties file does not outlive the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theSettingsFileOverridesTheDefaults() throws Exception {
        // none on the test class path
        assertTrue(DaSettings.getInstance().getFlag("fabric.da.context.createUponEntry"));
        // A key without a default and without a file entry reads as null from the one-argument
        // getSetting.
        assertNull(DaSettings.getInstance().getSetting("fabric.da.traceInteractions"));

        File root = folder.getRoot();
        FileWriter out = new FileWriter(new File(root, "fabric_da_settings.properties"));
        out.write("fabric.da.context.createUponEntry=false\nfabric.da.traceInteractions=TRUE\n");
        out.close();
        // The current loader is kept so that it can be restored. It also becomes the parent of the
        // new loader, so resources it already finds stay reachable.
        Thread thread = Thread.currentThread();
        ClassLoader previous = thread.getContextClassLoader();
        // The URLClassLoader over the folder's URL makes the written file a class-path resource
        // only while it is the thread's context loader.
        thread.setContextClassLoader(new URLClassLoader(new URL[] {root.toURI().toURL()}, previous));
        DaSettings settings;
        try {
            // A fresh instance is built here, rather than using getInstance, so that the
            // constructor runs while the folder is on the context class path.
            settings = new DaSettings();
        } finally {
            // Restoring in finally takes the temporary folder off the context class path for later
            // tests, even when the constructor throws.
            thread.setContextClassLoader(previous);
        }
        assertFalse(settings.getFlag("fabric.da.context.createUponEntry"));
        // a flag is on only when it is exactly "true"
        assertFalse(settings.getFlag("fabric.da.traceInteractions"));
        // The two-argument getSetting returns the stored text as written; the default x comes back
        // only for a key that is in neither the file nor the defaults.
        assertEquals("TRUE", settings.getSetting("fabric.da.traceInteractions", "x"));
        assertEquals("x", settings.getSetting("fabric.da.none", "x"));
    }
}
