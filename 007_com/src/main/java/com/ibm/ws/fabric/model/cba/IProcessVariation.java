package com.ibm.ws.fabric.model.cba;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * A variation implemented by a process flow.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/cba#ProcessVariation")
public interface IProcessVariation extends IVariation {

    /**
     * 
     * @return the flow that implements this process variation
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#variationFlow")
    IProcessFlow getVariationFlow();

    /**
     * Sets the flow that implements this process variation
     * 
     * @param processFlow the process flow for this variation
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#variationFlow")
    void setVariationFlow(IProcessFlow processFlow);

}
