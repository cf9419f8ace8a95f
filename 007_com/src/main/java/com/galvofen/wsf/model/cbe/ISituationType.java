/*
 * Serves as the base for the situation subtypes in this package, adding a string reasoningScope
 * that each subtype inherits; ISituation.getSituationType returns this type.
 */
package com.galvofen.wsf.model.cbe;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

@OntologyClass(
        uri = "http://www.zalrodex.com/2005/10/catalog/cbe#SituationType")
public interface ISituationType extends IThing {

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#reasoningScope")
    public String getReasoningScope();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#reasoningScope")
    public void setReasoningScope(String reasoningScope);

}
