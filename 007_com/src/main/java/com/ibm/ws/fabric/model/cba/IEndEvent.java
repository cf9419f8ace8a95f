package com.ibm.ws.fabric.model.cba;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.util.Collection;

/**
 * A BPMN end event.
 * 
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/cba#EndEvent")
public interface IEndEvent extends IEvent {

    /**
     * 
     * @return the event definitions for the end event
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#results")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.cba.IEventDefinition")
    Collection getResults();

    /**
     * Sets the event definitions for the end event
     * 
     * @param eventDefinition the event definitions
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#results")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.cba.IEventDefinition")
    void setResults(Collection eventDefinition);
    
    /**
     * Adds an event definition to the end event
     * 
     * @param eventDefinition a new event definition to add
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#results")
    void addResults(IEventDefinition eventDefinition);

    /**
     * Removes an event definition from the end event
     * 
     * @param eventDefinition the event definition to remove
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#results")
    void removeResults(IEventDefinition eventDefinition);
}
