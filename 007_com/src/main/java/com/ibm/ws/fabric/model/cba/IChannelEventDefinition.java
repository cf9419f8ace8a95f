/*
 * Extends IEventDefinition with one single-valued property, channelConcept, which links a channel
 * event definition to an IComplexBusinessConcept from the glossary.
 */
package com.ibm.ws.fabric.model.cba;

import com.ibm.ws.fabric.model.glossary.IComplexBusinessConcept;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/cba#ChannelEventDefinition")
public interface IChannelEventDefinition extends IEventDefinition
{
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#channelConcept")
    IComplexBusinessConcept getChannelConcept();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#channelConcept")
    void setChannelConcept(IComplexBusinessConcept param);

}
