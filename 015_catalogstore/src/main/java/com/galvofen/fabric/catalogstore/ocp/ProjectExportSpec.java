/*
 * Builds an exportable content pack for one fabric project. buildManifest loads the project and
 * its governance namespace, lets the base class build the manifest, and then appends a
 * governed-content section holding the governance namespace and one Project element. While that
 * Project element is built, each owned namespace that passes the export filter is exported as OWL
 * and stored as a resource, and its file name is recorded in the manifest. The manifest itself is
 * serialized last and stored as content-pack.xml, so it lists every namespace file added before
 * it.
 */
package com.galvofen.fabric.catalogstore.ocp;

import com.galvofen.fabric.ocp.schema.Content;
import com.galvofen.fabric.ocp.schema.ContentFormatType;
import com.galvofen.fabric.ocp.schema.GovernedContentType;
import com.galvofen.fabric.ocp.schema.ImportNamespaceType;
import com.galvofen.fabric.ocp.schema.Namespace;
import com.galvofen.fabric.ocp.schema.NamespaceType;
import com.galvofen.fabric.ocp.schema.OntologyContentPackDocument;
import com.galvofen.fabric.ocp.schema.Project;
import com.galvofen.fabric.ocp.schema.TeamType;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.model.governance.IFabricProject;
import com.galvofen.wsf.model.governance.INamespace;
import com.galvofen.wsf.model.subscriber.IOrganization;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Export specification that captures one fabric project together with
 * its owned namespaces.
 */
public class ProjectExportSpec extends ContentExportSpec
{
	private static final Log LOG = LogFactory.getLog(ProjectExportSpec.class);


	private URI _projectId;
	/**
	 * Namespace URIs chosen for export; a null argument becomes the empty set, which selects every
	 * owned namespace.
	 */
	private Set _ownedNamespaceUris;

	public ProjectExportSpec(URI projectId, Set ownedNamespaceUris)
	{
		_projectId = projectId;
		_ownedNamespaceUris = ownedNamespaceUris;
		if (_ownedNamespaceUris == null)
		{
			_ownedNamespaceUris = Collections.EMPTY_SET;
		}
	}

	/**
	 * An empty selection means export all, not export none.
	 */
	public boolean isExportAll()
	{
		return _ownedNamespaceUris.isEmpty();
	}


	public long getCatalogVersion()
	{
		return -1;
	}

	void buildManifest(ContentPackAccess cpa)
			throws ContentExportException
	{
		// A missing project raises IllegalArgumentException, whereas a missing governance
		// namespace below raises ContentExportException.
		final IFabricProject project = cpa.loadProject(_projectId);
		if (project == null)
		{
			throw new IllegalArgumentException("Could not find existing fabric project for " + _projectId);
		}

		// A caller-set name is kept; otherwise a project labelled "Billing" yields the pack name
		// "Billing Export".
		if (getContentPackName() == null)
		{
			setContentPackName(project.getLabel() + " Export");
		}
		setContentPackURI(createOCPURIForProject(project));

		LOG.info("project namespace" +
				project.getProperty(CoreOntology.Properties.NAMESPACE_URI).toString());
		// The project's NAMESPACE_URI property names its governance namespace, which must exist
		// before any governed content is written.
		final URI govNamespaceUri = (URI) project.getProperty(CoreOntology.Properties.NAMESPACE_URI);
		INamespace govNamespace = cpa.loadNamespace(govNamespaceUri);
		if (govNamespace == null)
		{
			throw new ContentExportException(
					"Could not find governance namespace for selected fabric project. "
							+ "Namespace uri = " + govNamespaceUri);
		}


		// The base manifest is built first; the governed-content section is then appended to the
		// document returned by getManifest.
		super.buildManifest(cpa);


		OntologyContentPackDocument.OntologyContentPack ocp = getManifest().getOntologyContentPack();
		GovernedContentType content = ocp.addNewGovernedContent();
		content.setGovernanceNamespace(toXml(govNamespace));
		Project[] projectArray =
				{
						toXml(project, cpa)
				};
		content.setProjectArray(projectArray);

		// Serialized only after toXml has added every namespace element, encoded as UTF-8 and
		// stored under content-pack.xml, the name OCPContentPackage looks up on import.
		final byte[] manifestContent = getManifest().toString().getBytes(Charset.forName("UTF-8"));
		addResourceContent("content-pack.xml", manifestContent);
	}

	private URI createOCPURIForProject(IFabricProject project)
	{
		// Reuses the project URI's fragment, so a project URI ending in "#proj42" gives the pack
		// URI ending in "ontologycontentpack-inst#proj42".
		return URI.create("fc://fabric/gov/gov/ontologycontentpack-inst#" + project.getURI().getFragment());
	}

	/**
	 * Maps the project's description, name, id, type and team onto a new Project element, then
	 * lists its imported namespaces and the owned namespaces chosen for export. Exporting an owned
	 * namespace also adds its OWL content as a pack resource.
	 */
	private Project toXml(IFabricProject project, ContentPackAccess cpa)
			throws ContentExportException
	{
		Project p = Project.Factory.newInstance();
		if (project.getComment() != null)
		{
			p.setDescription(project.getComment());
		}
		p.setName(project.getLabel());
		p.setId(project.getId());
		p.setType(project.getProjectType());

		// The team's label and id are copied into a new team element.
		final IOrganization teamOrg = project.getTeam();
		TeamType teamElement = p.addNewTeam();
		teamElement.setName(teamOrg.getLabel());
		teamElement.setUri(teamOrg.getId());

        // Imported namespaces are recorded only by URI and label; no content is exported for them.
        final Collection imports = project.getImportNamespace();
        for (Iterator importIterator = imports.iterator(); importIterator.hasNext();) {
            final INamespace importSpace = (INamespace) importIterator.next();
            final ImportNamespaceType xmlImport = p.addNewImportNamespace();
            xmlImport.setId(importSpace.getNamespaceUri().toString());
            xmlImport.setName(importSpace.getLabel());
        }

        List exportedXmlNamespaces = new ArrayList();
		final Collection owned = project.getOwnedNamespace();
		for (Iterator ownedIterator = owned.iterator(); ownedIterator.hasNext();)
		{
			final INamespace ownedSpace = (INamespace) ownedIterator.next();
			final URI uri = ownedSpace.getNamespaceUri();
			// Owned namespaces outside the selection are left out of both the manifest and the
			// resources.
			if (shouldExport(uri))
			{
				Namespace nsElement = toXml(ownedSpace);
				nsElement.setContent(extractContent(ownedSpace, cpa));
				exportedXmlNamespaces.add(nsElement);
			}
		}
		// Passing a typed zero-length array makes toArray return a Namespace[] of the right size.
		Namespace[] namespaceArray = new Namespace[0];
		namespaceArray = (Namespace[]) exportedXmlNamespaces.toArray(namespaceArray);
		p.setNamespaceArray(namespaceArray);
		return p;
	}

	private boolean shouldExport(URI namespaceUri)
	{
		return isExportAll() || _ownedNamespaceUris.contains(namespaceUri);
	}

	private Content extractContent(INamespace ownedSpace, ContentPackAccess cpa)
			throws ContentExportException
	{

		Content cont = Content.Factory.newInstance();
		cont.setFormat(ContentFormatType.RDF_XML_ABBREV);
		final String filename = getFilename(ownedSpace);
		cont.setFile(filename);
		final String namespaceType = ownedSpace.getNamespaceType();

		// Only the namespace type "Schema" sets the schema flag; any other type, or null, exports
		// with false.
		final boolean isSchema = "Schema".equals(namespaceType);
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		cpa.exportContentAsOwl(baos, ownedSpace.getNamespaceUri(), isSchema, -1);
		final byte[] ownedSpaceContent = baos.toByteArray();
		// The bytes are stored under the same name written into the Content element, which ties
		// the manifest entry to its resource.
		addResourceContent(cont.getFile(), ownedSpaceContent);
		return cont;
	}

	private String getFilename(INamespace ownedSpace)
	{
		// A namespace labelled "Core" is written as "Core.owl".
		return ownedSpace.getLabel() + ".owl";
	}

	private Namespace toXml(INamespace namespace)
	{
		Namespace space = Namespace.Factory.newInstance();
		if (namespace.getComment() != null)
		{
			space.setDescription(namespace.getComment());
		}
		// The id uses the URI's ASCII form, so any non-ASCII characters are percent-encoded.
		space.setId(namespace.getNamespaceUri().toASCIIString());
		space.setName(namespace.getLabel());
		if (namespace.getPrefix() != null)
		{
			space.setPrefix(namespace.getPrefix());
		}
		space.setType(NamespaceType.Enum.forString(namespace.getNamespaceType()));
		return space;
	}
}
