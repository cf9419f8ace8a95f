/*
 * Maps one service parameter onto a WSDL message and a named part of that message. The message is
 * typed as a URI and the part as a String; each getter and setter pair shares its own property
 * URI.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

import java.net.URI;

@OntologyClass( uri="http://www.zalrodex.com/2005/10/catalog/service#WsdlMessageMap" )
public interface IWsdlMessageMap extends IThing {

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#serviceParameter" )
    IServiceParameter getServiceParameter();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#serviceParameter" )
    void setServiceParameter( IServiceParameter serviceParameter );

    /**
     * Kept apart from the part name so one message URI can pair with several parts across several
     * map instances.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#wsdlMessage" )
    URI getWsdlMessage();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#wsdlMessage" )
    void setWsdlMessage( URI wsdlMessage );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#wsdlMessagePart" )
    String getWsdlMessagePart();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#wsdlMessagePart" )
    void setWsdlMessagePart( String wsdlMessagePart );
}
