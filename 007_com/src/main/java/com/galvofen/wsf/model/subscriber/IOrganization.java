/*
 * Declares an organization with a multi-valued list of child organizations and one parent
 * organization, building a hierarchy. childOrganization and parentOrganization name each other as
 * inverse properties, so the two directions describe one tree link from each end. It extends
 * IEntity for address and contact details.
 */
package com.galvofen.wsf.model.subscriber;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.ibm.wsspi.fabric.repository.binding.OntologyPropertyInverse;

import java.util.Collection;

@OntologyClass( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#Organization" )
public interface IOrganization extends IEntity {

    /**
     * The inverse annotation points to parentOrganization, which is declared on this same
     * interface below.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#childOrganization" )
    @OntologyPropertyInverse( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#parentOrganization" )
    void addChildOrganization( IOrganization childOrganization );

    /**
     * Elements are declared as IOrganization, so a child can have its own children and the
     * hierarchy can nest to any depth.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#childOrganization" )
    @OntologyPropertyInverse( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#parentOrganization" )
    @OntologyCollectionClass( name="com.galvofen.wsf.model.subscriber.IOrganization" )
    Collection getChildOrganization();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#childOrganization" )
    @OntologyPropertyInverse( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#parentOrganization" )
    void removeChildOrganization( IOrganization childOrganization );

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#childOrganization" )
    @OntologyPropertyInverse( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#parentOrganization" )
    @OntologyCollectionClass( name="com.galvofen.wsf.model.subscriber.IOrganization" )
    void setChildOrganization( Collection childOrganizations );

    /**
     * Single-valued, so each organization has at most one parent even though a parent can list
     * many children.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#parentOrganization" )
    @OntologyPropertyInverse( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#childOrganization" )
    IOrganization getParentOrganization();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#parentOrganization" )
    @OntologyPropertyInverse( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#childOrganization" )
    void setParentOrganization( IOrganization parentOrganization );
}
