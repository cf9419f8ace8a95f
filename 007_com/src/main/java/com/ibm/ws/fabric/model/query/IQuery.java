package com.ibm.ws.fabric.model.query;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

/**
 * Represents a named query, stored as sem-ql.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/query#Query")
public interface IQuery extends IThing {

    /**
     * Get the sem-ql representation of the query.
     * @return the query as sem-ql
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/query#semql")
    String getSemql();
    
    /**
     * Set the sem-ql representation of the query.
     * @param ql the query as sem-ql
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/query#semql")
    void setSemql(String ql);
    
    /**
     * Get the name of the query.
     * @return the query name
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/query#queryName")
    String getQueryName();
    
    /**
     * Set the name of the query.
     * @param name the query name
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/query#queryName")
    void setQueryName(String name);
}
