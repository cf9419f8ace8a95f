/*
 * Turns a stored instance named by a ReferenceCoordinate into a ValueCoordinate that holds its
 * property values, with assertion variables replaced by their resolved values. It also filters
 * policies and policy containers down to those in effect at a given moment, and it loads
 * containers by id or by query. Every load goes through the shared BsrAccess session. The query
 * text comes from PolicyQuerySupport, which selects the business or technical set of containers.
 */
package com.ibm.ws.fabric.policy.host;

import com.ibm.websphere.fabric.policy.ReferenceCoordinate;
import com.ibm.websphere.fabric.policy.ValueCoordinate;
import com.ibm.websphere.fabric.types.PropertyMap;
import com.ibm.websphere.fabric.types.TypedValue;
import com.ibm.ws.fabric.model.policy.IFabricPolicyAttachment;
import com.ibm.ws.fabric.model.policy.IFabricPolicyContainer;
import com.ibm.ws.fabric.modelstore.session.IPersistedObject;
import com.galvofen.framework.model.ModelQuery;
import com.galvofen.support.xsd.XsdDateTime;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.model.policy.IPolicy;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Provides access to BSR data, methods to transform BSR instances to PolicyCoordinates, and
 * resolution of variables in policy assertions.
 */
public class PolicyComposerHost {

	/**
	 * The result type passed to session.find, which asks for query matches as IThing instances.
	 */
	private static final Class[] THING_ONLY = new Class[] { IThing.class };

	private static final String FIND_ALL_POLICY_RULES = 
		"SELECT ?pr WHERE " +
		"(?pr <wsf:classInstanceOf> <policy:Policy>) " +
		"USING policy FOR <http://www.zalrodex.com/2005/10/catalog/policy#>";

	private final BsrAccess _bsrAccess;


	/**
	 * Creates a new policy manager host with the specified parameters.
	 * 
	 * @param bsrAccess
	 */
	public PolicyComposerHost(BsrAccess bsrAccess) {
		super();
		_bsrAccess = bsrAccess;
	}

	/**
	 * The dimension serves both as the type constraint for the load and as the type of the new
	 * coordinate. Properties are copied first, then variable points are replaced, and the instance
	 * URI is added last as an extra point.
	 */
	public ValueCoordinate hydrateAsValue(ReferenceCoordinate referenced)  {
		String type = referenced.getDimension();
		String instId = referenced.getInstanceId();

		IPersistedObject persisted = _bsrAccess.getPersisted(type, instId);
		ValueCoordinate valueCoordinate = new ValueCoordinate(type);

		addThingProperties(valueCoordinate, persisted);
		resolveVariablePoints(valueCoordinate, instId);
		addIdAsProperty(valueCoordinate, persisted);

		return valueCoordinate;
	}

	private void addThingProperties(ValueCoordinate valueCoordinate, IPersistedObject persisted) {
		Set<CUri> propertyNames = persisted.propertyNames();
		for (CUri propNameCuri : propertyNames) {
			String propNameString = propNameCuri.toString();
			// The RDF type property is skipped. Each value of a multi-valued property becomes its
			// own plot point under the same name, so a property with two values gives two points.
			if (!"http://www.w3.org/1999/02/22-rdf-syntax-ns#type".equals(propNameString)) {
				Set<TypedLexicalValue> values = persisted.getProperty(propNameCuri).getAll();
				for (TypedLexicalValue value : values) {
					TypedValue tv = new TypedValue(value.getLexicalForm(), value.getType());
					valueCoordinate.addPlotPoint(propNameString, tv);
				}
			}
		}
	}

	/*
	 * Replace any variable plot points with real values. Note: Replacement does not cascade if
	 * multiple levels of variable definition currently (so, variables cannot currently be defined
	 * in terms of other variables).
	 */
	private void resolveVariablePoints(ValueCoordinate valueCoordinate, String assertionInstId) {
		// An instance that is not an IPolicyAssertion gives an empty map, and nothing is replaced.
		PropertyMap replacements = getResolvedAssertionProperties(assertionInstId);
		// now, replace properties on valueCoordinate for any entries in replacements
		for (String propertyName : replacements.getPropertyNames()) {
			// Only names that appear in the resolved map are replaced; all other plot points keep
			// the values copied from the stored instance.
			valueCoordinate.replacePlotPoints(propertyName, replacements.getValues(propertyName));
		}
	}

	/**
	 * Loads the instance with no type constraint and resolves it only if it is an
	 * IPolicyAssertion.
	 */
	public PropertyMap getResolvedAssertionProperties(String assertionInstId) {
		final IThing loaded = _bsrAccess.loadThing(assertionInstId);
		if (loaded instanceof IPolicyAssertion) {
			return _bsrAccess.getBusinessVariableResolver().getResolvedAssertionProperties((IPolicyAssertion) loaded);
		}

		return new PropertyMap();
	}

	private void addIdAsProperty(ValueCoordinate valueCoordinate, IPersistedObject persisted) {
		// The cast relies on the persisted view also being an IThing.
		IThing thing = (IThing) persisted;
		String id = thing.getURI().toString();
		TypedValue tv = TypedValue.createUriTyped(id);
		// The instance URI is stored as a URI-typed value under a fixed internal key, next to the
		// real properties.
		valueCoordinate.addPlotPoint("http://policy/internal#id-key", tv);
	}

	/**
	 * Searches the BSR for all Policy containers (representing policy rules).
	 * 
	 * @return List of policy containers
	 * @see IFabricPolicyContainer
	 */
	public List<IFabricPolicyContainer> getAllPolicyContainers(PolicyQuerySupport querySupport) {
		InstanceAccess session = _bsrAccess.getSession();
		// The query text depends on which cloud the given querySupport was created for.
		ModelQuery query = session.explicitQuery("Find All Policy containers", querySupport.getFindPolicyQuery());
		return session.find(THING_ONLY, query);
	}

	/**
	 * Keeps a policy when effective <= moment < expiration, and a null date leaves that side of
	 * the window open. For example, with an effective date of 1000 ms and an expiration of 2000
	 * ms, moments 1000 and 1999 are kept and moment 2000 is dropped.
	 */
	public List<IPolicy> extractEffectivePolicies(List<IPolicy> candidates, long moment) {
		List<IPolicy> filtered = new ArrayList<IPolicy>(candidates.size());
		for (Iterator candidateIterator = candidates.iterator(); candidateIterator.hasNext();) {
			IPolicy candidate = (IPolicy) candidateIterator.next();
			Date effective = candidate.getEffectiveDate();
			Date expiration = candidate.getExpirationDate();
			if (onOrAfter(moment, effective) && before(moment, expiration)) {
				filtered.add(candidate);
			}
		}
		return filtered;
	}

	public List<IFabricPolicyContainer> extractEffectivePolicyContainers(List<IFabricPolicyContainer> candidates,
	    long moment) {
		// Applies the same window rule as extractEffectivePolicies, but takes the dates from each
		// container's contained attachment.
		List<IFabricPolicyContainer> filtered = new ArrayList<IFabricPolicyContainer>(candidates.size());
		for (IFabricPolicyContainer candidate : candidates) {
			IFabricPolicyAttachment attachment = candidate.getContainedAttachment();
			XsdDateTime effective = attachment.getEffectiveDate();
			XsdDateTime expiration = attachment.getExpirationDate();
			if (onOrAfter(moment, effective) && before(moment, expiration)) {
				filtered.add(candidate);
			}
		}
		return filtered;
	}

	/*
	 * From the ids of the given rules, load the policy container
	 * instances and return those.
	 */
	public List<IFabricPolicyContainer> loadPolicyRules(List<String> ruleIds) {
		// The output matches the input in size and order: a null id gives a null entry, so
		// positions stay aligned with ruleIds.
		List<IFabricPolicyContainer> persistentRules = new ArrayList<IFabricPolicyContainer>(ruleIds.size());
		for (String ruleId : ruleIds) {
			if (ruleId != null) {
				persistentRules.add((IFabricPolicyContainer) _bsrAccess.loadThing(ruleId));
			}
			else {
				persistentRules.add(null);
			}
		}

		return persistentRules;
	}

	private boolean onOrAfter(long moment, XsdDateTime effective) {
		if (effective == null)
			return true;
		// The effective date is inclusive.
		return moment >= effective.getTimeInMillis();
	}

	private boolean before(long moment, XsdDateTime expiration) {
		if (expiration == null)
			return true;
		// The expiration date is exclusive.
		return moment < expiration.getTimeInMillis();
	}

	private boolean onOrAfter(long moment, Date effective) {
		// The Date overloads convert to XsdDateTime, so both filters share one comparison rule.
		return onOrAfter(moment, (effective == null) ? null : new XsdDateTime(effective));
	}

	private boolean before(long moment, Date expiration) {
		return before(moment, (expiration == null) ? null : new XsdDateTime(expiration));
	}

	public AssertionsMetadata getAssertionsMetadata() {
		return _bsrAccess.getAssertionsMetadata();
	}

}
