/*
 * Supplies the query text used to find policy containers in one of two clouds, business or
 * technical. Instances come only from the two static factories, and
 * PolicyComposerHost.getAllPolicyContainers runs the chosen string. The two queries are identical
 * except for the namespace type literal they require.
 */
package com.ibm.ws.fabric.policy.host;

import com.ibm.websphere.repository.base.BaseOntology;
import com.ibm.ws.fabric.model.policy.PolicyOntology;
import com.galvofen.wsf.model.governance.GovernanceOntology;

/**
 * Provides necessary support for different kinds of queries on policies. 
 * 
 * In the governance space there are currently two "clouds" of policies: 
 * {@link PolicyCloud#BUSINESS} and {@link PolicyCloud#TECHNICAL}.
 */
public class PolicyQuerySupport {

	public static enum PolicyCloud {
		BUSINESS, 
		TECHNICAL;
	}

	private final PolicyCloud _policyCloud;

	/**
	 * Matches each policy container whose ontology equals the URI of a governance namespace whose
	 * type is the literal "Business"; the technical query asks for "Instance" instead.
	 */
	private static final String FIND_ALL_BUSINESS_POLICY_CONTAINERS =
	"SELECT ?policy " +
	"WHERE " +
	"(?policy <wsf:classInstanceOf> <" + PolicyOntology.Classes.FABRIC_POLICY_CONTAINER_CURI + ">)," +
	"(?policy <" + BaseOntology.Properties.ONTOLOGY_CURI + "> ?ontology)," +
	"(?govNs <" + GovernanceOntology.Properties.NAMESPACE_URI_CURI + "> ?ontology)," +
	"(?govNs <" + GovernanceOntology.Properties.NAMESPACE_TYPE_CURI + "> \"" + "Business" + "\")";

	private static final String FIND_ALL_TECHNICAL_POLICY_CONTAINERS = 
	"SELECT ?policy " +
	"WHERE " +
	"(?policy <wsf:classInstanceOf> <" + PolicyOntology.Classes.FABRIC_POLICY_CONTAINER_CURI + ">)," +
	"(?policy <" + BaseOntology.Properties.ONTOLOGY_CURI + "> ?ontology)," +
	"(?govNs <" + GovernanceOntology.Properties.NAMESPACE_URI_CURI + "> ?ontology)," +
	"(?govNs <" + GovernanceOntology.Properties.NAMESPACE_TYPE_CURI + "> \"" + "Instance" + "\")";

	/**
	 * Private, so each instance gets its cloud from forBusinessPolicyCloud or
	 * forTechnicalPolicyCloud, neither of which passes null.
	 */
	private PolicyQuerySupport(PolicyCloud policyCloud) {
		_policyCloud = policyCloud;
	}

	public static PolicyQuerySupport forBusinessPolicyCloud() {
		return new PolicyQuerySupport(PolicyCloud.BUSINESS);
	}

	public static PolicyQuerySupport forTechnicalPolicyCloud() {
		return new PolicyQuerySupport(PolicyCloud.TECHNICAL);
	}

	String getFindPolicyQuery() {
		// Any cloud other than BUSINESS falls through to the technical query.
		if (_policyCloud.equals(PolicyCloud.BUSINESS)) {
			return FIND_ALL_BUSINESS_POLICY_CONTAINERS;
		} else {
			return FIND_ALL_TECHNICAL_POLICY_CONTAINERS;
		}
	}

}
