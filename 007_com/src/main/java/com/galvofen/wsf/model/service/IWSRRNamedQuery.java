/*
 * Declares a named query type bound to an ontology class through its annotation, with a query
 * name, a URL property and a multi-valued list of string parameters. The add, remove, get and set
 * methods for the parameters all carry the same property URI, so they address one ontology
 * property from four directions.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.util.Collection;

@OntologyClass( uri="http://www.zalrodex.com/2005/10/catalog/service#WSRRNamedQuery" )
public interface IWSRRNamedQuery extends IWSRRQuery {

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#parameters" )
    void addParameters( String parameter );

    /**
     * The raw Collection carries no element type, so the collection-class annotation names String
     * as the element type of this property; the setter repeats it so both directions agree.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#parameters" )
    @OntologyCollectionClass( name="java.lang.String" )
    Collection getParameters();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#parameters" )
    void removeParameters( String parameter );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#parameters" )
    @OntologyCollectionClass( name="java.lang.String" )
    void setParameters( Collection parameters );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#queryName" )
    String getQueryName();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#queryName" )
    void setQueryName( String queryName );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#urlProperty" )
    String getUrlProperty();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#urlProperty" )
    void setUrlProperty( String urlProperty );
}
