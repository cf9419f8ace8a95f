/*
 * Describes an event record that extends IThing with timing, identity, message, ranking and
 * counting fields, plus links to two component identifications and a situation. The interface is
 * bound to an ontology class. Each property is reached through a getter and a setter annotated
 * with the same property URI. Nested values use the other interfaces here: reporter and source use
 * IComponentIdentification, and situation uses ISituation, which in turn points to an
 * ISituationType subtype such as a start, stop or routing situation.
 */
package com.galvofen.wsf.model.cbe;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import java.util.Date;
import com.galvofen.wsf.model.IThing;

/**
 * Each accessor's annotation carries its property URI; keep the getter and setter URIs identical
 * so each pair stays on a single property.
 */
@OntologyClass(
        uri = "http://www.zalrodex.com/2005/10/catalog/cbe#CommonBaseEvent")
public interface ICommonBaseEvent extends IThing {

    /**
     * createdTime is held as a java.util.Date.
     */
    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#createdTime")
    public Date getCreatedTime();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#createdTime")
    public void setCreatedTime(Date createdTime);

    /**
     * elapsedTime is a primitive long, so unlike the Date and String properties its getter can
     * never return null to mark an absent value.
     */
    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#elapsedTime")
    public long getElapsedTime();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#elapsedTime")
    public void setElapsedTime(long elapsedTime);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#globalInstanceId")
    public String getGlobalInstanceId();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#globalInstanceId")
    public void setGlobalInstanceId(String globalInstanceId);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#localInstanceId")
    public String getLocalInstanceId();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#localInstanceId")
    public void setLocalInstanceId(String localInstanceId);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#msg")
    public String getMsg();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#msg")
    public void setMsg(String msg);

    /**
     * priority, repeatCount, sequenceNumber and severity are primitive ints, so an unset value
     * cannot be expressed as null through these accessors.
     */
    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#priority")
    public int getPriority();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#priority")
    public void setPriority(int priority);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#repeatCount")
    public int getRepeatCount();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#repeatCount")
    public void setRepeatCount(int repeatCount);

    /**
     * Reporter and source share the IComponentIdentification type but carry distinct property
     * URIs, so they are bound as two properties even when one component plays both roles.
     */
    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#reporterComponentId")
    public IComponentIdentification getReporterComponentId();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#reporterComponentId")
    public void setReporterComponentId(
            IComponentIdentification reporterComponentId);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#sequenceNumber")
    public int getSequenceNumber();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#sequenceNumber")
    public void setSequenceNumber(int sequenceNumber);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#severity")
    public int getSeverity();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#severity")
    public void setSeverity(int severity);

    /**
     * The situation link leads to ISituation, whose situationType holds the specific subtype, for
     * example IStartSituation or IRoutingSituation.
     */
    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#situation")
    public ISituation getSituation();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#situation")
    public void setSituation(ISituation situation);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#sourceComponentId")
    public IComponentIdentification getSourceComponentId();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#sourceComponentId")
    public void setSourceComponentId(
            IComponentIdentification sourceComponentId);

    /**
     * version is a plain String, and this interface places no format constraint on it.
     */
    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#version")
    public String getVersion();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#version")
    public void setVersion(String version);

}
