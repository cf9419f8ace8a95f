/*
 * Builds a SearchBrowseBean from a BrowseComponent by choosing one browse type and reading the
 * value of the matching type selection. The three list methods pass straight through to
 * ComponentsHelper, so browse and filter pages get the same option lists.
 */
package com.galvofen.wsf.spm.portal.helper;

import com.galvofen.wsf.spm.portal.beans.SearchBrowseBean;
import com.galvofen.wsf.spm.portal.components.BrowseComponent;

import java.util.List;

public final class BrowseComponentHelper {

	private BrowseComponentHelper(){}

	public static List getServiceTypes() {
		return ComponentsHelper.getServiceTypes();
	}
	
	public static List getAllApplicationSuites(List applicationSuites) {
		return ComponentsHelper.getAllApplicationSuites(applicationSuites);
	}

	public static List getAllApplications(List applications) {
		return ComponentsHelper.getAllApplications(applications);
	}
	
	public static SearchBrowseBean getSearchBrowseBean(BrowseComponent browseComponent) {
		String browseType  = null;
		String selectedType = null;
		
		// The flags are tested in order, so Application wins over ApplicationSuite, and anything
		// else counts as BusinessServiceType. A null type object leaves selectedType null; in the
		// service-type branch SearchHelper later maps that null to the constant 666.
		if(browseComponent.isApplicationSelected()) {
			
			browseType = "Application";
			if(browseComponent.getApplicationType() != null) {
				selectedType = browseComponent.getApplicationType().getValue();
			}
			
		}else if (browseComponent.isAppSuiteSelected()) {
		
			browseType = "ApplicationSuite";
			if(browseComponent.getAppSuiteType() != null) {
				selectedType = browseComponent.getAppSuiteType().getValue();
			}
			
		}else {	
			browseType = "BusinessServiceType";
			if(browseComponent.getServiceType() != null) {
				selectedType = browseComponent.getServiceType().getValue();
			}
		}
		
		SearchBrowseBean searchBrowseBean = new SearchBrowseBean();
		searchBrowseBean.setBrowseSelected(browseComponent.isBrowseSelected());
		searchBrowseBean.setBrowseType(browseType);
		searchBrowseBean.setSelectedType(selectedType);
		searchBrowseBean.setServiceName(browseComponent.getServiceName());
		
		return searchBrowseBean;
	}
	
}
