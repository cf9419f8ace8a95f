/*
 * Declares the bound model of a link from one business concept to another. Each getter and its
 * setter carry the same ontology property URI, so the repository binding reads and writes one
 * stored property through the pair. The link holds two int cardinality bounds, a relationship type
 * and the related concept.
 */
package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#ConceptRelationship")
public interface IConceptRelationship extends IThing {

  /**
   * The minimum and maximum cardinality are separate int properties, and no check between them is
   * declared here.
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#minCardinality")
  public int getMinCardinality();

  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#minCardinality")
  public void setMinCardinality(int minCardinality);

  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#maxCardinality")
  public int getMaxCardinality();

  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#maxCardinality")
  public void setMaxCardinality(int maxCardinality);

  /**
   * The kind of link comes from IConceptRelationshipType, which also holds that type's inverse.
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#relationshipType")
  public IConceptRelationshipType getRelationshipType();

  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#relationshipType")
  public void setRelationshipType(IConceptRelationshipType relationshipType);

  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#relatedConcept")
  public IBusinessConcept getRelatedConcept();

  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#relatedConcept")
  public void setRelatedConcept(IBusinessConcept relatedConcept);

}
