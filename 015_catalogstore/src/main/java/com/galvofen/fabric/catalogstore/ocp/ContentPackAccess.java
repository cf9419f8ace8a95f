package com.galvofen.fabric.catalogstore.ocp;

import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.fabric.catalogstore.Namespaces;
import com.galvofen.fabric.catalogstore.impl.CatalogChanges;
import com.galvofen.fabric.catalogstore.transform.ChangeListToCatalogChangesConverter;
import com.galvofen.fabric.ocp.schema.GovernedContentType;
import com.galvofen.fabric.ocp.schema.Namespace;
import com.galvofen.fabric.ocp.schema.OntologyContentPackDocument;
import com.galvofen.fabric.triples.VersionMismatchException;
import com.galvofen.framework.model.ModelContent;
import com.galvofen.framework.model.ModelQuery;
import com.galvofen.framework.model.NotFoundException;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.framework.support.trackingmap.MultiValueMap;
import com.galvofen.support.owl.OwlCreateOperation;
import com.galvofen.support.owl.OwlSaveOperation;
import com.galvofen.support.owl.RdfModel;
import com.galvofen.support.owl.RdfStatement;
import com.galvofen.support.rdf.JavaToRdfMapper;
import com.galvofen.wsf.changelist.schema.ChangeListDocument;
import com.galvofen.wsf.model.IPersisted;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.model.governance.GovernanceOntology;
import com.galvofen.wsf.model.governance.ICatalog;
import com.galvofen.wsf.model.governance.IFabricProject;
import com.galvofen.wsf.model.governance.INamespace;
import com.galvofen.wsf.model.governance.IOntologyContentPack;
import com.galvofen.wsf.model.subscriber.IOrganization;
import com.galvofen.wsf.modelstore.CreateThingOperation;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.LoadThingOperation;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.modelstore.SessionMode;
import com.galvofen.wsf.modelstore.typefamily.ResourceListedInterfaceFamily;
import com.galvofen.wsf.storage.utils.RefreshObjectsUtil;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.support.uri.UUIDGenerator;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A collection of methods for content pack accesses.
 */
public class ContentPackAccess {
    /**
     * This is the project in which governed namespaces are packaged.
     */
    public static final URI GOVERNANCE_PROJECT_URI = URI.create("fc://fabric/gov/gov/fabricproject-inst#fabric-governance");

    private static final Log LOG = LogFactory.getLog(ContentPackAccess.class);
    private static final String INTERFACE_FILE = "/com/galvofen/wsf/model/core-interfaces.txt";
    private static final URI BAD_NS = URIs.create("ns://bad#");
    private static final JavaToRdfMapper JAVA_TO_RDF = JavaToRdfMapper.getInstance();

    /**
     * This is shared by every session this class opens, so loads and creates map types through the
     * interfaces listed in INTERFACE_FILE.
     */
    private static final InterfaceFamily CORE_PROFILE = new ResourceListedInterfaceFamily(
            ContentPackAccess.class.getClassLoader(), INTERFACE_FILE, BAD_NS);

    private ICatalogStore _catalogStore;


    public ContentPackAccess(ICatalogStore store) {
        _catalogStore = store;
    }

    /**
     * Retrieves the current catalog version.
     * @return the current catalog version.
     */
    public long getCurrentVersion() {
        return _catalogStore.getRuntimeModelStore().asModelAccess().getCurrentVersion();
    }

    /**
     * Applies the contents of the given input stream as an ontology content pack, registering it and tracking its
     * state in the catalog.
     *
     * @param ocpInputStream the input stream carrying the ontology content pack.
     * @throws ContentImportException if the package install did not fully succeed.
     */
    public void applyContentPackage(InputStream ocpInputStream) throws ContentImportException {
        // The package drives the install and calls back into this instance for each catalog write.
        OCPContentPackage ocp = new OCPContentPackage(ocpInputStream);
        ocp.install(this);
    }

    /**
     * Writes the contents requested in expect to the output stream.
     * @param out the output stream to write these contents to
     * @param expect the definition of the contents to write to the output stream
     * @throws ContentExportException if the exports could not be written for some reason.
     */
    public void exportContentPack(OutputStream out, ContentExportSpec expect) throws ContentExportException {
        // The spec is filled in from this catalog before anything is written to the stream.
        expect.buildManifest(this);
        expect.writeToStream(out);
    }


    /**
     * Writes the contents of a namespace as OWL to the output stream.
     * @param baos the output stream to write these contents to
     * @param namespaceUri the URI of the namespace to export
     * @param isSchema true if the contents to export are schema, false if they are data
     * @param version the version of the catalog at which to export this content. -1 is current version.
     * @throws ContentExportException if the export could not succeed for some reason.
     */
    public void exportContentAsOwl(OutputStream baos, URI namespaceUri, boolean isSchema, long version)
            throws ContentExportException {
        // Schema content is downloaded whole and passes the version through unchanged. Instance
        // content is rebuilt subject by subject.
        if (isSchema) {
            ModelContent schemaContent = _catalogStore.getRuntimeModelStore().downloadNamespace(version, namespaceUri.toASCIIString());
            try {
                schemaContent.writeTo(baos);
            } catch (IOException e) {
                throw new ContentExportException("failed to download content for namespace: " + namespaceUri, e);
            }
        } else {  //write a very simple sort of selective export
             exportInstanceContentAsOwl(baos, namespaceUri, version);
        }
    }

    /**
     * Replaces the namespace of the provided content with that content.
     * Generally, this is only appropriate for schema content. Instance content should be written using the
     * replaceInstanceNamespace method.
     *
     * @param content the content to replace the contents of this namespace.
     */
    void replaceNamespace(ModelContent content) throws IOException {
        _catalogStore.getRuntimeModelStore().replaceNamespace(content);
        LOG.info("Catalog version now at " + getCurrentVersion());
    }

    /**
     *
     * @return the set of existing namespace URIs in this catalog.
     */
    Set getExistingNamespaceIds() {
        // This is a set, so duplicate namespace URIs collapse into one entry.
        Set s = new HashSet();
        List namespaces = _catalogStore.getGovernanceAccess().listAllNamespaces();
        for (Iterator i = namespaces.iterator(); i.hasNext();) {
            INamespace in = (INamespace) i.next();
            s.add(in.getNamespaceUri());
        }
        return s;
    }

    /**
     * @param contentPackId the content pack ID URI to look up
     * @return the existing package with this URI, or null if there is none
     */
    public IOntologyContentPack loadExistingPackage(String contentPackId) {
        // Each call opens a fresh session at the current version; nothing in it is committed.
        InstanceAccess session = createSession();
        return loadExistingPackageInternal(session, contentPackId);
    }

    /**
     * Reverts the catalog to the state just before this package was installed.
     * @param beforeVersion the version prior to package installation.
     */
    void revertToVersion(long beforeVersion) {
        _catalogStore.getRuntimeModelStore().asModelAccess().revertToVersion(beforeVersion);
    }

    /**
     * Loads the existing project having the supplied project ID, or null if no such project
     * is present.
     *
     * @param projectId the ID of the project
     * @return the existing IFabricProject, or null
     */
    IFabricProject loadProject(URI projectId) {
        InstanceAccess session = createSession();
        return loadOrCreateProjectInternal(projectId, session, false);
    }

    /**
     * Loads the namespace thing for the supplied namespace URI.
     *
     * @param namespaceURI the namespace URI to find
     * @return the persisted namespace thing
     */
    INamespace loadNamespace(URI namespaceURI) {
        InstanceAccess session = createSession();
        // Namespaces are stored under a subject URI derived from the namespace URI, not under the
        // namespace URI itself.
        URI namepsaceSubjectURI = Namespaces.getSubjectURIForNamespace(namespaceURI);
        return loadOrCreateNamespaceInternal(session, namepsaceSubjectURI, false);
    }

    /**
     * Writes instances defining the OCP manifest, the project instances, and the governed namespace instances supplied.
     *
     * @param beforeVersion the version just before installation of this package
     * @param ocpManifest the manifest document for this package
     * @param importedProjects the projects defined by the manifest.
     * @throws ContentImportException if the governed namespaces are not importable to this catalog
     */
    void writeGovernanceInstances(long beforeVersion, OntologyContentPackDocument ocpManifest, List importedProjects)
            throws ContentImportException {
        // All governance writes share this one session. If anything below throws, commit is never
        // reached and none of these writes persist.
        InstanceAccess session = createSession();
        LOG.debug("Session created at version " + session.getSessionVersion());

        writeOCPInstance(beforeVersion, ocpManifest, session);
        updateProjectInstances(importedProjects, session);
        updateGovernanceProject(ocpManifest, session);
        session.commit();
    }

    /**
     * Creates the catalog instance for the first package install. Obviously for testing and bootstrapped repositories,
     * this will generally do nothing.
     */
    void boostrapCatalogInstance() {
        // This can be run on every install: the catalog instance is created and committed only
        // when it is missing.
        InstanceAccess session = createSession();

        ICatalog catalog = (ICatalog) loadThing(ICatalogStore.CATALOG_INSTANCE_URI, session);

        if (catalog == null) {
            CreateThingOperation cto = session.createCreateOperation(ICatalogStore.CATALOG_INSTANCE_URI);
            cto.setOntType(GovernanceOntology.Classes.CATALOG_URI);

            catalog = (ICatalog) cto.create();
            catalog.setLabel("Fabric");
            catalog.setCatalogUniqueId(UUIDGenerator.generate());
            session.save(catalog);

            LOG.info("Saving catalog instance");
            // The commit happens only when something was created.
            session.commit();
        }
    }

    /**
     * Finds all subjects that have a property with Object URI matching the supplied subject URI. Useful for
     * importing project content, especially schema content, to determine which subjects in other namespaces refer
     * to namespaces being imported.
     *
     * @param subject the subject that is presumed to be refered to as the object by other instances in the model
     * @return a (possibly empty) collection of URI that identify other subjects that are referring to the supplied
     * one.
     */
    Collection getReferers(URI subject) {
        ModelAccess ma = _catalogStore.getRuntimeModelStore().asModelAccess();

        // ?_0 is bound to the subject by uriParam, and any predicate matches.
        String query =
                "select ?referer where " +
                     "(?referer ?p ?_0)";

        ModelQuery mq = ma.explicitQuery("Find all referers", query);
        mq.uriParam(subject);

        Collection uris = ma.find(new Class[]{URI.class}, mq);
        return uris;
    }

    /**
     * A fast test to determine if a subject URI exists.
     * @param subject the URI to check.
     * @return true if the subject exists already in the catalog. False if not a known subject.
     */
    boolean exists(URI subject) {
        ModelAccess ma = _catalogStore.getRuntimeModelStore().asModelAccess();
        ModelQuery mq = ma.namedQuery( "SCS.type.for.subject" );

        mq.uriParam(subject);

        Collection types = ma.find(new Class[]{String.class}, mq);
        // A subject counts as present when at least one type is recorded for it.
        return !types.isEmpty();
    }

    /**
     * Locates the label for the namespace URI -- if it can be located.
     * @param namespace the namespace URI for the namespace
     * @return the label for the namespace or null if it could not be found.
     */
    String findLabelForNamespace(URI namespace) {
        ModelAccess ma = _catalogStore.getRuntimeModelStore().asModelAccess();
        ModelQuery mq = ma.namedQuery( "SCS.label.for.subject" );

        // The label belongs to the namespace's subject URI. Only the first label found is
        // returned.
        mq.uriParam(Namespaces.getSubjectURIForNamespace(namespace));

        Collection labels = ma.find(new Class[]{String.class}, mq);
        if (!labels.isEmpty()) {
            return (String) labels.iterator().next();
        } else {
            LOG.warn("Could not find label for namespace " + namespace + ".");
        }

        return null;
    }

    /**
     * Looks at this subject URI and attempts to find its friendly name as known by the system.
     * This will traverse up the subject tree in order to find the friendly name of an annotated parent if one exists
     * for a child.
     *
     * @param subjectURI the URI of the subject to find a name for.
     * @param version the version of the catalog at which the name look-up should be performed.
     * @return the friendly name of the URI if one can be found, or the URI as a string, if not.
     */
    String getFriendlyNameForSubject(URI subjectURI, long version) {
        // The lookup runs at the requested version, and the name comes from the annotated
        // top-level parent when there is one.
        InstanceAccess session = createSession(version);
        URI topLevelSubject = getTopLevelParent(subjectURI, session);

        ModelQuery mq = session.namedQuery( "SCS.label.for.subject" );

        mq.uriParam(topLevelSubject);

        Collection labels = session.find(new Class[]{String.class}, mq);
        if (!labels.isEmpty()) {
            return (String) labels.iterator().next();
        }

        LOG.info("Subject has no friendly name, using " + subjectURI);

        // The fallback is the original subject URI, not the parent URI.
        return subjectURI.toString();
    }

     /**
     * Finds the declared namespace of an instance. If the instance declares none, the namespace of the
     * subject URI is used.
     * @param subject the URI of the instance
     * @return the declared namespace, or the namespace of the subject URI if none is declared.
     */
    URI findNamespaceForInstance(URI subject) {
        ModelAccess ma = _catalogStore.getRuntimeModelStore().asModelAccess();
        // The instance is bound to ?_0; when several namespaces are declared, the first one
        // returned is used.
        String query = "select ?ns where (?_0 <" + CoreOntology.Properties.NAMESPACE_URI + "> ?ns)";

        ModelQuery mq = ma.explicitQuery("Find Namespace for Subject", query);
        mq.uriParam(subject);

        Collection uris = ma.find(new Class[]{URI.class}, mq);
        if (uris.isEmpty()) {
            LOG.warn("Instance has no declared namespace. Using subject uri.");
            return URIs.getNamespace(subject);
        }
        return (URI) uris.iterator().next();
    }

    /**
     *
     * @param type the type to check for the presence of in the current metadata profile
     * @return true if the type exists in the current metadata profile
     */
    boolean isTypeDefined(URI type) {
        // -1 selects the current metadata registry.
        MetadataRegistry reg = _catalogStore.getRuntimeModelStore().asModelAccess().getMetadataRegistry(-1);
        return reg.hasClassInfo(type);
    }

    private URI getTopLevelParent(URI subject, InstanceAccess session) {
       ModelQuery mq = session.namedQuery( "SCS.annotated.parent.for.child" );
       mq.uriParam(subject);

       Collection parents = session.find(new Class[]{URI.class}, mq);

       // This takes the first parent the query returns, or the subject itself when there is none.
       // There is no further walk upward here.
       if (parents.isEmpty()) {
           return subject;
       } else {
           return (URI) parents.iterator().next();
       }
    }

    private void updateGovernanceProject(OntologyContentPackDocument ocpManifest,
                                                           InstanceAccess session) {
        LoadThingOperation loadGov = session.createLoadOperation(GOVERNANCE_PROJECT_URI);
        // A missing governance project is not caught here, so the package install fails before its
        // governance writes are committed.
        loadGov.setMustExist(true);
        IFabricProject govProject = (IFabricProject) loadGov.load();

        GovernedContentType[] governanceSpaces = ocpManifest.getOntologyContentPack().getGovernedContentArray();
        for (int g = 0; g < governanceSpaces.length; g++) {
            Namespace nsElement = governanceSpaces[g].getGovernanceNamespace();
            // The element ID of the governance namespace is passed as the spec's second argument.
            NamespaceImportSpec govNsSpec = new NamespaceImportSpec(nsElement, nsElement.getId());
            INamespace govNamespace = updateNamespace(govNsSpec, session);
            govProject.addOwnedNamespace(govNamespace);
            session.save(govProject);
            session.save(govNamespace);
        }
    }

    private void updateProjectInstances(List importedProjects, InstanceAccess session)
            throws ContentImportException {
        Map iProjects = new HashMap();

        for (Iterator i = importedProjects.iterator(); i.hasNext();) {
            ProjectImportSpec piss = (ProjectImportSpec) i.next();
            LOG.info("Updating project - " + piss.getName());
            IFabricProject project = loadOrCreateProject(piss.getSubjectURI(), session);
            // Projects are remembered by subject URI so the second pass reuses the same objects
            // that were already modified in this session.
            iProjects.put(piss.getSubjectURI(), project);

            project.setProjectType(piss.getProjectType());
            project.setLabel(piss.getName());
            project.setComment(piss.getDescription());
            project.setProperty(CoreOntology.Properties.NAMESPACE_URI, piss.getNamespace());

            //set the team
            IOrganization teamOrg;
            try {
                 // The team must already exist in the repository; packages never create
                 // organizations.
                 teamOrg = loadOrganization(session, piss.getTeamId());
            } catch (NotFoundException nfe) {
                String orgName = piss.getTeamName();
                if (orgName == null) {
                    // When no team name is given, the error message falls back to the team ID.
                    orgName = piss.getTeamId().toASCIIString();
                }
                throw new ContentImportException("Project '" + piss.getName() + "' refers to team organization '"
                    + orgName + "' which does not exist " +
                    "in this repository.");
            }

            project.setTeam(teamOrg);


            for (Iterator owned = piss.getOwnedNamespaces().iterator(); owned.hasNext();) {
                NamespaceImportSpec nis = (NamespaceImportSpec) owned.next();
                INamespace namespace = updateNamespace(nis, session);
                project.addOwnedNamespace(namespace);
                session.save(namespace);
            }
        }

        // Import links are added in a second pass so that a project can import a namespace owned
        // by a project listed later in the package. That namespace was saved in the first pass.
        for (Iterator i = importedProjects.iterator(); i.hasNext();) {
            ProjectImportSpec piss = (ProjectImportSpec) i.next();
            IFabricProject project = (IFabricProject) iProjects.get(piss.getSubjectURI());
            List importedIds = piss.getImportedNamespaceIds();
            for (Iterator imported = importedIds.iterator(); imported.hasNext();) {
                URI importNsUri = (URI) imported.next();
                URI nsThingURI = Namespaces.getSubjectURIForNamespace(importNsUri);
                LoadThingOperation lto = session.createLoadOperation(nsThingURI);
                // A missing imported namespace is not caught, so it aborts the whole governance
                // write.
                lto.setMustExist(true);
                project.addImportNamespace((INamespace) lto.load());
            }
            session.save(project);
        }
    }

    private INamespace updateNamespace(NamespaceImportSpec nis, InstanceAccess session) {
        INamespace namespace = loadOrCreateNamespace(session, nis.getSubjectURI());
        namespace.setLabel(nis.getName());
        namespace.setComment(nis.getDescription());
        namespace.setProperty(CoreOntology.Properties.NAMESPACE_URI, nis.getNamespace());
        // An existing prefix is kept when the spec carries none.
        if (null != nis.getPrefix()) {
            namespace.setPrefix(nis.getPrefix());
        }
        namespace.setNamespaceUri(nis.getNamespaceURI());
        namespace.setNamespaceType(nis.getNamespaceType());
        // Callers save the namespace again after linking it to a project; saving here covers the
        // namespace's own properties.
        session.save(namespace);
        return namespace;
    }

    private INamespace loadOrCreateNamespace(InstanceAccess session, URI subjectURI) {
        return loadOrCreateNamespaceInternal(session, subjectURI, true);
    }

    /**
     * With createNew false, this returns null when the namespace does not exist.
     */
    private INamespace loadOrCreateNamespaceInternal(InstanceAccess session, URI subjectURI, boolean createNew) {
        INamespace namespace = (INamespace) loadThing(subjectURI, session);
        if (createNew && namespace == null) {
            CreateThingOperation cto = session.createCreateOperation(subjectURI);
            cto.setOntType(GovernanceOntology.Classes.NAMESPACE_URI);
            namespace = (INamespace) cto.create();
        }
        return namespace;
    }

    private IOrganization loadOrganization(InstanceAccess session, URI teamId) {
        LoadThingOperation lto = session.createLoadOperation(teamId);
        lto.setMustExist(true);
        IOrganization org = (IOrganization) lto.load();
        return org;
    }

    private IFabricProject loadOrCreateProject(URI projectId, InstanceAccess session) {
        return loadOrCreateProjectInternal(projectId, session, true);
    }

    /**
     * With createNew false, this returns null for an absent project instead of throwing.
     */
    private IFabricProject loadOrCreateProjectInternal(URI projectId, InstanceAccess session, boolean createNew) {
        LoadThingOperation lto = session.createLoadOperation(projectId);
        lto.setMustExist(true);
        IFabricProject project = null;
        // mustExist makes absence raise NotFoundException, which is turned into null here.
        try {
            project = (IFabricProject) lto.load();
        } catch (NotFoundException nfe) {
            //do nothing that's ok.
        }

        if (createNew && project == null) {
            CreateThingOperation cto = session.createCreateOperation(projectId);
            cto.setOntType(GovernanceOntology.Classes.FABRIC_PROJECT_URI);
            project = (IFabricProject) cto.create();
        }

        return project;
    }

    private void writeOCPInstance(long beforeVersion, OntologyContentPackDocument ocpManifest,
                                                InstanceAccess session) {

        // This is the version the session was opened at: after the content was replaced, but
        // before these governance instances are committed.
        long afterVersion = session.getSessionVersion();

        OntologyContentPackDocument.OntologyContentPack pack = ocpManifest.getOntologyContentPack();
        String version = pack.getVersion();
        URI packUri = URI.create(pack.getUri());

        // Reinstalling a package with the same URI updates the existing instance instead of
        // creating a second one.
        IOntologyContentPack packageThing = loadExistingPackageInternal(session, pack.getUri());

        if (packageThing == null) {
            CreateThingOperation cto = session.createCreateOperation( packUri );
            cto.setOntType( GovernanceOntology.Classes.ONTOLOGY_CONTENT_PACK_URI );

            packageThing = (IOntologyContentPack) cto.create();
       }

        packageThing.setLabel(pack.getPackageName());
        packageThing.setContentPackVersion(version);
        packageThing.setComment(pack.getDescription());
        packageThing.setCatalogVersionBefore((int) beforeVersion);
        packageThing.setCatalogVersionAfter((int) afterVersion);
        // The full manifest document is stored as text on the package instance.
        packageThing.setManifest(ocpManifest.toString());

        session.save(packageThing);
    }

    private IOntologyContentPack loadExistingPackageInternal(InstanceAccess session, String contentPackId) {
        URI packUri = URI.create(contentPackId);
        return (IOntologyContentPack) loadThing( packUri, session );
    }


    private InstanceAccess createSession() {
        // -1 opens the session at the current version.
        return createSession(-1);
    }

    private InstanceAccess createSession(long version) {
        ModelAccess ma = _catalogStore.getRuntimeModelStore().asModelAccess();
        // Every session is read-write and maps types through CORE_PROFILE.
        return ma.createSession(version, SessionMode.READ_WRITE_SESSION, CORE_PROFILE);
    }

    void importChangelistFromStream(InputStream contentAsStream) throws ContentImportException {
        ChangeListDocument cld;
        try {
            // Any failure, whether in parsing, conversion or applying, is wrapped as a
            // ContentImportException.
            cld = ChangeListDocument.Factory.parse(contentAsStream);

            ChangeListToCatalogChangesConverter c2cc = new ChangeListToCatalogChangesConverter();
            CatalogChanges cc = c2cc.converToCatalogChanges(cld);
            // The basis is the version current just before applying, not a version recorded in the
            // changelist.
            cc.getModelChanges().setBasisVersion(this.getCurrentVersion());
            _catalogStore.getCatalogAccess().applyChanges(cc);
        } catch (Exception  e) {
           throw new ContentImportException("Failed to load changelist", e);
        }
    }

    /**
     * Replaces the instances in the provided namespace with the instances in the provided input stream.
     * Used for writing instance content.
     *
     *
     * @param namespaceURI the URI of the namespace to replace contents of.
     * @param owlStream the content to replace the contents of this namespace.
     * @throws ContentImportException if the content is bad, or any change that would result is a violation of the
     * catalog's integrity.
     *
     */
    public void replaceInstanceNamespace(URI namespaceURI, InputStream owlStream, IntegrityListener listener)
            throws ContentImportException {
        InstanceOwlContent ioc = new InstanceOwlContent(namespaceURI, owlStream);
        Set replaceSubjects = new HashSet();
        ModelAccess ma = _catalogStore.getRuntimeModelStore().asModelAccess();

        long currentVersion = getCurrentVersion();  //this is the right version since if anything else is written,
        // the objects write will fail.

        replaceSubjects.addAll(findExistingSubjectsForNamespace(namespaceURI));

        Set curiSubjects = new HashSet();
        for (Iterator i = replaceSubjects.iterator(); i.hasNext();) {
            URI subject = (URI) i.next();
            // Existing subjects are turned into CUri so that they compare equal to the CUri values
            // from the incoming content during the subtraction.
            curiSubjects.add(CUri.create(subject.toASCIIString()));

        }

         Set newInstances = ioc.getSubjectUris();
         noticeAddedAndDeletedInstances(listener, curiSubjects, newInstances, namespaceURI);
         ioc.noticeSubjectReferences(listener, ma.getMetadataRegistry(-1));

         // Listeners must be notified before the new subjects are merged in here. After the merge,
         // the subtraction in noticeAddedAndDeletedInstances would find no deleted subjects.
         curiSubjects.addAll(newInstances);

        try {
            // The union of old and new subjects is replaced. Subjects that exist only in the old
            // set are removed, and subjects in the incoming content are rewritten, all checked
            // against currentVersion.
            RefreshObjectsUtil
                    .replaceObjects(ma, curiSubjects, ioc.getIncomingObjects(), currentVersion);
        } catch (VersionMismatchException e){
            throw new ContentImportException("Import was interupted due to intervening catalog writes.", e);
        }
    }

    private void noticeAddedAndDeletedInstances(IntegrityListener listener, Set oldSubjects, Set newSubjects,
                                                URI namespace) {
        // Deleted means present before and absent from the incoming content. This relies on CUri
        // equality between the two sets.
        Collection deletedSubjects = CollectionUtils.subtract(oldSubjects, newSubjects);
        for (Iterator i = deletedSubjects.iterator(); i.hasNext();) {
            CUri deletedUri = (CUri) i.next();
            listener.subjectDeletedFromNamespace(deletedUri.asUri(), namespace);
        }

        // Every incoming subject is reported as added, including subjects that already existed in
        // the namespace.
        Collection addedSubjects = newSubjects;
        for (Iterator i = addedSubjects.iterator(); i.hasNext();) {
            CUri addedUri = (CUri) i.next();
            listener.subjectAdded(addedUri.asUri());
        }
    }

    Set findExistingSubjectsForNamespace(URI namespaceURI) {
        return findExistingSubjectsForNamespace(namespaceURI, -1);
    }

    private Set findExistingSubjectsForNamespace(URI namespaceURI, long version) {
        // This only finds subjects that declare the namespace through the NAMESPACE_URI property.
        // Subjects without that property are not found, even though findNamespaceForInstance falls
        // back to the subject URI's namespace for them.
        String subjectQuery = "select ?s where (?s <" + CoreOntology.Properties.NAMESPACE_URI + "> ?_0)";
        ModelAccess ma = _catalogStore.getRuntimeModelStore().asModelAccess();

        ModelQuery sQuery = ma.explicitQuery("find subjects for namespace", subjectQuery);
        sQuery.setVersion(version);
        sQuery.uriParam(namespaceURI);
        List uris = ma.find(new Class[]{URI.class}, sQuery);
        // Duplicate subjects returned by the query collapse into one.
        return new HashSet(uris);
    }

    private void exportInstanceContentAsOwl(OutputStream os, URI nsURI, long version) {
        // -1 is resolved once, so the registry, the subject list and every property read all use
        // the same version.
        long exportVersion = (version == -1 ? getCurrentVersion() : version);
        LOG.info("Exporting instances for "+nsURI.toString() + " at version " + exportVersion);

        OwlCreateOperation oco = new OwlCreateOperation();
        oco.setBaseNamespace(nsURI.toASCIIString());
        RdfModel rdfModel = oco.creatRdf();

        ModelAccess ma = _catalogStore.getRuntimeModelStore().asModelAccess();
        MetadataRegistry mr = ma.getMetadataRegistry(exportVersion);

        //iterate through every subject and add all statements (no streaming, all in memory)
        Set set = findExistingSubjectsForNamespace(nsURI, exportVersion);
        LOG.info("Found " + set.size() + " subjects in namespace.");
        for (Iterator i = set.iterator(); i.hasNext();) {
            URI subject = (URI) i.next();
            MultiValueMap props = ma.getAllProperties(exportVersion, subject);
            addStatementsForSubjectProperties(mr, rdfModel, subject, props);
        }

        // Queued statements are committed to the model in one step before it is saved.
        rdfModel.commitQueued();
        OwlSaveOperation save = rdfModel.saveOperation();

        save.setRestoreBlanks(true);

        try {
            save.writeToStream(os);
            // This closes the caller's stream. Failures here are rethrown unchecked, not as
            // ContentExportException.
            os.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void addStatementsForSubjectProperties(MetadataRegistry metaReg, RdfModel model, URI subject,
                                                   MultiValueMap subjectProps) {
        Set keys = subjectProps.keySet();

        for (Iterator k = keys.iterator(); k.hasNext();) {
            URI propUri = (URI) k.next();
            // A property value is either a single value or a Collection holding one entry per
            // value.
            Object propertyValue = subjectProps.get(propUri);

            PropertyInfo pi = metaReg.getPropertyInfo(propUri);

            if (propertyValue instanceof Collection) {
                Collection values = (Collection) propertyValue;
                for (Iterator i = values.iterator(); i.hasNext();) {
                    addStatementsForValue(model, subject, pi, i.next());
                }
            } else {
                addStatementsForValue(model, subject, pi, propertyValue);
            }
        }
    }

    private void addStatementsForValue(RdfModel model, URI subject, PropertyInfo pi, Object propertyValue) {
        if (pi.isObjectProperty()) {
            // Values of object properties are expected to be URIs here.
            URI value = (URI) propertyValue;
            RdfStatement s = RdfStatement.create(
                    subject.toASCIIString(),
                    pi.getTypeUri().toASCIIString(),
                    value.toASCIIString());
            model.queueAdd(s);
        } else {
            URI range = pi.getOneInRange();
            if (range != null) {
                // Non-URI values go through JAVA_TO_RDF using the range as the datatype.
                TypedLexicalValue tlv = getTypedLexicalValue(propertyValue, pi.getOneInRange());

                RdfStatement s = RdfStatement.create(
                        subject.toASCIIString(),
                        pi.getTypeUri().toASCIIString(),
                        tlv.getType(),
                        tlv.getLexicalForm());
                model.queueAdd(s);
            } else {
                // A literal without a range is logged and its value is left out of the export.
                LOG.error("Literal property has no specified range: " + pi.toString());
            }
        }
    }

    static TypedLexicalValue getTypedLexicalValue(Object value, URI datatype) {
        if(value instanceof IThing) {
            // Linked things are written as an xsd:anyURI literal holding the thing's URI, not
            // converted by datatype.
            return new TypedLexicalValue("http://www.w3.org/2001/XMLSchema#anyURI", ((IPersisted) value).getURI().toString());
        }
        else {
            return (TypedLexicalValue) JAVA_TO_RDF.convert(value, datatype.toString());
        }

    }

    /**
     * Absence is reported as null rather than as an exception; callers rely on this for their
     * create-if-missing checks.
     */
    private IThing loadThing(URI subjectURI, InstanceAccess session) {
        LoadThingOperation lto = session.createLoadOperation(subjectURI);
        lto.setMustExist(true);
        try {
        	return lto.load();
        } catch (NotFoundException nfe) {
        	return null;
        }
    }


}
