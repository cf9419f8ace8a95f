/*
 * Holds the policies for one time slice. A caller must first set the host and the moment through
 * the package setters; complete() then loads every policy, keeps those effective at the moment,
 * and narrows the slice to the nearest policy date changes around it. customizeRule looks among
 * the effective rules at the same target for those whose conditions name exactly the requested
 * coordinates, then hands them to the host to be expired and replaced.
 */
package com.galvofen.wsf.engine.policy.impl;

import com.galvofen.wsf.engine.policy.lhs.AndCondition;
import com.galvofen.wsf.engine.policy.lhs.DimensionCondition;
import com.galvofen.wsf.engine.policy.lhs.DirectRestriction;
import com.galvofen.wsf.engine.policy.lhs.LhsCondition;
import com.galvofen.wsf.engine.policy.lhs.LhsConditions;
import com.galvofen.wsf.engine.policy.lhs.LhsVisitor;
import com.galvofen.wsf.engine.policy.lhs.MalformedExpression;
import com.galvofen.wsf.engine.policy.lhs.NotCondition;
import com.galvofen.wsf.engine.policy.lhs.OrCondition;
import com.galvofen.wsf.engine.policy.lhs.ValueComparator;
import com.galvofen.wsf.model.policy.IPolicy;
import com.galvofen.wsf.model.policy.IPolicyCondition;
import com.galvofen.wsf.support.time.TimeUtils;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Container class encapsulating constraints for one time slice.
 */
public abstract class SystemOfRules {
	private static final Log LOG = LogFactory.getLog(SystemOfRules.class);
	private static final String ID_PROPERTY = "ID";
	/**
	 * Default bracket ends, used when no policy date lies nearer to the moment.
	 */
	private static final long ZERO_AD = TimeUtils.gmtDate(0, 0, 1);
	private static final long MILLENIUM_LATER = TimeUtils.gmtDate(TimeUtils.currentYear()+1000, 0, 1);
	
	private PolicyManagerHost _host;
	private TypeHierarchy _hierarchy;
	
	private List _policies;
	private long _moment;
	
	private long _effective;
	private long _expiration;

	/**
	 * Completes initialization: loads the policies effective at the required moment
	 * and computes the time span during which they stay effective.
	 */
	protected void complete() throws MalformedPolicyRule {
		List allPolicies = _host.getAllPolicyRules();
		long moment = getRequiredMoment();

		_policies = _host.extractEffectivePolicies(allPolicies, moment);
		
		//Find the nearest two policy effective or expiration dates 
		//that bracket the moment... these are the times when this 
		//constraint application will change.
		long effective = ZERO_AD;
		long expiration = MILLENIUM_LATER;
		for (Iterator i = allPolicies.iterator(); i.hasNext();) {
			IPolicy rule = (IPolicy)i.next();
			
			// A null effective date counts as the earliest time and a null expiration as the
			// latest, so open-ended rules never narrow the bracket.
			long timeOfChange = TimeUtils.earliestIfNull(rule.getEffectiveDate());
			// For example, with a moment in June: a change in March lifts effective from ZERO_AD
			// to March, while a change in September keeps effective and lowers expiration to
			// September.
			effective = closestLessThanMark(effective, timeOfChange, moment);
			expiration = closestGreaterThanMark(expiration, timeOfChange, moment);
			
			timeOfChange = TimeUtils.latestIfNull(rule.getExpirationDate());
			effective = closestLessThanMark(effective, timeOfChange, moment);
			expiration = closestGreaterThanMark(expiration, timeOfChange, moment);
		}
		
		_effective = effective;
		_expiration = expiration;
	}
	
	final void setPolicyManagerHost(PolicyManagerHost host) {
		_host = host;
	}
	
	final void setTypeHierarchy(TypeHierarchy hierarchy) {
		_hierarchy = hierarchy;
	}
	
	/**
	 * Useful accessor method, for subclasses to use when generating type-specific rule/constraints 
	 */
	protected TypeHierarchy getTypeHierarchy() {
		return _hierarchy;
	}
	
	final void setRequiredMoment(long moment) {
		_moment = moment;
	}
	
	protected long getRequiredMoment() {
		return _moment;
	}

	protected List getEffectivePolicies() {
		return _policies;
	}

	protected long getEffectiveDate() {
		return _effective;
	}

	protected long getExpriationDate() {
		return _expiration;
	}
	
	protected URI findInstanceType(URI targetInst) {
		return _host.determineInstanceType(targetInst);
	}

	/**
	 * Only the first expression in the statement is parsed; it is unabbreviated before being
	 * returned, so visitors see the full form.
	 */
	protected LhsCondition lhsFromCondition(IPolicyCondition condition) throws MalformedExpression {
		String statement = condition.getConditionStatement();
		if (statement == null)
			return null; //a condition without a statement is allowed
		
		LhsCondition lhs = LhsConditions.parseFirst(LhsConditions.WSF_40_GRAMMAR, statement);
		lhs.unabbreviate();
		return lhs;
	}
	
	/**
	 * Persists the described rule into the policy repository, expiring the
	 * existing rules with exactly the same target and coordinates
	 * (ie, rhs turns into assertions, coordinates into conditions).
	 */
	void customizeRule(PolicyRuleKey lhs, Set rhs) {
		// The key's effective date serves both to find the rules to expire and as the transition
		// time for the replacement.
		long effective = lhs.getEffectiveDate();
		String target = lhs.getTargetUri();
		Set coordinates = lhs.getCoordinateUris();
		if (LOG.isInfoEnabled())
			LOG.info("Looking for target="+target+", coordinates="+coordinates);
		
		List matches = findExactRules(effective, target, coordinates);
		
		if (LOG.isInfoEnabled())
			LOG.info("Replacing existing policies: "+matches);
		
		_host.replacePolicyRules(matches, lhs, rhs, effective);
	}
	
	/**
	 * Returns the IDs of matching rules, not the rules themselves; the host reloads them by ID in
	 * its own write session.
	 */
	List findExactRules(long moment, String target, Set coordinates) {
		List candidates = _host.getEffectivePolicyRules(moment, target);
		List matched = new ArrayList();
		for (Iterator i = candidates.iterator(); i.hasNext();) {
			IPolicy candidate = (IPolicy)i.next();
			
			//find from amongst the set of candidates a precise rule match
			if (determineCoordinateMatch(coordinates, candidate)) {
				matched.add(candidate.getId());
			}
		}
		return matched;
	}

	private boolean determineCoordinateMatch(Set coordinates, IPolicy candidate) {
		// A matcher accumulates state, so a new one is needed for each candidate.
		CoordinateMatcher matcher = new CoordinateMatcher(coordinates);
		return matcher.matches(candidate);
	}
	
	private long closestLessThanMark(long first, long second, long mark) {
		long max = Math.max(first, second);
		if (max < mark) return max;
		return Math.min(mark, Math.min(first, second));
	}
	
	private long closestGreaterThanMark(long first, long second, long mark) {
		long min = Math.min(first, second);
		if (min > mark) return min;
		return Math.max(mark, Math.max(first, second));
	}
	
	/**
	 * A candidate matches only if its conditions are pure conjunctions of ID-equality
	 * restrictions, every restricted ID is in the goal, and those IDs plus the policy target equal
	 * the goal exactly. For example, with goal {T, A, B}, conditions "ID equals A" and "ID equals
	 * B", and target T, the found set is {A, B, T}, which matches.
	 */
	private final class CoordinateMatcher extends LhsVisitor {
		private final Set _goal;
		private final Set _found;
		private boolean _possible;
		
		CoordinateMatcher(Set goal) {
			super();
			_goal = goal;
			_found = new HashSet(goal.size()*2);
			_possible = true;
		}

		boolean matches(IPolicy candidate) {
			Collection conditions = candidate.getPolicyCondition();
			for (Iterator i = conditions.iterator(); i.hasNext();) {
				IPolicyCondition condition = (IPolicyCondition)i.next();
				LhsCondition lhs = lhsFromCondition(condition);
				if (lhs != null) lhs.visit(this);
				
				if (!_possible) return false;
			}
			_found.add(candidate.getPolicyTarget().toString());
			return _found.equals(_goal);
		}

		public void visit(DirectRestriction restriction) {
			if (ValueComparator.EQUALITY_COMPARATOR.equals(restriction.getComparator()) &&
					ID_PROPERTY.equals(restriction.getProperty())) {
				Object coordinate = restriction.getValue();
				// Values are turned into strings so that URI values can be compared against the
				// string coordinates in the goal.
				coordinate = (coordinate==null ? null : String.valueOf(coordinate));
				
				if (_goal.contains(coordinate)) {
					_found.add(coordinate);
				} else {
					_possible = false;
				}
			}
		}

		public boolean visit(AndCondition andc) {
			return _possible;
		}

		public boolean visit(DimensionCondition dimc) {
			return _possible;
		}

		/**
		 * A negation or disjunction can never match a plain coordinate set, so the candidate is
		 * ruled out.
		 */
		public boolean visit(NotCondition notc) {
			_possible = false;
			return false;
		}

		public boolean visit(OrCondition orc) {
			_possible = false;
			return false;
		}
	}
}
