/*
 * Declares the contact and postal details shared by subscribers: an address block, two address
 * lines, city, state, zip code and country, plus fax and work numbers. Every field is a String
 * with a getter and setter bound to its own property URI in the subscriber ontology. IMember and
 * IOrganization extend this type, so these fields apply to both.
 */
package com.galvofen.wsf.model.subscriber;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

@OntologyClass( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#Entity" )
public interface IEntity extends ISubscriber {

    /**
     * The address block is a separate property from the individual address lines, and nothing in
     * the type ties the two together, so writers must keep them consistent themselves.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#addressBlock" )
    String getAddressBlock();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#addressBlock" )
    void setAddressBlock( String addressBlock );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#addressLine1" )
    String getAddressLine1();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#addressLine1" )
    void setAddressLine1( String addressLine1 );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#addressLine2" )
    String getAddressLine2();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#addressLine2" )
    void setAddressLine2( String addressLine2 );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#city" )
    String getCity();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#city" )
    void setCity( String city );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#country" )
    String getCountry();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#country" )
    void setCountry( String country );

    /**
     * Phone-style numbers are typed as String, so leading zeros, plus signs and separators are
     * kept as given.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#faxNumber" )
    String getFaxNumber();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#faxNumber" )
    void setFaxNumber( String faxNumber );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#state" )
    String getState();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#state" )
    void setState( String state );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#workNumber" )
    String getWorkNumber();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#workNumber" )
    void setWorkNumber( String workNumber );

    /**
     * Kept as a String, so postal codes with letters or leading zeros survive unchanged.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#zipcode" )
    String getZipcode();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#zipcode" )
    void setZipcode( String zipcode );
}
