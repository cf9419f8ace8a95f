package com.galvofen.framework.model.cleanser;

import com.galvofen.support.owl.RdfModel;

/**
 * Corrects known faults of an ontology before it is loaded into the model store.
 *
*/
public interface OntologyCleanser {

    /**
     * Cleanse the model in place.
     *
     * @param rdfModel the ontology to cleanse.
     * @return true if the model was changed.
     */
    boolean cleanseOntology(RdfModel rdfModel);
}
