/*
 * Binds the BusinessSpace class: a space has one owner string and three multi-valued properties,
 * group and user holding strings and inSpace holding java.net.URI values.
 */
package com.ibm.ws.fabric.model.cba;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/cba#BusinessSpace")
public interface IBusinessSpace extends IThing
{
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#group")
    void addGroup(java.lang.String o);

    /**
     * Group entries are plain Strings rather than model objects, so the collection class named
     * here is java.lang.String.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#group")
    @OntologyCollectionClass(name = "java.lang.String")
    java.util.Collection getGroup();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#group")
    void removeGroup(java.lang.String o);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#group")
    @OntologyCollectionClass(name = "java.lang.String")
    void setGroup(java.util.Collection param);

    /**
     * inSpace holds java.net.URI values rather than typed model references, so related spaces are
     * identified by URI only.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#inSpace")
    void addInSpace(java.net.URI o);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#inSpace")
    @OntologyCollectionClass(name = "java.net.URI")
    java.util.Collection getInSpace();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#inSpace")
    void removeInSpace(java.net.URI o);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#inSpace")
    @OntologyCollectionClass(name = "java.net.URI")
    void setInSpace(java.util.Collection param);

    /**
     * owner is single-valued, while user below is multi-valued, although both are strings.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#owner")
    String getOwner();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#owner")
    void setOwner(String param);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#user")
    void addUser(java.lang.String o);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#user")
    @OntologyCollectionClass(name = "java.lang.String")
    java.util.Collection getUser();

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#user")
    void removeUser(java.lang.String o);

    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#user")
    @OntologyCollectionClass(name = "java.lang.String")
    void setUser(java.util.Collection param);

}
