/*
 * Turns a filter bean, a browse bean or raw parameters into SearchCriteria. The filter and
 * raw-parameter overloads resolve a duration into a from/to pair through getDateRange. For 'Range'
 * that method hands the picker dates to DateUtils; otherwise it calls
 * DateUtils.getDateRangeFor<duration>(Date) by reflection. getPeriodType then chooses a reporting
 * granularity from that pair.
 */
package com.galvofen.wsf.spm.portal.helper;

import com.galvofen.wsf.spm.domain.dao.SearchCriteria;
import com.galvofen.wsf.spm.portal.beans.SearchBrowseBean;
import com.galvofen.wsf.spm.portal.beans.SearchFilterBean;
import com.galvofen.wsf.spm.support.utils.DateUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public final class SearchHelper {
	
	private SearchHelper(){}
	
	public static SearchCriteria getSearchCriteria(SearchFilterBean searchFilterBean) 
								throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		
		SearchCriteria searchCriteria = new SearchCriteria();
		
		String filterType = searchFilterBean.getFilterType();

		searchCriteria.setFilterType(searchFilterBean.getFilterType());
		
		// getSelectedValueList has already removed the 'All' entries. For service types, each
		// remaining value must parse as an integer or NumberFormatException is thrown. Any filter
		// type other than BusinessServiceType or Application is stored as suite ids.
		Object[] selectedTypes = searchFilterBean.getSelectedTypes().toArray();
		
		if(filterType.equals("BusinessServiceType")) {
			Integer[] serviceTypes = new Integer[selectedTypes.length];
			for(int i=0; i<selectedTypes.length; i++) {
				serviceTypes[i] = new Integer((String)selectedTypes[i]);
			}
			searchCriteria.setServiceTypeIds(serviceTypes);
		}else {	
			String[] typeIds = new String[selectedTypes.length];
			for(int i=0; i<selectedTypes.length; i++) {
				typeIds[i] = (String)selectedTypes[i];
			}
			if(filterType.equals("Application")) {
				searchCriteria.setApplicationIds(typeIds);
			}else {
				searchCriteria.setAppSuitesIds(typeIds);
			}
		}
			
		searchCriteria.setFilterReport(searchFilterBean.isSearchIsFiltered());
		
		// Whitespace is removed first, so 'Last Month' resolves to getDateRangeForLastMonth. The
		// same compacted string also goes to getPeriodType and is stored as the period duration.
		String duration =  StringUtils.deleteWhitespace(searchFilterBean.getDuration());
		Date date[] = getDateRange(duration, new Date[] {searchFilterBean.getFromDate(),searchFilterBean.getToDate()});
		searchCriteria.setPeriodType(getPeriodType(duration, date));
		searchCriteria.setPeriodDuration(duration);
		searchCriteria.setFromDate(date[0]);
		searchCriteria.setToDate(date[1]);
		
		searchCriteria.setDurationLabel(searchFilterBean.getDurationLabel());
		
		return searchCriteria;
	}
	
	public static SearchCriteria getSearchCriteria(SearchBrowseBean searchBrowseBean) {
		SearchCriteria searchCriteria = new SearchCriteria();
		String browseType = searchBrowseBean.getBrowseType();
		String selectedType = searchBrowseBean.getSelectedType();
		
		searchCriteria.setFilterType(browseType);
		
		// Any browse type other than ApplicationSuite or Application is treated as a service type.
		// A null or blank selection there becomes the constant 666, and any other text must parse
		// as an int.
		if(browseType.equals("ApplicationSuite")) {
			searchCriteria.setAppSuiteId(selectedType);
		}else if (browseType.equals("Application")) {
			searchCriteria.setApplicationId(selectedType);
		}else {
			if(selectedType == null || selectedType.trim().equals("")) {
				searchCriteria.setServiceType(666);
			}else {
				searchCriteria.setServiceType(Integer.parseInt(selectedType));
			}
		}
		return searchCriteria;
	}
	
	public static SearchCriteria getSearchCriteria(String serviceId, String periodDuration, String durationLabel, Date[] selectedDates) 
					throws SecurityException, IllegalArgumentException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		
		SearchCriteria searchCriteria = new SearchCriteria();
		
		searchCriteria.setServiceId(serviceId);
		
		// Unlike the filter-bean overload, this one does not strip inner whitespace, so
		// periodDuration must already be 'Range' or a DateUtils method suffix.
		Date date[] = getDateRange(periodDuration, selectedDates);

		searchCriteria.setPeriodType(getPeriodType(periodDuration, date));
		
		searchCriteria.setPeriodDuration(periodDuration);
		searchCriteria.setDurationLabel(durationLabel);
		searchCriteria.setFromDate(date[0]);
		searchCriteria.setToDate(date[1]);
		
		return searchCriteria;
	}
	
	
	private static String getMethodToBeInvoked(String duration) {
		StringBuffer buffer = new StringBuffer("getDateRangeFor").append(duration.trim());
		return buffer.toString();
	}

	/**
	 * Derives the reporting period type from the selected duration and date range.
	 */
	public static String getPeriodType(String duration, Date[] dates) {
		String periodType = null;
		// Last Quarter, Last Half Year and Last Year --> Monthly
		//Last Month --> Weekly
		//Last Week --> Daily
		//Last 24 Hours, Today --> Hourly
		//Custom: 0 to 1 Day --> Hourly, 
		//2 to 30 Days within the same month -->Daily
		//< 365 Days --> Monthly
		//>= 365 Days --> Yearly
		if(duration.equalsIgnoreCase("Last24Hours") || duration.equalsIgnoreCase("Today")) {
			periodType = "Hourly";
		}else if(duration.equalsIgnoreCase("LastWeek")) {
			periodType = "Daily";
		}else if(duration.equalsIgnoreCase("LastMonth")) {
			periodType = "Weekly";
		}else if (duration.equalsIgnoreCase("LastQuarter")
			|| duration.equalsIgnoreCase("LastHalfYear") 
			|| duration.equalsIgnoreCase("LastYear")) {	
			periodType = "Monthly";
		}else{
			// Custom ranges are classified by whole days. A 1.5-day span gives daysDiff 1, which
			// is Hourly. Ten days within one month give Daily, but the same ten days across a
			// month boundary give Monthly, and 400 days give Yearly. A zero or reversed range
			// fails the first test and ends as Monthly.
			double days = getDaysBetween(dates[0], dates[1]);
			int daysDiff = (int) days;
			if (days > 0 && daysDiff < 2) {
				periodType = "Hourly";
			}else if (daysDiff >= 2 && daysDiff < 31 && dates[0].getMonth() == dates[1].getMonth()) {
				periodType = "Daily";
			}else if (daysDiff < 365){
				periodType = "Monthly";
			}else {
				periodType = "Yearly";
			}
		}
		return periodType;
	}

	private static double getDaysBetween(Date first, Date second) {
		double milliElapsed = second.getTime() - first.getTime();
		// Converts milliseconds to days rounded to two decimals; 129,600,000 ms (36 hours) gives
		// 1.5.
		double daysElapsed = ((milliElapsed/24)/3600)/1000;
		// Round-off 2 decimal places.
		return Math.round(daysElapsed*100)/100.0F;
	}
	
	/**
	 * Resolves the date range for a duration; named durations are looked up
	 * reflectively as DateUtils.getDateRangeFor&lt;duration&gt;(Date).
	 */
	public static Date[] getDateRange(String duration, Date[] selectedDates) 
																	throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		
		Date[] date = null;
		
		if ( "Range".equals(duration)) {
			date = DateUtils.getDateRange(new Date[] {selectedDates[0], selectedDates[1]});
		}else {
			Class classObject = DateUtils.class;
		
			// getMethod finds only a public method that takes one Date, so an unknown duration
			// throws NoSuchMethodException. Passing the class object as the invoke target works
			// only for a static method. The current date is the reference point, and selectedDates
			// is ignored on this path.
			Method method = classObject.getMethod(getMethodToBeInvoked(duration), new Class[] {Date.class});
			date = (Date[])(method.invoke(classObject, new Object[] {new Date()}));
		}
		
		return date;
	}

}
