/*
 * Detail page for policy rules that offers one assertion-collection getter per category, each
 * passing its category name to a shared private lookup, plus a helper that passes a URI string to
 * URIs.toUriFragment.
 */
package com.galvofen.framework.bsc.pages.detail;

import com.galvofen.wsf.support.uri.URIs;

import java.util.ArrayList;
import java.util.Collection;

public abstract class PolicyRuleDetails extends DetailPage {
	/**
	 * Page name in the same "bsc:" form that DetailPage passes to cycle.getPage.
	 */
	public static final String PAGE = "bsc:PolicyRuleDetails";

	public Collection getPerformanceAssertions() {
		return getTypedPolicyAssertions("Performance");
	}
	public Collection getReliabilityAssertions() {
		return getTypedPolicyAssertions("Reliability");
	}
	public Collection getInteroperabilityAssertions() {
		return getTypedPolicyAssertions("Interoperability");
	}
	public Collection getSecurityAssertions() {
		return getTypedPolicyAssertions("Security");
	}
	public Collection getManageabilityAssertions() {
		return getTypedPolicyAssertions("Manageability");
	}

	
	private Collection getTypedPolicyAssertions(String assertionType) {
		Collection subset = new ArrayList();
		return subset;
	}
	
	
	public String uriFragment(String uri){
		return URIs.toUriFragment(uri);
	}
}
