package com.ibm.ws.fabric.model.cba;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.util.Collection;

/**
 * A BPMN start event.
 * 
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/cba#StartEvent")
public interface IStartEvent extends IEvent {
    /**
     * 
     * @return the event definitions that trigger this start event
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#triggers")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.cba.IEventDefinition")
    Collection getTriggers();

    /**
     * Sets the event definitions that trigger this start event
     * 
     * @param triggers the event definitions that trigger this event
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#triggers")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.cba.IEventDefinition")
    void setTriggers(Collection triggers);

    /**
     * Adds an event definition that triggers this event
     * 
     * @param triggers an event definition that triggers this event
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#triggers")
    void addTriggers(IEventDefinition triggers);

    /**
     * Removes an event definition
     * 
     * @param triggers the event definition to remove
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#triggers")
    void removeTriggers(IEventDefinition triggers);

}
