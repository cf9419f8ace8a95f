/*
 * Base for admin implementations. It resolves relative names against the subclass's ontology and
 * instance namespaces, then hands creation and lookup to the template. The proxy handler injects
 * the template before use, and every helper depends on it being set.
 */
package com.galvofen.wsf.modelstore.adapter;

import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.triples.util.RandomUriGenerator;

import java.net.URI;

public abstract class AdapterObjectAdminSupport implements AdapterObjectAdmin {

	/**
	 * Shared by all instances, it supplies a fresh fragment whenever a caller gives no instance
	 * name.
	 */
	private static final RandomUriGenerator URI_GENERATOR = new RandomUriGenerator();
	private AdapterObjectTemplate _template;
	
	protected abstract URI getOntologyNamespace();
	
	protected abstract URI getInstanceNamespace();
	
	protected AdapterObject create(String relativeOntType, String relativeInstanceUri) {
	    // A null instance name is replaced by a generated unique fragment, so the template always
	    // receives an instance URI.
	    if (relativeInstanceUri == null) {
	        relativeInstanceUri = URI_GENERATOR.uniqueFragment();
	    }
	    // A null relative type is passed on to the template as null and is never resolved against
	    // the namespace.
	    URI ontType 		= (null == relativeOntType ? null : URIs.toAbsoluteURI(getOntologyNamespace(), relativeOntType));
	    URI instanceUri 	= (URIs.toAbsoluteURI(getInstanceNamespace(), relativeInstanceUri));
		return getTemplate().create(ontType, instanceUri);
	}

	/**
	 * Like {@link #create}, but returns the IThing rather than an adapter object.
	 */
	protected IThing createThing(String relativeOntType, String relativeInstanceUri) {
	    if (relativeInstanceUri == null) {
	        relativeInstanceUri = URI_GENERATOR.uniqueFragment();
	    }
	    URI ontType 		= (null == relativeOntType ? null : URIs.toAbsoluteURI(getOntologyNamespace(), relativeOntType));
	    URI instanceUri 	= (URIs.toAbsoluteURI(getInstanceNamespace(), relativeInstanceUri));
		return getTemplate().createThing(ontType, instanceUri);
	}
	
	protected AdapterObject load(String relativeInstanceUri) {
		URI instanceUri = URIs.toAbsoluteURI(getInstanceNamespace(), relativeInstanceUri);
		return getTemplate().load(instanceUri);
	}
	
	protected AdapterObject get(String relativeInstanceUri) {
		URI instanceUri = URIs.toAbsoluteURI(getInstanceNamespace(), relativeInstanceUri);
		return getTemplate().get(instanceUri);
	}

	protected final AdapterObjectTemplate getTemplate() {
		return _template;
	}
	
	final void setTemplate(AdapterObjectTemplate template) {
		// Set-once: a second call throws, so a target can be bound to only one template.
		if (null != _template) {
			throw new IllegalStateException("Cannot replace template once set.");
		}
		_template = template;
	}

	
}
