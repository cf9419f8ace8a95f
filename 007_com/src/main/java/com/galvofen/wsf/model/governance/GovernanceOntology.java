/*
 * Defines fixed identifiers for a governance vocabulary: one namespace string, then named
 * individuals, properties and classes, each formed by appending a local name to that namespace.
 * Each identifier is held twice, once as a java.net.URI and once as a CUri built from the
 * identical literal. A fourth group holds plain String labels under the same three stems as the
 * individuals. Nothing is computed beyond building these objects. All fields are implicitly
 * public, static and final, and each nested interface initializes separately the first time one of
 * its non-constant fields is read. Several short field names recur across the nested groups, so
 * callers should qualify them, for example GovernanceOntology.Classes.TEAM_URI.
 */
package com.galvofen.wsf.model.governance;

import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

/**
 * The interface declares no methods, so it serves only as a container for constants and member
 * interfaces. Implementing it adds no behaviour to a class.
 */
public interface GovernanceOntology {

    /**
     * The namespace ends in '#', so every identifier below is this exact string followed by a
     * fragment. URI.create throws IllegalArgumentException on a malformed string. Because that
     * call runs during interface initialization, such a failure would surface as
     * ExceptionInInitializerError at first use.
     */
    URI ONTOLOGY_NS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#");
    /**
     * Built from the same literal as ONTOLOGY_NS_URI, and nothing here derives one field from the
     * other. Editing one string without the other leaves the two forms naming different resources.
     * The same holds for every URI/CUri pair below.
     */
    CUri ONTOLOGY_NS_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#");

    /**
     * Named individuals come in three runs by fragment prefix: seven FabricProjectType-, seven
     * NamespaceType- and five PackageType- values, each as a URI/CUri pair. Fragments use hyphens
     * where some Enumerations labels use spaces or underscores, so a label and a fragment suffix
     * are not always the same text.
     */
    interface Instances {
        URI FABRIC_PROJECT_TYPE_BUSINESS_SERVICE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#FabricProjectType-Business-Service");
        CUri FABRIC_PROJECT_TYPE_BUSINESS_SERVICE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#FabricProjectType-Business-Service");

        /**
         * Field names split an all-capitals run into one word per letter, so the fragment suffix
         * CBA becomes C_B_A. The same rule gives EXTERNAL_L_D_A_P below and EXPIRATION_T_T_L in
         * Properties, which lets a field name be read back to its fragment letter by letter.
         */
        URI FABRIC_PROJECT_TYPE_C_B_A_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#FabricProjectType-CBA");
        CUri FABRIC_PROJECT_TYPE_C_B_A_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#FabricProjectType-CBA");

        URI FABRIC_PROJECT_TYPE_C_B_S_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#FabricProjectType-CBS");
        CUri FABRIC_PROJECT_TYPE_C_B_S_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#FabricProjectType-CBS");

        /**
         * The fragment suffix is External-LDAP, while the matching Enumerations label is 'External
         * LDAP' with a space. A string taken from one therefore fails String.equals against the
         * other unless the hyphen is first replaced by a space.
         */
        URI FABRIC_PROJECT_TYPE_EXTERNAL_L_D_A_P_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#FabricProjectType-External-LDAP");
        CUri FABRIC_PROJECT_TYPE_EXTERNAL_L_D_A_P_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#FabricProjectType-External-LDAP");

        URI FABRIC_PROJECT_TYPE_ONTOLOGY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#FabricProjectType-Ontology");
        CUri FABRIC_PROJECT_TYPE_ONTOLOGY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#FabricProjectType-Ontology");

        URI FABRIC_PROJECT_TYPE_ONTOLOGY_EXTENSION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#FabricProjectType-Ontology-Extension");
        CUri FABRIC_PROJECT_TYPE_ONTOLOGY_EXTENSION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#FabricProjectType-Ontology-Extension");

        URI FABRIC_PROJECT_TYPE_VOCABULARY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#FabricProjectType-Vocabulary");
        CUri FABRIC_PROJECT_TYPE_VOCABULARY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#FabricProjectType-Vocabulary");

        /**
         * For each of the seven NamespaceType- individuals, the text after the prefix equals the
         * Enumerations label exactly. For example, NamespaceType-Business reduces to 'Business',
         * matching NAMESPACETYPE_BUSINESS.
         */
        URI NAMESPACE_TYPE_BUSINESS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#NamespaceType-Business");
        CUri NAMESPACE_TYPE_BUSINESS_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#NamespaceType-Business");

        URI NAMESPACE_TYPE_CLASSIFICATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#NamespaceType-Classification");
        CUri NAMESPACE_TYPE_CLASSIFICATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#NamespaceType-Classification");

        URI NAMESPACE_TYPE_ENROLLMENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#NamespaceType-Enrollment");
        CUri NAMESPACE_TYPE_ENROLLMENT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#NamespaceType-Enrollment");

        URI NAMESPACE_TYPE_EXTERNAL_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#NamespaceType-External");
        CUri NAMESPACE_TYPE_EXTERNAL_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#NamespaceType-External");

        URI NAMESPACE_TYPE_INSTANCE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#NamespaceType-Instance");
        CUri NAMESPACE_TYPE_INSTANCE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#NamespaceType-Instance");

        URI NAMESPACE_TYPE_SCHEMA_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#NamespaceType-Schema");
        CUri NAMESPACE_TYPE_SCHEMA_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#NamespaceType-Schema");

        /**
         * The fragment suffix UserData keeps its inner capital, so this field name splits it as
         * USER_DATA. The Enumerations constant is NAMESPACETYPE_USERDATA, so pair values by their
         * strings, not by field names.
         */
        URI NAMESPACE_TYPE_USER_DATA_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#NamespaceType-UserData");
        CUri NAMESPACE_TYPE_USER_DATA_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#NamespaceType-UserData");

        /**
         * PackageType- fragments use hyphens, as in CUSTOM-ICP, while the Enumerations labels use
         * underscores, as in CUSTOM_ICP. Of the five, only SYSTEM and USER have a label equal to
         * the fragment suffix.
         */
        URI PACKAGE_TYPE_C_U_S_T_O_M_I_C_P_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#PackageType-CUSTOM-ICP");
        CUri PACKAGE_TYPE_C_U_S_T_O_M_I_C_P_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#PackageType-CUSTOM-ICP");

        URI PACKAGE_TYPE_F_A_B_R_I_C_C_O_R_E_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#PackageType-FABRIC-CORE");
        CUri PACKAGE_TYPE_F_A_B_R_I_C_C_O_R_E_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#PackageType-FABRIC-CORE");

        URI PACKAGE_TYPE_F_A_B_R_I_C_I_C_P_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#PackageType-FABRIC-ICP");
        CUri PACKAGE_TYPE_F_A_B_R_I_C_I_C_P_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#PackageType-FABRIC-ICP");

        URI PACKAGE_TYPE_S_Y_S_T_E_M_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#PackageType-SYSTEM");
        CUri PACKAGE_TYPE_S_Y_S_T_E_M_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#PackageType-SYSTEM");

        URI PACKAGE_TYPE_U_S_E_R_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#PackageType-USER");
        CUri PACKAGE_TYPE_U_S_E_R_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#PackageType-USER");

    }

    /**
     * Property fragments are lower camel case, while Classes fragments start with a capital, and
     * that first letter is all that separates some pairs. URI.equals compares fragments
     * case-sensitively, so Properties.TEAM_URI (team) and Classes.TEAM_URI (Team) never compare
     * equal even though the fields share a name.
     */
    interface Properties {
        URI CATALOG_UNIQUE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#catalogUniqueId");
        CUri CATALOG_UNIQUE_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#catalogUniqueId");

        URI CATALOG_VERSION_AFTER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#catalogVersionAfter");
        CUri CATALOG_VERSION_AFTER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#catalogVersionAfter");

        URI CATALOG_VERSION_BEFORE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#catalogVersionBefore");
        CUri CATALOG_VERSION_BEFORE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#catalogVersionBefore");

        URI CONTENT_PACK_VERSION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#contentPackVersion");
        CUri CONTENT_PACK_VERSION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#contentPackVersion");

        URI EMAIL_ADDRESS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#emailAddress");
        CUri EMAIL_ADDRESS_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#emailAddress");

        URI ENVIRONMENT_STEREOTYPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#environmentStereotype");
        CUri ENVIRONMENT_STEREOTYPE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#environmentStereotype");

        URI EXPIRATION_TIME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#expirationTime");
        CUri EXPIRATION_TIME_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#expirationTime");

        /**
         * Only the fragment separates this from EXPIRATION_TIME_URI just above (expirationTTL
         * against expirationTime). The T_T_L spelling follows the per-capital naming rule applied
         * to the run TTL.
         */
        URI EXPIRATION_T_T_L_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#expirationTTL");
        CUri EXPIRATION_T_T_L_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#expirationTTL");

        URI EXTERNAL_PASSWORD_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#externalPassword");
        CUri EXTERNAL_PASSWORD_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#externalPassword");

        URI EXTERNAL_PORT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#externalPort");
        CUri EXTERNAL_PORT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#externalPort");

        URI EXTERNAL_SERVER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#externalServer");
        CUri EXTERNAL_SERVER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#externalServer");

        URI EXTERNAL_SOURCE_NAME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#externalSourceName");
        CUri EXTERNAL_SOURCE_NAME_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#externalSourceName");

        /**
         * Classes.EXTERNAL_SOURCE_REGISTRATION_URI has the same field name, differing only in the
         * case of the fragment's first letter. Static on-demand imports of both nested interfaces
         * make the simple name ambiguous, and code using it will not compile.
         */
        URI EXTERNAL_SOURCE_REGISTRATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#externalSourceRegistration");
        CUri EXTERNAL_SOURCE_REGISTRATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#externalSourceRegistration");

        URI EXTERNAL_USER_NAME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#externalUserName");
        CUri EXTERNAL_USER_NAME_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#externalUserName");

        URI FIRST_NAME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#firstName");
        CUri FIRST_NAME_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#firstName");

        URI GROUP_NAME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#groupName");
        CUri GROUP_NAME_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#groupName");

        URI IMPORT_NAMESPACE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#importNamespace");
        CUri IMPORT_NAMESPACE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#importNamespace");

        URI LAST_NAME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#lastName");
        CUri LAST_NAME_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#lastName");

        URI LDAP_EXTERNAL_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#ldapExternal");
        CUri LDAP_EXTERNAL_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#ldapExternal");

        URI LDAP_SCHEMA_MAPPINGS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#ldapSchemaMappings");
        CUri LDAP_SCHEMA_MAPPINGS_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#ldapSchemaMappings");

        URI MANIFEST_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#manifest");
        CUri MANIFEST_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#manifest");

        URI METAMODEL_VERSION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#metamodelVersion");
        CUri METAMODEL_VERSION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#metamodelVersion");

        URI NAMESPACES_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#namespaces");
        CUri NAMESPACES_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#namespaces");

        /**
         * This is the lower-case property namespaceType. It is distinct from
         * Classes.NAMESPACE_TYPE_ENUMERATION_URI and from the NamespaceType- individuals, whose
         * field names merely begin with the same words.
         */
        URI NAMESPACE_TYPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#namespaceType");
        CUri NAMESPACE_TYPE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#namespaceType");

        /**
         * The local name namespaceUri itself ends in Uri, so appending the usual suffix yields
         * NAMESPACE_URI_URI and NAMESPACE_URI_CURI. Classes.NAMESPACE_URI is a different
         * identifier, naming the Namespace class.
         */
        URI NAMESPACE_URI_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#namespaceUri");
        CUri NAMESPACE_URI_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#namespaceUri");

        URI ON_TEAM_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#onTeam");
        CUri ON_TEAM_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#onTeam");

        URI ORGANIZATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#organization");
        CUri ORGANIZATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#organization");

        URI OWNED_NAMESPACE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#ownedNamespace");
        CUri OWNED_NAMESPACE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#ownedNamespace");

        URI OWNING_PROJECT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#owningProject");
        CUri OWNING_PROJECT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#owningProject");

        URI PACKAGE_TYPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#packageType");
        CUri PACKAGE_TYPE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#packageType");

        URI PREFIX_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#prefix");
        CUri PREFIX_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#prefix");

        URI PROJECTS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#projects");
        CUri PROJECTS_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#projects");

        URI PROJECT_TYPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#projectType");
        CUri PROJECT_TYPE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#projectType");

        URI REQUIRES_SECURITY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#requiresSecurity");
        CUri REQUIRES_SECURITY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#requiresSecurity");

        URI SUPPORTED_ENVIRONMENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#supportedEnvironment");
        CUri SUPPORTED_ENVIRONMENT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#supportedEnvironment");

        /**
         * The lower-case team property, whose fragment differs from the Team class in Classes only
         * by its first letter.
         */
        URI TEAM_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#team");
        CUri TEAM_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#team");

        URI USER_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#userId");
        CUri USER_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#userId");

    }

    /**
     * Class fragments are upper camel case. Three of them end in Enumeration and share stems with
     * the three runs of individuals in Instances (FabricProjectType, NamespaceType, PackageType).
     * Enumerations holds its labels under those same stems.
     */
    interface Classes {
        URI CATALOG_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#Catalog");
        CUri CATALOG_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#Catalog");

        URI ENVIRONMENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#Environment");
        CUri ENVIRONMENT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#Environment");

        URI EXTERNAL_SOURCE_REGISTRATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#ExternalSourceRegistration");
        CUri EXTERNAL_SOURCE_REGISTRATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#ExternalSourceRegistration");

        URI FABRIC_PROJECT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#FabricProject");
        CUri FABRIC_PROJECT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#FabricProject");

        URI FABRIC_PROJECT_TYPE_ENUMERATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#FabricProjectTypeEnumeration");
        CUri FABRIC_PROJECT_TYPE_ENUMERATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#FabricProjectTypeEnumeration");

        /**
         * The fragment LDAPSourceRegistration starts with a run of capitals, so the per-letter
         * rule gives L_D_A_P_SOURCE_REGISTRATION. By contrast, Properties.LDAP_EXTERNAL_URI comes
         * from ldapExternal in lower case and keeps LDAP as one word.
         */
        URI L_D_A_P_SOURCE_REGISTRATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#LDAPSourceRegistration");
        CUri L_D_A_P_SOURCE_REGISTRATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#LDAPSourceRegistration");

        /**
         * This names the Namespace class, not the namespaceUri property, despite the similar field
         * name in Properties.
         */
        URI NAMESPACE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#Namespace");
        CUri NAMESPACE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#Namespace");

        URI NAMESPACE_TYPE_ENUMERATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#NamespaceTypeEnumeration");
        CUri NAMESPACE_TYPE_ENUMERATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#NamespaceTypeEnumeration");

        URI ONTOLOGY_CONTENT_PACK_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#OntologyContentPack");
        CUri ONTOLOGY_CONTENT_PACK_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#OntologyContentPack");

        URI PACKAGE_TYPE_ENUMERATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#PackageTypeEnumeration");
        CUri PACKAGE_TYPE_ENUMERATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#PackageTypeEnumeration");

        URI TEAM_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#Team");
        CUri TEAM_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#Team");

        URI USER_ACCOUNT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/governance#UserAccount");
        CUri USER_ACCOUNT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/governance#UserAccount");

    }

    /**
     * These are plain Strings, not URIs. Each is a compile-time constant, so the compiler copies
     * its value into every class that reads it, and reading one never triggers initialization of
     * this interface. After changing a label, recompile every class that uses it, or those classes
     * keep the old text.
     */
    interface Enumerations {

        /**
         * Each FABRICPROJECTTYPE label equals the Instances fragment suffix after
         * 'FabricProjectType-' with hyphens turned into spaces. For example, Business-Service
         * gives 'Business Service' and Ontology-Extension gives 'Ontology Extension'. Single-word
         * values such as CBA need no change.
         */
        String FABRICPROJECTTYPE_BUSINESS_SERVICE = "Business Service";
        String FABRICPROJECTTYPE_CBA = "CBA";
        String FABRICPROJECTTYPE_CBS = "CBS";
        String FABRICPROJECTTYPE_EXTERNAL_LDAP = "External LDAP";
        String FABRICPROJECTTYPE_ONTOLOGY = "Ontology";
        String FABRICPROJECTTYPE_ONTOLOGY_EXTENSION = "Ontology Extension";
        String FABRICPROJECTTYPE_VOCABULARY = "Vocabulary";
        
        /**
         * Each NAMESPACETYPE label is exactly the Instances fragment suffix after
         * 'NamespaceType-'. For example, NamespaceType-Schema gives 'Schema', so stripping the
         * prefix alone is enough for this group.
         */
        String NAMESPACETYPE_BUSINESS = "Business";
        String NAMESPACETYPE_CLASSIFICATION = "Classification";
        String NAMESPACETYPE_ENROLLMENT = "Enrollment";
        String NAMESPACETYPE_EXTERNAL = "External";
        String NAMESPACETYPE_INSTANCE = "Instance";
        String NAMESPACETYPE_SCHEMA = "Schema";
        String NAMESPACETYPE_USERDATA = "UserData";
        
        /**
         * PACKAGETYPE labels use underscores, so stripping 'PackageType-' from
         * PackageType-FABRIC-CORE yields FABRIC-CORE, not FABRIC_CORE. This group therefore also
         * needs hyphens replaced by underscores, while SYSTEM and USER need no change.
         */
        String PACKAGETYPE_CUSTOM_ICP = "CUSTOM_ICP";
        String PACKAGETYPE_FABRIC_CORE = "FABRIC_CORE";
        String PACKAGETYPE_FABRIC_ICP = "FABRIC_ICP";
        String PACKAGETYPE_SYSTEM = "SYSTEM";
        /**
         * With this one, the label counts per group are seven, seven and five, matching the
         * individuals per prefix in Instances. Adding a value to one interface without the other
         * leaves the two out of step.
         */
        String PACKAGETYPE_USER = "USER";
        
    }
}
