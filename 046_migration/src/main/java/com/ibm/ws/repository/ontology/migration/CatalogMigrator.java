package com.ibm.ws.repository.ontology.migration;

import com.ibm.ws.repository.ontology.migration.concepts.MigrationScope;
import com.ibm.ws.repository.ontology.migration.support.Facilities;
import com.ibm.ws.repository.ontology.migration.support.VersionEmissary;
import com.ibm.ws.repository.ontology.migration.support.VersionNumber;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.ibm.ws.repository.ontology.migration.util.VersionUtils;
import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.wsf.modelstore.DocumentAccess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Migrates the catalog of a catalog store (its runtime triple store and model store) to the
 * target version of the newest of its emissaries. The emissaries come oldest target first, as
 * {@link com.ibm.ws.catalog.migration.ReleaseMigration#getAllMigrations()} gives them; each is
 * handed the catalog's facilities, then the catalog's version (its core ontology's) is read and
 * the catalog taken, one emissary at a time, to the newest version, which is recorded after each
 * step. A catalog that records no version is new and left as it is; one whose version no emissary
 * can migrate from is reported and left as it is.
 */
public class CatalogMigrator {

    private static final Log LOG = LogFactory.getLog(CatalogMigrator.class);

    private ICatalogStore _catalogStore;

    private List<VersionEmissary> _emissaries = new ArrayList<VersionEmissary>();

    private Reporter _lastReport;

    public void setCatalogStore(final ICatalogStore catalogStore) {
        _catalogStore = catalogStore;
    }

    /**
     * @param emissaries the emissaries ({@link CatalogVersionEmissary}s), oldest target version
     *            first
     */
    public void setEmissaries(final List<VersionEmissary> emissaries) {
        _emissaries = new ArrayList<VersionEmissary>(emissaries);
    }

    /**
     * @return the report of the last migration, or null before the first
     */
    public Reporter getLastReport() {
        return _lastReport;
    }

    /**
     * Migrates the catalog; the report of the run is {@link #getLastReport()}.
     *
     * @return true if the catalog is at the newest version or records none; false if it could
     *         not be migrated
     */
    public boolean migrate() {
        final Reporter reporter = new Reporter();
        _lastReport = reporter;
        try {
            return migrate(reporter);
        } catch (RuntimeException e) {
            LOG.error("The catalog migration failed", e);
            reporter.warnTopic("The catalog migration failed: " + e);
            return false;
        }
    }

    private boolean migrate(final Reporter reporter) {
        final TripleStore store = _catalogStore.getRuntimeTripleStore();
        final Facilities facilities = new Facilities();
        facilities.addFacility(TripleStore.class, store);
        facilities.addFacility(DocumentAccess.class, _catalogStore.getRuntimeModelStore());
        for (final Iterator<VersionEmissary> i = _emissaries.iterator(); i.hasNext();) {
            final VersionEmissary emissary = i.next();
            if (!emissary.setFacilities(facilities, reporter)) {
                reporter.warnTopic(emissary + " cannot work on this catalog");
                return false;
            }
        }
        final VersionEmissary newest = _emissaries.get(_emissaries.size() - 1);
        VersionNumber current = VersionUtils.determineCoreOntologyVersion(store, reporter);
        if (null == current) {
            reporter.trace("The catalog records no version: it is taken as new and not migrated");
            return true;
        }
        if (newest.isAtTargetVersion()) {
            reporter.trace("The catalog is at version " + current);
            return true;
        }
        final MigrationScope scope = new MigrationScope(null);
        while (!newest.getTargetVersion().equals(current)) {
            final CatalogVersionEmissary step = findStep(current);
            if (null == step) {
                reporter.warnTopic("The catalog at version " + current + " cannot be migrated to "
                    + newest.getTargetVersion());
                return false;
            }
            reporter.trace("Migrating the catalog from " + current + " to " + step.getTargetVersion());
            if (!step.migrateToTargetVersion(current, scope, reporter)) {
                reporter.warnTopic("The catalog at version " + current + " was not migrated to "
                    + step.getTargetVersion());
                return false;
            }
            current = step.getTargetVersion();
            VersionUtils.recordCoreOntologyVersion(store, current, reporter);
        }
        reporter.trace("The catalog is migrated to version " + current);
        return true;
    }

    /**
     * @return the first emissary that migrates from the version to a newer one, or null
     */
    private CatalogVersionEmissary findStep(final VersionNumber current) {
        for (final Iterator<VersionEmissary> i = _emissaries.iterator(); i.hasNext();) {
            final VersionEmissary emissary = i.next();
            if (emissary instanceof CatalogVersionEmissary && !current.equals(emissary.getTargetVersion())
                && emissary.canMigrateFrom(current)) {
                return (CatalogVersionEmissary) emissary;
            }
        }
        return null;
    }
}
