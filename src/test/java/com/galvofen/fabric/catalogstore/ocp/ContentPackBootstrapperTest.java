/*
 * Checks the content packs the bootstrapper applied when the program started, and what later runs
 * do: nothing for an installed version, a fresh apply when forced, errors when the class path
 * lacks a pack or holds one twice, and numeric comparison of versions. The catalog's current
 * version is the measure: if it stays the same, nothing was applied. The load helper builds a
 * fresh bootstrapper, sets its class loader, store and the one usage, and only then calls
 * loadContentPacks.
 */
package com.galvofen.fabric.catalogstore.ocp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;

import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.wsf.model.governance.IFabricProject;
import com.galvofen.wsf.model.governance.IOntologyContentPack;
import com.galvofen.webapp.RunningProgram;

/**
 * The content packs the program applies at start (root context bean
 * fabric.contentPackBootstrapper) and a later load of the same configuration.
 */
public class ContentPackBootstrapperTest {

    private static final String CORE = AbstractContentPackage.CORE_CONTENT_PACK_URI;

    /**
     * JUnit makes a new instance for each test, but every instance gets the same store bean.
     */
    private final ICatalogStore _store = (ICatalogStore) RunningProgram.bean("fabric.catalogStore");
    private final ContentPackAccess _packs = new ContentPackAccess(_store);

    @Test
    public void theStartAppliedTheCorePackAndALaterLoadAppliesNothing() {
        // Start-up must have installed the core pack at version 1.0.
        final IOntologyContentPack core = _packs.loadExistingPackage(CORE);
        assertEquals("1.0", core.getContentPackVersion());
        assertNotNull(_store.getCatalogUniqueId());
        final IFabricProject governance = _packs.loadProject(ContentPackAccess.GOVERNANCE_PROJECT_URI);
        assertEquals("http://www.zalrodex.com/2005/10/catalog/subscriber-inst#System",
                governance.getTeam().getURI().toString());
        // the 11 built-in schemas, subscriber-inst, the users', organizations', environments' and projects'
        // instances and the governance namespace of the pack
        assertEquals(17, governance.getOwnedNamespace().size());
        // Recorded so the second run can be shown to change nothing.
        final long version = _packs.getCurrentVersion();

        // the start's own bootstrapper once more, as a second start on the same data folder runs it
        ((ContentPackBootstrapper) RunningProgram.bean("fabric.contentPackBootstrapper")).loadContentPacks();
        // Neither the catalog version nor the core pack's after-version moves, so the installed
        // pack was not applied again.
        assertEquals(version, _packs.getCurrentVersion());
        assertEquals(core.getCatalogVersionAfter(), _packs.loadExistingPackage(CORE).getCatalogVersionAfter());
    }

    @Test
    public void aForcedPackIsAppliedAgain() {
        final long version = _packs.getCurrentVersion();
        // Forcing the same version applies the pack again: its before-version is the version
        // recorded just now and the catalog moves forward, while the project still owns 17
        // namespaces, so nothing is duplicated.
        load(usage(CORE, "1.0", true));
        final IOntologyContentPack core = _packs.loadExistingPackage(CORE);
        assertEquals(version, core.getCatalogVersionBefore());
        assertTrue(_packs.getCurrentVersion() > version);
        assertEquals(17, _packs.loadProject(ContentPackAccess.GOVERNANCE_PROJECT_URI).getOwnedNamespace().size());
    }

    @Test
    public void refusesAPackTheClasspathDoesNotHoldOnce() throws Exception {
        final long version = _packs.getCurrentVersion();
        try {
            // Version 2.0 is configured, 1.0 is installed, and the class path holds only 1.0, so
            // the message names the version it found.
            load(usage(CORE, "2.0", false));
            fail();
        } catch (RuntimeException e) {
            assertEquals("Found version: 1.0. Needed ContentPack is not available on classpath: " + CORE + "(2.0)",
                    e.getMessage());
        }
        try {
            // For an id with nothing installed, the message has no "Found version" part.
            load(usage("fc://fabric/test/ocp#absent", "1.0", false));
            fail();
        } catch (RuntimeException e) {
            assertEquals("Needed ContentPack is not available on classpath: fc://fabric/test/ocp#absent(1.0)",
                    e.getMessage());
        }
        // a class path holding the core pack twice
        final File second = new File(RunningProgram.dataFolder(), "second-classpath");
        // Files.copy without options fails if the target exists, so this folder must not already
        // hold a content-pack.xml.
        second.mkdirs();
        Files.copy(getClass().getResourceAsStream("/content-pack.xml"), new File(second, "content-pack.xml").toPath());
        try {
            // The child loader sees this folder as well as the parent's class path, so it finds
            // the core manifest twice.
            load(usage(CORE, "1.0", true), new URLClassLoader(new URL[] {second.toURI().toURL()}, getClass().getClassLoader()));
            fail();
        } catch (RuntimeException e) {
            assertEquals("Classpath contains multiple versions of a bootstrap OCP. URI is " + CORE, e.getMessage());
        }
        // None of the three refusals changed the catalog version.
        assertEquals(version, _packs.getCurrentVersion());
    }

    @Test
    public void comparesVersionsByTheirNumbers() {
        // a configured 1.10 is newer than an installed 1.9, and needs the pack applied
        assertFalse(usage(CORE, "1.10", false).isCompatibleVersion("1.9"));
        assertTrue(usage(CORE, "1.9", false).isCompatibleVersion("1.10"));
    }

    private void load(ContentPackUsage usage) {
        load(usage, getClass().getClassLoader());
    }

    private void load(ContentPackUsage usage, ClassLoader loader) {
        // A new bootstrapper on each call, so no state carries over from the start-up bean or from
        // earlier loads.
        final ContentPackBootstrapper bootstrapper = new ContentPackBootstrapper();
        bootstrapper.setClassLoader(loader);
        bootstrapper.setCatalogStore(_store);
        bootstrapper.setContentPacks(Collections.singletonList(usage));
        bootstrapper.loadContentPacks();
    }

    private static ContentPackUsage usage(String id, String version, boolean force) {
        final ContentPackUsage usage = new ContentPackUsage();
        usage.setContentPackId(id);
        usage.setContentPackVersion(version);
        usage.setForce(force);
        return usage;
    }
}
