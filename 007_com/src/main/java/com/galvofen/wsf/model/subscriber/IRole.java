/*
 * Declares a role subscriber that can point to one member and one organization. Each link is
 * single-valued, with its getter and setter sharing one property URI.
 */
package com.galvofen.wsf.model.subscriber;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

@OntologyClass( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#Role" )
public interface IRole extends ISubscriber {

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#representsMember" )
    IMember getRepresentsMember();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#representsMember" )
    void setRepresentsMember( IMember representsMember );

    /**
     * This link is declared independently of representsMember, so the type lets a role hold either
     * link, both, or neither.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#representsOrganization" )
    IOrganization getRepresentsOrganization();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#representsOrganization" )
    void setRepresentsOrganization( IOrganization representsOrganization );
}
