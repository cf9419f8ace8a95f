/*
 * Binds the Application ontology class to a Java interface whose accessors each tie, through their
 * annotation, to one cba property. The flow and access modifier are single-valued get/set pairs.
 * The vocabulary is multi-valued, with add, get, remove and whole-collection set.
 */
package com.ibm.ws.fabric.model.cba;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/cba#Application")
public interface IApplication extends IThing
{
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#applicationAccessModifier")
    String getApplicationAccessModifier();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#applicationAccessModifier")
    void setApplicationAccessModifier(String param);

    /**
     * Single-valued and typed as IProcessFlow rather than a raw URI.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#applicationFlow")
    IProcessFlow getApplicationFlow();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#applicationFlow")
    void setApplicationFlow(IProcessFlow param);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#applicationVocabulary")
    void addApplicationVocabulary(com.ibm.ws.fabric.model.glossary.IBusinessVocabulary o);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#applicationVocabulary")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.glossary.IBusinessVocabulary")
    java.util.Collection getApplicationVocabulary();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#applicationVocabulary")
    void removeApplicationVocabulary(com.ibm.ws.fabric.model.glossary.IBusinessVocabulary o);

    /**
     * Takes the whole collection at once, whereas add and remove change one element at a time.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#applicationVocabulary")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.glossary.IBusinessVocabulary")
    void setApplicationVocabulary(java.util.Collection param);

}
