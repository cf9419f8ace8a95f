package com.galvofen.wsf.model;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Root of the typed views of ontology instances: every instance is an owl:Thing, with a label,
 * a comment and version information.
 */
@OntologyClass(uri="http://www.w3.org/2002/07/owl#Thing")
public interface IThing extends IPersisted {

    @OntologyProperty(uri="http://www.w3.org/2000/01/rdf-schema#label")
    public String getLabel();

    @OntologyProperty(uri="http://www.w3.org/2000/01/rdf-schema#label")
    public void setLabel(String label);

    @OntologyProperty(uri="http://www.w3.org/2000/01/rdf-schema#comment")
    public String getComment();

    @OntologyProperty(uri="http://www.w3.org/2000/01/rdf-schema#comment")
    public void setComment(String comment);

    @OntologyProperty(uri="http://www.w3.org/2002/07/owl#versionInfo")
    public String getVersionInfo();

    @OntologyProperty(uri="http://www.w3.org/2002/07/owl#versionInfo")
    public void setVersionInfo(String versionInfo);
}
