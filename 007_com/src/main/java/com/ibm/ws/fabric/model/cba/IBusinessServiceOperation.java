/*
 * Binds the BusinessServiceOperation class: an operation owns three multi-valued links, input
 * messages, output messages and variations. Each link has add, get, remove and whole-collection
 * set methods annotated with the same property URI.
 */
package com.ibm.ws.fabric.model.cba;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/cba#BusinessServiceOperation")
public interface IBusinessServiceOperation extends IThing
{
    /**
     * Inputs and outputs share the element type IBusinessMessage, and only the property URI in the
     * annotation keeps them apart. Copying an accessor between the two groups therefore requires
     * updating its annotation as well.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#businessInput")
    void addBusinessInput(com.ibm.ws.fabric.model.cba.IBusinessMessage o);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#businessInput")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.cba.IBusinessMessage")
    java.util.Collection getBusinessInput();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#businessInput")
    void removeBusinessInput(com.ibm.ws.fabric.model.cba.IBusinessMessage o);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#businessInput")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.cba.IBusinessMessage")
    void setBusinessInput(java.util.Collection param);

    /**
     * A java.util.Collection promises no order in general; IBusinessMessage carries its own int
     * ordinal.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#businessOutput")
    void addBusinessOutput(com.ibm.ws.fabric.model.cba.IBusinessMessage o);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#businessOutput")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.cba.IBusinessMessage")
    java.util.Collection getBusinessOutput();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#businessOutput")
    void removeBusinessOutput(com.ibm.ws.fabric.model.cba.IBusinessMessage o);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#businessOutput")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.cba.IBusinessMessage")
    void setBusinessOutput(java.util.Collection param);

    /**
     * The property is the lowercase variation, while IVariation elements belong to the capitalized
     * Variation class identifier.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#variation")
    void addVariation(com.ibm.ws.fabric.model.cba.IVariation o);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#variation")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.cba.IVariation")
    java.util.Collection getVariation();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#variation")
    void removeVariation(com.ibm.ws.fabric.model.cba.IVariation o);

    /**
     * Whole-collection counterpart of addVariation and removeVariation.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#variation")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.cba.IVariation")
    void setVariation(java.util.Collection param);

}
