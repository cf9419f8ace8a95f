package com.galvofen.wsf.spm.service.helpers;

import com.galvofen.wsf.spm.support.beans.BarChartBean;
import com.galvofen.wsf.spm.support.beans.ChartBean;
import com.galvofen.wsf.spm.support.beans.LineChartBean;
import com.galvofen.wsf.spm.support.beans.PieChartBean;
import com.galvofen.wsf.spm.support.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.FastDateFormat;

/**
 * This class contains various helper methods which fill the chart beans used for generating
 * charts.
 */
public final class ChartHelper {

  private static final String[] monthNames = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
      "Aug", "Sep", "Oct", "Nov", "Dec" };
  private static final Integer[] monthValue = { new Integer(1), new Integer(2), new Integer(3),
      new Integer(4), new Integer(5), new Integer(6), new Integer(7), new Integer(8),
      new Integer(9), new Integer(10), new Integer(11), new Integer(12) };

  /**
   * Sizes the array that getMonthsForLastHalfYear fills and returns, a new one on every call.
   */
  private static final Integer[] halfMonthValue = new Integer[6];

  /** Integer data constants for the quaterly */
  private static final Integer[] quarterMonthValue = new Integer[3];

  /** Date format and obtain the year only - yyyy */
  private static final FastDateFormat dateFormatter = FastDateFormat.getInstance("yyyy");

  /**
   * Holds only static helpers and is never instantiated.
   */
  private ChartHelper() {
  }

  /**
   * This methods set the required data for ChartBean
   * 
   * @param bizServUtil
   * @return
   */
  public static ChartBean getBizServiceUtilization(List bizServUtil) {
    ChartBean chartBean = new ChartBean();
    PieChartBean pieChartBean = new PieChartBean();
    chartBean.setPieChart(pieChartBean);
    // Index 0 must hold the label string and index 1 the values string. A non-String element
    // throws ClassCastException, and a shorter list throws IndexOutOfBoundsException.
    chartBean.getPieChart().setSampleLables((String) bizServUtil.get(0));
    chartBean.getPieChart().setSampleValues((String) bizServUtil.get(1));
    return chartBean;
  }

  /**
   * This methods set the Proper data for ChartBean
   * 
   * @param inputValues
   * @return
   */
  public static ChartBean getTopFiveBizService(List inputValues, int range) {
    ChartBean chartBean = new ChartBean();
    BarChartBean barChartBean = new BarChartBean();
    barChartBean.setBarLabels((String) inputValues.get(0));
    barChartBean.setSampleValues((String) inputValues.get(1));
    barChartBean.setRangeStep(String.valueOf(range));
    barChartBean.setGraphInsets("5,125,70,-1");
    barChartBean.setRangeAxisLabel("\\n# of Transactions");

    // The list holds labels at index 0, values at 1 and sample labels at 3. Index 2 is not read
    // here.
    final String sampleValue = (String) inputValues.get(1);
    String seriesCount = "2";

    if (StringUtils.isNotBlank(sampleValue)) {
      final StringTokenizer tokenizer = new StringTokenizer(sampleValue, ",");
      // Three or fewer comma-separated values switch the series count from "2" to "7". Example:
      // "5,3,1" has 3 tokens and gives "7". A blank value string keeps "2".
      if (tokenizer.countTokens() <= 3) {
        seriesCount = "7";
      }
    }

    barChartBean.setSeriesCount(seriesCount);

    barChartBean.setSampleLabelsOn(true);
    barChartBean.setSampleLabels((String) inputValues.get(3));
    barChartBean.setSampleLabelStyle("floating");
    barChartBean.setValueLabelsOn(true);
    barChartBean.setValueLabelStyle("floating");
    barChartBean.setBarLabelStyle("floating");
    chartBean.setBarChart(barChartBean);

    return chartBean;
  }

  /**
   * This method set business service uitlization bychannel data to pie chart bean
   * 
   * @param getBizServUtilByChannelList
   * @return
   */
  public static ChartBean getBizServUtilByChannel(List getBizServUtilByChannelList) {
    ChartBean chartBean = new ChartBean();
    PieChartBean pieChartBean = new PieChartBean();
    chartBean.setPieChart(pieChartBean);
    chartBean.getPieChart().setSampleLables((String) getBizServUtilByChannelList.get(0));
    chartBean.getPieChart().setSampleValues((String) getBizServUtilByChannelList.get(1));
    return chartBean;
  }

  /**
   * This method set Success and failure data to pie chart by business service category
   * 
   * @param successList
   * @param failureList
   * @return
   */
  public static ChartBean getSuccessFailureByBizServiceCategory(final List successList,
      final List failureList) {
    ChartBean chartBean = new ChartBean();
    PieChartBean pieChartBean = new PieChartBean();
    String sampleLabels = (String) successList.get(0);
    // Labels come from the failure list only when the success labels are blank. Both value strings
    // are then shown against these labels in order.
    if (StringUtils.isBlank(sampleLabels)) {
      sampleLabels = (String) failureList.get(0);
    }
    pieChartBean.setSampleLables(sampleLabels);
    pieChartBean.setSampleValues((String) successList.get(1));
    pieChartBean.setSampleValuesOne((String) failureList.get(1));
    pieChartBean.setSeriesCount(2);
    pieChartBean.setSampleColors("#009900,#FF0000");
    pieChartBean.setFont("Arial, plain, 10");
    pieChartBean.setAngle("45");
    pieChartBean.setSeriesLabels("Success, Failure");

    pieChartBean.setPieLabelsOn(true);
    pieChartBean.setSeriesLabelsOn(true);

    chartBean.setPieChart(pieChartBean);

    return chartBean;
  }

  /**
   * This method set success and failure data to pie chart by period
   * 
   * @param successFailList
   * @return
   */
  public static ChartBean getSuccessFailureByPeriod(List successFailList) {
    ChartBean chartBean = new ChartBean();
    PieChartBean pieChartBean = new PieChartBean();
    pieChartBean.setSampleLables((String) successFailList.get(0));
    pieChartBean.setSampleValues((String) successFailList.get(1));
    // This list carries labels at 0, success values at 1 and failure values at 2.
    pieChartBean.setSampleValuesOne((String) successFailList.get(2));
    pieChartBean.setSeriesCount(2);
    pieChartBean.setSampleColors("#009900,#FF0000");
    pieChartBean.setFont("Arial, plain, 10");
    pieChartBean.setAngle("45");
    pieChartBean.setSeriesLabels("Success, Failure");

    pieChartBean.setPieLabelsOn(true);
    pieChartBean.setSeriesLabelsOn(true);
    chartBean.setPieChart(pieChartBean);
    return chartBean;
  }

  /**
   * This method set Message analysis by period
   * 
   * @param inputValues
   * @return
   */
  public static ChartBean getMessageAnalysisByPeriod(List inputValues, int range) {
    BarChartBean barChartBean = new BarChartBean();
    ChartBean chartBean = new ChartBean();
    barChartBean.setBarLabels((String) inputValues.get(0));
    barChartBean.setSampleValues((String) inputValues.get(1));
    barChartBean.setRangeStep(String.valueOf(range));
    barChartBean.setBarAlignment("vertical");
    barChartBean.setSampleColour("pink");
    barChartBean.setBarWidth("350");
    barChartBean.setLegendLabels("Transactions");
    barChartBean.setThreeDModeOn(true);
    chartBean.setBarChart(barChartBean);

    return chartBean;
  }

  /**
   * This method set average response time
   * 
   * @param successValues
   * @return
   */
  public static ChartBean getResponseTime(List successValues, int range) {
    BarChartBean barChartBean = new BarChartBean();
    ChartBean chartBean = new ChartBean();
    barChartBean.setBarLabels((String) successValues.get(0));
    barChartBean.setSampleValues((String) successValues.get(1));
    barChartBean.setRangeStep(String.valueOf(range));
    barChartBean.setBarAlignment("vertical");
    barChartBean.setSampleColour("#5294A5");
    barChartBean.setBarWidth("320");
    barChartBean.setThreeDModeOn(false);
    barChartBean.setBarWidth("0.4");
    barChartBean.setLegendLabels("Average Response Time");
    barChartBean.setGraphInsets("5,50,70,-1");
    chartBean.setBarChart(barChartBean);

    return chartBean;
  }

  /**
   * This methods System Availability Chart
   * 
   * @param successValues
   * @param failureValues
   * @return
   */
  public static ChartBean getSystemAvailability(final List successValues,
      final List failureValues, int range) {
    BarChartBean barChartBean = new BarChartBean();
    ChartBean chartBean = new ChartBean();
    String barLabels = (String) successValues.get(0);
    // As with the pie chart, the failure list supplies the bar labels only when the success labels
    // are blank.
    if (StringUtils.isBlank(barLabels)) {
      barLabels = (String) failureValues.get(0);
    }
    barChartBean.setBarLabels(barLabels);
    barChartBean.setSampleValues((String) successValues.get(1));
    barChartBean.setSampleValuesOne((String) failureValues.get(1));
    barChartBean.setRangeStep(String.valueOf(range));
    barChartBean.setBarAlignment("vertical");
    barChartBean.setSampleColour("#00AA00, #ff3333");
    barChartBean.setThreeDModeOn(false);
    barChartBean.setBarWidth("0.6");
    barChartBean.setLegendLabels("Available, Not Available");
    barChartBean.setBackground("#FFFFFF");
    barChartBean.setRangeAxisLabel("# of messages");
    barChartBean.setMultiColorOn(true);
    barChartBean.setLegendColumns("2");
    barChartBean.setGraphInsets("5,50,70,-1");
    chartBean.setBarChart(barChartBean);
    return chartBean;
  }

  /**
   * This methods set Message success and failure data
   * 
   * @param successValues
   * @param failureValues
   * @return
   */
  public static ChartBean getMessageSuccessFailure(final List successValues,
      final List failureValues, int range) {
    LineChartBean lineChartBean = new LineChartBean();
    ChartBean chartBean = new ChartBean();
    lineChartBean.setTimePlotsOne((String) successValues.get(0));
    lineChartBean.setTimePlotsTwo((String) failureValues.get(0));
    lineChartBean.setTimeFormatInput("MMM-yyyy");
    lineChartBean.setTimeFormatOut("MMM-yyyy");
    lineChartBean.setTimeScale("86400");
    // The time bounds sit at indexes 3 and 4, so the list needs at least five entries.
    String lowerTime = (String) successValues.get(3);
    String upperTime = (String) successValues.get(4);

    // The failure list's bounds are taken only when both success bounds are blank. If just one is
    // blank, it stays blank.
    if (StringUtils.isBlank(lowerTime) && StringUtils.isBlank(upperTime)) {
      lowerTime = (String) failureValues.get(3);
      upperTime = (String) failureValues.get(4);
    }
    lineChartBean.setLowerTime(lowerTime);
    lineChartBean.setUpperTime(upperTime);
    lineChartBean.setRange(String.valueOf(range));
    lineChartBean.setLowerRange("0");
    lineChartBean.setSampleColors("#009900,#FF0000");
    chartBean.setLineChart(lineChartBean);

    return chartBean;
  }

  /**
   * - Messages success and failure transactions by hour of the day
   * 
   * @param sucessTimePlot
   * @param failureTimePlot
   * @param sampleLabels
   * @return
   */
  public static ChartBean getHourlyMessageSuccessFailure(final String sucessTimePlot,
      final String failureTimePlot, final String sampleLabels, final String range) {
    LineChartBean lineChartBean = new LineChartBean();
    ChartBean chartBean = new ChartBean();
    lineChartBean.setTimePlotsOne(sucessTimePlot);
    lineChartBean.setTimePlotsTwo(failureTimePlot);
    lineChartBean.setTimeFormatInput("dd");
    lineChartBean.setTimeFormatOut("dd");
    lineChartBean.setTimeScale("86400");
    lineChartBean.setLowerTime("0");
    lineChartBean.setUpperTime("24");
    lineChartBean.setRange(range);
    lineChartBean.setLowerRange("0");
    lineChartBean.setSampleColors("#009900,#FF0000");
    lineChartBean.setAutoTimeLabelsOn(false);
    lineChartBean.setSampleLabels(sampleLabels);
    chartBean.setLineChart(lineChartBean);
    return chartBean;
  }

  /**
   * Messages success and failure transactions by day of the month
   * 
   * @param sucessTimePlot
   * @param failureTimePlot
   * @param range
   * @return
   */
  public static ChartBean getDailyMessageSuccessFailure(final String sucessTimePlot,
      final String failureTimePlot, final String range) {
    String upperTime = null;
    String lowerTime = null;

    // The lower bound is the first comma-separated entry and the upper bound is the last. Example:
    // "a,b,c" gives "a" and "c". A plot with no comma, or a null plot, leaves both bounds null.
    if (StringUtils.contains(sucessTimePlot, ',')) {
      lowerTime = sucessTimePlot.substring(0, sucessTimePlot.indexOf(','));
      upperTime = sucessTimePlot.substring(sucessTimePlot.lastIndexOf(',') + 1);

    }

    // The failure plot supplies the bounds only when the success plot supplied none. If neither
    // has a comma, both bounds are passed on as null.
    if (lowerTime == null && upperTime == null) {
      if (StringUtils.contains(failureTimePlot, ',')) {
        lowerTime = failureTimePlot.substring(0, failureTimePlot.indexOf(','));
        upperTime = failureTimePlot.substring(failureTimePlot.lastIndexOf(',') + 1);
      }
    }

    LineChartBean lineChartBean = new LineChartBean();
    ChartBean chartBean = new ChartBean();
    lineChartBean.setTimePlotsOne(sucessTimePlot);
    lineChartBean.setTimePlotsTwo(failureTimePlot);
    lineChartBean.setTimeFormatInput("MM-dd-yyyy");
    lineChartBean.setTimeFormatOut("MM-dd-yyyy");
    lineChartBean.setTimeScale("86400");
    lineChartBean.setLowerTime(lowerTime);
    lineChartBean.setUpperTime(upperTime);
    lineChartBean.setRange(range);
    lineChartBean.setLowerRange("0");
    lineChartBean.setSampleColors("#009900,#FF0000");

    chartBean.setLineChart(lineChartBean);
    return chartBean;
  }

  /**
   * Weekly Messages success and failure
   * 
   * @param sucessTimePlot
   * @param failureTimePlot
   * @param range
   * @return
   */
  public static ChartBean getWeeklyMessageSuccessFailure(final String sucessTimePlot,
      final String failureTimePlot, final String range) {
    LineChartBean lineChartBean = new LineChartBean();
    ChartBean chartBean = new ChartBean();
    lineChartBean.setTimePlotsOne(sucessTimePlot);
    lineChartBean.setTimePlotsTwo(failureTimePlot);
    lineChartBean.setTimeFormatInput("dd");
    lineChartBean.setTimeFormatOut("dd");
    lineChartBean.setTimeScale("86400");
    lineChartBean.setLowerTime("1");
    lineChartBean.setRange(range);
    lineChartBean.setLowerRange("0");
    lineChartBean.setSampleColors("#009900,#FF0000");
    lineChartBean.setSampleLabelAngle("0");
    chartBean.setLineChart(lineChartBean);
    return chartBean;
  }

  /**
   * Following sets the respoonse times for Bar graph
   * 
   * @param inputValues
   * @return
   */
  public static ChartBean getEndPointResponseTimes(List inputValues, int range) {
    BarChartBean barChartBean = new BarChartBean();
    ChartBean chartBean = new ChartBean();
    barChartBean.setSampleLabels((String) inputValues.get(0));
    barChartBean.setSampleValues((String) inputValues.get(1));
    barChartBean.setSampleLabelsOn(true);
    barChartBean.setRangeStep(String.valueOf(range));
    barChartBean.setRangeAxisLabel("Response Time (ms)");
    barChartBean.setRangeAxisLabelFont("Arial,plain,14");
    barChartBean.setRangeAxisLabelAngle("270");
    barChartBean.setSampleColour("#9C9AFF");
    barChartBean.setBarLabelAngle("315");
    barChartBean.setValueLabelsOn(true);
    barChartBean.setValueLabelStyle("inside");
    barChartBean.setValueLabelsFont("Arial,bold,12");
    barChartBean.setValueLinesOn(true);
    barChartBean.setValueLinesColor("#DDDDDD");
    barChartBean.setBarWidth("0.4");
    barChartBean.setBarOutlineOff(true);
    barChartBean.setBarLabelFont("Arial,plain,12");
    barChartBean.setBarLabelAngle("315");
    barChartBean.setBackground("#FFFFFF");
    barChartBean.setThreeDDepth("6");
    barChartBean.setThreeDModeOn(true);
    barChartBean.setLegendOn(false);
    barChartBean.setBarAlignment("vertical");
    barChartBean.setChartWidth("700");
    barChartBean.setChartHeight("300");
    barChartBean.setChartBackground("#C6C3C6");
    barChartBean.setGraphInsetsOn(false);
    barChartBean.setGraphInsets("5,75,125,-1");
    chartBean.setBarChart(barChartBean);
    return chartBean;
  }

  /**
   * Get months for last quarter
   * 
   * @param currentDate
   *          - Current date
   * @return Integer[]
   */
  public static Integer[] getMonthsForLastQuarter(final Date currentDate) {
    int startMonth = DateUtils.getStartOfLastQuarter(currentDate).getMonth();

    // getMonth is zero-based and monthValue holds 1-based numbers, so a quarter starting in April
    // (getMonth 3) yields {4, 5, 6}. A start month above 9 makes arraycopy throw. Every call
    // returns a new array.
    final Integer[] months = new Integer[quarterMonthValue.length];
    System.arraycopy(monthValue, startMonth, months, 0, 3);
    return months;
  }

  /**
   * Get months for last half year
   * 
   * @param currentDate
   * @return Integer[]
   */
  public static Integer[] getMonthsForLastHalfYear(final Date currentDate) {
    final int startMonth = DateUtils.getStartOfLastHalfYear(currentDate).getMonth();
    // Same shift as the quarter case: a start in July (getMonth 6) yields {7, ..., 12}. A start
    // month above 6 throws. Each call returns a new array.
    final Integer[] months = new Integer[halfMonthValue.length];
    System.arraycopy(monthValue, startMonth, months, 0, 6);
    return months;
  }

  /**
   * Get months for last year
   * 
   * @return Integer[]
   */
  public static Integer[] getMonthsForLastYear() {
    // Returns the shared table that the quarter and half-year copies read from, so a caller that
    // writes into it changes their later results.
    return monthValue;
  }

  /**
   * Get the month and year for each month between the start and end date.
   * 
   * @param fromDate
   *          - Start date
   * @param endDate
   *          - end date
   * @return Map of months and years
   */
  public static Map getMonthsAndYearsForDateRange(final Date fromDate, final Date endDate) {
    final List listMonths = new ArrayList();
    final List listYears = new ArrayList();
    final Map mapMonths = new HashMap();
    final Calendar calendar = Calendar.getInstance();

    // Steps one calendar month at a time from fromDate while the date is not after endDate, adding
    // one entry per step. If fromDate is after endDate, the loop adds nothing. Example: Jan 15 to
    // Mar 10 adds Jan and Feb, because Mar 15 is past Mar 10.
    for (Date startDate = fromDate;
        startDate.compareTo(endDate) <= 0;) {
      calendar.setTime(startDate);
      // getMonth is 0-11, so adding 1 stores months as 1-12. The year comes from formatting with
      // "yyyy" and parsing the result.
      listMonths.add(new Integer(startDate.getMonth() + 1));
      listYears.add(new Integer(Integer.parseInt(dateFormatter.format(startDate))));
      calendar.add(Calendar.MONTH, 1);
      startDate = calendar.getTime();
    }

    /**
     * Add the last month and year too. Checking only for the day if they are same or not - if not
     * then consider the end month.
     */
    calendar.setTime(fromDate);
    final int fromDay = calendar.get(Calendar.DAY_OF_MONTH);
    calendar.setTime(endDate);
    final int endDay = calendar.get(Calendar.DAY_OF_MONTH);

    // Continuing the example, fromDay 15 > endDay 10 adds Mar, the end month the loop stopped
    // short of. For Jan 15 to Mar 20, the loop already added Mar and this test is false.
    if (fromDay > endDay) {
      listMonths.add(new Integer(endDate.getMonth() + 1));
      listYears.add(new Integer(Integer.parseInt(dateFormatter.format(endDate))));
    }

    mapMonths.put("months", listMonths);
    mapMonths.put("years", listYears);
    return mapMonths;
  }

  /**
   * Get the month and year labels (e.g. Jan-2007) for each month between the start and end date.
   * 
   * @param fromDate
   *          - Start date
   * @param endDate
   *          - end date
   * @return List of month and year labels
   */
  public static List getMonthsAndYearLabels(final Date fromDate, final Date endDate) {
    final List label = new ArrayList();
    String monthName = null;
    final Calendar calendar = Calendar.getInstance();

    // Same month stepping as getMonthsAndYearsForDateRange, but it builds labels such as
    // "Mar-2007" instead of numbers.
    for (Date startDate = fromDate;
        startDate.compareTo(endDate) <= 0;) {
      calendar.setTime(startDate);
      monthName = getMonthName(startDate.getMonth());
      label.add(new StringBuffer().append(monthName).append("-")
          .append(dateFormatter.format(startDate)).toString());
      calendar.add(Calendar.MONTH, 1);
      startDate = calendar.getTime();
    }

    /**
     * Add the last month and year too. Checking only for the day if they are same or not - if not
     * then consider the end month.
     */
    calendar.setTime(fromDate);
    final int fromDay = calendar.get(Calendar.DAY_OF_MONTH);
    calendar.setTime(endDate);
    final int endDay = calendar.get(Calendar.DAY_OF_MONTH);

    if (fromDay > endDay) {
      monthName = getMonthName(endDate.getMonth());
      label.add(new StringBuffer().append(monthName).append("-")
          .append(dateFormatter.format(endDate)).toString());
    }

    return label;
  }

  /**
   * Get the month name for the given number
   * 
   * @param month
   * @return String month name
   */
  public static String getMonthName(final int month) {
    // Expects a zero-based month as returned by Date.getMonth, 0 to 11. Any other value throws
    // ArrayIndexOutOfBoundsException.
    return monthNames[month];
  }

  /**
   * @param labels
   * @param values
   * @return String
   */
  public static String generateTimePlots(String labels, String values) {
    // Pairs each label with the value at the same position as "label|value", joined by commas.
    // Example: "a,b" and "1,2" give "a|1,b|2". Null labels give "". values must be non-null and
    // hold at least as many entries as labels. StringUtils.split drops empty tokens, so "1,,2"
    // counts as two values.
    StringBuffer timePlot = new StringBuffer();
    if (labels != null) {
      String[] label = StringUtils.split(labels, ',');
      String value[] = StringUtils.split(values, ',');
      for (int i = 0; i < label.length; i++) {

        timePlot.append(new StringBuffer().append(label[i]).append("|").append(value[i])
            .toString());
        if (label.length - i != 1) {
          timePlot.append(",");
        }
      }
    }
    return timePlot.toString();
  }

  /**
   * Keeps only nonzero even numbers and leaves the other positions empty, so the comma count is
   * kept. Example: "0,1,2,3,4" gives ",,2,,4". A token that is not an integer throws
   * NumberFormatException. Null gives "".
   */
  public static String getBarLabels(String barLabel) {
    StringBuffer newBarLabel = new StringBuffer();
    if (barLabel != null) {
      String[] labels = StringUtils.split(barLabel, ',');
      for (int i = 0; i < labels.length; i++) {
        int no = Integer.parseInt(labels[i]);
        if (no != 0 && no % 2 == 0) {
          newBarLabel.append(no);
        }
        // Adds a comma after every entry except the last.
        if (labels.length - i != 1) {
          newBarLabel.append(",");
        }
      }
    }
    return newBarLabel.toString();
  }
}
