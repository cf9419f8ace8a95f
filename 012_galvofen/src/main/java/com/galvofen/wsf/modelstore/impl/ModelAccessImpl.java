/*
 * Model store that hands almost all of its work to one OwlAwareDelegate. The delegate owns the
 * triple store, the ontology settings and the metadata registry lookup, and the Spring setters
 * forward into it. This class resolves -1 to the current version for date lookups, gives fallback
 * dates for read-only subjects, dumps every namespace to files on rescue, and has an
 * ApplyChangesStrategy rewrite ModelChanges before they are applied or tested. All setters,
 * including setApplyChangesStrategy, must run before initialize; a missing strategy makes
 * initialize, applyChanges and testChanges throw NullPointerException.
 */
package com.galvofen.wsf.modelstore.impl;

import com.galvofen.framework.model.ModelContent;
import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.framework.model.cleanser.OntologyCleanser;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.support.trackingmap.MultiValueMap;
import com.galvofen.framework.triples.SubsetSpecification;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.VersionInfo;
import com.galvofen.wsf.modelstore.ApplyModelChangesFailure;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.modelstore.SessionMode;
import com.galvofen.wsf.modelstore.assertions.ModelConditionTransformSystem;
import com.galvofen.wsf.modelstore.changes.ApplyChangesReport;
import com.galvofen.wsf.modelstore.changes.ApplyChangesStrategy;
import com.galvofen.wsf.modelstore.impl.session.InstanceAccessImpl;
import com.galvofen.wsf.storage.changes.ObjectChangeScript;
import com.galvofen.wsf.storage.changes.ObjectChanges;
import com.galvofen.wsf.support.spring.subsystem.SubsystemBuilder;
import com.galvofen.wsf.support.spring.subsystem.SubsystemBuilderAware;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URI;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ModelAccessImpl extends AggregateViewAccessImpl implements ModelAccess, DocumentAccess, SubsystemBuilderAware {
    /**
     * Epoch date, given as the created date of read-only subjects that have none stored.
     */
    private static final Date EARLIEST_DATE = new Date(0L);
    /**
     * True, so the date fallbacks in getCreatedDateForSubject and getModifiedDateForSubject always
     * apply.
     */
    private static final boolean TREAT_AS_ANONYMOUS_WHEN_POSSIBLE = true;

    private static final boolean ALWAYS_REGISTER_IN_VERSION_INFO = false;

    /**
     * Created with the instance and shared by every method, so configuration set on it through the
     * setters is what they all use.
     */
    private final OwlAwareDelegate _owlAware = new OwlAwareDelegate();

    private ApplyChangesStrategy _applyChangesStrategy;

    /**
     * The delegate is initialized before the strategy's installIfNeeded runs against this
     * instance.
     */
    public void initialize() {
        _owlAware.initialize();
        _applyChangesStrategy.installIfNeeded(this);
    }

    public void close() {
        _owlAware.close();
    }

    public void setSubsystemBuilder(SubsystemBuilder builder) {
        _owlAware.setSubsystemBuilder(builder);
    }

    MetadataRegistryLookup getMetadataRegistryLookup() {
        return _owlAware;
    }

    List findInCatalog(Class iface, String queryName, SubsetSpecification spec) {
        return _owlAware.find(iface, queryName, spec);
    }

    /**
     * Passes -1, the marker that concreteVersion turns into the current version, straight to the
     * delegate without resolving it here.
     */
    MultiValueMap lookupPropertiesInCatalog(URI subject) {
        long currentVersion = -1L; // implicit
        return _owlAware.getAllProperties(currentVersion, subject);
    }

    MultiValueMap lookupPropertiesInCatalog(long version, URI subject) {
        return _owlAware.getAllProperties(version, subject);
    }

    // -----------------------------------------------
    // ModelAccess
    // -----------------------------------------------

    public ModelAccess asModelAccess() {
        return this;
    }

    /**
     * The session gets this store, the version and the interface family.
     */
    public InstanceAccess createSession(long version, SessionMode mode, InterfaceFamily ifaceFamily) {
        return new InstanceAccessImpl(this, version, ifaceFamily);
    }

    public long getCurrentVersion() {
        return getTripleStore().getCurrentVersion();
    }

    /**
     * True only when the statement count for the namespace at that version is zero; the store must
     * return a non-null count.
     */
    public boolean isNamespaceEmpty(long version, URI namespaceUri) {
        String namespace = namespaceUri.toString();

        Long count = getTripleStore().countStatementsForNamespace(version, namespace);
        return 0L == count.longValue();
    }

    /**
     * A null or empty namespace gives false without touching the store. Otherwise every
     * VersionInfo from 0 to -1 is scanned until one has a matching schema namespace.
     */
    public boolean hasSchema(String namespace) {
        if (null == namespace || 0 == namespace.length()) {
            return false;
        }

        List versionInfos = _owlAware.getTripleStore().getVersionInfo(0L, -1L, true);
        for (Iterator i = versionInfos.iterator(); i.hasNext();) {
            VersionInfo versionInfo = (VersionInfo) i.next();
            if (namespace.equals(versionInfo.getSchemaNamespace())) {
                return true;
            }
        }
        return false;
    }

    public ModelContent downloadAll() {
        return _owlAware.downloadAll(getTripleStore().getCurrentVersion());
    }

    public ModelContent downloadNamespace(long version, String namespace) {
        return _owlAware.downloadNamespace(version, namespace);
    }

    /**
     * The version is read once, so every namespace is downloaded at the same version even if the
     * store changes during the dump.
     */
    public void rescueContents(File outdir) {
        long version = getTripleStore().getCurrentVersion();
        for (Iterator i = _owlAware.listAllNamespaces().iterator(); i.hasNext();) {
            String namespace = (String) i.next();
            rescueNamespace(version, namespace, outdir);
        }
    }

    /**
     * Any failure here, including an interrupted sleep, is caught, so one bad namespace does not
     * stop the rest of the dump. Success writes a millisecond-named .owl file; failure logs a
     * warning and writes the exception's text to a .msg file. If even that file cannot be written,
     * an error is logged instead.
     */
    private void rescueNamespace(long version, String namespace, File outdir) {
        try {
            Thread.sleep(100L); // short pause before each download
            ModelContent content = _owlAware.downloadNamespace(version, namespace);
            File owlFile =
                new File(outdir, System.currentTimeMillis()+".owl");
            FileOutputStream out = null;

            // The finally block closes the stream even when writeTo throws, and that exception
            // then reaches the outer catch.
            try {
                out = new FileOutputStream(owlFile);
                content.writeTo(out);
            }
            finally {
                if(out != null) {
                    out.close();
                }
            }
        } catch (Exception x) {
            File msgFile = new File(outdir, System.currentTimeMillis()+".msg");
            PrintStream out = null;
            try {
                out = new PrintStream(new FileOutputStream(msgFile));
                this.logger.warn("Problem rescuing " + namespace, x);
                out.println(x);
            } catch (IOException iox) {
                this.logger.error("Problem during rescue of namespace " + namespace, iox);
            } finally {
                if(out != null) {
                    out.close();
                }
            }
        }
    }

    /**
     * Same delegate call as replaceNamespace, but with false as the flag.
     */
    public long replaceSchema(ModelContent content) {
        return _owlAware.replaceNamespace(content, false);
    }

    public long replaceNamespace(ModelContent content) {
        return _owlAware.replaceNamespace(content, true);
    }

    // --------------------------------------------------
    // Document support
    // --------------------------------------------------

    public Date getCreatedDateForSubject(long version, URI subjectUri) {
        Date created = _owlAware.getCreatedDateForSubject(concreteVersion(version), subjectUri);
        if (null == created && isReadOnly(subjectUri)) {
            // this is a big-deal.. it probably means the data store isn't initialized correctly

            if (TREAT_AS_ANONYMOUS_WHEN_POSSIBLE) {
                created = EARLIEST_DATE;
            }
        }
        return created;
    }

    /**
     * The read-only fallback is the time of the call, so repeated calls for the same subject
     * return different dates.
     */
    public Date getModifiedDateForSubject(long version, URI subjectUri) {
        Date modified = _owlAware.getModifiedDateForSubject(concreteVersion(version), subjectUri);
        if (null == modified && isReadOnly(subjectUri)) {
            // this is a big-deal.. it probably means the data store isn't initialized correctly

            if (TREAT_AS_ANONYMOUS_WHEN_POSSIBLE) {
                modified = new Date();
            }
        }
        return modified;
    }

    // --------------------------------------------------
    // Revision support
    // --------------------------------------------------

    public List getVersionInfo(long fromVersion, long toVersion) {
        return _owlAware.getVersionInfo(fromVersion, toVersion);
    }

    public VersionInfo findVersionForSubmission(String submissionId) throws
            IllegalArgumentException {
        return _owlAware.findVersionForSubmission(submissionId);
    }

    public VersionInfo findVersionForChangeList(String changeListId) throws
            IllegalArgumentException {
        return _owlAware.findVersionForChangeList(changeListId);
    }

    public void revertToVersion(long version) {
        _owlAware.revertToVersion(version);
    }

    // --------------------------------------------------
    // Changes support
    // --------------------------------------------------

    long applyChangeScript(ObjectChangeScript script) {
        return applyObjectChanges(ObjectChanges.forScript(script), -1L);
    }

    public long applyObjectChanges(ObjectChanges changes, long atVersion) throws
            ApplyModelChangesFailure {
        return _owlAware.applyObjectChanges(changes, atVersion);
    }

    /**
     * The strategy rewrites the changes before the delegate applies them. The debug log records
     * both the original changes and the rewritten preconditions, so the two can be compared.
     */
    public long applyChanges(ModelChanges changes)
        throws ApplyModelChangesFailure, IllegalArgumentException {
        ModelChanges changesPerStrategy = _applyChangesStrategy.transmutateChanges(changes, this);
        if (logger.isDebugEnabled()) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("Applying changes ").append(changes);
            buffer.append(" with transmutated preconditions ").append(changesPerStrategy.getPreConditions());
            buffer.append(" via strategy ").append(_applyChangesStrategy);
            logger.debug(buffer);
        }

        return _owlAware.applyChanges(changesPerStrategy);
    }

    /**
     * Same strategy rewrite as applyChanges, but the delegate only tests the result and returns a
     * report.
     */
    public ApplyChangesReport testChanges(ModelChanges changes) {
        ModelChanges changesPerStrategy = _applyChangesStrategy.transmutateChanges(changes, this);
        if (logger.isDebugEnabled()) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("Testing changes ").append(changes);
            buffer.append(" with transmutated preconditions ").append(changesPerStrategy.getPreConditions());
            buffer.append(" via strategy ").append(_applyChangesStrategy);
            logger.debug(buffer);
        }
        return _owlAware.testChanges(changesPerStrategy);
    }

    public ModelChanges listChanges(long baseVersion, long targetVersion) throws IndexOutOfBoundsException {
        return _owlAware.listChanges(baseVersion, targetVersion);
    }

    /**
     * Logs the failure with the requested version, then rethrows the same exception.
     */
    public MetadataRegistry getMetadataRegistry(long symbolicVersion) {
        try {
            return _owlAware.getMetadataRegistry(symbolicVersion);
        } catch (RuntimeException e) {
            logger.error("Could not get MetadataRegistry for " + symbolicVersion, e);
            throw e;
        }
    }

    // --------------------------------------------------
    // Internal helper methods
    // --------------------------------------------------

    private long concreteVersion(long version) {
        return -1L == version ? getTripleStore().getCurrentVersion() : version;
    }

    // --------------------------------------------------
    // Spring bindings
    // --------------------------------------------------

    public void setTripleStore(TripleStore store) {
        _owlAware.setTripleStore(store);
    }

    private TripleStore getTripleStore() {
        return _owlAware.getTripleStore();
    }

    public void setOntologyCleanser(OntologyCleanser cleanser) {
        _owlAware.setOntologyCleanser(cleanser);
    }

    public void setOntologyResource(String resourceName) {
        _owlAware.setOntologyResource(resourceName);
    }

    public void setModelConditions(ModelConditionTransformSystem modelConditions) {
        _owlAware.setModelConditions(modelConditions);
    }

    public void setApplyChangesStrategy(ApplyChangesStrategy strategy) {
        _applyChangesStrategy = strategy;
    }
}
