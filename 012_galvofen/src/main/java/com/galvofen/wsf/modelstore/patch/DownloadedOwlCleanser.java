/*
 * Rewrites a downloaded namespace so that URI-valued properties carry literals instead of resource
 * references, and adds the imports those literals need. download fetches the content and passes it
 * with the metadata registry to cleanseDownload, which parses it as RDF with imports discarded and
 * runs cleanse on a new instance. cleanse scans every statement, collecting namespaces from
 * non-blank anyURI-typed nodes and queueing a replacement for each statement whose predicate range
 * includes xsd:anyURI; it then queues owl:imports for collected namespaces not yet imported and
 * applies the queue. The model is serialized back into ModelContent with the original namespace
 * and version.
 */
package com.galvofen.wsf.modelstore.patch;

import com.galvofen.framework.model.ModelContent;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.support.owl.OwlLoadOperation;
import com.galvofen.support.owl.RdfModel;
import com.galvofen.support.owl.RdfNode;
import com.galvofen.support.owl.RdfStatement;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.support.uri.URIs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class DownloadedOwlCleanser {
    private static final Log LOG = LogFactory.getLog(DownloadedOwlCleanser.class);
    private static final URI XSD_ANY_URI = URIs.create("http://www.w3.org/2001/XMLSchema#anyURI");
    /**
     * Only namespaces starting with this prefix and ending in "#" are imported.
     */
    private static final String COMMON_NS_PREFIX = "http://www.zalrodex.com/2005/10/catalog/";

    private MetadataRegistry _metadata;
    /**
     * A set, so a namespace seen on many nodes is imported at most once.
     */
    private final Set _namespaces = new HashSet();

	public static ModelContent download(final String namespace, final DocumentAccess source) {
		// The same -1 is passed to both the download and the metadata registry lookup.
		final long version = -1;
		ModelContent downloaded = source.downloadNamespace(version, namespace);

		return cleanseDownload(downloaded, source.asModelAccess().getMetadataRegistry(version));
	}

    public static ModelContent cleanseDownload(ModelContent target, MetadataRegistry metadata) {
        final OwlLoadOperation op = new OwlLoadOperation();
        op.setInputStream(target.asInputStream());
        op.setDiscardImports(true);

        final RdfModel rdfModel = op.loadRdf();

        DownloadedOwlCleanser cleanser = new DownloadedOwlCleanser(metadata);
        cleanser.cleanse(rdfModel);

        // Only the bytes change; namespace and version come from the input.
        return new ModelContent(target.getNamespace(),
                                asBytes(rdfModel),
                                target.getVersion());
	}

    private DownloadedOwlCleanser(MetadataRegistry metadata) {
        _metadata = metadata;
    }

    private void cleanse(RdfModel model) {
        // Changes are queued rather than applied while iterating; addRequiredImports also reads
        // the statements before commitQueued, so it sees the unmodified set.
        for (Iterator i = model.getStatements().iterator(); i.hasNext();) {
            RdfStatement stmt = (RdfStatement) i.next();

            registerNamespaces(stmt);
            // A matching statement whose object is not a reference is removed and re-added
            // unchanged, since toLiteralUriReference returns it as is.
            if (propertyRangeIncludesNonRefUri(stmt)) {
                model.queueRemove(stmt);
                model.queueAdd(toLiteralUriReference(stmt));
            }
        }

        addRequiredImports(model);

        model.commitQueued();
    }

    private boolean propertyRangeIncludesNonRefUri(RdfStatement stmt) {
        URI property = URIs.create(stmt.getPredicate().getLexical());
        // Requires the registry to return property info for every predicate in the model.
        PropertyInfo info = _metadata.getPropertyInfo(property);

        return info.getRangeInfo().getTypes().contains(XSD_ANY_URI);
    }

    private void addRequiredImports(RdfModel model) {
        // Starts from all collected namespaces and drops those already imported. Example:
        // collected A# and B#, model imports A#, so only B# is added.
        List needed = new ArrayList(_namespaces);
        for (Iterator i = model.getStatements().iterator(); i.hasNext();) {
            RdfStatement stmt = (RdfStatement) i.next();

            if ("http://www.w3.org/2002/07/owl#imports".equals(stmt.getPredicate().getLexical())) {
                needed.remove(stmt.getObject().getLexical());
            }
        }

        for (Iterator i = needed.iterator(); i.hasNext();) {
            String namespace = (String) i.next();
            addImport(model, namespace);
        }
    }

    private void addImport(RdfModel model, String namespace) {
        // Every added import also queues an rdf:type owl:Ontology statement on the base namespace.
        model.queueAdd(
                RdfStatement.create(model.getBaseNamespace(),
                                    "http://www.w3.org/1999/02/22-rdf-syntax-ns#type",
                                    "http://www.w3.org/2002/07/owl#Ontology"));

        model.queueAdd(
                RdfStatement.create(model.getBaseNamespace(),
                                    "http://www.w3.org/2002/07/owl#imports",
                                    namespace));
    }

    private void registerNamespaces(RdfStatement stmt) {
        registerNamespace(stmt.getSubject());
        registerNamespace(stmt.getObject());
    }

    private void registerNamespace(final RdfNode node) {
        // Only non-blank nodes typed xsd:anyURI contribute a namespace.
        if (XSD_ANY_URI.toString().equals(node.getType()) &&
            !node.isBlank()) {
            String uri = node.getLexical();
            registerNewNamespace(getNamespace(uri));
        }

    }

    private void registerNewNamespace(String namespace) {
        if (isImportableNamespace(namespace)) {
            _namespaces.add(namespace);
        }
    }

    private boolean isImportableNamespace(String namespace) {
        // Example: the prefix followed by "core#" qualifies; a namespace ending in "/" does not.
        return namespace.endsWith("#") && namespace.startsWith(COMMON_NS_PREFIX);
    }

    private RdfStatement toLiteralUriReference(RdfStatement stmt) {
        if (stmt.getObject().isReference()) {
            String uri = stmt.getObject().getLexical();
            // Keeps the same URI text, now as an xsd:anyURI literal with the same subject and
            // predicate.
            RdfNode asLiteral = RdfNode.forLiteral(XSD_ANY_URI.toASCIIString(), uri);
            return new RdfStatement(stmt.getSubject(), stmt.getPredicate(), asLiteral);
        }
        return stmt;
    }


	private static byte[] asBytes(final RdfModel model) {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			model.saveOperation().writeToStream(out);
		} catch (IOException e) {
			// I/O failures while writing to memory are rethrown unchecked.
			throw new RuntimeException(e);
		}
		return out.toByteArray();
	}

    private static String getNamespace(final String uri) {
        final URI source = URIs.create(uri);
        return URIs.getNamespace(source).toString();
    }

}
