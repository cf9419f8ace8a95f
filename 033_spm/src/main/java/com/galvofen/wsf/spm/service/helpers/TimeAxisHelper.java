/*
 * Turns chart query rows, each an Object[] holding a key and then a value, into a three-element
 * list: the labels joined by commas, the values joined by commas, and the largest value as a
 * string. Each public method first fills a sorted map with a zero for every expected slot (hours 1
 * to 24, weeks 1 to 5, or day strings for a date range). It then overwrites those slots with the
 * rows, so periods without data show as zeros. An empty input list gives three nulls instead. The
 * hourly and weekly methods rewrite each row's key inside the caller's list before mapping.
 */
package com.galvofen.wsf.spm.service.helpers;

import com.galvofen.wsf.spm.support.utils.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TimeAxisHelper {
	private static final Log LOG = LogFactory.getLog(TimeAxisHelper.class);
	/**
	 * Keys in this pattern put the year at index 6 and the month-day at indexes 0 to 5, and the
	 * comparator in the date-keyed getChartLabelValues depends on that layout.
	 */
	private static final FastDateFormat dateFormat = FastDateFormat.getInstance("MM-dd-yyyy");
	
	/**
	 * The zero's type follows the first row's value: Long, Integer, or Float for anything else, so
	 * seeds and real values are of one type when getMaxValue sorts them. A row with a seeded key
	 * replaces the zero. A later row with a repeated key replaces the earlier one instead of
	 * adding to it. A key outside minRange..maxRange adds a new slot. Row keys must be comparable
	 * with Integer keys.
	 */
	private SortedMap getChartLabelValues(List chartList, int minRange, int maxRange){
        SortedMap sortMap = new TreeMap();
        Object[] value = (Object[])chartList.get(0);
        
        for(int i=minRange; i<=maxRange; i++){
        	if (value[1] instanceof Long) {
        		sortMap.put(new Integer(i), new Long(0L));
        	} else if (value[1] instanceof Integer) {
        		sortMap.put(new Integer(i), new Integer(0));
        	} else {
        		sortMap.put(new Integer(i), new Float(0.00f));
        	}
        }
        
        Iterator iter = chartList.iterator();
        while(iter.hasNext()){
            Object[] object = (Object[])iter.next();
            sortMap.put(object[0], object[1]);
        }
    	return sortMap;
	}
	
	/**
	 * Labels and values come from the same sorted map, so position i in both strings refers to one
	 * key; for keys 1,2,3 holding 0,5,0 the result is "1,2,3", "0,5,0", "5".
	 */
	private List getChartLabelValueList(SortedMap sortedMap){
		StringBuffer label = new StringBuffer();
        StringBuffer value = new StringBuffer();
        List sampleLabelValueList = new ArrayList();

        Object[] sampleLabels = sortedMap.keySet().toArray();
        Object[] sampleValues = sortedMap.values().toArray();
        
        for(int i=0; i<sampleLabels.length; i++) {
            label.append(sampleLabels[i].toString());
            value.append(sampleValues[i].toString());
            if(i<sampleLabels.length-1) {
            	label.append(",");
            	value.append(",");
            }
        }
        sampleLabelValueList.add(label.toString());
        sampleLabelValueList.add(value.toString());
        // getMaxValue sorts the array made by toArray, so the map and the values string keep key
        // order.
        sampleLabelValueList.add(getMaxValue(sampleValues));
        
        return sampleLabelValueList;
	}
	
	
    public List getHourlyChartLabelValueList(List hourlyChartList){
        if(hourlyChartList.isEmpty()) {
            return getNoChartDataList();
        }
        Iterator iter = hourlyChartList.iterator();
        while(iter.hasNext()){
            Object[] object = (Object[])iter.next();
            // Hours move up by one, so a row for hour 0 lands in slot 1 and hour 23 in slot 24;
            // the row array itself is changed.
            object[0] = new Integer(((Number)object[0]).intValue()+1);
        }
          
        SortedMap hourMap = getChartLabelValues(hourlyChartList, 1, 24);
        return getChartLabelValueList(hourMap);
    }
    
    public List getWeeklyChartLabelValueList(List weeklyChartList){
        if(weeklyChartList.isEmpty()) {
            return getNoChartDataList();
        }
        
        int i=1;
        Iterator iter = weeklyChartList.iterator();
        while(iter.hasNext()){
            Object[] object = (Object[])iter.next();
            // The key becomes the row's position in the list, starting at 1, and a sixth row would
            // add slot 6 beyond the five seeded.
            object[0] = new Integer(i);
            i++;
        }
        
        SortedMap hourMap = getChartLabelValues(weeklyChartList, 1, 5);
        return getChartLabelValueList(hourMap);
    }
    
    public List getDailyChartLabelValueList(List dailyChartList, String periodDuration, Date fromDate, Date toDate){
        if(dailyChartList.isEmpty()) {
            return getNoChartDataList();
        }
  
        int maxRange = 0;
        int minRange = 0;
        Date[] dateRange = null;
        
        // "LastMonth" and "LastWeek" compute their range from the current time and ignore fromDate
        // and toDate; any other value, including null, uses the given dates.
        if(periodDuration!=null && periodDuration.equals("LastMonth")){
        	dateRange = DateUtils.getDateRangeForLastMonth(new Date());
        	minRange = 1;
        	maxRange = DateUtils.getMaxDate(dateRange[1]);
        } else if(periodDuration!=null && periodDuration.equals("LastWeek")){
        	dateRange = DateUtils.getDateRangeForLastWeek(new Date());   	
        } else {
	        dateRange = DateUtils.getDateRange(new Date[]{fromDate, toDate});
        }

        if (LOG.isDebugEnabled()) {
        	LOG.debug("Min Date Range = " + minRange);
        	LOG.debug("Max Date Range = " + maxRange);
        }
        
        // Slots come from getDateRangeArray, so a day at or after the end of the range gets no
        // seeded zero.
        SortedMap dailyMap = getChartLabelValues(dailyChartList, getDateRangeArray(dateRange));
        List labelValueList = getChartLabelValueList(dailyMap);
        
        return labelValueList;
    }
    
    /**
     * Keys are "MM-dd-yyyy" strings and sort by year, then month and day. A row whose date falls outside the range
     * adds its own key rather than replacing a zero.
     */
    private SortedMap getChartLabelValues(List chartList, Date[] dates){
        // Rearranging "MM-dd-yyyy" into year followed by "MM-dd" makes plain string comparison
        // chronological, so a December key of one year sorts before a January key of the next; a
        // key shorter than ten characters would make substring throw.
        SortedMap sortMap = new TreeMap(new Comparator() {
        	public int compare(Object a, Object b) {
        		String x = (String)a;
        		String y = (String)b;
        		return (x.substring(6) + x.substring(0, 5)).compareTo(y.substring(6) + y.substring(0, 5));
        	}
        });
        Object[] value = (Object[])chartList.get(0);
        
        for(int i=0; i<dates.length; i++){
        	if (value[1] instanceof Integer) {
        		sortMap.put(dateFormat.format(dates[i]), new Integer(0));
        	} else if (value[1] instanceof Long){
        		sortMap.put(dateFormat.format(dates[i]), new Long(0L));
        	} else {
        		sortMap.put(dateFormat.format(dates[i]), new Float(0.00f));
        	}
        }
        
        Iterator iter = chartList.iterator();
        while(iter.hasNext()){
            Object[] object = (Object[])iter.next();
            // Row keys must be Dates, and several rows on the same day collapse to the value of
            // the last one.
            sortMap.put(dateFormat.format((Date)object[0]), object[1]);
        }
    	return sortMap;
	}
    
    private List getNoChartDataList(){
        List noChartDataList = new ArrayList();
        // Three nulls keep the same shape as a real result, so callers can read the labels, values
        // and maximum by index.
        noChartDataList.add(null);
        noChartDataList.add(null);
        noChartDataList.add(null);
        return noChartDataList;
    }
    
    /**
     * Arrays.sort uses natural ordering, so all values must be of one mutually comparable type,
     * and after sorting the last element is the largest; an empty array gives "0".
     */
    private String getMaxValue(Object[] objectValue){
        if(objectValue.length>0) {
            Arrays.sort(objectValue);
            return String.valueOf(objectValue[objectValue.length-1]);
        } else {
            return "0";
        }
    }
    
	/**
	 * Lists the start date, then each following day that is strictly before the end date. For
	 * example, start 1st 00:00 and end 4th 00:00 give the 1st, 2nd and 3rd. A new calendar is
	 * used on every call.
	 */
	private Date[] getDateRangeArray(Date[] date){
		List dateList = new ArrayList();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date[0]);
		dateList.add(date[0]);
		// If the end is not after the start the loop never runs and only the start is returned;
		// each added day keeps the start's time of day.
		while(date[1].after(calendar.getTime())){
			calendar.add(Calendar.DATE, +1);
			if(calendar.getTime().before(date[1]))
				dateList.add(calendar.getTime());
		}
		Date[] dates = new Date[dateList.size()];
		for(int i=0; i<dateList.size(); i++){
			dates[i] = (Date)dateList.get(i);
		}
		return dates;
	}
}
