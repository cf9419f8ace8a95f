/*
 * Defines a situation subtype of ISituationType that adds one string property, successDisposition,
 * read and written through a getter and a setter bound to the same ontology property URI.
 */
package com.galvofen.wsf.model.cbe;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

@OntologyClass(
        uri = "http://www.zalrodex.com/2005/10/catalog/cbe#ConfigureSituation")
public interface IConfigureSituation extends ISituationType {

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#successDisposition")
    public String getSuccessDisposition();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#successDisposition")
    public void setSuccessDisposition(String successDisposition);

}
