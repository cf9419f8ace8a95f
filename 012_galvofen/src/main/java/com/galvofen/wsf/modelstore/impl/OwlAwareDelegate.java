/*
 * Adapts a triple store into an ontology-aware model store. `initialize` registers four reasoning
 * experts with the store, and it calls into the store, so the store must be set first. Imports run
 * through `replaceNamespace`: the content is cleansed, the store replaces that namespace, and
 * cached metadata is flushed from the epoch the store returns. Exports back up all namespaces, one
 * namespace or only the schema into an in-memory buffer. Metadata registries are built lazily by
 * an inner cache that combines reflection metadata with a schema read from a configured classpath
 * resource or from the store.
 */
package com.galvofen.wsf.modelstore.impl;

import com.galvofen.framework.model.ModelContent;
import com.galvofen.framework.model.ModelException;
import com.galvofen.framework.model.cleanser.OntologyCleanser;
import com.galvofen.framework.model.dbstore.MetadataRegistryCache;
import com.galvofen.framework.model.expert.InstanceOfPropertyExpert;
import com.galvofen.framework.model.expert.SubClassOfExpert;
import com.galvofen.framework.model.expert.SuperClassOfExpert;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.owldef.MetadataFromOwlModel;
import com.galvofen.framework.model.reflection.MetadataFromReflection;
import com.galvofen.framework.triples.VersionInfo;
import com.galvofen.support.owl.OwlLoadOperation;
import com.galvofen.support.owl.RdfModel;
import com.galvofen.wsf.modelstore.search.expert.ClassInstanceOfExpert;
import com.galvofen.wsf.support.io.ByteStreamBuffer;
import com.galvofen.wsf.support.spring.subsystem.SubsystemBuilder;
import com.galvofen.wsf.support.spring.subsystem.SubsystemBuilderAware;
import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.support.uri.UUIDGenerator;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.List;

public class OwlAwareDelegate extends ModelTripleAdapter implements SubsystemBuilderAware {

    /** Namespace for urls constructed by the modelstore. */
    private static final String UMBRELLA_ONT_NS = "modelstore://combined/ont#";

    /**
     * Destroyed and cleared by `close`. Reads and writes are synchronized on this delegate.
     */
    private SubsystemBuilder _subsysBuilder;

    /**
     * Each expert is handed this delegate, so it can reach the store and metadata through it after
     * registration.
     */
    public void initialize() {
        // register the class instance-of expert with the triple store
        getTripleStore().registerTransform(new ClassInstanceOfExpert(this));
        getTripleStore().registerTransform(new InstanceOfPropertyExpert(this));
        getTripleStore().registerTransform(new SubClassOfExpert(this));
        getTripleStore().registerTransform(new SuperClassOfExpert(this));
    }

    /**
     * Both references are nulled after release, so a second call finds nothing to release and does
     * nothing.
     */
    public synchronized void close() {
        if (_subsysBuilder != null) {
            _subsysBuilder.destroy();
            _subsysBuilder = null;
        }
        if (getTripleStore() != null) {
            getTripleStore().close();
            setTripleStore(null);
        }
    }

    public synchronized void setSubsystemBuilder(final SubsystemBuilder builder) {
        _subsysBuilder = builder;
    }

    /**
     * A symbolic version is first resolved to a concrete one by the inherited `concreteVersion`,
     * so different symbolic versions that resolve to the same concrete version share one cached
     * registry.
     */
    public synchronized MetadataRegistry getMetadataRegistry(final long symbolicVersion) {
        return _metadataRegistryCache.getMetadataRegistry(concreteVersion(symbolicVersion));
    }

    protected void flushMetadataRegistry(final long fromVersion) {
        _metadataRegistryCache.flushMetadataRegistry(fromVersion);
    }

    /**
     * The classpath resource wins only when its name is non-empty and the class loader finds it. A
     * null or empty name goes straight to the repository, and a name that cannot be found is
     * logged as an error and also falls back to the repository.
     */
    private InputStream getSchemaStream(final Long version) {
        if (_ontologyResource != null && _ontologyResource.length() > 0) {
            final InputStream resourceStream = getClass().getClassLoader().getResourceAsStream(_ontologyResource);
            if (resourceStream != null) {
                GENERAL_LOG.warn("Loaded ontology from fixed resource " + _ontologyResource + " rather than respository");
                return resourceStream;
            }
            else
            {
                GENERAL_LOG.error("Configured to loaded ontology from fixed resource " + _ontologyResource + " but could not. Using respository instead.");
            }
        }

        return downloadSchema(version);
    }

    public List listAllNamespaces() {
        return getTripleStore().allKnownNamespaces();
    }

    /**
     * Cleansing happens before the store sees the stream, so any edits the cleanser makes are what
     * get stored. The returned epoch is the point from which cached registries are flushed, so
     * later metadata lookups rebuild against the new schema. An `IOException` is logged and
     * rethrown wrapped in a `ModelException`.
     */
    public long replaceNamespace(final ModelContent incoming, final boolean allowAnonymous) {
        final ModelContent content = cleanseOntology(incoming);
        try {
            final String contentNamespace = asString(content.getNamespace());
            final InputStream contentStream = content.asInputStream();
            final long schemaEpoch = getTripleStore().replaceNamespace(contentNamespace, allowAnonymous, contentStream);
            flushMetadataRegistry(schemaEpoch);
            return schemaEpoch;
        }
        catch (IOException e) {
            GENERAL_LOG.warn("During replace namespace", e);
            throw new ModelException(e);
        }
    }

    public ModelContent downloadAll(long version) {
        ByteStreamBuffer bytes = new ByteStreamBuffer();
        try {
            getTripleStore().backupAllNamespaces(
                version, bytes.writeStream(), UMBRELLA_ONT_NS);
            final URI contentUri = URIs.create("snapshot://r" + UUIDGenerator.generate() + ".rdf");
            final ModelContent content =
                new ModelContent(contentUri, bytes.currentContents(), version);
            return content;
        }
        catch (ModelException mx) {
            throw mx;
        }
        catch (Exception e) {
            throw new ModelException("Problem extracting model from database during downloadAll", e);
        }
        finally {
            bytes.close();
        }
    }

    /**
     * Unlike `downloadAll`, the content URI here is the namespace string itself, so the namespace
     * must parse as a URI.
     */
    public ModelContent downloadNamespace(long version, String namespace) {
        ByteStreamBuffer bytes = new ByteStreamBuffer();
        try {
            getTripleStore().backupNamespace(namespace, version, bytes.writeStream());
            final URI nsUri = URIs.create(namespace);
            final ModelContent content =
                new ModelContent(nsUri, bytes.currentContents(), version);
            return content;
        }
        catch (ModelException mx) {
            throw mx;
        }
        catch (Exception e) {
            throw new ModelException("Problem extracting namespace '" + namespace + "' from database", e);
        }
        finally {
            bytes.close();
        }
    }


    /**
     * Only the schema namespaces are backed up. The stream is used by the metadata cache when no
     * classpath resource is available.
     */
    private InputStream downloadSchema(Long version) {
        ByteStreamBuffer bytes = new ByteStreamBuffer();
        try {
            getTripleStore().backupSchemaNamespaces(
                version, bytes.writeStream(), UMBRELLA_ONT_NS);
            return bytes.currentContents();
        }
        catch (ModelException mx) {
            throw mx;
        }
        catch (Exception e) {
            throw new ModelException("Problem extracting model from database during downloadSchema", e);
        }
        finally {
            bytes.close();
        }
    }

    /**
     * The input is returned unchanged in three cases: no cleanser is set, the cleanser reports no
     * change, or saving the changed model throws an `IOException`, which is only logged.
     */
    private ModelContent cleanseOntology(final ModelContent content) {
        ModelContent cleaned = content;
        if (_ontologyCleanser != null) {
            final OwlLoadOperation op = new OwlLoadOperation();
            op.setInputStream(content.asInputStream());
            final RdfModel model = op.loadRdf();
            final boolean changed = _ontologyCleanser.cleanseOntology(model);
            if (changed) {
                // Queued edits are committed before saving, so the saved stream reflects the
                // cleanser's changes.
                model.commitQueued();
                try {
                    // Namespace and version are carried over from the input, so only the body
                    // differs.
                    cleaned = new ModelContent(content.getNamespace(), model.saveOperation().getResultStream(), content.getVersion());
                }
                catch (IOException e) {
                    GENERAL_LOG.warn("Problem during ontology cleansing", e);
                }
            }
        }
        return cleaned;
    }

    public void setOntologyCleanser(final OntologyCleanser cleanser) {
        _ontologyCleanser = cleanser;
    }

    public void setOntologyResource(String resourceName) {
        _ontologyResource = resourceName;
    }

    private String _ontologyResource;

    private String asString(URI uri) {
        return (null == uri) ? null : uri.toString();
    }

    /**
     * Supplies the cache with version lookups and registry construction backed by this delegate's
     * triple store.
     */
    private final MetadataRegistryCache _metadataRegistryCache = new MetadataRegistryCache() {

        protected VersionInfo getVersionInfo(final long version) {
            // Concrete resolution happens here as well, so this hook accepts symbolic versions
            // too.
            return getTripleStore().getVersionInfo(concreteVersion(version));
        }

        protected VersionInfo findPreviousSchemaChangeVersion(final long version) {
            return getTripleStore().findPreviousSchemaChange(version, null);
        }

        protected VersionInfo findNextSchemaChangeVersion(final long version) {
            return getTripleStore().findNextSchemaChange(version, null);
        }

        // The registry is keyed by the version's schema revision. Reflection metadata is added
        // first, then OWL metadata read from the schema at that version's number.
        protected MetadataRegistry loadMetadataRegistry(final VersionInfo fromVer) {
            final MetadataRegistry registry =
                new MetadataRegistry(fromVer.getSchemaRevision(), "http://www.zalrodex.com/2005/06/base-catalog#");
            registry.addContributor(new MetadataFromReflection());

            final InputStream stream = getSchemaStream(new Long(fromVer.getVersionNumber()));
            registry.addContributor(new MetadataFromOwlModel(stream));

            return registry;
        }

    };

    private OntologyCleanser _ontologyCleanser;
}
