/*
 * Constant URIs for the user type and user properties exposed from directory entries; each is a
 * plain String and is used as given.
 */
package com.galvofen.fabric.catalog.federation.ldap;

/**
 * Type and property URIs of the users that the LDAP source exposes.
 */
public interface LDAPFederationConstants {

    /**
     * LDAPInternalProvider.findLocalIds uses this type for the LocalId of every entry it finds.
     */
    String USER_TYPE = "http://www.zalrodex.com/2005/10/catalog/subscriber#User";

    String NAMESPACE = "http://www.zalrodex.com/2005/10/catalog/core#namespace";

    String EMAIL_ADDR = "http://www.zalrodex.com/2005/10/catalog/subscriber#emailAddress";

    String FIRST_NAME = "http://www.zalrodex.com/2005/10/catalog/subscriber#firstName";

    String LAST_NAME = "http://www.zalrodex.com/2005/10/catalog/subscriber#lastName";

    String USER_ID = "http://www.zalrodex.com/2005/10/catalog/subscriber#userId";
}
