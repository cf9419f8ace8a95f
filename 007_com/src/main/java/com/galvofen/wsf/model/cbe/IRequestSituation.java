/*
 * Defines a situation subtype adding two string properties, situationQualifier and
 * successDisposition, each reached through a getter and a setter that share one ontology property
 * URI.
 */
package com.galvofen.wsf.model.cbe;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

@OntologyClass(
        uri = "http://www.zalrodex.com/2005/10/catalog/cbe#RequestSituation")
public interface IRequestSituation extends ISituationType {

    /**
     * IStartSituation and IStopSituation declare these same two URIs, so all three subtypes bind
     * to the same ontology properties.
     */
    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#situationQualifier")
    public String getSituationQualifier();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#situationQualifier")
    public void setSituationQualifier(String situationQualifier);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#successDisposition")
    public String getSuccessDisposition();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#successDisposition")
    public void setSuccessDisposition(String successDisposition);

}
