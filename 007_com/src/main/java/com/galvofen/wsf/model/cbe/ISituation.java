/*
 * Links an event to its situation through two properties: a string category name, and a
 * situationType whose runtime value is one of the ISituationType subtypes, such as start, stop or
 * routing. Each property has a getter and a setter that share one ontology property URI.
 */
package com.galvofen.wsf.model.cbe;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

@OntologyClass(
        uri = "http://www.zalrodex.com/2005/10/catalog/cbe#Situation")
public interface ISituation extends IThing {

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#categoryName")
    public String getCategoryName();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#categoryName")
    public void setCategoryName(String categoryName);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#situationType")
    public ISituationType getSituationType();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#situationType")
    public void setSituationType(ISituationType situationType);

}
