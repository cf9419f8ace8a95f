/*
 * Binds the BusinessMessage class: a message carries an integer ordinal and a type drawn from the
 * glossary's IBusinessConcept.
 */
package com.ibm.ws.fabric.model.cba;

import com.ibm.ws.fabric.model.glossary.IBusinessConcept;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/cba#BusinessMessage")
public interface IBusinessMessage extends IThing
{
    /**
     * The ordinal is a primitive int, so the getter has no null with which to report a missing
     * value.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#messageOrdinal")
    int getMessageOrdinal();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#messageOrdinal")
    void setMessageOrdinal(int param);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#messageType")
    IBusinessConcept getMessageType();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#messageType")
    void setMessageType(IBusinessConcept param);

}
