/*
 * Binds the BusinessService class to an interface holding its operations, an access modifier
 * string and its vocabularies. Operations link to IBusinessServiceOperation, which in turn holds
 * input messages, output messages and variations. A service thus leads through its operations to
 * their messages.
 */
package com.ibm.ws.fabric.model.cba;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/cba#BusinessService")
public interface IBusinessService extends IThing
{
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#businessOperation")
    void addBusinessOperation(com.ibm.ws.fabric.model.cba.IBusinessServiceOperation o);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#businessOperation")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.cba.IBusinessServiceOperation")
    java.util.Collection getBusinessOperation();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#businessOperation")
    void removeBusinessOperation(com.ibm.ws.fabric.model.cba.IBusinessServiceOperation o);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#businessOperation")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.cba.IBusinessServiceOperation")
    void setBusinessOperation(java.util.Collection param);

    /**
     * A plain String; this interface defines no set of allowed values for it.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#serviceAccessModifier")
    String getServiceAccessModifier();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#serviceAccessModifier")
    void setServiceAccessModifier(String param);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#serviceVocabulary")
    void addServiceVocabulary(com.ibm.ws.fabric.model.glossary.IBusinessVocabulary o);

    /**
     * Same element type as IApplication's applicationVocabulary, but bound to serviceVocabulary, a
     * separate property.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#serviceVocabulary")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.glossary.IBusinessVocabulary")
    java.util.Collection getServiceVocabulary();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#serviceVocabulary")
    void removeServiceVocabulary(com.ibm.ws.fabric.model.glossary.IBusinessVocabulary o);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#serviceVocabulary")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.glossary.IBusinessVocabulary")
    void setServiceVocabulary(java.util.Collection param);

}
