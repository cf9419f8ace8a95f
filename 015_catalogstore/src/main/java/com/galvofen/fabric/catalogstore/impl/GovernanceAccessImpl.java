/*
 * Answers governance queries over the ModelAccess given through setModelAccess. These cover which
 * namespaces and actions a user has through fabric projects, which project owns a thing, which
 * namespaces have a given type, and which instance namespace a schema type maps to. Project-scoped
 * lookups start from listFabricProjectsForUser and then work over each project's owned and
 * imported namespace lists. Owned namespaces grant write and read, while imported ones grant read
 * only. Queries that return model objects go through a fresh read-only session, while URI and
 * String lookups call the model access directly. Schema prefixes found by
 * getPrefixForSchemaNamespace are cached per instance.
 */
package com.galvofen.fabric.catalogstore.impl;

import com.galvofen.fabric.catalogstore.GovernanceAccess;
import com.galvofen.fabric.catalogstore.Namespaces;
import com.galvofen.framework.model.ModelQuery;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.model.governance.GovernanceOntology;
import com.galvofen.wsf.model.governance.IFabricProject;
import com.galvofen.wsf.model.governance.INamespace;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.modelstore.SessionMode;
import com.galvofen.wsf.modelstore.typefamily.ResourceListedInterfaceFamily;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GovernanceAccessImpl implements GovernanceAccess {

    private static final String INTERFACE_FILE = "/com/galvofen/wsf/model/core-interfaces.txt";

    private static final java.net.URI FAKE_NS = URIs.create("http://fake-ns#");

    /**
     * The interface family is built against the class loader of OntologyFactory instead of this
     * class's loader, with the same interface list file and FAKE_NS.
     */
    private static final InterfaceFamily IFACE_FAMILY = new ResourceListedInterfaceFamily(
            (GovernanceAccessImpl.ontologyFactoryClass == null ?
                    (GovernanceAccessImpl.ontologyFactoryClass = loadClass("com.galvofen.wsf.ontology.base.x2005.x10.OntologyFactory")) : GovernanceAccessImpl.ontologyFactoryClass).getClassLoader(),
            INTERFACE_FILE,
            FAKE_NS
    );

    private static final String SUBSCRIBER_URI_PREFIX = "http://www.zalrodex.com/2005/10/catalog/subscriber-inst#";

    /**
     * Maps a schema namespace URI to its prefix. Only prefixes actually found are stored, so
     * misses are re-queried each time.
     */
    private Map _prefixForNamespace = new HashMap();

    private ModelAccess _modelAccess;

    /**
     * Keeps the order of listAvailableNamespaces and replaces each namespace object with its URI.
     */
    public List listAvailableNamespaceUris(final String userName, final NamespaceOperation operation, final URI projectId) {
        final List asOntObjects = listAvailableNamespaces(userName, operation, projectId);
        List asUris = new ArrayList();
        for (Iterator i = asOntObjects.iterator(); i.hasNext();) {
            INamespace ns = (INamespace) i.next();
            asUris.add(ns.getURI());
        }
        return asUris;
    }


    /**
     * Any operation other than READ, including null, takes the writeable path.
     */
    public List listAvailableNamespaces(final String userName,
                                        final NamespaceOperation operation,
                                        final URI projectId) {
        return (NamespaceOperation.READ == operation) ?
                findAllReadableNamespaces(userName, projectId)
                : findAllWriteableNamespaces(userName, projectId);
    }

    /**
     * The project must be among the user's projects; a project that exists but is not returned for
     * this user yields the shared immutable empty list.
     */
    private List findAllReadableNamespaces(final String userName, final URI projectId) {
        final List userOwnedProjects = listFabricProjectsForUser(userName);
        final IFabricProject requestedProject = getFabricProject(projectId, userOwnedProjects);
        return (null == requestedProject) ? Collections.EMPTY_LIST : getReadableNamespaces(requestedProject);
    }

    /**
     * Owned namespaces come first, then imported ones. A namespace in both lists appears twice,
     * because nothing deduplicates.
     */
    private List getReadableNamespaces(final IFabricProject requestedProject) {
        //readable ns for a project is owned+import
        final List readable = new ArrayList();
        readable.addAll(requestedProject.getOwnedNamespace());
        readable.addAll(requestedProject.getImportNamespace());
        return readable;
    }

    /**
     * The owned list is copied into a new ArrayList, so callers can change the result without
     * touching the project's list.
     */
    private List findAllWriteableNamespaces(final String userName, final URI projectId) {
        final List userOwnedProjects = listFabricProjectsForUser(userName);
        final IFabricProject requestedProject = getFabricProject(projectId, userOwnedProjects);
        return (null == requestedProject) ? Collections.EMPTY_LIST : new ArrayList(requestedProject.getOwnedNamespace());
    }

    /**
     * A linear scan that returns the first project whose URI equals projectId, or null when none
     * matches.
     */
    private IFabricProject getFabricProject(final URI projectId, final List userOwnedProjects) {
        for (final Iterator i = userOwnedProjects.iterator(); i.hasNext();) {
            final IFabricProject ownedByUser = (IFabricProject) i.next();
            if (projectId.equals(ownedByUser.getURI())) {
                return ownedByUser;
            }
        }
        return null;
    }

    /**
     * Binds the user name as the literal parameter of the named query and materialises each result
     * as IFabricProject.
     */
    public List listFabricProjectsForUser(final String userName) {
        final ModelQuery query = _modelAccess.namedQuery("catalogstore.fabricProjects.forUser");
        query.literalParam(userName);

        final List projects = createSession().find(new Class[]{
            fabricProjectClass == null ?
            (fabricProjectClass = loadClass("com.galvofen.wsf.model.governance.IFabricProject")) : fabricProjectClass
        }, query);
        return projects;
    }

    /**
     * The type name is spliced into the RDQL as a typed literal. For example, a type named X gives
     * the clause (?n <...#namespaceType> "X"^^<xsd:string>), which matches only exact,
     * case-sensitive names.
     */
    public List listNamespacesByType(final NamespaceType nsType) {
        final String rdqlQuery = new StringBuffer()
                .append("SELECT ?n WHERE (?n <http://www.zalrodex.com/2005/10/catalog/governance#namespaceType> \"")
                .append(nsType.getName())
                .append("\"").append("^^<xsd:string>)")
                .toString();

        final ModelQuery query = _modelAccess.explicitQuery("Find all Namespace objects for NamespaceType", rdqlQuery);

        final List namespaces = createSession().find(new Class[]{
            namespaceClass == null ?
            (namespaceClass = loadClass("com.galvofen.wsf.model.governance.INamespace")) : namespaceClass
        }, query);
        return namespaces;
    }

    /**
     * Returns every subject typed as a governance Namespace, materialised as INamespace.
     */
    public List listAllNamespaces() {
        final String rdqlQuery = "SELECT ?s " +
                                 "WHERE " +
                                 "(?s <rdf:type> <http://www.zalrodex.com/2005/10/catalog/governance#Namespace>)";

        final ModelQuery query = _modelAccess.explicitQuery(
                "List the URIs of all Namespaces",
                "SELECT ?s " +
                "WHERE " +
                "(?s <rdf:type> <http://www.zalrodex.com/2005/10/catalog/governance#Namespace>)");
        final List namespaces = createSession().find(new Class[]{
            namespaceClass == null ?
            (namespaceClass = loadClass("com.galvofen.wsf.model.governance.INamespace")) : namespaceClass
        }, query);
        return namespaces;
        
    }

    /**
     * Owned and imported URIs are unioned across all of the user's projects, and owned wins. A
     * namespace owned in one project and imported in another yields [WRITE, READ]. A namespace in
     * neither yields an empty list.
     */
    public List listAvailableActions(final String userName, final INamespace namespace) {
        //read namespaces are owned+imported
        //write namespces are owned
        //namespace grain
        final List userOwnedProjects = listFabricProjectsForUser(userName);
        final Collection ownedNamespaces = new HashSet();
        final Collection importedNamespaces = new HashSet();

        for (Iterator i = userOwnedProjects.iterator(); i.hasNext();) {
            IFabricProject project = (IFabricProject) i.next();
            ownedNamespaces.addAll(getNsAsUri(project.getOwnedNamespace()));
            importedNamespaces.addAll(getNsAsUri(project.getImportNamespace()));
        }
        final List availableActions = new ArrayList();
        if (ownedNamespaces.contains(namespace.getURI())) {
            availableActions.add(NamespaceOperation.WRITE);
            availableActions.add(NamespaceOperation.READ);
        } else if (importedNamespaces.contains(namespace.getURI())) {
            availableActions.add(NamespaceOperation.READ);
        }
        return availableActions;
    }

    /**
     * Collecting into a HashSet drops duplicate URIs, so membership checks cost the same however
     * many projects share a namespace.
     */
    private Collection getNsAsUri(final Collection namespaces) {
        final Collection uris = new HashSet();
        for (Iterator i = namespaces.iterator(); i.hasNext();) {
            INamespace ns = (INamespace) i.next();
            uris.add(ns.getURI());
        }
        return uris;
    }

    /**
     * Binds ?_0 to the namespace URI, so the query matches any triple whose object is that URI.
     * The result is true only when no such triple exists.
     */
    public boolean isNamespaceEmpty(final INamespace namespace) {
        final String rdqlQuery = "SELECT ?subject " +
                "WHERE " +
                "(?subject ?predicate ?_0)";
        ModelQuery query = _modelAccess.explicitQuery("Find all objects within a namespace", rdqlQuery);
        query.uriParam(namespace.getURI());

        List instanceUris = _modelAccess.find(new Class[]{
            uriClass == null ?
            (uriClass = loadClass("java.net.URI")) : uriClass
        }, query);
        return instanceUris.isEmpty();
    }

    /**
     * Only owned namespaces are matched, so a project that merely imports the thing's namespace is
     * not returned. With several matches the first result wins, and with none the method returns
     * null.
     */
    public IFabricProject getFabricProjectForThing(final IThing thing) {
        final URI thingNamespsace = getNamespaceForThing(thing);

        final String rdqlQuery = "SELECT ?project " +
                                 "WHERE " +
                                 "(?project <http://www.zalrodex.com/2005/10/catalog/governance#ownedNamespace> ?ns), " +
                                 "(?ns <http://www.zalrodex.com/2005/10/catalog/governance#namespaceUri> ?_0)";
        final ModelQuery query = _modelAccess.explicitQuery("Find fabric project that a thing belongs to", rdqlQuery);
        query.uriParam(thingNamespsace);

        final List projects = createSession().find(new Class[]{
            fabricProjectClass == null ?
            (fabricProjectClass = loadClass("com.galvofen.wsf.model.governance.IFabricProject")) : fabricProjectClass
        }, query);
        return projects.isEmpty() ? null : (IFabricProject) projects.get(0);
    }

    /**
     * An explicit NAMESPACE_URI property takes precedence; otherwise the namespace is taken from
     * the thing's own URI.
     */
    private URI getNamespaceForThing(final IThing thing) {
        final URI declaredNs = (URI) thing.getProperty(CoreOntology.Properties.NAMESPACE_URI);
        return declaredNs != null ? declaredNs : URIs.getNamespace(thing.getURI());
    }

    /**
     * Gathers imported and then owned namespaces and removes those whose type differs from
     * nsType's name. A namespace whose type is null is always removed, since equals(null) is
     * false.
     */
    public List listNamespacesForFabricProject(final IFabricProject project, final NamespaceType nsType) {
        final List namespaces = new ArrayList();
        namespaces.addAll(project.getImportNamespace());
        namespaces.addAll(project.getOwnedNamespace());

        // test for namespace type
        for (final Iterator i = namespaces.iterator(); i.hasNext();) {
            INamespace namespace = (INamespace) i.next();
            if (!nsType.getName().equals(namespace.getNamespaceType())) {
                i.remove();
            }
        }
        return namespaces;
    }

    public URI getSubjectNamespaceFromTypeUri(URI typeUri) {
        String prefix = getPrefixForSchemaNamespace(URIs.getNamespace(typeUri));
        String typeComponent = new StringBuffer()
                .append(typeUri.getFragment().toLowerCase())
                .append("-inst#")
                .toString();
        return URIs.create(new StringBuffer()
                .append("fc://fabric/")
                .append(prefix)
                .append("/")
                .append(typeComponent)
                .toString());
    }

    private InstanceAccess createSession() {
        final InstanceAccess session = _modelAccess.createSession(-1L, SessionMode.READ_ONLY_SESSION, IFACE_FAMILY);
        return session;
    }

    public void setModelAccess(final ModelAccess modelAccess) {
        _modelAccess = modelAccess;
    }


    /**
     * Looks up the prefix on the subject URI that Namespaces derives for the schema namespace, not
     * on the namespace itself. When several prefixes exist the first is used, and the "unknown"
     * fallback is never cached.
     */
    private String getPrefixForSchemaNamespace(URI schemaNs) {
        String prefix = (String) _prefixForNamespace.get(schemaNs);
        if (prefix == null) {
            String prefixQuery = new StringBuffer()
                    .append("select ?prefix where (?_0 <")
                    .append(GovernanceOntology.Properties.PREFIX_URI)
                    .append("> ?prefix)")
                    .toString();
            ModelQuery mq = _modelAccess.explicitQuery("find prefix for namespace", prefixQuery);
            mq.uriParam(Namespaces.getSubjectURIForNamespace(schemaNs));
            Collection strings = _modelAccess.find(new Class[]{stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass}, mq);
            if (!strings.isEmpty()) {
                prefix = (String) strings.iterator().next();
                _prefixForNamespace.put(schemaNs, prefix);
            } else {
                prefix = "unknown";
            }
        }
        return prefix;
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError with its cause, so the static and lazy
     * class lookups need no checked exceptions.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * These fields are set on first use by the ternary lookups; a concurrent repeat only resolves
     * the same Class again.
     */
    static Class ontologyFactoryClass;

    static Class fabricProjectClass;

    static Class namespaceClass;

    static Class uriClass;

    static Class stringClass;
}
