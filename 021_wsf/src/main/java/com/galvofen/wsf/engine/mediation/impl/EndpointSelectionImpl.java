/*
 * Holds the endpoints matched for one request policy and picks one per call through a clustered
 * round robin ordered by match cost and score. The constructor registers each match's endpoint
 * with the shared registry and wraps it with its match result. getOneEndpoint picks a selection
 * for the context's moment, records the chosen score on the computation, copies policy into the
 * context when the endpoint asks for propagation, and stamps the last invocation time. That time
 * and the active flag live on the endpoint's statistics, so selections share this state with every
 * other holder of the same endpoint.
 */
package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.mediation.Endpoint;
import com.galvofen.wsf.engine.mediation.EndpointComputation;
import com.galvofen.wsf.engine.mediation.EndpointNotFoundException;
import com.galvofen.wsf.engine.mediation.EndpointScore;
import com.galvofen.wsf.engine.mediation.EndpointSelection;
import com.galvofen.wsf.engine.mediation.roundrobin.ClusteredRoundRobin;
import com.galvofen.wsf.engine.mediation.roundrobin.IClusteredItem;
import com.galvofen.wsf.engine.policy.Assertion;
import com.galvofen.wsf.engine.policy.Policy;
import com.galvofen.wsf.model.assertion.AssertionOntology;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.model.service.IEndpoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Concrete implementation of an endpoint selection interface.
 */
public class EndpointSelectionImpl extends EndpointSelection implements CachedResult {

	private static final Log LOG = LogFactory.getLog(EndpointSelectionImpl.class);

	/**
	 * Tolerance allowed between computed costs. Essentially allows
	 * computed endpoints to move around slightly to allow
	 * round-robin load balancing across a set of computed
	 * costs that are "close enough".
	 */
	private static final float COST_EPSILON = 0.00001f;
	
	/**
	 * Not set by the constructor; while null, getOneEndpoint skips recording the score and passes
	 * null on.
	 */
	private EndpointComputation _computation;
	private final Policy _policy;
	private final ClusteredRoundRobin _rr;
	
	/**
	 * Endpoints in match order, kept apart from the round robin so getAllEndpoints lists every
	 * candidate regardless of availability.
	 */
	private final List _allEndpoints;

	public EndpointSelectionImpl(List matches, Policy policy, EndpointImplRegistry registry) {
		_policy = policy;
		// The comparator treats matches whose costs differ by at most COST_EPSILON as equal in
		// cost.
		_rr = new ClusteredRoundRobin(new ClusterComparator(COST_EPSILON));
		_allEndpoints = new ArrayList();
		
		Iterator i = matches.iterator();
		while(i.hasNext()) {
			MatchResult match = (MatchResult) i.next();
			// The registry returns the existing instance for a model still referenced, so a model
			// matched twice gives the same EndpointImpl.
			EndpointImpl ep = registry.register((IEndpoint) match.getTarget());
			_rr.add(new SingleSelection(ep, match));
			_allEndpoints.add(ep);
		}
	}
	
	public boolean isCacheable() {
		return true;
	}
	
	public boolean isValidInCache(long momentInTime) {
		return true;
	}

	/**
	 * Round-robin item whose availability and last-use queries and updates pass straight through
	 * to the endpoint.
	 */
	private static final class SingleSelection implements IClusteredItem {
		private final EndpointImpl _endpoint;
		private final MatchResult _match;
		private final CostAndScore _weight;
		
		SingleSelection(EndpointImpl endpoint, MatchResult match) {
			_endpoint = endpoint;
			_match = match;
			// This pair is what ClusterComparator compares.
			_weight = new CostAndScore(match.getCost(), match.getScore());
		}

		public EndpointImpl getEndpoint() {
			return _endpoint;
		}
		
		public MatchResult getMatchResult() {
			return _match;
		}
		
		public Object getWeight() {
			return _weight;
		}

		public boolean isAvailable(long now) {
			return _endpoint.isAvailableAtMoment(now);
		}

		public boolean isUsedBefore(long time) {
			return (_endpoint.getLastInvocationTime() <= time);
		}

		public void setLastUsed(long time) {
			_endpoint.setLastInvocationTime(time);
		}
	}
	
	private static final class CostAndScore {
		private final float _cost;
		private final float _score;

		CostAndScore(float cost, float score) {
			_cost = cost;
			_score = score;
		}
		
		float cost() {
			return _cost;
		}
		
		float score() {
			return _score;
		}
	}
	
	public Policy getFullPolicy() {
		return _policy;
	}
	
	public EndpointComputation getComputation() {
		return _computation;
	}

	void setComputation(EndpointComputation computation) {
		_computation = computation;
	}
	
	/**
	 * Throws when the round robin yields no selection for the moment, passing the computation
	 * along with the exception.
	 */
	public Endpoint getOneEndpoint(Context context) throws EndpointNotFoundException {
		long moment = getMomentOfContext(context);
		
		SingleSelection selection = (SingleSelection) _rr.get(moment);
		EndpointComputation computation = getComputation(); 
		if(null == selection) {
			String message = "Could not find available endpoint for moment " + moment;
			throw new EndpointNotFoundException(context, message, computation);
		} 

		EndpointImpl endpoint = selection.getEndpoint();
		MatchResult result = selection.getMatchResult();
		
		// The selected score is recorded only when both the computation and the match result
		// exist.
		if(computation != null && result != null) {
			EndpointScore selectedScore = new EndpointScore(result.getTarget().getId(), result.getScore(), result.getCost());
			computation.setSelectedScore(selectedScore);
		}
		
		propagatePolicy(context, endpoint, _policy);
		// Uses the same moment as selection, so with a context-supplied instant the recency
		// reflects that instant rather than wall-clock time.
		endpoint.setLastInvocationTime(moment);
		endpoint.setComputation(computation);
		
		return endpoint;
	}

	public Iterator getAllEndpoints() {
		return _allEndpoints.iterator();
	}

	private long getMomentOfContext(Context context) {
		// A context-supplied instant overrides the current time, letting callers evaluate
		// selection at a fixed moment.
		Long asLong = context.getLongProperty("http://www.zalrodex.com/policy/instant");
		if(null == asLong) {
			return System.currentTimeMillis();
		}
		return asLong.longValue();
	}
	
	private void propagatePolicy(Context context, EndpointImpl ep, Policy p) {
		IEndpoint e = ep.getEndpointModel();
		
		if(LOG.isInfoEnabled()) {
			LOG.info("Checking endpoint " + ep.getId() + " for policy propagation assertion");
		}
		
		Collection assertions = e.getEndpointAssertion();
		Iterator iter = assertions.iterator();
		while (iter.hasNext()) {
			IPolicyAssertion assertion = (IPolicyAssertion)iter.next();
			// Only the first propagation assertion is acted on; the method returns after handling
			// it.
			if (AssertionOntology.Classes.PROPAGATE_POLICY_ASSERTION_URI.equals(assertion.getDeclaredType())) {
				
				Collection assertionScopes;

				Object scope = assertion.getProperty(AssertionOntology.Properties.ASSERTION_SCOPE_URI);
				// The scope may be a collection, a single value turned into a one-element list by
				// toString, or absent, which leaves the list empty and so propagates the whole
				// policy.
				if(scope instanceof Collection) {
					assertionScopes = ((Collection)scope);
				}
				else {
					assertionScopes = new ArrayList();
					
					if(scope == null) {
						if(LOG.isInfoEnabled()) {
							LOG.info("Assertion Scope is null");
						}
					}
					else {
						if(LOG.isInfoEnabled()) {
							LOG.info("Assertion Scope is of type " + scope.getClass().getName() + " with value of " + scope);
						}
						assertionScopes.add(scope.toString());
					}
				}
				
				Policy filteredPolicy = filterAssertionsByScope(context, assertionScopes, p);

				// Stores the possibly filtered policy in the context for later stages.
				context.setObjectProperty("prism.policy", filteredPolicy);
				
				if(LOG.isInfoEnabled()) {
					LOG.info("Policy propagation assertion found; policy added to context");
				}
				
				return;
			}
		}
		
		if(LOG.isInfoEnabled()) {
			LOG.info("Policy propagation assertion not found; policy will not be propagated");
		}
	}

	/**
	 * Filters the assertions of the policy by the given assertion scopes.
	 * @param context - The context for the filtered policy.
	 * @param scopes - The range of the assertionScope property.
	 * @param p - The policy to filter.
	 * @return - The filtered policy, or p itself if scopes is empty or contains "Any"
	 */
	private Policy filterAssertionsByScope(Context context, Collection scopes, Policy p) {
		
		// Returns the same Policy instance unfiltered, not a copy.
		if(scopes.isEmpty() || scopes.contains("Any")) {
			return p;
		}

		Policy filteredPolicy = new Policy(context);
		for(int i = 0; i < p.getAssertionCount(); i++){
			Assertion a = p.getAssertionAt(i);			
			// An assertion's scope is its assertion-type annotation; assertions without one count
			// as "Endpoint Selection". Example: scopes {"Endpoint Selection"} keeps unannotated
			// assertions and ones annotated "Endpoint Selection", and drops one annotated
			// "Security".
			String scope = a.getAnnotation(CoreOntology.Annotations.ASSERTION_TYPE_URI.toASCIIString());
			
			// default Endpoint Selection
			if (scope == null && scopes.contains("Endpoint Selection")) {
				filteredPolicy.addAssertion(a);				
			}
			
			if (scopes.contains(scope)){
				filteredPolicy.addAssertion(a);
			}
		}
		
		return filteredPolicy;
	}

	private static final class ClusterComparator implements Comparator {
		private final float _epsilon;
		
		ClusterComparator(float epsilon) {
			_epsilon = epsilon;
		}
		
		/**
		 * Orders by ascending cost, then by descending score because the score arguments are
		 * swapped. Example: costs 2.0 and 2.000005 compare equal, so of scores 0.9 and 0.5 the 0.9
		 * match sorts first.
		 */
		public int compare(Object o1, Object o2) {
			CostAndScore lc = (CostAndScore) o1;
			CostAndScore rc = (CostAndScore) o2;
			int v1 = compare(lc.cost(), rc.cost());
			return v1 != 0?v1:compare(rc.score(), lc.score());
		}

		/**
		 * Values within epsilon of each other compare as 0.
		 */
		private int compare(float lv, float rv) {
			if(lv < rv - _epsilon) {
				return -1;
			} else if(lv > rv + _epsilon) {
				return 1;
			} else {
				return 0;
			}
		}
	}
}
