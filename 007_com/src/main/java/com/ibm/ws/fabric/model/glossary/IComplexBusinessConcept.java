package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Model object interface for a complex business concept, which can be a
 * sub-concept of another business concept.
 * 
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#ComplexBusinessConcept")
public interface IComplexBusinessConcept extends IBusinessConcept {

    /**
     * Single-valued and typed as IBusinessConcept, so the parent may be a simple or a complex
     * concept.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#subConceptOf")
    public IBusinessConcept getSubConceptOf();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#subConceptOf")
    public void setSubConceptOf(IBusinessConcept bc);

}
