/*
 * Finds every "content-pack.xml" resource the given class loader can see, parses each one with
 * XMLBeans into an OntologyContentPackDocument, and indexes the results by the URI each manifest
 * declares. An instance can only be built by loadContentPacks, which fills the map once; after
 * that, ensureNeededPacksExist and getContentPackage only read it. ensureNeededPacksExist checks
 * ContentPackUsage requirements against the loaded manifest versions. getContentPackage pairs a
 * manifest with the same loader in a ClasspathContentPackage.
 */
package com.galvofen.fabric.catalogstore.ocp;

import com.galvofen.fabric.ocp.schema.OntologyContentPackDocument;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlOptions;

public final class ContentPackRegistry {

    private static final Log LOG = LogFactory.getLog(ContentPackRegistry.class);
    
    /**
     * Kept so that each ClasspathContentPackage made by getContentPackage resolves its resources
     * through the loader that found the manifests.
     */
    private ClassLoader _loader;
    /**
     * registerContentManifest rejects a second manifest with the same URI, so each key maps to
     * exactly one document.
     */
    private HashMap _contentDocuments = new HashMap(); // content pack URI, OCP Document

    /**
     * Private, so loadContentPacks is the only way to get a registry.
     */
    private ContentPackRegistry() {
    }

    /**
     * getResources returns every match on the loader's classpath, so each jar or directory
     * carrying a manifest contributes one pack. A manifest that fails to parse is logged and
     * skipped. A duplicate URI throws out of this method, and so does an empty classpath. An
     * IOException during lookup is only logged, and the registry is still returned with whatever
     * had loaded.
     */
    public static ContentPackRegistry loadContentPacks(ClassLoader loader) {
        ContentPackRegistry cpr = new ContentPackRegistry();
        cpr.setClassLoader(loader);

        try {
            Enumeration manifestLocations = loader.getResources("content-pack.xml");
            if (!manifestLocations.hasMoreElements()) {
                throw new RuntimeException("Found no content packs on classpath.");
            }

            while (manifestLocations.hasMoreElements()) {
                URL manifestLocation = (URL) manifestLocations.nextElement();
                cpr.loadOCPManifest(manifestLocation);
            }
        }
        catch (IOException e) {
            LOG.error("failed to locate content-package definitions", e);
        }

        return cpr;
    }

    /**
     * Stops at the first usage whose pack id has no manifest, or whose version test fails, so
     * later entries are not checked.
     */
    public void ensureNeededPacksExist(List neededPacks) {
        Iterator i = neededPacks.iterator();
        while (i.hasNext()) {
            ContentPackUsage cpu = (ContentPackUsage) i.next();
            // check if we have the right version of cpu
            OntologyContentPackDocument ocpdoc = getOCPManifest(cpu.getContentPackId());
            if (ocpdoc == null) {
                throw new RuntimeException("Needed ContentPack is not available on classpath: " + cpu);
            }
            
            String ocpVersion = ocpdoc.getOntologyContentPack().getVersion();
            // Example: required "1.2" against loaded "1.10" compares 1 with 1, then 2 with 10
            // numerically, which gives a negative result and passes; required "2.0" against loaded
            // "1.9" gives a positive result and throws.
            if (!cpu.isCompatibleVersion(ocpVersion)) {
                throw new RuntimeException("Found version: " + ocpVersion + ". " +
                        "Needed ContentPack is not available on classpath: " + cpu);
            }
        }
    }

    private void setClassLoader(ClassLoader loader) {
        this._loader = loader;
    }

    public IContentPackage getContentPackage(String ocpUri) {
        OntologyContentPackDocument manifest = getOCPManifest(ocpUri);
        return new ClasspathContentPackage(_loader, manifest);
    }

    private OntologyContentPackDocument getOCPManifest(String ocpUri) {
        return (OntologyContentPackDocument) _contentDocuments.get(ocpUri);
    }

    /**
     * Any parse exception is caught here, so one bad manifest does not stop the others from
     * loading.
     */
    private void loadOCPManifest(URL manifestLocation) {
        LOG.info("Loading content pack manifest: " + manifestLocation);

        XmlOptions validateOptions = new XmlOptions();
        // Whitespace-only text between elements is dropped while parsing.
        validateOptions.setLoadStripWhitespace();

        OntologyContentPackDocument ocpdoc;
        try {
            ocpdoc = OntologyContentPackDocument.Factory.parse(manifestLocation, validateOptions);
        }
        catch (Exception e) {
            LOG.error("Failure to parse content pack manifest: " + manifestLocation, e);
            return;
        }
        registerContentManifest(ocpdoc);
    }


    /**
     * Logs at fatal level and then throws. RuntimeException is not caught by loadContentPacks, so
     * the whole load fails.
     */
    private void registerContentManifest(OntologyContentPackDocument ocpdoc) {
        String ocpUri = ocpdoc.getOntologyContentPack().getUri();
        if (this._contentDocuments.containsKey(ocpUri)) {
            LOG.fatal("Classpath contains multiple versions of a bootstrap OCP. URI is " + ocpUri);
            throw new RuntimeException("Classpath contains multiple versions of a bootstrap OCP. URI is " + ocpUri);
        }
        this._contentDocuments.put(ocpUri, ocpdoc);
    }

    private void logValidationErrors(URL location, ArrayList errorList) {
        LOG.error("Content Pack Manifest is not valid. URL was " + location);
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < errorList.size(); i++) {
           XmlError error = (XmlError) errorList.get(i);
           buf.append("\n");
           buf.append("Message: ").append(error.getMessage()).append("\n");
           buf.append("Location of invalid XML: ").append(error.getCursorLocation().xmlText()).append("\n");
        }
        LOG.error(buf);
    }

}
