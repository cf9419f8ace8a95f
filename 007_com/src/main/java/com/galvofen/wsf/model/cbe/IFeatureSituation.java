/*
 * Defines a situation subtype of ISituationType that adds one string property, featureDisposition,
 * read and written through a getter and a setter bound to the same ontology property URI.
 */
package com.galvofen.wsf.model.cbe;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

@OntologyClass(
        uri = "http://www.zalrodex.com/2005/10/catalog/cbe#FeatureSituation")
public interface IFeatureSituation extends ISituationType {

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#featureDisposition")
    public String getFeatureDisposition();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#featureDisposition")
    public void setFeatureDisposition(String featureDisposition);

}
