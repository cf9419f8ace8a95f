/*
 * Models a business service resource that belongs to one parent application and may carry any
 * number of process categories. The parentApplication accessors name businessService as the
 * inverse, pairing with IApplication's collection. The processCategory property declares no
 * inverse and uses a property URI from a different namespace than the class's own. Categories are
 * typed only as IThing, so any model object fits.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.ibm.wsspi.fabric.repository.binding.OntologyPropertyInverse;

/**
 * Interface to represent ontology class service#BusinessService.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/service#BusinessService")
public interface IBusinessService extends com.galvofen.wsf.model.service.IResource {
    /** Property parentApplication */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#parentApplication")
    @OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/service#businessService")
    public com.galvofen.wsf.model.service.IApplication getParentApplication();
    /**
     * Single-valued; the application side keeps the matching collection.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#parentApplication")
    @OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/service#businessService")
    public void setParentApplication(com.galvofen.wsf.model.service.IApplication parentApplication);
    /** Property processCategory */
    @OntologyCollectionClass(name="com.galvofen.wsf.model.IThing")
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/bcpm#processCategory")
    public java.util.Collection getProcessCategory();
    /**
     * Accepts any IThing, the same element type that the collection annotation names.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/bcpm#processCategory")
    public void addProcessCategory(com.galvofen.wsf.model.IThing processCategory);
    /**
     * Takes the full category collection as a raw Collection of IThing.
     */
    @OntologyCollectionClass(name="com.galvofen.wsf.model.IThing")
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/bcpm#processCategory")
    public void setProcessCategory(java.util.Collection processCategory);
    /**
     * Removes one category; this method has no inverse annotation either.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/bcpm#processCategory")
    public void removeProcessCategory(com.galvofen.wsf.model.IThing processCategory);
}
