/*
 * Wraps a persisted policy assertion for clients. getDelegate casts the persisted object to
 * IPolicyAssertion, and every locked, required and visible accessor reads or writes that delegate
 * directly, keeping no state of its own.
 */
package com.galvofen.wsf.client.policy;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.model.assertion.AssertionOntology;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;

public class Assertion extends BaseClientObject {
	public static final URI ONT_NAMESPACE = AssertionOntology.ONTOLOGY_NS_URI;
	public static final URI INST_NAMESPACE = URIs.create("http://www.zalrodex.com/2005/10/catalog/assertion-inst#");

	public URI getOntologyNamespace() {
		return ONT_NAMESPACE;
	}
	public URI getInstanceNamespace() {
		return INST_NAMESPACE; 
	}
	/**
	 * Called on every accessor with nothing cached; a persisted object that is not an
	 * IPolicyAssertion raises ClassCastException.
	 */
	public IPolicyAssertion getDelegate() {
		return (IPolicyAssertion) getPersisted();
	}
	public boolean isLocked() {
		return getDelegate().isLocked();
	}
	public boolean isRequired() {
		return getDelegate().isRequired();
	}
	public void setLocked(boolean val) {
		getDelegate().setLocked(val);		
	}
	public void setRequired(boolean val) {
		getDelegate().setRequired(val);
	}
	public boolean isVisible() {
		return getDelegate().isVisible();
	}
	public void setVisible(boolean val) {
		getDelegate().setVisible(val);
	}
}
