/*
 * Declares an individual member with a name, an email address, home, mobile and pager numbers, and
 * a multi-valued link to the groups it belongs to. It extends IEntity for address and work details
 * and is extended by IGroup. The memberGroup methods name groupMember on IGroup as their inverse,
 * so the two interfaces describe the same relationship from each end.
 */
package com.galvofen.wsf.model.subscriber;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.ibm.wsspi.fabric.repository.binding.OntologyPropertyInverse;

import java.util.Collection;

@OntologyClass( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#Member" )
public interface IMember extends IEntity {

    /**
     * Stored as a plain String; the type puts no format rule on the address.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#emailAddress" )
    String getEmailAddress();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#emailAddress" )
    void setEmailAddress( String emailAddress );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#firstName" )
    String getFirstName();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#firstName" )
    void setFirstName( String firstName );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#homeNumber" )
    String getHomeNumber();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#homeNumber" )
    void setHomeNumber( String homeNumber );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#lastName" )
    String getLastName();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#lastName" )
    void setLastName( String lastName );

    /**
     * Each of the four memberGroup methods carries the same property URI and the same inverse URI;
     * a change to either URI has to be made on all four and mirrored on IGroup's groupMember
     * methods.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#memberGroup" )
    @OntologyPropertyInverse( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#groupMember" )
    void addMemberGroup( IGroup memberGroup );

    /**
     * Elements are declared as IGroup through the collection-class annotation, since the raw
     * Collection gives no element type.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#memberGroup" )
    @OntologyPropertyInverse( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#groupMember" )
    @OntologyCollectionClass( name="com.galvofen.wsf.model.subscriber.IGroup" )
    Collection getMemberGroup();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#memberGroup" )
    @OntologyPropertyInverse( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#groupMember" )
    void removeMemberGroup( IGroup memberGroup );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#memberGroup" )
    @OntologyPropertyInverse( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#groupMember" )
    @OntologyCollectionClass( name="com.galvofen.wsf.model.subscriber.IGroup" )
    void setMemberGroup( Collection memberGroups );

    /**
     * Mobile and pager numbers are Strings like the other numbers, which keeps formatting
     * characters as given.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#mobileNumber" )
    String getMobileNumber();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#mobileNumber" )
    void setMobileNumber( String mobileNumber );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#pagerNumber" )
    String getPagerNumber();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#pagerNumber" )
    void setPagerNumber( String pagerNumber );
}
