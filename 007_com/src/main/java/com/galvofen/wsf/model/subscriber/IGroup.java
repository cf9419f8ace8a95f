/*
 * Declares a group as a kind of member that lists other members. Because IGroup extends IMember, a
 * group can itself sit inside another group. Each groupMember method names memberGroup on IMember
 * as its inverse property, pairing the two directions of one relationship.
 */
package com.galvofen.wsf.model.subscriber;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.ibm.wsspi.fabric.repository.binding.OntologyPropertyInverse;

import java.util.Collection;

@OntologyClass( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#Group" )
public interface IGroup extends IMember {

    /**
     * The inverse annotation links this property to IMember's memberGroup, so both interfaces must
     * name each other's URI.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#groupMember" )
    @OntologyPropertyInverse( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#memberGroup" )
    void addGroupMember( IMember groupMember );

    /**
     * Elements are declared as IMember, so the collection can mix plain members and nested groups.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#groupMember" )
    @OntologyPropertyInverse( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#memberGroup" )
    @OntologyCollectionClass( name="com.galvofen.wsf.model.subscriber.IMember" )
    Collection getGroupMember();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#groupMember" )
    @OntologyPropertyInverse( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#memberGroup" )
    void removeGroupMember( IMember groupMember );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#groupMember" )
    @OntologyPropertyInverse( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#memberGroup" )
    @OntologyCollectionClass( name="com.galvofen.wsf.model.subscriber.IMember" )
    void setGroupMember( Collection groupMembers );
}
