package com.galvofen.fabric.catalogstore.ocp;

import com.galvofen.fabric.ocp.schema.Content;
import com.galvofen.fabric.ocp.schema.DependencyType;
import com.galvofen.fabric.ocp.schema.GovernedContentType;
import com.galvofen.fabric.ocp.schema.Namespace;
import com.galvofen.fabric.ocp.schema.OntologyContentPackDocument;
import com.galvofen.fabric.ocp.schema.Project;
import com.galvofen.framework.model.ModelContent;
import com.galvofen.wsf.model.governance.IOntologyContentPack;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class responsible for processing the import of an Ontology Content Pack definition, including
 * dependancy checking, loading items in sequence, and performing version maintenance tasks.
 */
abstract class AbstractContentPackage implements IContentPackage {

    public static final String CORE_CONTENT_PACK_URI =
            "fc://fabric/gov/gov/ontologycontentpack-inst#coreontologycontent";

    public static final String CONTENT_MANIFEST_RESOURCE = "content-pack.xml";

    private static final Log LOG = LogFactory.getLog(AbstractContentPackage.class);

    private OntologyContentPackDocument _ocpManifest;

    /**
     * Stays empty until a manifest is set; the no-argument constructor leaves it that way for
     * subclasses.
     */
    private List _importedProjects = Collections.EMPTY_LIST;

    private String _contentPackURI;

    AbstractContentPackage(OntologyContentPackDocument manifest) {
        setOCPManifest(manifest);
    }


    AbstractContentPackage() {
        // needed for subclasses.
    }

    /**
     * {@inheritDoc}
     */
    public void install(ContentPackAccess store) throws ContentImportException {
        // Captured before the bootstrap and the checks, so that the revert and the governance
        // records both refer to the catalog as it was before this install.
        long beforeVersion = store.getCurrentVersion();
        // The bootstrap must come first because the dependency and namespace checks below look
        // things up in the catalog.
        bootstrapCatalogInstanceIfNeeded(store);
        // These checks run outside the try block, so a failed check throws without reverting the
        // catalog.
        validateDependencies(store);
        validateProjectImportsSatisfied(store);

        IntegrityListener listener = new IntegrityListenerImpl(store, beforeVersion);
        try {
            installProjectContent(store, listener);
            if (shouldCheckIntegrity()) {
                listener.checkIntegrity();
            }
            // Governance instances are written last, so a pack is recorded only after its content
            // is installed and has passed the integrity check.
            store.writeGovernanceInstances(beforeVersion, _ocpManifest, _importedProjects);
        } catch (Exception e) {
            LOG.error("Failure during content pack installation, "
                    + "reverting catalog to previous revision.");
            // Every failure, checked or unchecked, rolls the catalog back to beforeVersion before
            // it is rethrown.
            store.revertToVersion(beforeVersion);

            // A ContentImportException passes through unchanged; any other exception is logged and
            // wrapped.
            if (e instanceof ContentImportException) throw (ContentImportException) e;
            LOG.error("Content Pack import failed.", e);
            throw new ContentImportException("Could not load contents of content package.", e);
        }
    }

    /**
     * Replaces the project list from the manifest. It builds one ProjectImportSpec per project,
     * tagged with its governed content's namespace id, in manifest order. That order is also the
     * install order.
     */
    void setOCPManifest(OntologyContentPackDocument manifest) {
        _ocpManifest = manifest;
        OntologyContentPackDocument.OntologyContentPack ocp = _ocpManifest.getOntologyContentPack();
        _contentPackURI = ocp.getUri();
        GovernedContentType[] gc = ocp.getGovernedContentArray();
        _importedProjects = new ArrayList();
        for (int g = 0; g < gc.length; g++) {
            Namespace ns = gc[g].getGovernanceNamespace();
            String govNamespaceURI = ns.getId();
            Project[] projects = gc[g].getProjectArray();
            for (int i = 0; i < projects.length; i++) {
                _importedProjects.add(new ProjectImportSpec(projects[i], govNamespaceURI));
            }
        }
    }

    /**
     * The integrity check can be switched off with the system property "fabric.skip.integrity".
     */
    private boolean shouldCheckIntegrity() {
        // Only the exact string "true" skips the check; any other value, including "TRUE", keeps
        // it.
        final String skip = System.getProperty("fabric.skip.integrity", "false");
        if ("true".equals(skip)) {
            return false;
        }
        return true;
    }

    private void bootstrapCatalogInstanceIfNeeded(ContentPackAccess store)
            throws ContentImportException {
        // there is a core "Catalog Instance" that we need to create in order for other
        // content parts to be loaded properly.  Because we need to make sure that this
        // is done prior to loading content (including).  this also means that this must
        // occur prior to trying to look things up from the catalog
        if (CORE_CONTENT_PACK_URI.equals(_contentPackURI)) {
            store.boostrapCatalogInstance();
        }
    }

    /**
     * Each dependency must already be installed with exactly the declared version. A missing pack
     * and any version difference both fail the install.
     */
    private void validateDependencies(ContentPackAccess store) throws ContentImportException {
        DependencyType[] deps = _ocpManifest.getOntologyContentPack().getDependencyArray();
        for (int i = 0; i < deps.length; i++) {
            IOntologyContentPack existingPack = store.loadExistingPackage(deps[i].getContentPackId());
            if (null == existingPack) {
                throw new ContentImportException(
                        "Content package requires " + deps[i].toString());
            } else {
                String existingVersion = existingPack.getContentPackVersion();
                if (!existingVersion.equals(deps[i].getVersion())) {
                    throw new ContentImportException(
                            "Content package requires " + deps[i].toString());
                }
            }
        }
    }

    /**
     * Projects and their owned namespaces are installed in manifest order. Namespaces without
     * content are skipped.
     */
    private void installProjectContent(
            ContentPackAccess store, IntegrityListener listener)
            throws ContentImportException {

        Iterator prjs = _importedProjects.iterator();
        while (prjs.hasNext()) {
            ProjectImportSpec piss = (ProjectImportSpec) prjs.next();
            List namespaceSpecs = piss.getOwnedNamespaces();
            Iterator namespaces = namespaceSpecs.iterator();
            while (namespaces.hasNext()) {
                NamespaceImportSpec nis = (NamespaceImportSpec) namespaces.next();
                if (nis.hasContent()) {
                    installNamespaceContent(nis, store, listener);
                }
            }
        }
    }

    private void installNamespaceContent(
            NamespaceImportSpec nis,
            ContentPackAccess store,
            IntegrityListener listener)
            throws ContentImportException {
        // The listener is told about the namespace before any of its content is written.
        listener.installingNamespace(nis);

        if (nis.isSchema()) {
            // model replacement can be done in bulk (all schema), because the underlying
            // model replacer can handle updating the graph in any order.
            // instance data updates must occur in a particular order.
            installSchemaNamespaceContent(nis, store);
        } else {
            // instance data namespaces must be processed in order, since ChangeBatches
            // may have dependencies between them.
            installInstanceNamespaceContent(nis, store, listener);
        }
    }

    private void installInstanceNamespaceContent(
            NamespaceImportSpec nis,
            ContentPackAccess store,
            IntegrityListener listener)
            throws ContentImportException {
        Content c = nis.getContentAggregate();
        String resource = c.getFile();
        // A changelist is imported from its stream. Any other instance namespace is replaced
        // wholesale, with the listener observing.
        if (nis.isChangelist()) {
            store.importChangelistFromStream(getContentAsStream(resource));
        } else {
            InputStream owlStream = getContentAsStream(resource);
            store.replaceInstanceNamespace(nis.getNamespaceURI(), owlStream, listener);
        }
    }

    private void installSchemaNamespaceContent(NamespaceImportSpec nis, ContentPackAccess store)
            throws ContentImportException {
        ModelContent mc = getModelContentForNamespace(nis);

        try {
            store.replaceNamespace(mc);
        } catch (IOException e) {
            throw new ContentImportException("Failed to replace namespace", e);
        }
    }

    /**
     * Ensure that the content pack does not have unmet import dependencies--e.g.,
     * that all the namespaces it plans to import either have already been loaded, or are
     * defined by this pack.
     */
    private void validateProjectImportsSatisfied(ContentPackAccess store)
            throws ContentImportException {
        // Namespaces owned by this pack, widened with those already in the catalog. A project may
        // therefore import a namespace defined by this pack even though it is not loaded yet.
        Set existingNamespaces = getNamespacesDefinedInPackage();
        existingNamespaces.addAll(store.getExistingNamespaceIds());

        Iterator i = _importedProjects.iterator();
        while (i.hasNext()) {
            ProjectImportSpec piss = (ProjectImportSpec) i.next();
            piss.ensureImportedNamespaceExists(existingNamespaces);
        }
    }

    /**
     * Identify and return a set of namespace IDs for namespaces that are described
     * in the current content package.
     */
    private Set getNamespacesDefinedInPackage() throws ContentImportException {
        Set namespaceIds = new HashSet();
        Iterator i = _importedProjects.iterator();
        while (i.hasNext()) {
            ProjectImportSpec piss = (ProjectImportSpec) i.next();
            piss.addOwnedNamespaceIds(namespaceIds);
        }
        return namespaceIds;
    }

    /**
     * Reads the namespace's content file into ModelContent keyed by the namespace URI. Read
     * failures become ContentImportException.
     */
    private ModelContent getModelContentForNamespace(NamespaceImportSpec nis)
            throws ContentImportException {
        Content c = nis.getContentAggregate();
        URI nsUri = nis.getNamespaceURI();
        InputStream is = getContentAsStream(c.getFile());
        try {
            ModelContent modelContent = new ModelContent(nsUri, is);
            return modelContent;
        } catch (IOException e) {
            throw new ContentImportException("Failed to create model content", e);
        }
    }

    /**
     * Resolves a resource name from the manifest to its content. Throw ContentImportException when
     * it cannot be found, so the install fails cleanly.
     */
    protected abstract InputStream getContentAsStream(String resource)
            throws ContentImportException;
}
