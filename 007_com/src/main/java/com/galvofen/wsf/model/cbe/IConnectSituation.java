/*
 * Defines a situation subtype adding two string properties, situationDisposition and
 * sucessDisposition, each read and written through a getter and a setter that share one ontology
 * property URI.
 */
package com.galvofen.wsf.model.cbe;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

@OntologyClass(
        uri = "http://www.zalrodex.com/2005/10/catalog/cbe#ConnectSituation")
public interface IConnectSituation extends ISituationType {

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#situationDisposition")
    public String getSituationDisposition();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#situationDisposition")
    public void setSituationDisposition(String situationDisposition);

    /**
     * This URI fragment is sucessDisposition, which differs from the successDisposition used by
     * other subtypes, so it binds to a separate property.
     */
    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#sucessDisposition")
    public String getSucessDisposition();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#sucessDisposition")
    public void setSucessDisposition(String sucessDisposition);

}
