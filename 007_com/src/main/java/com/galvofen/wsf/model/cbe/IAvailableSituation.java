/*
 * Declares a situation subtype that carries three string dispositions: availability, operation and
 * processing. The interface is bound to an ontology class, and each disposition has a getter and a
 * setter that name the same property URI, so reads and writes reach one property.
 */
package com.galvofen.wsf.model.cbe;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

@OntologyClass(
        uri = "http://www.zalrodex.com/2005/10/catalog/cbe#AvailableSituation")
public interface IAvailableSituation extends ISituationType {

    /**
     * The getter and setter in each pair must keep identical URIs; editing only one of them would
     * bind the pair to two different properties.
     */
    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#availabilityDisposition")
    public String getAvailabilityDisposition();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#availabilityDisposition")
    public void setAvailabilityDisposition(String availabilityDisposition);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#operationDisposition")
    public String getOperationDisposition();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#operationDisposition")
    public void setOperationDisposition(String operationDisposition);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#processingDisposition")
    public String getProcessingDisposition();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#processingDisposition")
    public void setProcessingDisposition(String processingDisposition);

}
