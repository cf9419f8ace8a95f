/*
 * Declares a search criterion as one property name and one property value, both plain strings.
 * Each getter and setter pair carries the same property URI, so changing a URI means changing both
 * annotations of that pair.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

@OntologyClass( uri="http://www.zalrodex.com/2005/10/catalog/service#WSRRSearchCriteria" )
public interface IWSRRSearchCriteria extends IThing {

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#propertyName" )
    String getPropertyName();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#propertyName" )
    void setPropertyName( String propertyName );

    /**
     * The value is typed as String whatever the named property holds, so any conversion falls to
     * the code that reads it.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#propertyValue" )
    String getPropertyValue();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#propertyValue" )
    void setPropertyValue( String propertyValue );
}
