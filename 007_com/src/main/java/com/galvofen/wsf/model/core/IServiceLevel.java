/*
 * Binds the core ServiceLevel class to a typed interface with one property, serviceLevelPriority.
 * The property is a primitive int, so its getter can never return null.
 */
package com.galvofen.wsf.model.core;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/core#ServiceLevel")
public interface IServiceLevel extends IThing {

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/core#serviceLevelPriority")
    int getServiceLevelPriority();

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/core#serviceLevelPriority")
    void setServiceLevelPriority(int serviceLevelPriority);
}
