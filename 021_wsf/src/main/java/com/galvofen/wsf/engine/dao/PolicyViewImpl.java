package com.galvofen.wsf.engine.dao;

import com.galvofen.framework.model.ModelQuery;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.wsf.model.policy.IPolicy;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.LoadThingOperation;
import com.galvofen.wsf.support.uri.URIs;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This wrapper provides methods to find data about policy expressions in the model store
 */
public class PolicyViewImpl extends BaseModelView {

	private static final Log LOG = LogFactory.getLog(PolicyViewImpl.class);

	public PolicyViewImpl() {
	}

	/**
	 * Comes from the current session, so it reflects the newest model version.
	 */
	public MetadataRegistry getMetadataRegistry() {
		return getSession().getMetadataRegistry();
	}

	
	/**
	 * Get a list of all policies that are effective for the given date+time.
	 * 
	 * @param dateTime  The date and time for which we are looking to enforce.
	 * @return All {@link IPolicy} instances that have effective 
	 * date/times on or before the dateTime
	 * and expiration dates/times after the dateTime or not set.
	 */
	public List findEffectivePolicies(long dateTime) throws IllegalArgumentException {
		// A null target means no filtering by policy target.
		return findEffectivePolicies(dateTime, null);
	}

	/**
	 * Get a list of all policies that exist (and match the given target, if it's not null), and are effective for the given date+time.
	 * 
	 * @param dateTime  The date and time for which we are looking to enforce.
	 * @param target the target of the request to filter on
	 * @return All {@link IPolicy} instances that have effective 
	 * date/times on or before the dateTime
	 * and expiration dates/times after the dateTime or not set.
	 */
	public List findEffectivePolicies(long dateTime, String target) throws IllegalArgumentException {
        // Every matching policy is fetched first, and the date filter is then applied in memory.
        List allRules = findAllPolicies(target);

		List effectivePolicies = extractEffectivePolicies(allRules, dateTime);
		
		if ( LOG.isDebugEnabled() )
			LOG.debug(" ... of which "+effectivePolicies.size()+" are effective at "+new Date(dateTime));
		
		return effectivePolicies;
	}


    private static final String FIND_ALL_POLICY_RULES =
            "SELECT ?pr WHERE (?pr <wsf:classInstanceOf> <policy:Policy>) USING policy FOR <http://www.zalrodex.com/2005/10/catalog/policy#>";

    private static final String FIND_TARGETTED_POLICY_RULES =
            "SELECT ?pr WHERE (?pr <wsf:classInstanceOf> <policy:Policy>), (?pr <policy:policyTarget> ?_0)" +
            " USING policy FOR <http://www.zalrodex.com/2005/10/catalog/policy#>";

    /**
     * Get a list of all policies that exist (and match the optional target)
     *
	 * @param target optional target to filter
	 * @return List of ids of all instances of policy
	 */
	public List findAllPolicies(String target) {
        InstanceAccess session = getSession();
        ModelQuery query;
        // A null target selects every policy; otherwise only policies whose policyTarget equals
        // the target URI.
        if(target==null){
            query = session.explicitQuery("Find All Policy Rules", FIND_ALL_POLICY_RULES);
        }else{
            query = session.explicitQuery("Find Targetted Policy Rules", FIND_TARGETTED_POLICY_RULES);
            query.uriParam(target);
        }

		List allRules = session.find(THING_ONLY, query);
		
		if ( LOG.isDebugEnabled() )
			LOG.debug("Found "+allRules.size()+" policy rules");

		return allRules;
    }

	/**
	 * Load all the policies corresponding to all a list of policy ids in one go.
	 * 
	 * @param policyIds sequence of ids (some may be null)
	 * @return List of the corresponding model pojos. May contain nulls (corresponding to the nulls in policyIds)
	 */
	public List loadPolicies(List policyIds) {
		// One session for every load, so all the policies come from the same model version.
		InstanceAccess session = getSession();
		
		//could optimise the find or use a load many operation
		
		List rules = new ArrayList(policyIds.size());
		
		// The result keeps the size and order of policyIds; a null id gives null at the same
		// index.
		for (int i=0; i < policyIds.size(); i++) {
			String id = (String)policyIds.get(i);
			if (id != null) {
				IPolicy policy = internalLoadPolicy(session, id);
				rules.add(policy);
			}
			else {
				rules.add(null);
			}
		}
		
		return rules;
	}
	
	/**
	 * Load a single policy given an id
	 * Don't use this for loading many policies - prefer {@link #loadPolicies(List)}
	 * @param policyId the id (URI) of the policy
	 * @return the loaded policy
	 */
	public IPolicy loadPolicy(String policyId) {
		InstanceAccess session = getSession();
		
		return internalLoadPolicy(session, policyId);
	}

	/**
	 * Keeps rules effective in the half-open window from effective date to expiration date, where
	 * a null date is an open end. Example: effective 1000 and expiration 2000 accept 1000 and 1999
	 * but not 2000. Each element must be an IPolicy or the cast throws ClassCastException.
	 */
	public List extractEffectivePolicies(List allRules, long dateTime) {
		List effectivePolicies = new ArrayList(allRules.size());
		
		for ( Iterator iter = allRules.iterator(); iter.hasNext(); ) {
			IPolicy rule = (IPolicy) iter.next();

			Date effectiveDate = rule.getEffectiveDate();
			Date expireDate = rule.getExpirationDate();


			if ((onOrAfter(dateTime,effectiveDate)) && (before(dateTime, expireDate))) {
				effectivePolicies.add(rule);
			}//end of if effective
		}//end of for each
		return effectivePolicies;
	}

    /**
     * Load the policy with the given id from the session
     *
     * @param id the id of the policy in string form
     * @return  the loaded policy
     */
    private IPolicy internalLoadPolicy( InstanceAccess session, String id) {
        // The string id is turned into a URI before loading.
        LoadThingOperation op = session.createLoadOperation(URIs.create(id));
        IPolicy policy = (IPolicy)op.load();

        return policy;
    }


	
	/**
	 * Inclusive: a policy counts from the exact instant it becomes effective.
	 */
	private boolean onOrAfter(long dateTime, Date effectiveDate) {
		return ((effectiveDate == null) || (dateTime >= effectiveDate.getTime()));
	}
	
	/**
	 * Exclusive: at the exact expiration instant the policy no longer counts.
	 */
	private boolean before(long dateTime, Date expireDate) {
		return ((expireDate == null) || (dateTime < expireDate.getTime()));
	}


}
