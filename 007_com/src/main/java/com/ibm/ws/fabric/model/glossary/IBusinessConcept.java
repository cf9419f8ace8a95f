package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

import java.util.Collection;

/**
 * Business concept of the glossary. Each Business Concept is linked to an owning BusinessVocabulary.
 * In addition to the common properties defined in IThing, this class also defines:
 * <ul>
 * <li>abbreviation, which is a shortened view of a Business Concept
 * <li>acronym, which is the short name for the Business Concept
 * <li>relatedTo, which is set of concepts that are related to the given one
 * <li>relationship, which is a list of relationships that a Business Concept can have.
 * <li>synonymFor, which is a set of concepts that have the same meaning as the given concept.
 * </ul>
 *
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#BusinessConcept")
public interface IBusinessConcept extends IThing {

    /**
     * The getter and setter must carry the same property uri to act on one value; the same pairing
     * holds for every property in this interface.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#abbreviation")
    public String getAbbreviation();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#abbreviation")
    public void setAbbreviation(String s);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#acronym")
    public String getAcronym();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#acronym")
    public void setAcronym(String s);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#relatedTo")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.glossary.IBusinessConcept")
    Collection getRelatedTo();

    /**
     * Replaces the whole set of related concepts, in contrast to the single-element add and remove
     * below.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#relatedTo")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.glossary.IBusinessConcept")
    void setRelatedTo(Collection bc);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#relatedTo")
    void addRelatedTo(IBusinessConcept concept);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#relatedTo")
    void removeRelatedTo(IBusinessConcept concept);

    /**
     * Holds IConceptRelationship objects rather than concepts, unlike relatedTo and synonymFor.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#relationship")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.glossary.IConceptRelationship")
    Collection getRelationship();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#relationship")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.glossary.IConceptRelationship")
    void setRelationship(Collection cr);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#relationship")
    void addRelationship(IConceptRelationship relationship);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#relationship")
    void removeRelationship(IConceptRelationship relationship);

    /**
     * Same raw-collection pattern as relatedTo, with IBusinessConcept elements.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#synonymFor")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.glossary.IBusinessConcept")
    Collection getSynonymFor();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#synonymFor")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.glossary.IBusinessConcept")
    void setSynonymFor(Collection c);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#synonymFor")
    void addSynonymFor(IBusinessConcept concept);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#synonymFor")
    void removeSynonymFor(IBusinessConcept concept);

    /**
     * Single-valued link to the owning vocabulary, unlike the collection-valued properties above.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#vocabularyForConcept")
    IBusinessVocabulary getVocabularyForConcept();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#vocabularyForConcept")
    void setVocabularyForConcept(IBusinessVocabulary v);

}
