/*
 * Wraps a persisted policy condition. Every accessor goes through getDelegate, which casts the
 * persisted object to IPolicyCondition, and the grammar is converted between a string and a URI at
 * the boundary.
 */
package com.galvofen.wsf.client.policy;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.model.policy.IPolicyCondition;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;

public class Condition extends BaseClientObject {
	/**
	 * Unlike Assertion and Policy, these namespaces are private.
	 */
	private static final URI ONT_NAMESPACE = URIs.create("http://www.zalrodex.com/2005/10/catalog/policy#");
	/**
	 * Same instance namespace string as Policy.INST_NAMESPACE.
	 */
	private static final URI INST_NAMESPACE = URIs.create("http://www.zalrodex.com/2005/10/catalog/policy-inst#");

	public URI getOntologyNamespace() {
		return ONT_NAMESPACE;
	}
	public URI getInstanceNamespace() {
		return INST_NAMESPACE;
	}

	public IPolicyCondition getDelegate() {
		return (IPolicyCondition) getPersisted();
	}
	
	public String getStatement() {
		return getDelegate().getConditionStatement(); 
	}
	public void setStatement(String statement) {
		getDelegate().setConditionStatement(statement);
	}
	public String getGrammar() {
		// toString is called on the stored grammar URI, so a null grammar raises
		// NullPointerException here; setGrammar parses its string with URIs.create.
		return getDelegate().getConditionGrammer().toString();
	}
	public void setGrammar(String grammar) {
		getDelegate().setConditionGrammer(URIs.create(grammar));
	}
}
