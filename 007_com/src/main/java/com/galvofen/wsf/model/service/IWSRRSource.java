/*
 * Declares a source description made of a bsrUri and a connection name. Each is a String bound to
 * its own ontology property, with its getter and setter sharing that property URI.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

@OntologyClass( uri="http://www.zalrodex.com/2005/10/catalog/service#WSRRSource" )
public interface IWSRRSource extends IThing {

    /**
     * Held as a plain String rather than java.net.URI, unlike the URI-typed properties elsewhere
     * in this package, so no URI syntax is enforced by the type.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#bsrUri" )
    String getBsrUri();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#bsrUri" )
    void setBsrUri( String bsrUri );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#connectionName" )
    String getConnectionName();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#connectionName" )
    void setConnectionName( String connectionName );
}
