/*
 * Declares the bound model of a kind of relationship, with each getter and setter pair sharing one
 * ontology property URI. A type can point at its inverse type and at a business vocabulary.
 */
package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#ConceptRelationshipType")
public interface IConceptRelationshipType extends IThing {

  /**
   * The inverse has this same interface type, so two types can refer to each other.
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#inverseRelationshipType")
  public IConceptRelationshipType getInverseRelationshipType();

  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#inverseRelationshipType")
  public void setInverseRelationshipType(IConceptRelationshipType inverseRelationshipType);

  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#vocabularyForType")
  public IBusinessVocabulary getVocabularyForType();

  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#vocabularyForType")
  public void setVocabularyForType(IBusinessVocabulary vocabularyForType);

}
