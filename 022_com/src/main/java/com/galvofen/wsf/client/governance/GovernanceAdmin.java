package com.galvofen.wsf.client.governance;

import com.galvofen.wsf.modelstore.adapter.AdapterObjectAdmin;

import java.net.URI;
import java.util.Collection;

/**
 * Administrative functions for Enterprise Governance.
 */
public interface GovernanceAdmin extends AdapterObjectAdmin {

    String LOCAL_USER_INSTANCES = "ns://fabric/governance/fabric-local-user-inst#http";
    String ORGANIZATION_INSTANCES = "ns://fabric/governance/fabric-orgs-inst#http";
    String ENVIRONMENT_INSTANCES = "ns://fabric/governance/environment-inst#http";

    /**
     * There is one factory per concrete type. ExternalSourceRegistration is abstract, so
     * registrations are created through the WSRR or LDAP factory.
     */
    FabricProject newFabricProject();

    Namespace newNamespace();

    Namespace newNamespace(URI uri);

    CatalogStoreAssociation newCatalogStoreAssociation();

    WsrrSourceRegistration newWsrrSourceRegistration();

    LdapSourceRegistration newLdapSourceRegistration();

    ExternalViewFilter newExternalViewFilter();

    Environment newEnvironment();

    NamespaceLabel newNamespaceLabel();

    NamespaceUsage newNamespaceUsage();

    /**
     * Finds FabricProject instances by project name.
     */
    FabricProject getFabricProject(String val);

    /**
     * Find a Catalog instance by unique id.
     */
    Catalog getCatalog(String catalogId);

    /**
     * Finds Namespace instances by namespace URI.
     */
    Namespace getNamespace(String uri);

    /**
     * @return the GovernanceCatalog instance, if one exists in this session.
     */
    Catalog getGovernanceCatalog();

    /**
     * Returns all FabricProject instances.
     * @return a collection of FabricProject instances
     */
    Collection getAllFabricProjects();

    /**
     * Returns all Environment instances.
     * @return a collection of Environment instances
     */
    Collection getAllEnvironments();

    /**
     * Returns all Namespace instances.
     * @return a collection of Namespace instances
     */
    Collection getAllNamespaces();

    /**
     * Returns all ExternalSourceRegistration instances.
     * @return a collection of ExternalSourceRegistration instances
     */
    Collection getAllExternalSourceRegistrations();

    /**
     * Returns all FabricProject instances that represent a content pack (either ontology or ontology extension).
     * @return a collection of FabricProject instances
     */
    Collection getAllOntologyContentPacks();

    /**
     * Finds all FabricProject instances with the specified project type.
     * @return a collection of FabricProject instances
     */
    Collection getFabricProjectsByType(String projectType);

    /**
     * Save and delete take any BaseGovernanceObject, so this one pair covers every type in this
     * package.
     */
    void save(BaseGovernanceObject object);

    void delete(BaseGovernanceObject object);
}
