/*
 * Attaches a string value to a subscriber for a given resource URI, linking an ISubscriber, a URI
 * and a value. Each getter and setter pair shares its own property URI.
 */
package com.galvofen.wsf.model.subscriber;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

import java.net.URI;

@OntologyClass( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#SubscriberAttribute" )
public interface ISubscriberAttribute extends IThing {

    /**
     * The value is typed as a String, so any structure within it is left to the reading code.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#attributeValue" )
    String getAttributeValue();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#attributeValue" )
    void setAttributeValue( String attributeValue );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#resourceURI" )
    URI getResourceURI();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#resourceURI" )
    void setResourceURI( URI resourceURI );

    /**
     * Typed as ISubscriber, so the attribute can hang off any subscriber subtype, including roles,
     * members, groups and organizations.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#subscriber" )
    ISubscriber getSubscriber();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#subscriber" )
    void setSubscriber( ISubscriber subscriber );
}
