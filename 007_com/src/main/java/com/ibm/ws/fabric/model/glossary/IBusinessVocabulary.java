package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

import java.util.Collection;

/**
 * Vocabulary of business concepts that belongs to a semantic community.
 * 
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#BusinessVocabulary")
public interface IBusinessVocabulary extends IThing {

    /**
     * The semantic community of this vocabulary
     * 
     * @return the semantic community of this vocabulary
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#semanticCommunity")
    public ISemanticCommunity getSemanticCommunity();

    /**
     * Shares the property uri of getSemanticCommunity; a vocabulary has at most one community
     * through this accessor pair.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#semanticCommunity")
    public void setSemanticCommunity(ISemanticCommunity semanticCommunity);

    /**
     * Access modifier of this vocabulary
     * 
     * @return what modifier is in place
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#vocabularyAccessModifier")
    public String getVocabularyAccessModifier();

    /**
     * The modifier is a free-form String; no set of allowed values is enforced by this interface.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#vocabularyAccessModifier")
    public void setVocabularyAccessModifier(String modifier);

    /**
     * Get the set of vocabularies that this vocabulary uses
     * 
     * @return the set of vocabularies that are used
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#usesVocabulary")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.glossary.IBusinessVocabulary")
    public Collection getUsesVocabulary();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#usesVocabulary")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.glossary.IBusinessVocabulary")
    public void setUsesVocabulary(Collection vocabularies);

    /**
     * Adds or removes one used vocabulary without replacing the whole collection set through
     * setUsesVocabulary.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#usesVocabulary")
    public void addUsesVocabulary(IBusinessVocabulary usesVocabulary);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#usesVocabulary")
    public void removeUsesVocabulary(IBusinessVocabulary usesVocabulary);

}
