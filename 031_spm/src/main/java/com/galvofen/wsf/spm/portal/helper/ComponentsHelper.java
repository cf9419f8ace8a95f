package com.galvofen.wsf.spm.portal.helper;

import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.ApplicationSuite;
import com.galvofen.wsf.spm.portal.beans.LabelValuePairBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helper Class for the Components
 * Helper Class which supports in formatting out the values of the components
 */


public final class ComponentsHelper {
		
	/**
	 * Labels and SERVICETYPE_VALUE are paired by index, so both arrays must keep the same length
	 * and order. The values do not follow position: "Visibility" maps to "2" and "Optimization"
	 * maps to "1".
	 */
	private static final String[] SERVICETYPE_LABEL = new String[] {"All", "Process", "Visibility", "Optimization" };
	private static final String ANY = "";
	private static final String PROCESS = Integer.toString(0);
	private static final String VISIBILITY = Integer.toString(2);
	private static final String OPTIMIZATION = Integer.toString(1);
	private static final String[] SERVICETYPE_VALUE = new String[] {ANY, PROCESS, VISIBILITY, OPTIMIZATION };
	
	private ComponentsHelper() {}
	
	/**
	 * Builds a new list on every call. Entry 0 is "All" with the empty value.
	 */
	public static List getServiceTypes() {

		List serviceTypeList = new ArrayList();
		LabelValuePairBean bean=null;
		for(int i=0; i< SERVICETYPE_LABEL.length; i++) {
			bean = new LabelValuePairBean();
			bean.setLabel(SERVICETYPE_LABEL[i]);
			bean.setValue(SERVICETYPE_VALUE[i]);
			serviceTypeList.add(bean);
		}
		return serviceTypeList;
	}
	
	/**
	 * Returns a formatted list i.e. as a List comprised of LabelValuePairBean values
	 * @param applicationSuites list of ApplicationSuite
	 * @return List
	 */
	public static List getAllApplicationSuites(List applicationSuites) {
		
		List appsuiteList = new ArrayList();
		// The "All" entry always sits at index 0, even for an empty input.
		// FilterComponentHelper.setAnyAsSelected relies on that position.
		appsuiteList.add(0, getAnyBean());
		ApplicationSuite appSuite = null;
		// The input must be non-null and hold only ApplicationSuite objects, otherwise
		// NullPointerException or ClassCastException.
		Iterator iter = applicationSuites.iterator();
		LabelValuePairBean bean = null;
		while(iter.hasNext()){
			appSuite = (ApplicationSuite)iter.next();
			bean = new LabelValuePairBean();
			bean.setLabel(appSuite.getName());
			bean.setValue(appSuite.getId());
			appsuiteList.add(bean);
		}
		return appsuiteList;
	}
	
	/**
	 * Returns a formatted list i.e. as a List comprised of LabelValuePairBean values
	 * @param applications list of Application
	 * @return List
	 */
	public static List getAllApplications(List applications) {
				
		List applicationList = new ArrayList();
		applicationList.add(0, getAnyBean());
		Application app = null;
		// Same shape as the suite list: "All" first, then one entry per Application in input
		// order.
		Iterator appIter = applications.iterator();
		LabelValuePairBean bean = null;
		while(appIter.hasNext()){
			app = (Application)appIter.next();
			bean = new LabelValuePairBean();
			bean.setLabel(app.getName());
			bean.setValue(app.getId());
			applicationList.add(bean);
		
		}
		return applicationList;
	}	
	
	
	/**
	 * Returns a new instance each time. Its label "All" is what FilterComponentHelper matches to
	 * mean no filter.
	 */
	public static LabelValuePairBean getAnyBean() {

		LabelValuePairBean anyBean = new LabelValuePairBean();
		anyBean.setLabel("All");
		anyBean.setValue("");
		
		return anyBean;
	}
}
