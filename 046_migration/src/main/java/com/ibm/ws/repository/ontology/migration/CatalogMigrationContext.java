package com.ibm.ws.repository.ontology.migration;

import com.ibm.ws.repository.ontology.migration.support.Facilities;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.wsf.modelstore.DocumentAccess;

/**
 * The catalog a migration works on: its triple store (triple level changes, the catalog version)
 * and the model store over it (instance sessions, namespace documents).
 */
public final class CatalogMigrationContext {

    private final TripleStore _tripleStore;

    private final DocumentAccess _documentAccess;

    private CatalogMigrationContext(final TripleStore tripleStore, final DocumentAccess documentAccess) {
        _tripleStore = tripleStore;
        _documentAccess = documentAccess;
    }

    /**
     * @return the context of the catalog whose {@link TripleStore} and {@link DocumentAccess} the
     *         facilities offer
     * @throws IllegalArgumentException if the facilities lack either
     */
    public static CatalogMigrationContext fromFacilities(final Facilities facilities) {
        final TripleStore tripleStore = facilities.getFacility(TripleStore.class);
        final DocumentAccess documentAccess = facilities.getFacility(DocumentAccess.class);
        if (null == tripleStore || null == documentAccess) {
            throw new IllegalArgumentException("A catalog migration needs the catalog's triple store and model store");
        }
        return new CatalogMigrationContext(tripleStore, documentAccess);
    }

    public TripleStore useTripleStore() {
        return _tripleStore;
    }

    public DocumentAccess useDocumentAccess() {
        return _documentAccess;
    }
}
