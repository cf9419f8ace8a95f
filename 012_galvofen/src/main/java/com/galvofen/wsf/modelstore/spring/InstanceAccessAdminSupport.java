/*
 * Gives subclasses helpers that turn short type names and ids into absolute URIs under their
 * ontology and instance namespaces, then pass the work to an access template. The template arrives
 * once, through a package-level setter, and cannot be replaced. Every helper reads it, so it must
 * be set before any helper runs.
 */
package com.galvofen.wsf.modelstore.spring;

import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.triples.util.RandomUriGenerator;

import java.net.URI;

public abstract class InstanceAccessAdminSupport implements InstanceAccessAdmin {
	private static final RandomUriGenerator URI_GENERATOR = new RandomUriGenerator();
	private InstanceAccessTemplate _template;
	
	protected abstract URI getOntologyNamespace(); 
	protected abstract URI getInstanceNamespace();
	
	protected IThing create(String type, String id){
		// A null id is replaced by a random fragment, so create can mint a new instance URI; load
		// and get use the id as given.
		id = id == null ? URI_GENERATOR.uniqueFragment() : id;
		// A null type stays null instead of being resolved, so the template receives no ontology
		// type.
		URI ontoType = (type == null ? null : URIs.toAbsoluteURI(getOntologyNamespace(), type));
		URI instUri = URIs.toAbsoluteURI(getInstanceNamespace(), id);
		return getTemplate().create(ontoType, instUri);
	}
	
	protected IThing load(String type, String id){
		URI ontoType = type == null ? null : URIs.toAbsoluteURI(getOntologyNamespace(), type);
		URI instUri = URIs.toAbsoluteURI(getInstanceNamespace(), id);
		return getTemplate().load(ontoType, instUri);
	}
	
	protected IThing get(String type, String id){
		URI ontoType = type == null ? null : URIs.toAbsoluteURI(getOntologyNamespace(), type);
		URI instUri = URIs.toAbsoluteURI(getInstanceNamespace(), id);
		return getTemplate().get(ontoType, instUri);
	}
	
	public IThing save(IThing object){
		return getTemplate().save(object);
	}
	
	public void delete(IThing object){
		getTemplate().delete(object);
	}
	
	protected final InstanceAccessTemplate getTemplate(){
		return _template;
	}
	
	final void setTemplate(final InstanceAccessTemplate template){
		// Set once only: a second call throws, so the template installed by the proxy handler
		// stays in place.
		if(_template!=null){
			throw new IllegalStateException("Cannot replace template once set.");
		}
		_template = template;
	}
}
