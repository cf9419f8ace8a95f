/*
 * Defines the governance vocabulary as java.net.URI constants, arranged the same way as the event
 * vocabulary. The nested Properties interface holds relation identifiers, the nested Classes
 * interface holds type identifiers, and ONTOLOGY_NS_URI is the namespace they all start with. The
 * values carry no behavior: callers compare them with URIs read from model data. Interface fields
 * are implicitly public, static and final, so they are created once per interface and cannot be
 * reassigned.
 */
package com.galvofen.wsf.model.governance;

import java.net.URI;

/**
 * This class contains constants for concepts defined in the governance ontology.
 */
public interface GovernanceOntology {

    /**
     * Property local names start with a lowercase letter. Five Java names also appear in Classes:
     * CATALOG_STORE_ASSOCIATION_URI, CATALOG_URI, EXTERNAL_SOURCE_REGISTRATION_URI,
     * EXTERNAL_VIEW_FILTER_URI and NAMESPACE_USAGE_URI. A static import of both nested interfaces
     * makes those simple names ambiguous, so they must be written with their interface prefix.
     */
    interface Properties {

        /**
         * URI.create rejects a malformed literal with IllegalArgumentException, which here ends as
         * ExceptionInInitializerError the first time Properties is used. Edits to these strings
         * must keep valid URI syntax, and the NON-NLS marker keeps Eclipse tooling from flagging
         * them for translation.
         */
        URI CATALOG_STORE_ASSOCIATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#catalogStoreAssociation"); //$NON-NLS-1$
        URI CATALOG_UNIQUE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#catalogUniqueId"); //$NON-NLS-1$
        URI CATALOG_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#catalog"); //$NON-NLS-1$
        URI CATALOG_USED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#catalogUsed"); //$NON-NLS-1$
        URI CATALOG_VERSION_AFTER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#catalogVersionAfter"); //$NON-NLS-1$
        URI CATALOG_VERSION_BEFORE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#catalogVersionBefore"); //$NON-NLS-1$
        URI CATALOG_VERSION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#catalogVersion"); //$NON-NLS-1$
        URI CONTENT_PACK_VERSION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#contentPackVersion"); //$NON-NLS-1$
        URI DECLARED_USAGE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#declaredUsage"); //$NON-NLS-1$
        URI ENVIRONMENT_STEREOTYPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#environmentStereotype"); //$NON-NLS-1$
        URI EXPIRATION_TIME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#expirationTime"); //$NON-NLS-1$
        /**
         * The Java name spells the trailing capitals letter by letter with underscores, while the
         * local name keeps them joined as expirationTTL. The same rule gives
         * L_D_A_P_SOURCE_REGISTRATION_URI and W_S_R_R_SOURCE_REGISTRATION_URI in Classes, whereas
         * lowercase forms such as ldapExternal stay single words.
         */
        URI EXPIRATION_T_T_L_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#expirationTTL"); //$NON-NLS-1$
        URI EXTERNAL_PASSWORD_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#externalPassword"); //$NON-NLS-1$
        URI EXTERNAL_PORT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#externalPort"); //$NON-NLS-1$
        URI EXTERNAL_SERVER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#externalServer"); //$NON-NLS-1$
        URI EXTERNAL_SOURCE_NAME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#externalSourceName"); //$NON-NLS-1$
        URI EXTERNAL_SOURCE_REGISTRATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#externalSourceRegistration"); //$NON-NLS-1$
        URI EXTERNAL_USER_NAME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#externalUserName"); //$NON-NLS-1$
        URI EXTERNAL_VIEW_FILTER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#externalViewFilter"); //$NON-NLS-1$
        URI FILTERED_SOURCE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#filteredSource"); //$NON-NLS-1$
        URI FILTER_QUERY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#filterQuery"); //$NON-NLS-1$
        URI IMPORT_NAMESPACE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#importNamespace"); //$NON-NLS-1$
        URI LABELED_CATALOG_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#labeledCatalog"); //$NON-NLS-1$
        URI LABEL_VERSION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#labelVersion"); //$NON-NLS-1$
        URI LDAP_EXTERNAL_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#ldapExternal"); //$NON-NLS-1$
        URI LDAP_SCHEMA_MAPPINGS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#ldapSchemaMappings"); //$NON-NLS-1$
        URI MANIFEST_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#manifest"); //$NON-NLS-1$
        URI NAMESPACE_TYPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#namespaceType"); //$NON-NLS-1$
        /**
         * Every constant name gets a _URI suffix, so the property namespaceUri becomes
         * NAMESPACE_URI_URI. NAMESPACE_URI in Classes is a different value, the Namespace type.
         */
        URI NAMESPACE_URI_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#namespaceUri"); //$NON-NLS-1$
        URI NAMESPACE_USAGE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#namespaceUsage"); //$NON-NLS-1$
        URI OWNED_NAMESPACE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#ownedNamespace"); //$NON-NLS-1$
        URI OWNING_PROJECT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#owningProject"); //$NON-NLS-1$
        URI PARENT_LABEL_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#parentLabel"); //$NON-NLS-1$
        URI PORT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#port"); //$NON-NLS-1$
        URI PREFIX_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#prefix"); //$NON-NLS-1$
        URI PROJECT_TYPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#projectType"); //$NON-NLS-1$
        URI PROTOCOL_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#protocol"); //$NON-NLS-1$
        URI REQUIRES_SECURITY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#requiresSecurity"); //$NON-NLS-1$
        URI REVISION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#revision"); //$NON-NLS-1$
        URI SERVER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#server"); //$NON-NLS-1$
        URI SUPPORTED_ENVIRONMENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#supportedEnvironment"); //$NON-NLS-1$
        URI TEAM_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#team"); //$NON-NLS-1$
        URI WSRR_EXTERNAL_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#wsrrExternal"); //$NON-NLS-1$
        URI WSRR_SPONSORED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#wsrrSponsored"); //$NON-NLS-1$

    }

    /**
     * Class local names start with an uppercase letter. java.net.URI.equals compares fragments
     * case-sensitively, so Classes.CATALOG_URI (Catalog) and Properties.CATALOG_URI (catalog) are
     * distinct values, even though their Java names are identical.
     */
    interface Classes {

        /**
         * The local name drops the _URI suffix and joins the words in camel case with a leading
         * capital, for example CATALOG_STORE_ASSOCIATION_URI to CatalogStoreAssociation.
         */
        URI CATALOG_STORE_ASSOCIATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#CatalogStoreAssociation"); //$NON-NLS-1$
        URI CATALOG_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#Catalog"); //$NON-NLS-1$
        URI ENVIRONMENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#Environment"); //$NON-NLS-1$
        URI EXTERNAL_SOURCE_REGISTRATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#ExternalSourceRegistration"); //$NON-NLS-1$
        URI EXTERNAL_VIEW_FILTER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#ExternalViewFilter"); //$NON-NLS-1$
        URI FABRIC_PROJECT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#FabricProject"); //$NON-NLS-1$
        URI L_D_A_P_SOURCE_REGISTRATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#LDAPSourceRegistration"); //$NON-NLS-1$
        URI NAMESPACE_LABEL_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#NamespaceLabel"); //$NON-NLS-1$
        URI NAMESPACE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#Namespace"); //$NON-NLS-1$
        URI NAMESPACE_USAGE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#NamespaceUsage"); //$NON-NLS-1$
        URI ONTOLOGY_CONTENT_PACK_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#OntologyContentPack"); //$NON-NLS-1$
        URI W_S_R_R_SOURCE_REGISTRATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#WSRRSourceRegistration"); //$NON-NLS-1$

    }

 /**
  * Shared namespace, ending with '#', so ONTOLOGY_NS_URI.toString() + "catalog" equals the text of
  * Properties.CATALOG_URI. A startsWith test on a URI's string form tells whether it belongs to
  * this vocabulary. This field has the same simple name as EventOntology.ONTOLOGY_NS_URI, so a
  * class implementing both interfaces must qualify it.
  */
 URI ONTOLOGY_NS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#"); //$NON-NLS-1$
}
