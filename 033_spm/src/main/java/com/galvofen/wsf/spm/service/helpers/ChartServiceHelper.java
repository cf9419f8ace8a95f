/*
 * Converts tabular query rows, each an Object array, into the comma-joined label and value
 * strings, axis ranges and time bounds that ChartHelper needs, and builds some ChartBeans from
 * them. Bar and pie inputs come from rows keyed by a plain label, a resource URI or an integer
 * service-type code. Line and bar inputs come from monthly rows that getInputForLineBarCharts
 * groups into a map and passes to getSampleValues or getSampleValuesForMoreThan365Days.
 * getPeriodBasedLineChartBean then merges two such input lists, success and failure, into one
 * chart. setClientQueryAdmin must be called before getInputsForChart meets a URI label, and the
 * static calendar and formatter are shared by all instances.
 */
package com.galvofen.wsf.spm.service.helpers;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.client.query.ClientQueryAdmin;
import com.galvofen.wsf.client.resource.BusinessService;
import com.galvofen.wsf.client.resource.Channel;
import com.galvofen.wsf.spm.support.beans.ChartBean;
import com.galvofen.wsf.spm.support.utils.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.FastDateFormat;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class contains helper methods to help convert the query result to a format that can be used to generate the
 * charts
 */
public class ChartServiceHelper {

    private ClientQueryAdmin clientQueryAdmin;
    /**
     * Static, so one instance serves every thread; it is used only inside the block synchronized
     * on dateFormatter, which keeps the month arithmetic from interleaving.
     */
    private static final Calendar calendar = Calendar.getInstance();
    /**
     * Yields the four-digit year that getHelperMap parses into an int, so "2011" becomes 2011.
     */
    private static final FastDateFormat dateFormat = FastDateFormat.getInstance("yyyy");
    /**
     * Default-locale SimpleDateFormat shared by all threads; its pattern is set to "MMM-yyyy" at
     * each use, under a lock on the object itself, because SimpleDateFormat keeps mutable state.
     */
    private static final SimpleDateFormat dateFormatter = (SimpleDateFormat) DateFormat.getInstance();
    private static final Log LOG = LogFactory.getLog(ChartServiceHelper.class);
    
    /**
     * This method converts the query result to the inputs that are required by the ChartHelper classes 
     * @param domainValueList - Query result
     * @return inputs - Inputs that can be used to generate charts by ChartHelper classes.
     */
    public List getInputsForChart(List domainValueList) {
        // Each row holds a label in obj[0] and a value in obj[1]; the result lists bar labels,
        // values, the maximum and sample labels in that order, and all four are null when the list
        // is empty.
        StringBuffer sampleValues = new StringBuffer();
        StringBuffer barLabels = new StringBuffer();
        StringBuffer sampleLabels = new StringBuffer();
        StringBuffer bizServiceName = new StringBuffer();
        Object maxValueforBarChart = null;
        
        int maxValue = 0;
        String barLabelsString = null;
        String sampleValuesString = null;
        String sampleLabelsString = null;

        if (!domainValueList.isEmpty()) {
            Iterator iter = domainValueList.iterator();
            while (iter.hasNext()) {
                Object[] obj = (Object[]) iter.next();
                // if the first element in the resulted Object Array is not of type Integer, then it is a label
                // or a resource URI
                if (!(obj[0] instanceof Integer)) {
                    // Any first element that is not an Integer is cast to String, so a row with
                    // another type throws ClassCastException.
                    String label = (String) obj[0];
                    
                    // If the label starts with http:// then it need to be converted to the human readable form that is to be
                    // shown with the charts
                    if (!label.startsWith("http://")) {
                        // A plain label goes to the bar labels only; sample labels receive text
                        // only for URIs and service-type codes.
                        barLabels.append(label);
                    } else {
                        // Resolves the URI to its resource; a Channel contributes its display type
                        // to both label lists.
                        BaseClientObject object = clientQueryAdmin.getObject(label);
                        if (object instanceof Channel) {
                            barLabels.append(((Channel) object).getDisplayType());
                            sampleLabels.append(((Channel) object).getDisplayType());
                        } else if (object instanceof BusinessService) {
                            BusinessService businessService = (BusinessService) object;
                            // append returns the same buffer, which is cleared after each row so
                            // one name never runs into the next.
                            bizServiceName = bizServiceName.append(businessService.getName());
                            // Sample labels get the full name, appended before any shortening.
                            sampleLabels.append(bizServiceName.toString());
                            // Long names are shortened for the bar labels
                            if (bizServiceName.length() > 20) {
                                // A name longer than 20 characters keeps its first 16 plus "...",
                                // so a 25-character name becomes 19 characters on the bar.
                                bizServiceName.setLength(16);
                                bizServiceName.append("...");
                            }
                            barLabels.append(bizServiceName.toString());
                            bizServiceName.setLength(0);
                        }
                    }
                } else { // If the first element in the resulted Object Array is of type Integer, then the search is
                    // based on service type.
                    if (obj[0].equals(new Integer(0))) {
                        barLabels.append("Process");
                        sampleLabels.append("Process");
                    } else if (obj[0].equals(new Integer(1))) {
                        barLabels.append("Optimization");
                        sampleLabels.append("Optimization");
                    } else {
                        barLabels.append("Visibility");
                        sampleLabels.append("Visibility");
                    }

                }
                
                sampleValues.append(obj[1]);
                // Separators are written only when another row follows, so the strings never end
                // in a comma; rows (A,3) and (B,5) give "A,B" and "3,5".
                if (iter.hasNext()) {
                    barLabels.append(",");
                    sampleLabels.append(",");
                    sampleValues.append(",");
                }
                
                // Maximum value for Bar charts
                if (maxValue == 0) {
                    // The counter only marks the first row, so this keeps obj[1] of the first row;
                    // it is the largest value only when rows arrive sorted by value, highest
                    // first.
                    maxValueforBarChart = obj[1];
                }
                
                maxValue = maxValue + 1;

                // Rebuilt on each pass; the strings left after the last row are the ones returned.
                barLabelsString = barLabels.toString();
                sampleLabelsString = sampleLabels.toString();
                sampleValuesString = sampleValues.toString();
            }
        }
        
        List inputs = new ArrayList();
        inputs.add(barLabelsString);
        inputs.add(sampleValuesString);
        // Maximum value for bar charts
        maxValueforBarChart = maxValueforBarChart != null ? maxValueforBarChart.toString() : null;
        inputs.add(maxValueforBarChart);
        inputs.add(sampleLabelsString);
        return inputs;
    }
    
    /**
     * For Pie Chart
     * This method converts the query result to the inputs that are required by the ChartHelper classes 
     * @param domainValueList - Query result
     * @param bizServices - The Service types for which the result must be shown.
     * @return inputs - Sample labels and sample values for the Pie chart.
     */
    public List getInputsForPieChart(List domainValueList, Integer[] bizServices) {
        // Returns pie labels and values in that order, one entry per element of bizServices in the
        // same order; both are null when the query result is empty, even if bizServices is not.
        StringBuffer sampleValues = new StringBuffer();
        String sampleLabelsString = null;
        String sampleValuesString = null;
        Map valuesMap = new HashMap();
        if (!domainValueList.isEmpty()) {
            Iterator iter = domainValueList.iterator();
            while (iter.hasNext()) {
                 Object[] obj = (Object[]) iter.next();                
                 // Rows map service-type code to value; if a code repeats, the later row wins.
                 valuesMap.put(obj[0], obj[1]);
            }
            
            for (int i = 0; i < bizServices.length; i++) {
                if (i != 0)
                    sampleValues.append(",");

                // A lookup matches only when obj[0] equals the Integer code, so a type with no row
                // gets "0"; bizServices {0,2} and one row (2,5) give values "0,5" and labels
                // "Process,Visibility".
                if (valuesMap.containsKey(bizServices[i])) {
                   sampleValues.append(valuesMap.get(bizServices[i]));
                } else {
                    sampleValues.append("0");
                }
            }
            sampleLabelsString = getSampleLabels(bizServices);
            sampleValuesString = sampleValues.toString();
        }
        
        List inputs = new ArrayList();
        inputs.add(sampleLabelsString);
        inputs.add(sampleValuesString);

        return inputs;

    }
    
   

    /**
     * This method returns the sample labels for Pie Charts
     */
    private static String getSampleLabels(Integer[] bizServices) {
        // Uses the same code mapping as getInputsForChart, with a comma before every label but the
        // first.
        StringBuffer sampleLabels = new StringBuffer();
        for (int i = 0; i < bizServices.length; i++) {
            if (i != 0)
                sampleLabels.append(",");
            if (bizServices[i].equals(new Integer(0))) {
                sampleLabels.append("Process");
            } else if (bizServices[i].equals(new Integer(1))) {
                sampleLabels.append("Optimization");
            } else {
                sampleLabels.append("Visibility");
            }
        }
        return sampleLabels.toString();
    }
    
    
    /** 
     * This method returns the range value for scaling the charts, rounded up to the next multiple
     * of the step value of the given maximum value.
     */
    public int getMaximumValue(String text) {
        int value=0;
        int result=0;
        if(StringUtils.isNotEmpty(text)) {
            // The text is parsed as a float and rounded, so "347.6" gives 348; null or empty text
            // leaves 0, and non-numeric text throws NumberFormatException.
            value=Math.round(new Float(text).floatValue());
        }

        int range = getStepValue(value);
        // Rounds up to the next multiple of the step: 348 has step 100 and remainder 48, so 3 *
        // 100 + 100 = 400; an exact multiple such as 300, or a value of 0 or below whose step is
        // 0, is returned unchanged.
        if (range != 0 && (value % range) > 0) {
            result = (int) Math.floor(value / range) * range + range;

        } else {
            result = value;
        }

        return result;

    }
    
    /**
     * This method return step value for the y-axis (DIV) :
     * i.e. it returns the step value for the y axis. Based on the Max value passed.
     * @param value : The max value whose step range required for y-axis(DIV)
     * @return step value for the y-axis (DIV)
     */
    public int getStepValue(int value) {
        boolean flag=true;
        int range=0;
        int check=0;
        // Finds the largest power of ten not above value by raising the exponent until value
        // divided by it floors to 0; for 348 the range goes 1, 10, 100 and stops at 1000, giving
        // 100, while for 0 or below the first test fails and 0 is returned.
        while(flag){
            if(Math.floor(value / Math.pow(10, check))>0)
            {
                range = (int) Math.pow( 10,check);
                check++;
            }
            else{
                flag=false;
            }
        }
        
        
        return range;
    }
    
    /**
     * This method generates a Map with details like list of months, years, year, based on
     * either the criteria or user defined time period.
     * The resulted Map is used for generating the labels for x-axis.
     * @param criteria  : Predefined criteria
     * @param startDate : Start date of the date range
     * @param endDate   : End date of the date range
     * @return Map: It contains list of months, years, year
     */
    private Map getHelperMap(String criteria, Date startDate, Date endDate) {
        // Returns "months", "year" and "years"; predefined criteria fill months and one year and
        // leave years null, while any other criteria, null included, use the given dates and fill
        // months with a parallel years array, leaving year 0.
        Map helperMap = new HashMap();
        Integer[] months = null;
        Integer[] years = null;
        int year = 0;
        
        Map mapMonths = null;
        if ("LastQuarter".equalsIgnoreCase(criteria)) {
            months = ChartHelper.getMonthsForLastQuarter(new Date());
            // The year is that of the period's start, computed from the current date, and
            // getSampleValues applies it to every month of the period.
            year = Integer.parseInt(dateFormat.format(DateUtils.getStartOfLastQuarter(new Date())));
        } else if ("LastHalfYear".equalsIgnoreCase(criteria)) {
            months = ChartHelper.getMonthsForLastHalfYear(new Date());
            year = Integer.parseInt(dateFormat.format(DateUtils.getStartOfLastHalfYear(new Date())));
        } else if ("LastYear".equalsIgnoreCase(criteria)) {
            months = ChartHelper.getMonthsForLastYear();
            year = Integer.parseInt(dateFormat.format(DateUtils.getStartOfLastYear(new Date())));
        } else {
            mapMonths = ChartHelper.getMonthsAndYearsForDateRange(startDate, endDate);
            // Both lists must hold Integers, since getIntegerArrayFromList casts each element.
            months = getIntegerArrayFromList((List) mapMonths.get("months"));
            years = getIntegerArrayFromList((List) mapMonths.get("years"));

        }
        helperMap.put("months", months);
        helperMap.put("year", new Integer(year));
        helperMap.put("years", years);

        return helperMap;

    }
    
    /**
     * This method converts the query result to the inputs that are required for the ChartHelper classes 
     * @return inputs - Inputs that can be used to generate charts by ChartHelper classes.
     */
    public List getInputForLineBarCharts(List list, String criteria, Date[] dates, String chartType,
            boolean isMoreThan365Days) {
        // For User defined criteria
        Date startDate = dates[0];
        // dates must have at least two elements, the start at index 0 and the end at index 1.
        Date endDate = dates[1];

        Map map = new HashMap();
        Map values = null;
        // The result holds sample labels, sample values, the y-axis range, lower time and upper
        // time in that order; with an empty list the range is "0" and the rest are null.
        List inputs = new ArrayList();
        String sampleLabels = null;
        String sampleValue = null;
        String lowerTime = null;
        String upperTime = null;
        String rangeValue = "0";
        
        if (!list.isEmpty()) {
            Iterator iter = list.iterator();
            while (iter.hasNext()) {
                // Each row carries a 1-based month in obj[0], a year in obj[1] and the value in
                // obj[2]; the three are copied into a list that later methods read by index.
                Object[] obj = (Object[]) iter.next();
                List dataBaseList = new ArrayList();
                dataBaseList.add(obj[0]);
                dataBaseList.add(obj[1]);
                dataBaseList.add(obj[2]);
                if (isMoreThan365Days) {
                    // Over long spans the key is the month name, a dash and the year, matching the
                    // labels from getMonthsAndYearLabels, so the same month in different years
                    // stays apart.
                    String monthName = ChartHelper.getMonthName(((Number) obj[0]).intValue() - 1);
                    map.put(new StringBuffer().append(monthName).append("-").append(obj[1]).toString(), dataBaseList);
                } else {
                    // Otherwise the key is the month number alone, so two rows for the same month
                    // share a key and the later one wins.
                    map.put(obj[0], dataBaseList);
                }
            }
            
            if (isMoreThan365Days) {
                List label = ChartHelper.getMonthsAndYearLabels(startDate, endDate);
                values = getSampleValuesForMoreThan365Days(map, label, chartType);
            } else {
                Map monthYearMap = getHelperMap(criteria, startDate, endDate);
                values = getSampleValues(map, monthYearMap, chartType);
            }
        }

        if (values != null) {
            List maxRange = (List) values.get("maxRange");
            Object[] range = maxRange.toArray();
            // maxRange holds Integers, so sorting ascending leaves the largest at the end; [12,
            // 40, 0] sorts to [0, 12, 40] and gives "40".
            Arrays.sort(range);
            int length = range.length;
            if(length != 0) {
                rangeValue = String.valueOf(range[length - 1]);
            }
            sampleValue = (String) values.get("sampleValue");
            sampleLabels = (String) values.get("sampleLabels");
            lowerTime = (String) values.get("lowerTime");
            upperTime = (String) values.get("upperTime");
        }
        
        inputs.add(sampleLabels);
        inputs.add(sampleValue);
      //for scaling range The Max value for y axis
        inputs.add(rangeValue);
        inputs.add(lowerTime);
        inputs.add(upperTime);

        return inputs;
    }
    
    /**
     * This method returns the sample values for Line and Bar charts
     */
    public Map getSampleValues(Map map, Map monthYearMap, String chartType) {
        // Walks the months in order and emits one entry per month, writing 0 for a month with no
        // row, so the output has exactly as many entries as months.
        StringBuffer sampleValue = new StringBuffer();
        StringBuffer sampleLabels = new StringBuffer();
        String lowerTime = null;
        String upperTime = null;
        Integer[] months = null;
        Integer[] years = null;
        int year = 0;
        List maxRange = new ArrayList();

        List label = null;
        Map values = new HashMap();
        months = (Integer[]) monthYearMap.get("months");
        year = (Integer) monthYearMap.get("year");
        years = (Integer[]) monthYearMap.get("years");
        for (int i = 0; i < months.length; i++) {
            if (years != null) {
                // With a per-month years array each month takes its own year; otherwise the single
                // year from the helper map applies to all.
                year = years[i];
            }
            // Looks up by the Integer month, so a row matches only when its obj[0] equals that
            // Integer.
            label = (List) map.get(months[i]);
            if (i != 0) {
                sampleValue.append(",");
                sampleLabels.append(",");
            }
            if (map.containsKey(months[i])) {
                if (chartType.equalsIgnoreCase("Line")) {
                    // A line entry is the month name, a dash, the year, a "|" and the value, and
                    // the same string serves as both values and labels.
                    sampleValue.append(new StringBuffer().append(ChartHelper.getMonthName(months[i].intValue() - 1))
                            .append("-").append(year).append("|").append(label.get(2)).toString());
                } else {
                    sampleValue.append(label.get(2));
                }
                // The value is rounded to an int for the range, so "41.6" is stored as 42.
                maxRange.add(new Integer(Math.round(new Float(label.get(2).toString()).floatValue())));
            } else {
                if (chartType.equalsIgnoreCase("Line")) {
                    sampleValue.append(new StringBuffer().append(ChartHelper.getMonthName(months[i].intValue() - 1))
                            .append("-").append(year).append("|").append("0").toString());
                } else {
                    sampleValue.append("0");
                }
                maxRange.add(new Integer(0));
            }

            if (!chartType.equalsIgnoreCase("Line")) {
                // The "\\n" literal is a backslash followed by n, two characters, placed between
                // month name and year in each bar label.
                sampleLabels.append(new StringBuffer().append(ChartHelper.getMonthName(months[i].intValue() - 1))
                        .append("\\n").append(year).toString());
            }
            
            // lowerTime and upperTime are the first and last months as month name, dash and year;
            // both stay null when months is empty.
            if (i == 0) {
                lowerTime = new StringBuffer().append(ChartHelper.getMonthName(months[i].intValue() - 1)).append("-")
                        .append(year).toString();
            }
            if (i == months.length - 1) {
                upperTime = new StringBuffer().append(ChartHelper.getMonthName(months[i].intValue() - 1)).append("-")
                        .append(year).toString();
            }
        }
        
        values.put("sampleValue", sampleValue.toString());
        if (chartType.equalsIgnoreCase("Line")) {
            values.put("sampleLabels", sampleValue.toString());
        } else {
            values.put("sampleLabels", sampleLabels.toString());
        }

        values.put("lowerTime", lowerTime);
        values.put("upperTime", upperTime);
        values.put("maxRange", maxRange);

        return values;
    }
    
    /**
     * This method returns the sample values for the data range more than 365 days
     */
    public Map getSampleValuesForMoreThan365Days(Map map, List label, String chartType) {
        // Unlike getSampleValues, it emits entries only for labels that have a row, in label
        // order, and writes no zeros for the gaps.
        StringBuffer sampleValue = new StringBuffer();
        StringBuffer sampleLabels = new StringBuffer();
        List maxRange = new ArrayList();
        List dataList = null;
        Object[] obj = null;
        Map values = new HashMap();
        String lowerTime = null;
        String upperTime = null;
        
        for (int i = 0; i < label.size(); i++) {
            if (map.containsKey(label.get(i))) {
                dataList = (ArrayList) map.get(label.get(i));
                obj = dataList.toArray();

                if (chartType.equalsIgnoreCase("Line")) {
                    sampleValue.append(new StringBuffer().append(label.get(i)).append("|").append(obj[2].toString())
                            .toString());
                    sampleLabels.append(new StringBuffer().append(label.get(i)).append("|").append(obj[2].toString())
                            .toString());

                } else {
                    sampleValue.append(obj[2].toString());
                    sampleLabels.append(new StringBuffer().append(
                            ChartHelper.getMonthName(((Number) obj[0]).intValue() - 1)).append("\\n").append(
                            obj[1].toString()).toString());
                }
                // Each entry is followed by a comma that is cut off below; at least one label must
                // have data, since with none lastIndexOf returns -1 and substring throws.
                sampleValue.append(",");
                sampleLabels.append(",");
                maxRange.add(new Integer(Math.round(new Float(obj[2].toString()).floatValue())));
            }
        }
        
        values.put("sampleValue", sampleValue.substring(0, sampleValue.lastIndexOf(",")));
        values.put("sampleLabels", sampleLabels.substring(0, sampleLabels.lastIndexOf(",")));

        if (chartType.equalsIgnoreCase("Line")) {
            // The lower time is the text before the first "|", which is the first label.
            lowerTime = sampleValue.substring(0, sampleValue.indexOf("|"));
            // The upper time is the eight characters before the last "|", which fits a "MMM-yyyy"
            // label: a three-letter month, a dash and a four-digit year.
            upperTime = sampleValue.substring(sampleValue.lastIndexOf("|")-8, sampleValue.lastIndexOf("|"));
            // Holding the lock on the shared formatter also guards the shared calendar, and covers
            // the pattern change, parse and format together.
            synchronized (dateFormatter) {
            dateFormatter.applyPattern("MMM-yyyy");
            // A single data point is widened by one month on each side
            if (lowerTime.equalsIgnoreCase(upperTime)) {
                try {
                    // Parsing needs the month names from ChartHelper to match the formatter's
                    // default-locale MMM form; on failure the error is logged and both times keep
                    // their earlier values.
                    calendar.setTime(dateFormatter.parse(lowerTime));
                    // Going back one month and then forward two gives one month on each side of
                    // the single point.
                    calendar.add(Calendar.MONTH, -1);
                    lowerTime = dateFormatter.format(calendar.getTime());
                    calendar.add(Calendar.MONTH, 2);
                    upperTime = dateFormatter.format(calendar.getTime());
                } catch (Exception e) {
                    LOG.error(e.getMessage(), e);
                }
            }
            }
        }
        values.put("upperTime", upperTime);
        values.put("lowerTime", lowerTime);
        values.put("maxRange", maxRange);

        return values;
    }
    
    public ChartBean getPeriodBasedLineChartBean (List inputSucessValues, List inputFailureValues, String periodType, String periodDuration) {
        
        // Each input list holds labels at index 0, values at index 1 and the maximum as a String
        // at index 2; period types other than Hourly, Daily and Weekly take the last branch.
        ChartBean chartBean = null;
        
        if("Hourly".equals(periodType) || "Daily".equals(periodType) || "Weekly".equals(periodType)) {
            
                
                String successLabels = (String) inputSucessValues.get(0);  
                String successValues = (String) inputSucessValues.get(1);         
                String maxRangeSucess = (String) inputSucessValues.get(2);              
                String failureLabels = (String) inputFailureValues.get(0); 
                String failureValues = (String) inputFailureValues.get(1);            
                String maxRangeFailure = (String) inputFailureValues.get(2);
               
                String successTimePlot = ChartHelper.generateTimePlots(successLabels, successValues);
                String failureTimePlot = ChartHelper.generateTimePlots(failureLabels, failureValues);
               
                String sampleLabels = null;
                // Bar labels are built only for the Last24Hours and Today durations, from the
                // success labels unless those are blank; other durations pass null.
                if("Last24Hours".equals(periodDuration) || "Today".equals(periodDuration)) {            
                    
                    if(StringUtils.isNotBlank(successLabels)) {        
                        sampleLabels = ChartHelper.getBarLabels(successLabels);
                    }
                    else {        
                        sampleLabels = ChartHelper.getBarLabels(failureLabels);
                    }          
                }

                int maxSucess = 0; 
                int minSucess = 0;
                
                // A null maximum counts as 0; the string must be a whole number, since
                // Integer.valueOf rejects text like "12.5".
                if(maxRangeSucess != null) {
                    maxSucess = Integer.valueOf(maxRangeSucess);
                }
                if(maxRangeFailure != null) {
                   // minSucess holds the failure maximum; the larger of the two becomes the range
                   // for both lines.
                   minSucess = Integer.valueOf(maxRangeFailure);
                }
                
                String range = String.valueOf(Math.max(maxSucess,minSucess));

                if("Hourly".equals(periodType)) { 
                    chartBean = ChartHelper.getHourlyMessageSuccessFailure(successTimePlot, failureTimePlot, sampleLabels, range);
                }
                else if("Daily".equals(periodType)) { 
                    chartBean = ChartHelper.getDailyMessageSuccessFailure(successTimePlot, failureTimePlot, range);
                }
                else if("Weekly".equals(periodType)) { 
                    chartBean = ChartHelper.getWeeklyMessageSuccessFailure(successTimePlot, failureTimePlot, range);
                    // The last time on the success plot sets the weekly upper time, falling back
                    // to the failure plot when the success plot has none.
                    String upperTime = extractUpperTime(successTimePlot);
                    if(upperTime == null){
                        upperTime = extractUpperTime(failureTimePlot);
                    }
                    chartBean.getLineChart().setUpperTime(upperTime);
                }
                
            }
            else {
    
                // Here each maximum is first rounded up to a multiple of its step by
                // getMaximumValue, so "347" becomes 400, before the larger is taken.
                int rangeSuccess = getMaximumValue((String) inputSucessValues.get(2));
                int rangeFailure = getMaximumValue((String) inputFailureValues.get(2));
                int range = Math.max(rangeSuccess, rangeFailure);
                
                chartBean = ChartHelper.getMessageSuccessFailure(inputSucessValues, inputFailureValues, range);
            
            }   
            
            // Every branch reaches this line, so ChartHelper must return a bean with a line chart
            // for the given period type.
            chartBean.getLineChart().setLegendLabels("Success" + ", " + "Failure");
            return chartBean;
    }
    
    public Integer[] getIntegerArrayFromList(List listIntegers) {
        // Copies in order; any element that is not an Integer throws ClassCastException.
        Integer[] arrIntegers = new Integer[listIntegers.size()];
        for (int i = 0; i < listIntegers.size(); i++) {
            arrIntegers[i] = (Integer) listIntegers.get(i);
        }
        return arrIntegers;
    }
    
    private String extractUpperTime(String timePlot) {
        String upperTime = null;
        // Takes the text between the last comma and the last "|", the time of the final entry, so
        // "a|1,b|2" gives "b"; a blank plot or one lacking either character gives null.
        if(StringUtils.isNotBlank(timePlot) && StringUtils.contains(timePlot, ',') && StringUtils.contains(timePlot, '|')) {
            upperTime = timePlot.substring(timePlot.lastIndexOf(",")+1, timePlot.lastIndexOf("|"));
        }
        return upperTime;
    }

    public void setClientQueryAdmin(ClientQueryAdmin clientQueryAdmin) {
        this.clientQueryAdmin = clientQueryAdmin;
    }
}
