/*
 * Extends IServiceOperation with WSDL detail: URIs for the input, output and fault messages, plus
 * two multi-valued lists of IWsdlMessageMap entries for inputs and outputs. Each list has add,
 * remove, get and set methods that all carry the same property URI. Single URIs and lists use
 * separate property URIs, so a message URI and its parameter maps are stored independently.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.net.URI;
import java.util.Collection;

@OntologyClass( uri="http://www.zalrodex.com/2005/10/catalog/service#WsdlOperation" )
public interface IWsdlOperation extends IServiceOperation {

    /**
     * Only one fault message URI can be held, since this property is single-valued, unlike the
     * input and output map lists.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#wsdlFaultMessage" )
    URI getWsdlFaultMessage();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#wsdlFaultMessage" )
    void setWsdlFaultMessage( URI wsdlFaultMessage );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#wsdlInput" )
    void addWsdlInput( IWsdlMessageMap wsdlInput );

    /**
     * The raw Collection is declared to hold IWsdlMessageMap elements through the collection-class
     * annotation; the setter below repeats the same element type.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#wsdlInput" )
    @OntologyCollectionClass( name="com.galvofen.wsf.model.service.IWsdlMessageMap" )
    Collection getWsdlInput();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#wsdlInput" )
    void removeWsdlInput( IWsdlMessageMap wsdlInput );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#wsdlInput" )
    @OntologyCollectionClass( name="com.galvofen.wsf.model.service.IWsdlMessageMap" )
    void setWsdlInput( Collection wsdlInputs );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#wsdlInputMessage" )
    URI getWsdlInputMessage();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#wsdlInputMessage" )
    void setWsdlInputMessage( URI wsdlInputMessage );

    /**
     * The method names and the property URI both use the spelling wsdlOuput; renaming either side
     * alone would detach these four methods from the stored property.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#wsdlOuput" )
    void addWsdlOuput( IWsdlMessageMap wsdlOuput );

    /**
     * Holds IWsdlMessageMap elements, as declared by the collection-class annotation, matching the
     * element type of the input list.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#wsdlOuput" )
    @OntologyCollectionClass( name="com.galvofen.wsf.model.service.IWsdlMessageMap" )
    Collection getWsdlOuput();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#wsdlOuput" )
    void removeWsdlOuput( IWsdlMessageMap wsdlOuput );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#wsdlOuput" )
    @OntologyCollectionClass( name="com.galvofen.wsf.model.service.IWsdlMessageMap" )
    void setWsdlOuput( Collection wsdlOuputs );

    /**
     * This property URI is spelled wsdlOutputMessage, unlike the wsdlOuput list above, so the two
     * must not be merged by spelling.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#wsdlOutputMessage" )
    URI getWsdlOutputMessage();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#wsdlOutputMessage" )
    void setWsdlOutputMessage( URI wsdlOutputMessage );
}
