/*
 * Wraps a persisted policy, reading and writing its dates, priority, environment, visibility,
 * target, publisher, author, assertions and conditions on the IPolicy delegate. Outgoing
 * collections and entities pass through a4t. Incoming Assertion, Condition and entity objects are
 * unwrapped with getThing and cast to the model interfaces, and the target is held as a URI that
 * getTargetObject resolves through the session.
 */
package com.galvofen.wsf.client.policy;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.client.subscriber.BaseEntityObject;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.model.policy.IPolicy;
import com.galvofen.wsf.model.policy.IPolicyCondition;
import com.galvofen.wsf.model.policy.PolicyOntology;
import com.galvofen.wsf.model.subscriber.IEntity;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.Collection;
import java.util.Date;

public class Policy extends BaseClientObject {
	public static final URI ONT_NAMESPACE = PolicyOntology.ONTOLOGY_NS_URI;
	public static final URI INST_NAMESPACE = URIs.create("http://www.zalrodex.com/2005/10/catalog/policy-inst#");

	public URI getOntologyNamespace() {
		return ONT_NAMESPACE;
	}
	public URI getInstanceNamespace() {
		return INST_NAMESPACE; 
	}
	public IPolicy getDelegate() {
		return (IPolicy) getPersisted();
	}
	public Date getEffectiveDate() {
		return getDelegate().getEffectiveDate();
	}
	public void setEffectiveDate(Date date) {
		getDelegate().setEffectiveDate(date);
	}
	public Date getExpirationDate() {
		return getDelegate().getExpirationDate();
	}
	public void setExpirationDate(Date date) {
		getDelegate().setExpirationDate(date);		
	}
	public Collection getAssertions() {
		// The delegate's assertion collection is passed through a4t before it is returned;
		// getConditions does the same for conditions.
		return a4t(getDelegate().getPolicyAssertion());
	}
	public void addAssertion(Assertion a) {
		// The assertion's underlying thing must be an IPolicyAssertion or the cast throws;
		// addCondition has the same rule for IPolicyCondition.
		getDelegate().addPolicyAssertion((IPolicyAssertion) a.getThing());		
	}
	public Collection getConditions() {
		return a4t(getDelegate().getPolicyCondition());
	}
	public void addCondition(Condition c) {
		getDelegate().addPolicyCondition((IPolicyCondition) c.getThing());		
	}
	public String getTarget() {
		// A null stored target makes toString throw NullPointerException; setTarget parses its
		// string with URIs.create.
		return getDelegate().getPolicyTarget().toString();
	}
	public void setTarget(String target) {
		getDelegate().setPolicyTarget(URIs.create(target));
	}
	public BaseClientObject getTargetObject() {
		// Resolves the target URI through the session and casts the result, so the target must be
		// a BaseClientObject.
		return (BaseClientObject) getSession().get(getDelegate().getPolicyTarget());
	}
	public int getPriority() {
		return getDelegate().getPriority();
	}
	public void setPriority(int priority) {
		getDelegate().setPriority(priority);
	}
	public String getEnvironment() {
		return getDelegate().getEnvironment();
	}
	public void setEnvironment(String environment) {
		getDelegate().setEnvironment(environment);
	}
	public BaseEntityObject getPublisher() {
		// The single publisher entity passes through a4t and is cast to BaseEntityObject;
		// getAuthor does the same.
		return (BaseEntityObject) a4t(getDelegate().getPublisher());
	}
	public void setPublisher(BaseEntityObject publisher) {
		// A null publisher throws NullPointerException at getThing, so this cannot clear the
		// publisher; setAuthor behaves the same.
		getDelegate().setPublisher((IEntity) publisher.getThing());
	}
	public BaseEntityObject getAuthor() {
		return (BaseEntityObject) a4t(getDelegate().getAuthor());
	}
	public void setAuthor(BaseEntityObject author) {
		getDelegate().setAuthor((IEntity) author.getThing());
	}
	public String getVisibility() {
		return getDelegate().getVisibility();
	}
	public void setVisibility(String visibility) {
		getDelegate().setVisibility(visibility);
	}
}
