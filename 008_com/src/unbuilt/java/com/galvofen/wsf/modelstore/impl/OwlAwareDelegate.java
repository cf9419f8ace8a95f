/*
 * Adds OWL-level operations on top of a triple store reached through inherited accessors.
 * initialize registers four expert transforms on that store, so the store must be set first.
 * Metadata registries are built per version by a cache, from reflection plus the schema OWL, which
 * comes from a classpath resource when configured and otherwise from a store export. Exports are
 * written into an in-memory buffer and returned as content. replaceNamespace may cleanse incoming
 * OWL, hands it to the store and flushes the registry cached for the epoch the store returns.
 */
package com.galvofen.wsf.modelstore.impl;

import com.ibm.ws.fabric.g11n.ModelStoreGlobalization;
import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.fabric.support.security.Privileged;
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
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.support.owl.OwlLoadOperation;
import com.galvofen.support.owl.RdfModel;
import com.galvofen.wsf.modelstore.search.expert.ClassInstanceOfExpert;
import com.galvofen.wsf.support.io.ByteStreamBuffer;
import com.galvofen.wsf.support.spring.subsystem.SubsystemBuilder;
import com.galvofen.wsf.support.spring.subsystem.SubsystemBuilderAware;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.support.uri.UUIDGenerator;
import com.galvofen.wsf.triples.store.TripleStoreImpl;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class OwlAwareDelegate extends ModelTripleAdapter
        implements SubsystemBuilderAware {

    public static final String UMBRELLA_ONT_NS =
            "modelstore://combined/ont#";

    private static final Translations TLNS =
            ModelStoreGlobalization.getTranslations();

    /**
     * These hooks tie the cache to this object's triple store. Version lookup goes through
     * concreteVersion, while both schema-change searches use the version as given, with a null
     * second argument.
     */
    private final MetadataRegistryCache _metadataRegistryCache =
            new MetadataRegistryCache() {

        protected VersionInfo getVersionInfo(final long ver) {
            return getTripleStore().getVersionInfo(concreteVersion(ver));
        }


        protected VersionInfo findPreviousSchemaChangeVersion(final long ver) {
            return getTripleStore().findPreviousSchemaChange(ver, null);
        }


        protected VersionInfo findNextSchemaChangeVersion(final long ver) {
            return getTripleStore().findNextSchemaChange(ver, null);
        }


        // Keyed by the schema revision of fromVer, with reflection metadata added before the OWL
        // metadata parsed from that version's schema stream.
        protected MetadataRegistry loadMetadataRegistry(final VersionInfo fromVer) {
            MetadataRegistry registry = new MetadataRegistry(
                fromVer.getSchemaRevision(), "http://www.zalrodex.com/2005/06/base-catalog#");
            registry.addContributor(new MetadataFromReflection());
            final InputStream stream = getSchemaStream(
                new Long(fromVer.getVersionNumber()));
            registry.addContributor(new MetadataFromOwlModel(stream));
            return registry;
        }
    };

    /**
     * When null or empty, getSchemaStream always exports the schema from the store instead.
     */
    private String _ontologyResource;

    private SubsystemBuilder _subsysBuilder;

    /**
     * Optional: when null, incoming ontologies are still parsed but stored unchanged.
     */
    private OntologyCleanser _ontologyCleanser;


    public void initialize() {
        getTripleStore().registerTransform(new ClassInstanceOfExpert(this));
        getTripleStore().registerTransform(new InstanceOfPropertyExpert(this));
        getTripleStore().registerTransform(new SubClassOfExpert(this));
        getTripleStore().registerTransform(new SuperClassOfExpert(this));
    }


    /**
     * Both references are cleared after release, so a repeated call does not destroy them a second
     * time.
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


    public synchronized void setSubsystemBuilder(
            final SubsystemBuilder builder) {
        _subsysBuilder = builder;
    }


    /**
     * Synchronized on this delegate, and the version goes through concreteVersion before the cache
     * lookup.
     */
    public synchronized MetadataRegistry getMetadataRegistry(
            final long version) {
        return _metadataRegistryCache.getMetadataRegistry(concreteVersion(version));
    }


    /**
     * Flushes the cached metadata registry for the specified version, so that
     * it is reloaded when {@link #getMetadataRegistry(long)} is next called.
     */
    protected void flushMetadataRegistry(final long version) {
        _metadataRegistryCache.flushMetadataRegistry(version);
    }


    /**
     * A configured resource is used only if the class loader finds it. A found resource is logged
     * as a warning, and a missing one is logged as an error before falling back to downloadSchema.
     * version matters only for that fallback.
     */
    private InputStream getSchemaStream(final Long version) {
        if (_ontologyResource != null && _ontologyResource.length() > 0) {
            final ClassLoader cl = Privileged.getClassLoader(getClass());
            final InputStream stream = cl.getResourceAsStream(
                _ontologyResource);
            if (stream != null) {
                MLMessage mlMsg = TLNS.getMLMessage(
                        "modelstore.impl.ontology-loaded-from-fixed-resource");
                mlMsg.addArgument(_ontologyResource);
                GENERAL_LOG.warn(mlMsg);
                return stream;
            } else {
                MLMessage mlMsg = TLNS.getMLMessage(
                        "modelstore.impl.fixed-resource-ontology-load-error");
                mlMsg.addArgument(_ontologyResource);
                GENERAL_LOG.error(mlMsg);
            }
        }
        return downloadSchema(version);
    }


    @SuppressWarnings("unchecked")
    public List<String> listAllNamespaces() {
        return getTripleStore().allKnownNamespaces();
    }


    /**
     * Cleansing runs first, so the namespace and stream handed to the store come from the possibly
     * rewritten copy, and a null namespace URI is passed as null. The registry cached for the
     * returned epoch is flushed so the next lookup rebuilds it. IOExceptions are logged and
     * rethrown wrapped in ModelException.
     */
    public long replaceNamespace(ModelContent incoming, boolean allowAnonymous,
                                 TripleChanges govChanges) {
        ModelContent content = cleanseOntology(incoming);

        try {
            final String contentNamespace = asString(content.getNamespaceCUri());
            final InputStream contentStream = content.asInputStream();

            long schemaEpoch = this.getTripleStore().getFeature(TripleStoreImpl.class)
                .replaceNamespace(contentNamespace, allowAnonymous, contentStream, govChanges);
            this.flushMetadataRegistry(schemaEpoch);
            return schemaEpoch;
        } catch (IOException e) {
            MLMessage mlMsg = TLNS.getMLMessage("modelstore.impl.replace-namespace-error");
            GENERAL_LOG.warn(mlMsg, e);
            throw new ModelException(e);
        }
    }


    /**
     * Passes a null TripleChanges to the three-argument form.
     */
    public long replaceNamespace(ModelContent incoming, boolean allowAnonymous) {
        return replaceNamespace(incoming, allowAnonymous, null);
    }


    /**
     * Each snapshot URI embeds a freshly generated UUID, so every export gets a distinct identity.
     * ModelException is rethrown as is to avoid double wrapping, any other failure is wrapped with
     * a translated message, and the buffer is closed in finally on success too.
     */
    public ModelContent downloadAll(final long version) {
        final ByteStreamBuffer bytes = new ByteStreamBuffer();
        try {
            getTripleStore().backupAllNamespaces(version, bytes.writeStream(),
                                                 UMBRELLA_ONT_NS);
            final CUri contentUri = CUri.create("snapshot://r" + UUIDGenerator.generate() + ".rdf");
            return new ModelContent(contentUri, bytes.currentContents(), version);
        } catch (ModelException mx) {
            throw mx;
        } catch (Exception e) {
            String msg = TLNS.getMLMessage("modelstore.impl.download-all-model-extract-from-database-error").toString();
            throw new ModelException(msg, e);
        } finally {
            bytes.close();
        }
    }


    /**
     * The namespace string itself becomes the content URI through CUri.create. Error handling
     * matches downloadAll, with the namespace added to the message.
     */
    public ModelContent downloadNamespace(final long version,
                                          final String namespace) {
        final ByteStreamBuffer bytes = new ByteStreamBuffer();
        try {
            getTripleStore().backupNamespace(namespace, version, bytes.writeStream());
            final CUri nsUri = CUri.create(namespace);
            return new ModelContent(nsUri, bytes.currentContents(), version);
        } catch (ModelException mx) {
            throw mx;
        } catch (Exception e) {
            MLMessage mlMsg = TLNS.getMLMessage("modelstore.impl.namespace-extract-from-database-error");
            mlMsg.addArgument(namespace);
            throw new ModelException(mlMsg.toString(), e);
        } finally {
            bytes.close();
        }
    }


    /**
     * Exports only the schema namespaces, under the umbrella namespace, and returns the raw
     * buffered stream; getSchemaStream feeds it to the metadata registry.
     */
    private InputStream downloadSchema(Long version) {
        final ByteStreamBuffer bytes = new ByteStreamBuffer();
        try {
            getTripleStore().backupSchemaNamespaces(version, bytes.writeStream(),
                 UMBRELLA_ONT_NS);
            return bytes.currentContents();
        } catch (ModelException mx) {
            throw mx;
        } catch (Exception e) {
            String msg = TLNS.getMLMessage("modelstore.impl.download-schema-model-extract-from-database-error").toString();
            throw new ModelException(msg, e);
        } finally {
            bytes.close();
        }
    }


    /**
     * The input is always parsed, even without a cleanser. A new content object with the original
     * namespace and version is built only when the cleanser reports a change and the queued edits
     * are committed. Otherwise, or if re-serialising fails, the incoming object is returned, and
     * replaceNamespace reads its stream again.
     */
    private ModelContent cleanseOntology(final ModelContent content) {
        ModelContent cleaned = content;
        final OwlLoadOperation op = new OwlLoadOperation();
        op.setInputStream(content.asInputStream());
        RdfModel model = op.loadRdf();
        if (_ontologyCleanser != null) {
            boolean changed = _ontologyCleanser.cleanseOntology(model);
            if (changed) {
                model.commitQueued();
                try {
                    cleaned = new ModelContent(
                            content.getNamespaceCUri(),
                            model.saveOperation().getResultStream(),
                            content.getVersion());
                } catch (IOException e) {
                    MLMessage msg = TLNS.getMLMessage("modelstore.impl.ontology-clean-error");
                    GENERAL_LOG.warn(msg, e);
                    // can recover from this exception - just use the
                    // unchanged ontology rather than the cleaned version
                }
            }
        }
        return cleaned;
    }


    public void setOntologyCleanser(
            final OntologyCleanser cleanser) {
        _ontologyCleanser = cleanser;
    }


    public void setOntologyResource(String resourceName) {
        _ontologyResource = resourceName;
    }


    private String asString(CUri uri) {
        return null == uri ? null : uri.toString();
    }


    /**
     * Forwards directly to the store, so a store must already be set.
     */
    public void setPartition(CUri partition) {
        getTripleStore().setPartition(partition);
    }

}
