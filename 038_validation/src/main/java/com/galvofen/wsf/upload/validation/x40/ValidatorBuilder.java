package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.framework.model.ModelContent;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.owldef.MetadataFromOwlModel;
import com.galvofen.support.owl.OwlLoadOperation;
import com.galvofen.support.owl.RdfModel;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.support.uri.URIs;

import java.io.IOException;
import java.net.URI;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Figures out what is involved in building an {@link InternalSpecialized40Validator}.
 */
final class ValidatorBuilder {
	private static final Log LOG = LogFactory.getLog(ValidatorBuilder.class);
	
	private static final String NS = "http://www.vendor.example/2006/02/specializedvalidator#";//$NON-NLS-1$

	private final ModelContent _content;
	private final DocumentAccess _target;
	private final long _version;

	/**
	 * Instantiates a new builder.
	 */
	ValidatorBuilder(ModelContent content, DocumentAccess target, long version) {
		_content = content;
		_target = target;
		_version = version;
	}

	/**
	 * Creates a new validator from the builder's content, target and version.
	 * @throws UnparseableOwlContent if the content or its imports cannot be parsed
	 */
	public InternalSpecialized40Validator build() throws UnparseableOwlContent {
		final RdfModel contentStatements = buildContentStatments();
		final RdfModel jenaClosure = buildJenaClosure(contentStatements);
		// Runs after the closure, so import failures are reported before a namespace mismatch.
		final String namespace = determineNamespace(contentStatements);
		
		final ValidationContext context = buildValidationContext(jenaClosure, namespace);
		return buildValidator(contentStatements, context);
	}

	private InternalSpecialized40Validator buildValidator(
			RdfModel statements, ValidationContext context) {
		return new InternalSpecialized40Validator(statements, context);
	}

	private ValidationContext buildValidationContext(RdfModel closure, String namespace) {
		final MetadataRegistry current = buildCurrentMetadata(namespace);
		final MetadataRegistry composite = buildCompositeMetadata(closure, current);
		final ModelView view = buildModelView(namespace);
		return ValidationContext.create(namespace, current, composite, view);
	}

	private ModelView buildModelView(String namespace) {
		return new ModelView(_version, _target, URIs.create(namespace));
	}

	private MetadataRegistry buildCompositeMetadata(RdfModel closure, MetadataRegistry current) {
		//We build the 'composite' metadata from the OWL closure, while the non-OWL
		//metadata is kept separately in the 'current' registry.
		final MetadataRegistry composite = new MetadataRegistry(current.getRevisionNumber(), NS);
		try {
			composite.addContributor(new MetadataFromOwlModel(closure.saveOperation().getResultStream()));
			return composite;
		} catch (IOException e) {
			// IOException becomes unchecked here, not UnparseableOwlContent.
			throw new RuntimeException(e);
		}
	}

	private MetadataRegistry buildCurrentMetadata(String namespace) {
		//the current metadata is derived from the stored registry for this version,
		//restricted to the given namespace.
		final MetadataRegistry existing = modelAccess().getMetadataRegistry(_version);
		final MetadataRegistry retval = new MetadataRegistry(existing.getRevisionNumber(), NS);
		retval.addContributor(new MetadataFromExisting(existing, URIs.create(namespace)));
		return retval;
	}

	private String determineNamespace(RdfModel contentStatements) {
		final String explicitNs = asString(_content.getNamespace());
		final String contentNs = contentStatements.getDefaultNamespace();
		// A null explicit namespace accepts whatever the content declares; the content namespace
		// is always what is returned.
		if (null != explicitNs && !explicitNs.equals(contentNs)) {
			throw new IllegalStateException("Explicit and content namespace mismatch: " + explicitNs  + " != " + contentNs); //$NON-NLS-1$//$NON-NLS-2$
		}
		return contentNs;
	}

	private RdfModel buildContentStatments() throws UnparseableOwlContent {
		//get the jena model representing this model content
		try {
			return modelForContent(_content);
		} catch (Throwable t) {
			LOG.error("Failed to create OntModel from stream", t); //$NON-NLS-1$
			throw new UnparseableOwlContent(t);
		}
	}
	
	private RdfModel buildJenaClosure(RdfModel incoming) throws UnparseableOwlContent {
		// this builds the complete closure of statements: the incoming schema,
		// the core ontology and the imports resolved from _target.
		try {
			return buildOntClosure(incoming).toOwlClosure();
		} catch (UnparseableOwlContent e) {
			throw e;
		} catch (Throwable t) {
			LOG.error("Failed to build import closure from stream", t); //$NON-NLS-1$
			throw new UnparseableOwlContent(t);
		}
	}

	private OntClosure buildOntClosure(RdfModel incoming)
			throws UnparseableOwlContent {
		OntClosure closure = new OntClosure();
		closure.registerContent(incoming);
		// The core ontology is registered before the imports are walked, so an explicit import of
		// the core namespace is not downloaded again.
		addCoreOwlsToClosure(closure);
		contributeToClosure(incoming, closure);
		return closure;
	}

	private void contributeToClosure(RdfModel incoming, OntClosure closure)
			throws UnparseableOwlContent {
		final Collection imports = incoming.getImportedNamespaces();
		// Registering each model before descending lets hasModelFor see it, so a namespace
		// imported again deeper in the graph is not downloaded twice.
		for (Iterator i = imports.iterator(); i.hasNext();) {
			final String namespace = (String) i.next();
			// The store check runs before hasModelFor, so every import must exist in the store,
			// even one already in the closure.
			if (!_target.hasSchema(namespace)) {
				throw new UnparseableOwlContent("Imported schema not available in store - " + namespace); //$NON-NLS-1$
			}
			if (!closure.hasModelFor(namespace)) {
				//We get the content - descend into the imports graph.
				final ModelContent downloaded = _target.downloadNamespace(_version, namespace);
				// A parse failure here is not wrapped locally; buildJenaClosure turns it into
				// UnparseableOwlContent.
				final RdfModel asModel = modelForContent(downloaded);
				closure.registerContent(asModel);
				contributeToClosure(asModel, closure);
			}
		}
	}

	private void addCoreOwlsToClosure(OntClosure closure) throws UnparseableOwlContent {
		//the core ontology is always added to the closure, as if it were imported.
		final String coreNs = CoreOntology.ONTOLOGY_NS_URI.toString();
		if (!closure.hasModelFor(coreNs)) {
			final ModelContent downloaded = _target.downloadNamespace(_version, coreNs);
			final RdfModel asModel = modelForContent(downloaded);
			closure.registerContent(asModel);
			contributeToClosure(asModel, closure);
		}
	}
	
	private RdfModel modelForContent(ModelContent content){
		OwlLoadOperation op = new OwlLoadOperation();
		op.setInputStream(content.asInputStream());
		return op.loadRdf();
	}
	
	private ModelAccess modelAccess(){
		return _target.asModelAccess();
	}
	
	private String asString(URI uri){
		// Null passes through so determineNamespace can treat a missing namespace as unset.
		return null==uri?null:uri.toString();
	}

}
