/*
 * Rescues one namespace of the running model store to a file in a temporary folder and checks both
 * outcomes. A namespace that exists comes out as an OWL document. A name that is not a namespace
 * leaves a message file that describes the problem. Both runs share the same delegate, version and
 * folder, so the first output file is deleted before the second run.
 */
package com.galvofen.wsf.modelstore.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvofen.framework.triples.TripleStore;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.ontology.base.x2005.x10.OntologyFactory;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A namespace of the program's model store (wsf.documentAccess) rescued to a file.
 */
public class RescueNamespaceCmdTest {

    @Rule
    public final TemporaryFolder out = new TemporaryFolder();

    @Test
    public void writesTheNamespaceToAnOwlFileOrItsFailureToAMessageFile() throws Exception {
        // The delegate is taken from the store's model access, so the command reads the store the
        // program is actually running on.
        final OwlAwareDelegate owlAware =
                (OwlAwareDelegate) ((ModelAccessImpl) RunningProgram.bean("wsf.documentAccess")).getMetadataRegistryLookup();
        final long version = ((TripleStore) RunningProgram.bean("wsf.tripleStore")).getCurrentVersion();
        final String core = OntologyFactory.CORE_ONTOLOGY.getNamespace();
        new RescueNamespaceCmd(owlAware, version, core, out.getRoot()).execute();
        // Exactly one file must appear per run, whichever outcome it is.
        File[] files = out.getRoot().listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".owl"));
        final String owl = new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
        assertTrue(owl, owl.contains("xml:base=\"" + core.replace("#", "\"")) && owl.contains("<owl:Class "));

        // Without this delete, the second listing would hold two files and its length check would
        // fail.
        files[0].delete();
        new RescueNamespaceCmd(owlAware, version, "not a namespace", out.getRoot()).execute();
        files = out.getRoot().listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().endsWith(".msg"));
        final String msg = new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
        assertTrue(msg, msg.contains("Problem extracting namespace 'not a namespace'"));
    }
}
