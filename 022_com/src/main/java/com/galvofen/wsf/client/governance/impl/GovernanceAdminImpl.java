/*
 * Gives clients one entry point to create, look up, list, query, save and delete governance
 * objects, building each call on inherited helpers such as create, get, findAllThings and
 * getTemplate. Each factory or list method resolves its client class by name on first use and
 * caches it in a static field, and the factory and list methods for the same type share that
 * field. Source registrations get an explicit type name and a subject made from the class's
 * default subject space plus a generated identifier. A namespace created from a URI takes its
 * subject from that URI instead.
 */
package com.galvofen.wsf.client.governance.impl;

import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.fabric.catalogstore.Namespaces;
import com.galvofen.wsf.client.BaseAdminImpl;
import com.galvofen.wsf.client.governance.BaseGovernanceObject;
import com.galvofen.wsf.client.governance.Catalog;
import com.galvofen.wsf.client.governance.CatalogStoreAssociation;
import com.galvofen.wsf.client.governance.Environment;
import com.galvofen.wsf.client.governance.ExternalViewFilter;
import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.client.governance.GovernanceAdmin;
import com.galvofen.wsf.client.governance.LdapSourceRegistration;
import com.galvofen.wsf.client.governance.Namespace;
import com.galvofen.wsf.client.governance.NamespaceLabel;
import com.galvofen.wsf.client.governance.NamespaceUsage;
import com.galvofen.wsf.client.governance.WsrrSourceRegistration;
import com.galvofen.wsf.model.governance.GovernanceOntology;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;
import com.galvofen.wsf.support.uri.UUIDGenerator;

import java.net.URI;
import java.util.Collection;

public class GovernanceAdminImpl extends BaseAdminImpl implements GovernanceAdmin {

	/**
	 * Namespace URIs for ontology terms and for instances, taken from the governance ontology and
	 * base object constants.
	 */
	protected URI getOntologyNamespace() {
		return GovernanceOntology.ONTOLOGY_NS_URI;
	}
	protected URI getInstanceNamespace() {
		return BaseGovernanceObject.INSTANCE_NS_URI;
	}

	/**
	 * Filled on the first call to newEnvironment or getAllEnvironments; the assignment inside the
	 * conditional stores the loaded class, so later calls skip Class.forName.
	 */
	static Class environmentClass;
	public Environment newEnvironment() {
		return (Environment) create(environmentClass == null ? environmentClass = loadClass("com.galvofen.wsf.client.governance.Environment") : environmentClass);
	}
	static Class externalViewFilterClass;
	public ExternalViewFilter newExternalViewFilter() {
		return (ExternalViewFilter) create(externalViewFilterClass == null ? externalViewFilterClass = loadClass("com.galvofen.wsf.client.governance.ExternalViewFilter") : externalViewFilterClass);
	}
	static Class wsrrSourceRegistrationClass;
	public WsrrSourceRegistration newWsrrSourceRegistration() {
		// Unlike the plain create calls, this passes the type name WSRRSourceRegistration and a
		// subject string made by appending UUIDGenerator.generate() to the class's default subject
		// space, so each call gets a freshly generated subject.
		return (WsrrSourceRegistration) create("WSRRSourceRegistration", getDefaultSubjectSpace(wsrrSourceRegistrationClass == null ? wsrrSourceRegistrationClass = loadClass("com.galvofen.wsf.client.governance.WsrrSourceRegistration") : wsrrSourceRegistrationClass) + UUIDGenerator.generate());
	}
	static Class ldapSourceRegistrationClass;
	public LdapSourceRegistration newLdapSourceRegistration() {
		// Same scheme as the WSRR factory, with the LDAP type name and its own cached class.
		return (LdapSourceRegistration) create("LDAPSourceRegistration",
							getDefaultSubjectSpace(ldapSourceRegistrationClass == null ? ldapSourceRegistrationClass = loadClass("com.galvofen.wsf.client.governance.LdapSourceRegistration") : ldapSourceRegistrationClass)
								+ UUIDGenerator.generate());
	}
	static Class catalogStoreAssociationClass;
	public CatalogStoreAssociation newCatalogStoreAssociation() {
		return (CatalogStoreAssociation) create(catalogStoreAssociationClass == null ? catalogStoreAssociationClass = loadClass("com.galvofen.wsf.client.governance.CatalogStoreAssociation") : catalogStoreAssociationClass);
	}
	static Class fabricProjectClass;
	public FabricProject newFabricProject() {
		return (FabricProject) create(fabricProjectClass == null ? fabricProjectClass = loadClass("com.galvofen.wsf.client.governance.FabricProject") : fabricProjectClass);
	}
	static Class namespaceClass;
	public Namespace newNamespace() {
		return (Namespace) create(namespaceClass == null ? namespaceClass = loadClass("com.galvofen.wsf.client.governance.Namespace") : namespaceClass);
	}
	/**
	 * The subject comes from Namespaces.getSubjectURIForNamespace applied to the given URI rather
	 * than from a generated identifier. The object is created through the template with the
	 * namespace class URI, and its namespaceUri property is set afterwards.
	 */
	public Namespace newNamespace(URI namespaceUri) {
		URI subject = Namespaces.getSubjectURIForNamespace(namespaceUri);
		Namespace n = (Namespace) getTemplate().create(GovernanceOntology.Classes.NAMESPACE_URI, subject);
		n.setNamespaceUri(namespaceUri);
		return n;
	}
	static Class namespaceLabelClass;
	public NamespaceLabel newNamespaceLabel() {
		return (NamespaceLabel) create(namespaceLabelClass == null ? namespaceLabelClass = loadClass("com.galvofen.wsf.client.governance.NamespaceLabel") : namespaceLabelClass);
	}
	static Class namespaceUsageClass;
	public NamespaceUsage newNamespaceUsage() {
		return (NamespaceUsage) create(namespaceUsageClass == null ? namespaceUsageClass = loadClass("com.galvofen.wsf.client.governance.NamespaceUsage") : namespaceUsageClass);
	}

	/**
	 * The cast passes a null result from get through unchanged; an object of another type raises
	 * ClassCastException. getCatalog and getNamespace behave the same way.
	 */
	public FabricProject getFabricProject(String projectId) {
		return (FabricProject) get(projectId);
	}

	public Catalog getCatalog(String catalogId) {
		return (Catalog) get(catalogId);
	}
	
	public Namespace getNamespace(String namespaceId) {
		return (Namespace) get(namespaceId);
	}
	/**
	 * Used only by getAllOntologyContentPacks, and cached the same way as the other class fields.
	 */
	static Class ontologyContentPackClass;

	public Collection getAllFabricProjects() {
		return findAllThings(fabricProjectClass == null ? fabricProjectClass = loadClass("com.galvofen.wsf.client.governance.FabricProject") : fabricProjectClass);
	}
	public Collection getAllEnvironments() {
		return findAllThings(environmentClass == null ? environmentClass = loadClass("com.galvofen.wsf.client.governance.Environment") : environmentClass);
	}
	public Collection getAllNamespaces() {
		return findAllThings(namespaceClass == null ? namespaceClass = loadClass("com.galvofen.wsf.client.governance.Namespace") : namespaceClass);
	}
	/**
	 * Two classes are cached here, the model interface and the client class, and both are handed
	 * to findAllThings together.
	 */
	static Class iExternalSourceRegistrationClass;
	static Class externalSourceRegistrationClass;
	public Collection getAllExternalSourceRegistrations() {
		return findAllThings(iExternalSourceRegistrationClass == null ? iExternalSourceRegistrationClass = loadClass("com.galvofen.wsf.model.governance.IExternalSourceRegistration") : iExternalSourceRegistrationClass, externalSourceRegistrationClass == null ? externalSourceRegistrationClass = loadClass("com.galvofen.wsf.client.governance.ExternalSourceRegistration") : externalSourceRegistrationClass);
	}

	public Collection getFabricProjectsByType(String projectType) {
		// Selects every subject typed as the fabric project class whose governance:projectType
		// equals the ?_0 placeholder; the using clause binds the governance prefix to the ontology
		// namespace.
		String query = "select ?project where (?project <rdf:type> <" 
						+ GovernanceOntology.Classes.FABRIC_PROJECT_URI + ">) "
						+ ", (?project <governance:projectType> ?_0) "
						+ " using governance for <" + GovernanceOntology.ONTOLOGY_NS_URI + ">";
		AdapterObjectQuery q = getTemplate().explicitQuery("fabric.projects.by.type", query);
		// projectType is passed as a literal parameter rather than concatenated into the query
		// text.
		q.literalParam(projectType);
		return getTemplate().find(q);
	}

	/**
	 * Only delegates to the base save, narrowing the accepted type to governance objects.
	 */
	public void save(BaseGovernanceObject obj) {
		super.save(obj);
	}

	public void delete(BaseGovernanceObject obj) {
		// When the object is not deletable the call does nothing, and no exception or return value
		// reports that.
		if (obj.isDeletable()) {
			getTemplate().delete(obj);
		}
	}

	public Collection getAllOntologyContentPacks() {
		return findAllThings(ontologyContentPackClass == null ? ontologyContentPackClass = loadClass("com.galvofen.wsf.client.governance.OntologyContentPack") : ontologyContentPackClass);
	}
	public Catalog getGovernanceCatalog() {
		// Looks the catalog up by the catalog store's fixed instance URI, converted to the string
		// id that get takes.
		return (Catalog) get(ICatalogStore.CATALOG_INSTANCE_URI.toString());
	}

	// Resolves a class by name, turning a missing class into a NoClassDefFoundError
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// initCause keeps the ClassNotFoundException as the cause; it returns Throwable, hence
			// the cast back to NoClassDefFoundError.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	
}
