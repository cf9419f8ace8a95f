/*
 * Collects ontology objects and uploads their OWL content into a document store. Ontologies are
 * registered directly or by constant name, and names are resolved through reflection when they are
 * added, so setClassLoader must come before any string registration that relies on it.
 * setDocumentAccess must be called before loadOntologies. loadOntologies walks the registered list
 * in insertion order; for each ontology it builds a ModelContent keyed by the namespace URI from
 * the OWL stream and passes it to replaceSchema. The upload is skipped only when force loading is
 * off and the store already has that namespace.
 */
package com.galvofen.wsf.modelstore.tools;

import com.galvofen.framework.model.ModelContent;
import com.galvofen.framework.model.ModelException;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.ontology.WsfOntology;
import com.galvofen.wsf.ontology.base.x2005.x10.OntologyFactory;
import com.galvofen.wsf.support.reflection.Fields;
import com.galvofen.wsf.support.uri.URIs;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Loads ontologies into a repository.
 * 
 */
public class OntologyBootstrapper {
	private static final Log LOG = LogFactory.getLog(OntologyBootstrapper.class);

	/**
	 * Holds ontologies in registration order; duplicates are kept and are uploaded once per entry.
	 */
	private final List _ontologies = new ArrayList();
	private ClassLoader _loader = getClass().getClassLoader();
	private DocumentAccess _documentAccess;
	/**
	 * True by default, so every registered ontology is replaced and hasSchema is never called
	 * unless this is turned off.
	 */
	private boolean _forceLoad = true;

	public OntologyBootstrapper() {
	}

	public void setClassLoader(ClassLoader loader) {
		_loader = loader;
	}
	
	public void setDocumentAccess(DocumentAccess documentAccess) {
		_documentAccess = documentAccess;
	}

	public void setForceLoad(boolean force) {
		_forceLoad = force;
	}

	/**
	 * If each item in the list is a fully-qualified
	 * [package].[ClassName].[FIELD] reference, we actually fetch the constant;
	 * otherwise, it's assumed to be a constant accessible from
	 * OntologyFactory.
	 */
	public void setOntology(List fieldNames) {
		for (Iterator iter = fieldNames.iterator(); iter.hasNext();) {
			String ont = (String) iter.next();
			addOntology(ont);
		}
	}

	public void addOntology(String ontologyConstant) {
		Object constant;
		// Only a dot after the first character selects the class loader path: "a.B.C" resolves
		// through _loader, while ".C" or "C" is looked up on OntologyFactory.
		if (ontologyConstant.indexOf('.') > 0) {
			// a fully-qualified class.field reference
			constant = Fields.getDeclaredConstant(_loader, ontologyConstant);
		} else {
			// a constant declared on OntologyFactory
			constant = Fields.getDeclaredConstant(OntologyFactory.class, ontologyConstant);
		}
		// A constant that is not a WsfOntology fails here with a ClassCastException, so nothing is
		// registered for that name.
		addOntology((WsfOntology)constant);
	}

	public void addOntology(WsfOntology ontology) {
		_ontologies.add(ontology);
	}

	/**
	 * Loads all registered ontologies.
	 */
	public void loadOntologies() {
		for (Iterator iter = _ontologies.iterator(); iter.hasNext();) {
			WsfOntology ont = (WsfOntology) iter.next();
			uploadOntology(ont);
		}
	}

	private void uploadOntology(WsfOntology ont) {
		try {
			String namespace = ont.getNamespace();
			// Short-circuit order means the store is only queried when force loading is disabled.
			if (_forceLoad || ! _documentAccess.hasSchema(namespace)) {
				LOG.info("Loading " + namespace + ".");
				InputStream stream = ont.asOwlStream();
				ModelContent content = new ModelContent(URIs.create(namespace),
						stream);
				_documentAccess
						.replaceSchema( content);
			} else {
				LOG.info("Skipping " + namespace
						+ " because namespace is already defined.");
			}
		} catch (IOException e) {
			// The method declares no checked exceptions, so an IOException from reading or storing
			// is wrapped in the unchecked ModelException. That exception also stops loadOntologies
			// from processing the remaining ontologies.
			throw new ModelException("Could not upload " + ont, e);
		}
	}

}
