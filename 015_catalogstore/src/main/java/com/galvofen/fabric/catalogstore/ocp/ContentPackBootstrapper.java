package com.galvofen.fabric.catalogstore.ocp;

import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.wsf.model.governance.IOntologyContentPack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The sole responsibility of ContentPackBoostrappper is to load content packs into the catalog
 * based on the configuration set at runtime.  ContentPackBootstrapper can determine when content
 * packages need to be reloaded based on the persisted state in the ICatalogStore and the
 * properties configured at runtime.
 */
public class ContentPackBootstrapper {


    private static final Log LOG = LogFactory.getLog(ContentPackBootstrapper.class);
    private List _contentPacks = new ArrayList();
    /**
     * Defaults to the loader that loaded this class; setClassLoader replaces it for the registry
     * lookup.
     */
    private ClassLoader _loader = getClass().getClassLoader();
    private ContentPackAccess _catalog;

    public ContentPackBootstrapper() {
    }

    public void setClassLoader(ClassLoader loader) {
        this._loader = loader;
    }

    public void setCatalogStore(ICatalogStore catalogStore) {
        // Must be set before loadContentPacks, since both the need check and the install go
        // through this access object.
        _catalog = new ContentPackAccess(catalogStore);
    }

    /**
     * Set the set of content packages that should be loaded by the bootstrapper.  This configuration
     * is typically set outside of the OCP file.
     */
    public void setContentPacks(List contentPackUsages) {
        _contentPacks = contentPackUsages;
    }

    public void loadContentPacks() {
        List neededPacks = determineNeededPackages();
        // The registry is loaded from the class loader only when at least one pack needs applying.
        if (neededPacks.isEmpty()) {
            LOG.info("The system has determined that no content packs "
                    + "need to be applied at this time.");
            return;
        }
        ContentPackRegistry ocpRegistry = ContentPackRegistry.loadContentPacks(_loader);
        ocpRegistry.ensureNeededPacksExist(neededPacks);
        // TODO determine correct order for processing packages
        Iterator i = neededPacks.iterator();
        // Packs install in configured order. The first failure stops the loop, and packs installed
        // before it stay installed.
        while (i.hasNext()) {
            ContentPackUsage cpu = (ContentPackUsage) i.next();
            String cpId = cpu.getContentPackId();
            IContentPackage cp = ocpRegistry.getContentPackage(cpId);
            try {
                cp.install(_catalog);
            } catch (ContentImportException e) {
                // Wrapped unchecked so callers of loadContentPacks need no throws clause.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Determine which packages are needed for this run--e.g., which packages are
     * not loaded, which packages require a version upgrade, or which packages are
     * forced by the tool.
     */
    private List determineNeededPackages() {
        List packagesToApply = new ArrayList();
        Iterator i = _contentPacks.iterator();
        while (i.hasNext()) {
            ContentPackUsage cpu = (ContentPackUsage) i.next();
            // A forced pack is applied even when the installed version is compatible.
            if (cpu.isForce() || isUpdateNeeded(cpu)) {
                packagesToApply.add(cpu);
            }
        }
        return packagesToApply;
    }

    /**
     * Determine whether an update is needed for the specified content package configuration.
     * This method returns true if any of the following circumstances exist:
     * <ol>
     * <li>we have no record of this package having been applied</li>
     * <li>we have evidence of its having been applied, but the version configured for
     * this run is different from the one applied.</li>
     * </ol>
     */
    private boolean isUpdateNeeded(ContentPackUsage cpu) {
        IOntologyContentPack existingPackage = _catalog.loadExistingPackage(cpu.getContentPackId());
        if (existingPackage == null) {
            return true;
        }
        String existingVersion = existingPackage.getContentPackVersion();
        // ContentPackUsage decides compatibility; exact version equality is not required here.
        return !cpu.isCompatibleVersion(existingVersion);
    }


}
