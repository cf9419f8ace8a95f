/*
 * Describes a component's identity as a set of string properties covering the application, the
 * component names and types, location, execution environment, and process and thread ids.
 * ICommonBaseEvent refers to it twice, once for the reporter and once for the source component.
 * The interface is bound to an ontology class. Each property is reached through a getter and a
 * setter annotated with the same property URI.
 */
package com.galvofen.wsf.model.cbe;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

@OntologyClass(
        uri = "http://www.zalrodex.com/2005/10/catalog/cbe#ComponentIdentification")
public interface IComponentIdentification extends IThing {

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#application")
    public String getApplication();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#application")
    public void setApplication(String application);

    /**
     * component, componentType and componentIdType are set and read independently; nothing in this
     * interface ties a type or id-type value to the component name it describes.
     */
    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#component")
    public String getComponent();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#component")
    public void setComponent(String component);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#componentIdType")
    public String getComponentIdType();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#componentIdType")
    public void setComponentIdType(String componentIdType);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#componentType")
    public String getComponentType();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#componentType")
    public void setComponentType(String componentType);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#executionEnvironment")
    public String getExecutionEnvironment();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#executionEnvironment")
    public void setExecutionEnvironment(String executionEnvironment);

    /**
     * instanceId is this component's own property and is separate from the event-level
     * globalInstanceId and localInstanceId in ICommonBaseEvent.
     */
    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#instanceId")
    public String getInstanceId();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#instanceId")
    public void setInstanceId(String instanceId);

    /**
     * location and locationType are likewise independent strings; the interface does not check
     * that the type matches the form of the location.
     */
    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#location")
    public String getLocation();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#location")
    public void setLocation(String location);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#locationType")
    public String getLocationType();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#locationType")
    public void setLocationType(String locationType);

    /**
     * processId and threadId are Strings rather than numbers, so identifiers that are not numeric
     * can be stored unchanged.
     */
    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#processId")
    public String getProcessId();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#processId")
    public void setProcessId(String processId);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#subComponent")
    public String getSubComponent();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#subComponent")
    public void setSubComponent(String subComponent);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#threadId")
    public String getThreadId();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#threadId")
    public void setThreadId(String threadId);

}
