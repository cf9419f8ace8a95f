/*
 * Converts the filter component's selections into a SearchFilterBean and builds display text for
 * the chosen types and duration. getSearchFilterBean picks the active type list and keeps the
 * entries whose flag is true. It then decides whether a filter applies by looking for the 'All'
 * entry, and only after that strips 'All' to get the values. That order matters because the
 * stripping changes the list. Duration text uses one shared SimpleDateFormat whose pattern is set
 * on each call while holding a lock on the formatter.
 */
package com.galvofen.wsf.spm.portal.helper;

import com.galvofen.wsf.spm.portal.beans.LabelValuePairBean;
import com.galvofen.wsf.spm.portal.beans.SearchFilterBean;
import com.galvofen.wsf.spm.portal.components.FilterComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.form.IPropertySelectionModel;

public final class FilterComponentHelper {

	/**
	 * Both getDurationInfo and getDurationLabel change this formatter's pattern, so each sets the
	 * pattern and formats inside synchronized (dateFormatter). SimpleDateFormat is not
	 * thread-safe, and without the lock another thread could swap the pattern between applyPattern
	 * and format.
	 */
	private static final SimpleDateFormat dateFormatter = (SimpleDateFormat)SimpleDateFormat.getDateInstance();
	private static final Log LOG = LogFactory.getLog(FilterComponentHelper.class);
	/**
	 * Matches the label ComponentsHelper gives its 'All' entries; the methods here read that label
	 * as meaning no filter.
	 */
	private static final String ALL = "All";
	
	private FilterComponentHelper(){}

	public static List getServiceTypes() {
		return ComponentsHelper.getServiceTypes();
	}
	
	public static List getAllApplicationSuites(List applicationSuites) {
		return ComponentsHelper.getAllApplicationSuites(applicationSuites);
	}

	public static List getAllApplications(List applications) {
		return ComponentsHelper.getAllApplications(applications);
	}
	
	
	/**
	 * Keeps each entry of filterTypeList whose flag at the same index is true; flags [false, true,
	 * false, true] keep entries 1 and 3. The flags drive the loop, so a flag array longer than the
	 * list throws IndexOutOfBoundsException. With no true flag the result is empty rather than
	 * 'All'; only a null argument yields the single 'All' bean.
	 */
	public static List getFilteredTypeList(List filterTypeList, boolean[] filteredTypes) {
		
		List filteredTypeList = new ArrayList();

		//if either list is null then add 'Any' bean
		if((filterTypeList != null) && 
		   (filteredTypes !=null) ) {
			//Iterate through the filteredTypes array --- where true-->SelectedObject 
			for(int i=0; i<filteredTypes.length; i++) {
				if(filteredTypes[i]) {
					filteredTypeList.add(filterTypeList.get(i));
				}
			}
		}else {
			filteredTypeList.add(ComponentsHelper.getAnyBean());
		}
		
		return filteredTypeList;
	}	
	
	public static boolean isFilterApplied(List filteredTypeList) {
				
		LabelValuePairBean bean = null;
		
		//if the list contains 'All', then filter not applied
		for (int i = 0; i < (filteredTypeList.size()); i++) {
			bean = (LabelValuePairBean)filteredTypeList.get(i);
			if(ALL.equals(bean.getLabel())) {
				return false;
			}
		}
		return true;
	}
	
	
	/** Gets a List containing the values of the Selected Objects to be used in the Search Filter
	 * @param filteredTypeList
	 * @return List containing selectedValues
	 */
	public static List getSelectedValueList(List filteredTypeList) {
		
		List filteredValueList = new ArrayList();
		LabelValuePairBean bean = null;
		
    	// Removing through the iterator also changes the caller's list, so isFilterApplied has to
    	// run on the same list before this method does.
    	for (Iterator iter = filteredTypeList.iterator(); iter.hasNext();){
    		bean = (LabelValuePairBean)iter.next();
    		//if 'All' is the selected label, then remove it from the list
    		if(ALL.equals(bean.getLabel())) {
    			iter.remove();
    		}else {
    			filteredValueList.add(bean.getValue());
    		}
		}
		
		return filteredValueList;
	}
	
	
	/** Method which creates a SearchFilterBean after accessing the search parameters from 
	 *  the 'FilterComponent'
	 * @param filterComponent
	 * @return SearchFilterBean
	 */
	public static SearchFilterBean getSearchFilterBean(FilterComponent filterComponent) {
				
		String filterType = null;
		List filteredTypeList = null;
		boolean applyFilter = true;
		
		if(filterComponent.isApplicationSelected()) {
			
			filterType = "Application";
			filteredTypeList = getFilteredTypeList(filterComponent.getApplicationTypeList(), 
												  filterComponent.getSelectedApplicationType());
			
		}else if (filterComponent.isAppSuiteSelected()) {
			
				filterType = "ApplicationSuite";
				filteredTypeList = getFilteredTypeList(filterComponent.getAppSuiteTypeList(), 
													   filterComponent.getSelectedAppSuiteType());
		}else {		//service Type is the Selected Item
					
				filterType = "BusinessServiceType";
				filteredTypeList = getFilteredTypeList(filterComponent.getServiceTypeList(), 
														filterComponent.getSelectedServiceType());
			}
		
		// This must run before getSelectedValueList below, because that call removes the 'All'
		// entry this check looks for. Swapping the two calls would make the check report a filter
		// every time.
		applyFilter = isFilterApplied(filteredTypeList);
		
		SearchFilterBean searchFilterBean = new SearchFilterBean();
		searchFilterBean.setDuration(filterComponent.getDuration());
		searchFilterBean.setFilterType(filterType);
		searchFilterBean.setSelectedTypes(getSelectedValueList(filteredTypeList));
		searchFilterBean.setSearchIsFiltered(applyFilter);
		searchFilterBean.setFromDate(filterComponent.getStartDate());
		searchFilterBean.setToDate(filterComponent.getEndDate());
		searchFilterBean.setDurationLabel(filterComponent.getDurationLabel());
		
		return searchFilterBean;
	}
	
	
	
	
	/**
	 * Joins the labels of flagged entries with ', ' and cuts at the last comma. For example,
	 * labels [All, Process, Visibility] with flags [false, true, true] give 'Process, Visibility'.
	 * A flagged 'All' stops the scan and returns 'All', and having no flagged entry also returns
	 * 'All'.
	 */
	public static String getSelectedTypesAsString(List filterTypeList, boolean[] filteredTypes) {
		
		LabelValuePairBean bean = null;
		
		StringBuffer theTypes = new StringBuffer("");
		String selectedTypes = "";
		
		for (int i = 0; i < (filterTypeList.size()); i++) {
			
			bean = (LabelValuePairBean)filterTypeList.get(i);
			if(filteredTypes[i]) {
				if(ALL.equals(bean.getLabel())) {
					selectedTypes = ALL;
					break;
				}else {
					theTypes.append(bean.getLabel() + ", ");
				}
			}
		}
		
		if(!ALL.equals(selectedTypes)) {
			
			selectedTypes = theTypes.toString();
			if(!selectedTypes.trim().equals("")) {
				selectedTypes = selectedTypes.substring(0, selectedTypes.lastIndexOf(","));
			}else{
				selectedTypes = ALL;
			}
		}
		
		return selectedTypes;
	}
	
	/** Gets the duration information from the selections made in the 'FilterComponent' of the search page
	 * The duration is derived based on whether any start/end has been set in the DatePicker 
	 * @param filterComponent
	 * @return String duration
	 */
	public static String getDurationInfo(FilterComponent filterComponent) {
		
		Date startDate = new Date();
		Date endDate = new Date();
		String infoDuration = "";
		
		// The trimmed duration picks the display pattern. LastQuarter, LastHalfYear and LastYear
		// show month, day and year, LastMonth drops the year, and any other value uses MM/dd/yyyy.
		// A null duration throws NullPointerException here.
		String selectedValue = filterComponent.getDuration().trim();
		synchronized (dateFormatter) {
		if ( selectedValue.equalsIgnoreCase("LastQuarter")
				|| selectedValue.equalsIgnoreCase("LastHalfYear")
				|| selectedValue.equalsIgnoreCase("LastYear")) {

			dateFormatter.applyPattern("MMMMM dd, yyyy");
		} else if ( selectedValue.equalsIgnoreCase("LastMonth") ) {
			
			dateFormatter.applyPattern("MMMMM dd");
		} else {
			
			dateFormatter.applyPattern("MM/dd/yyyy");
		}
		
		// The range is resolved through SearchHelper.getDateRange only when both picker dates are
		// set. Otherwise both ends stay at the current time. Reflection errors from that lookup
		// are rethrown unchecked.
		if ( filterComponent.getStartDate() != null && filterComponent.getEndDate() != null ) {
			try {
				Date[] filterDates = SearchHelper.getDateRange(filterComponent.getDuration(),new Date[] {filterComponent.getStartDate(), filterComponent.getEndDate()});
				startDate = filterDates[0];
				endDate = filterDates[1];
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		} 
		
		
		infoDuration = 	dateFormatter.format(startDate) + " - " + dateFormatter.format(endDate);
		}
		return infoDuration;
	}
	
	public static String getDurationLabel(FilterComponent filterComponent) {
	
		String lblDuration = "Today";
		IPropertySelectionModel model = filterComponent.getDurationModel();
		
		// The label starts as 'Today' and takes the label of the model option whose value equals
		// the trimmed duration; with no match it stays 'Today'. Only a 'Range' match stops the
		// loop early.
		String selectedValue = filterComponent.getDuration().trim();
		for ( int i = 0; i < model.getOptionCount(); i++ ) {
			if ( selectedValue.equals(model.getValue(i)) ) {
				lblDuration = model.getLabel(i);
				
				// For 'Range', both picker dates are shown as 'MM/dd/yyyy to MM/dd/yyyy'. If
				// either date is missing, the label stays 'Range'.
				if(lblDuration.equalsIgnoreCase("Range")) {
					synchronized (dateFormatter) {
					dateFormatter.applyPattern("MM/dd/yyyy");
					if(filterComponent.getStartDate() != null &&
					   filterComponent.getEndDate() != null) {
						lblDuration = dateFormatter.format(filterComponent.getStartDate()) +
									  " to " +
								 	  dateFormatter.format(filterComponent.getEndDate());
					}
					}
					break;
				}
			}
		}
		
		return lblDuration;
	}

	/**
	 * Creates a boolean array sized to totalTypes with only the first ('All') entry selected,
	 * so that no filters are applied
	 * @return boolean[]
	 */
	public static boolean[] setAnyAsSelected(List totalTypes) {
		
		// Java zero-fills the array, so only index 0 is true, which is the position where
		// ComponentsHelper puts its 'All' entry. An empty list throws
		// ArrayIndexOutOfBoundsException.
		boolean[] booleanSelected = new boolean[totalTypes.size()];
		booleanSelected[0] = true;
		return booleanSelected;
	}

}
