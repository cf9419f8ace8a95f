package com.galvofen.support.owl;

import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;
import com.galvofen.wsf.support.uri.CUri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Initializers for creating empty models.
 */
public class OwlCreateOperation {

    private String _baseNs = "";
    private OwlLoadOperation _load = null;
    private String _ontologyURI;

    private static final Translations TLNS = SupportRdfGlobalization.getTranslations();

    /**
     * Declares the new models base namespace.
     * Must be non-null and a {@linkplain com.galvofen.wsf.support.uri.CUri#isValid valid} URI
     *
     * @param baseNs
     */
    public void setBaseNamespace(String baseNs) {
        _baseNs = baseNs;
    }

    /**
     * Creates an empty, mutable OWL model using the specified base namespace.
     */
    public OwlModel createOwl() {
        // The ontology statement is committed before OwlModel wraps the model, so the revision the
        // wrapper records already includes it.
        RdfModel rdfModel = createInternal(true);
        includeOntologyElement(rdfModel);
        return new OwlModel(rdfModel);
    }

    /**
     * Creates an empty, mutable RDF model using the specified base namespace.
     * This method returns an RDF-only, model and does <b>not</b> include the java-level OWL objects
     */
    public RdfModel createRdf() {
        return createInternal(false);
    }

    /**
     * includeCommon is true for OWL models, which then also receive the embedded RDF, RDFS and OWL
     * triples.
     */
    private RdfModel createInternal(boolean includeCommon) {
        checkComplete();
        // With no imports added and no common triples wanted, a bare model is returned without any
        // parsing.
        if (null == _load) {
            if (!includeCommon) {
                return new RdfModel(_baseNs);
            }

            _load = new OwlLoadOperation();
        }

        // The empty model is serialized and parsed again, so imports and common triples go through
        // the same loading path as a real document. The result takes its base namespace from what
        // the parser reads back.
        RdfModel rdf = new RdfModel(_baseNs);
        try {
            _load.setInputStream(rdf.saveOperation().getResultStream());
            return _load.loadRdfInternal(includeCommon);
        } catch (IOException e) {
            // IOException is rethrown unchecked because serializing an empty model is not expected
            // to fail.
            throw new RuntimeException("Developer assumption violated; unable to load empty model");
        }
    }

    /**
     * Misspelled alias of {@link #createRdf()}.
     */
    public RdfModel creatRdf() {

        return createRdf();
    }

    /**
     * Adds a serialized OWL document to imported by the created model.
     * Interanlly, this method simply calls {@link OwlLoadOperation#addImport(java.io.InputStream)}
     */
    public void addImport(InputStream stream) {
        // The load operation is created lazily and reused by every later create call, so imports
        // added here apply to all models created afterwards.
        if (_load == null) {
            _load = new OwlLoadOperation();
        }
        _load.addImport(stream);
    }

    private void checkComplete() {
        if (_baseNs == null) {
            String msg = TLNS.getMLMessage("rdf.owl.specify-base-namespace").toString();
            throw new IllegalStateException(msg);
        }
        if (!CUri.isValid(_baseNs)) {
            MLMessage mlMsg = TLNS.getMLMessage("rdf.owl.invalid-base-namespace");
            mlMsg.addArgument(_baseNs);
            throw new IllegalStateException(mlMsg.toString());

        }
    }

    private void includeOntologyElement(final RdfModel rdfModel) {
        // Without an ontology URI, no owl:Ontology statement is added.
        if (_ontologyURI != null) {
            RdfStatement ontologyStatement =
                    RdfStatement.create(getOntologyURI(),
                            "http://www.w3.org/1999/02/22-rdf-syntax-ns#type",
                            "http://www.w3.org/2002/07/owl#Ontology");
            rdfModel.queueAdd(ontologyStatement);
            rdfModel.commitQueued();
        }
    }

    /**
     * Returns the URI of the Ontology that will be included in models created with this OwlCreateOperation
     */
    public String getOntologyURI() {
        return _ontologyURI;
    }

    /**
     * Sets the URI of the Ontology that will be included in models created with this OwlCreateOperation
     */
    public void setOntologyURI(String ontologyURI) {
        this._ontologyURI = ontologyURI;
    }
}
