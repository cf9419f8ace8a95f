/*
 * Builds the HTML applet tag for a two-series time line chart from a set of mutable display
 * settings, most of which have defaults. Callers fill the fields through the setters, chiefly the
 * two time-plot series, the time bounds and the range, and then call toAppletString. That method
 * checks the two series first. If both are blank it emits a short "No Data Found" placeholder with
 * white backgrounds and the range hidden. Otherwise it writes one param element per setting,
 * reading each value through its getter. toString dumps all fields by reflection, for logging.
 */
package com.galvofen.wsf.spm.support.beans;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * toAppletString reads every value through its public getter rather than the field, so a subclass
 * that overrides a getter changes what is emitted.
 */
public class LineChartBean implements IChart {

  /**
   * Width and height are strings that go into the applet tag unquoted, so they should hold plain
   * numbers with no spaces.
   */
  private String chartWidth = "600";
  private String chartHeight = "210";
  /**
   * Two series matches the two timePlots params and the two comma-separated entries in
   * sampleColors and legendLabels; changing the count without those would leave them out of step.
   */
  private String seriesCount = "2";
  private String sampleLabelFont = "Arial, 8pt, plain";
  /**
   * Both series start as null; while both are blank, toAppletString takes the placeholder branch
   * and ignores every other setting.
   */
  private String timePlotsOne;
  private String timePlotsTwo;
  /**
   * The input pattern is passed to the applet as given; the values in timePlotsOne and
   * timePlotsTwo and the time bounds must be written in the form it describes.
   */
  private String timeFormatInput = "dd/mm/yyyy";
  private String timeFormatOut = "dd";
  /**
   * timeScale, lowerTime and upperTime have no default, and StringBuffer.append of a null String
   * writes the text "null", so an unset value reaches the applet as value="null".
   */
  private String timeScale;
  private String lowerTime;
  private String upperTime;
  private boolean autoTimeLabelsOn = true;
  /**
   * One colour per series, in the same order as timePlots_0 and timePlots_1: the first for the
   * first series, the second for the second.
   */
  private String sampleColors = "#009900,#FF0000";
  private boolean connectedLinesOn = true;
  private String lineWidth = "1";
  /**
   * range has no default, so unless a caller sets it the param is written as "null", while
   * lowerRange starts at "0".
   */
  private String range;
  private String lowerRange = "0";
  private String sampleLabelAngle = "90";
  private boolean autoLabelSpacingOn = false;
  private boolean valueLinesOn = true;
  private String valueLinesColor = "white";
  private boolean valueLabelsOn = true;
  private String valueLabelStyle = "floating";
  /**
   * Flag and two numbers packed into one comma-separated string that is emitted verbatim, not
   * split or checked here.
   */
  private String defaultGridLinesOn = "true,50,100";
  private String defaultGridLinesColor = "white";
  private boolean rangeAdjusterOn = false;
  private boolean sampleScrollerOn = false;
  private String chartBackground = "#ddffdd";
  private String background = "white";
  private boolean legendOn = true;
  /**
   * Legend labels pair by position with the series and with sampleColors.
   */
  private String legendLabels = "Success,Failure";
  /**
   * The empty default is still emitted, giving value="" rather than leaving the param out.
   */
  private String sampleAxisLabel = "";
  private String rangeAxisLabel = "# of messages";
  private String rangeAxisLabelFont = "Arial,plain,12";
  private String rangeAxisLabelAngle = "270";
  /**
   * This is the only optional param: it is written only when non-null, so the default null leaves
   * it out entirely.
   */
  private String sampleLabels;

  /**
   * Returns the whole tag as one string, opening and closing applet tags included, with every
   * param on its own line.
   */
  public String toAppletString() {
    // StringBuffer collects the output; each param below is built in a temporary buffer and
    // appended as a finished string.
    StringBuffer lineChart = new StringBuffer("<applet code=com.objectplanet.chart.ChartApplet");
    // The archive path is relative, so the jar is resolved against the page that embeds the tag.
    lineChart.append(" width="+getChartWidth()+" "+"height="+getChartHeight()+" "+
                     "archive=include/chart.ext.jar> \n");
  	// isBlank treats null, empty and whitespace-only text alike. For example timePlotsOne=null and
  	// timePlotsTwo="  " give the placeholder, but timePlotsOne="x" with timePlotsTwo=null takes
  	// the full branch and writes timePlots_1 as "null".
  	if (StringUtils.isBlank(getTimePlotsOne()) && StringUtils.isBlank(getTimePlotsTwo()) ){
  		// Placeholder params only set a title, white backgrounds and rangeOn=false; sizes still
  		// come from the applet tag above.
  		lineChart.append("<param name=\"chartTitle\" value=\"No Data Found\">\n");
  		lineChart.append("<param name=\"background\" value=\"#FFFFFF\">\n");
  		lineChart.append("<param name=\"chartBackground\" value=\"#FFFFFF\">\n");
  		lineChart.append("<param name=\"rangeOn\" value=\"false\">\n");
  	}else {
		// The chart type is the one param written without quotes around its name and value.
		lineChart.append("<param name=chart value=time_line> \n");
		lineChart.append(new StringBuffer().append("<param name=\"seriesCount\" value=\"").append(getSeriesCount())
				.append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"sampleLabelFont\" value=\"").append(
				getSampleLabelFont()).append('"').append('>').append("\n").toString());
		// The first series is timePlots_0 and the second timePlots_1, the order that sampleColors
		// and legendLabels follow.
		lineChart.append(new StringBuffer().append("<param name=\"timePlots_0\" value=\"").append(getTimePlotsOne())
				.append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"timePlots_1\" value=\"").append(getTimePlotsTwo())
				.append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"timeFormatInput\" value=\"").append(
				getTimeFormatInput()).append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"timeFormatOut\" value=\"").append(getTimeFormatOut())
				.append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"lowerTime\" value=\"").append(getLowerTime())
				.append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"upperTime\" value=\"").append(getUpperTime())
				.append('"').append('>').append("\n").toString());
		// Boolean flags are appended through StringBuffer.append(boolean), which writes "true" or
		// "false".
		lineChart.append(new StringBuffer().append("<param name=\"autoTimeLabelsOn\" value=\"").append(
				isAutoTimeLabelsOn()).append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"timeScale\" value=\"").append(getTimeScale())
				.append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"autoTimeLabelsOn\" value=\"").append(
				isAutoTimeLabelsOn()).append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"sampleColors\" value=\"").append(getSampleColors())
				.append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"connectedLinesOn\" value=\"").append(isConnectedLinesOn())
				.append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"lineWidth\" value=\"").append(getLineWidth()).append(
				'"').append('>').append("\n").toString());
		// Range values are appended as text with no numeric check, so the format is left to the
		// caller.
		lineChart.append(new StringBuffer().append("<param name=\"range\" value=\"").append(getRange()).append('"')
				.append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"lowerRange\" value=\"").append(getLowerRange())
				.append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"sampleLabelAngle\" value=\"").append(
				getSampleLabelAngle()).append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"autoLabelSpacingOn\" value=\"").append(
				isAutoLabelSpacingOn()).append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"valueLinesOn\" value=\"").append(isValueLinesOn())
				.append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"valueLinesColor\" value=\"").append(
				getValueLinesColor()).append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"valueLabelsOn\" value=\"").append(isValueLabelsOn())
				.append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"valueLabelStyle\" value=\"").append(
				getValueLabelStyle()).append('"').append('>').append("\n").toString());
		// The combined grid-line string is written unchanged, for example "true,50,100".
		lineChart.append(new StringBuffer().append("<param name=\"defaultGridLinesOn\" value=\"").append(
				getDefaultGridLinesOn()).append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"defaultGridLinesColor\" value=\"").append(
				getDefaultGridLinesColor()).append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"rangeAdjusterOn\" value=\"").append(isRangeAdjusterOn())
				.append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"sampleScrollerOn\" value=\"").append(
				isSampleScrollerOn()).append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"chartBackground\" value=\"").append(
				getChartBackground()).append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"background\" value=\"").append(getBackground())
				.append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"legendOn\" value=\"").append(isLegendOn())
				.append('"').append('>').append("\n").toString());
		// The labels are placed inside the quoted value without escaping, so a label holding a
		// double quote would end the attribute early.
		lineChart.append(new StringBuffer().append("<param name=\"legendLabels\" value=\"").append(getLegendLabels())
				.append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"sampleAxisLabel\" value=\"").append(
				getSampleAxisLabel()).append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"rangeAxisLabel\" value=\"").append(
				getRangeAxisLabel()).append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"rangeAxisLabelFont\" value=\"").append(
				getRangeAxisLabelFont()).append('"').append('>').append("\n").toString());
		lineChart.append(new StringBuffer().append("<param name=\"rangeAxisLabelAngle\" value=\"").append(
				getRangeAxisLabelAngle()).append('"').append('>').append("\n").toString());
		// Only null is tested here, so an empty sampleLabels string is still emitted as value="".
		if (getSampleLabels() != null){
			lineChart.append(new StringBuffer().append("<param name=\"sampleLabels\" value=\"").append(
					getSampleLabels()).append('"').append('>').append("\n").toString());
		}
  	}
    // The closing tag is appended after both branches, so the placeholder and the full chart are
    // each a complete applet element.
    lineChart.append("</applet>");
    return lineChart.toString();
  }

  public boolean isAutoLabelSpacingOn() {
    return autoLabelSpacingOn;
  }
  public void setAutoLabelSpacingOn(boolean autoLabelSpacingOn) {
    this.autoLabelSpacingOn = autoLabelSpacingOn;
  }
  public boolean isAutoTimeLabelsOn() {
    return autoTimeLabelsOn;
  }
  public void setAutoTimeLabelsOn(boolean autoTimeLabelsOn) {
    this.autoTimeLabelsOn = autoTimeLabelsOn;
  }
  public String getBackground() {
    return background;
  }
  public void setBackground(String background) {
    this.background = background;
  }
  public String getChartBackground() {
    return chartBackground;
  }
  public void setChartBackground(String chartBackground) {
    this.chartBackground = chartBackground;
  }
  public boolean isConnectedLinesOn() {
    return connectedLinesOn;
  }
  public void setConnectedLinesOn(boolean connectedLinesOn) {
    this.connectedLinesOn = connectedLinesOn;
  }
  public String getDefaultGridLinesColor() {
    return defaultGridLinesColor;
  }
  public void setDefaultGridLinesColor(String defaultGridLinesColor) {
    this.defaultGridLinesColor = defaultGridLinesColor;
  }
  public String getDefaultGridLinesOn() {
    return defaultGridLinesOn;
  }
  /**
   * Takes the whole packed string of flag and two numbers; callers must supply all three parts
   * themselves.
   */
  public void setDefaultGridLinesOn(String defaultGridLinesOn) {
    this.defaultGridLinesOn = defaultGridLinesOn;
  }
  public String getLegendLabels() {
    return legendLabels;
  }
  public void setLegendLabels(String legendLabels) {
    this.legendLabels = legendLabels;
  }
  public boolean isLegendOn() {
    return legendOn;
  }
  public void setLegendOn(boolean legendOn) {
    this.legendOn = legendOn;
  }
  public String getLineWidth() {
    return lineWidth;
  }
  public void setLineWidth(String lineWidth) {
    this.lineWidth = lineWidth;
  }
  public String getLowerRange() {
    return lowerRange;
  }
  public void setLowerRange(String lowerRange) {
    this.lowerRange = lowerRange;
  }
  public String getLowerTime() {
    return lowerTime;
  }
  /**
   * Nothing here checks that lowerTime comes before upperTime or that either matches
   * timeFormatInput.
   */
  public void setLowerTime(String lowerTime) {
    this.lowerTime = lowerTime;
  }
  public String getRange() {
    return range;
  }
  /**
   * Setting null here makes toAppletString write range as "null".
   */
  public void setRange(String range) {
    this.range = range;
  }
  public String getSampleColors() {
    return sampleColors;
  }
  public void setSampleColors(String sampleColors) {
    this.sampleColors = sampleColors;
  }
  public String getSampleLabelAngle() {
    return sampleLabelAngle;
  }
  public void setSampleLabelAngle(String sampleLabelAngle) {
    this.sampleLabelAngle = sampleLabelAngle;
  }
  public String getSeriesCount() {
    return seriesCount;
  }
  /**
   * Kept as text and never parsed, so it is not checked against the number of series actually
   * supplied.
   */
  public void setSeriesCount(String seriesCount) {
    this.seriesCount = seriesCount;
  }
  public String getTimeFormatInput() {
    return timeFormatInput;
  }
  public void setTimeFormatInput(String timeFormatInput) {
    this.timeFormatInput = timeFormatInput;
  }
  public String getTimeFormatOut() {
    return timeFormatOut;
  }
  public void setTimeFormatOut(String timeFormatOut) {
    this.timeFormatOut = timeFormatOut;
  }
  public String getTimeScale() {
    return timeScale;
  }
  public void setTimeScale(String timeScale) {
    this.timeScale = timeScale;
  }
  public String getUpperTime() {
    return upperTime;
  }
  public void setUpperTime(String upperTime) {
    this.upperTime = upperTime;
  }
  public boolean isValueLabelsOn() {
    return valueLabelsOn;
  }
  public void setValueLabelsOn(boolean valueLabelsOn) {
    this.valueLabelsOn = valueLabelsOn;
  }
  public String getValueLabelStyle() {
    return valueLabelStyle;
  }
  public void setValueLabelStyle(String valueLabelStyle) {
    this.valueLabelStyle = valueLabelStyle;
  }
  public String getValueLinesColor() {
    return valueLinesColor;
  }
  public void setValueLinesColor(String valueLinesColor) {
    this.valueLinesColor = valueLinesColor;
  }
  public boolean isValueLinesOn() {
    return valueLinesOn;
  }
  public void setValueLinesOn(boolean valueLinesOn) {
    this.valueLinesOn = valueLinesOn;
  }

  public String getChartHeight() {
    return chartHeight;
  }
  public void setChartHeight(String chartHeight) {
    this.chartHeight = chartHeight;
  }
  public String getChartWidth() {
    return chartWidth;
  }
  /**
   * The value is placed into the applet tag without quotes.
   */
  public void setChartWidth(String chartWidth) {
    this.chartWidth = chartWidth;
  }
  /**
   * This getter and getTimePlotsTwo are the only values the blank check in toAppletString
   * consults.
   */
  public String getTimePlotsOne() {
    return timePlotsOne;
  }
  public void setTimePlotsOne(String timePlotsOne) {
    // A blank value here counts as no data only if timePlotsTwo is blank too.
    this.timePlotsOne = timePlotsOne;
  }
  public String getTimePlotsTwo() {
    return timePlotsTwo;
  }
  public void setTimePlotsTwo(String timePlotsTwo) {
    this.timePlotsTwo = timePlotsTwo;
  }

  public boolean isRangeAdjusterOn() {
    return rangeAdjusterOn;
  }
  public void setRangeAdjusterOn(boolean rangeAdjusterOn) {
    this.rangeAdjusterOn = rangeAdjusterOn;
  }
  public boolean isSampleScrollerOn() {
    return sampleScrollerOn;
  }
  public void setSampleScrollerOn(boolean sampleScrollerOn) {
    this.sampleScrollerOn = sampleScrollerOn;
  }
  public String getSampleLabelFont() {
    return sampleLabelFont;
  }
  public void setSampleLabelFont(String sampleLabelFont) {
    this.sampleLabelFont = sampleLabelFont;
  }
  public String getRangeAxisLabel() {
    return rangeAxisLabel;
  }
  public void setRangeAxisLabel(String rangeAxisLabel) {
    this.rangeAxisLabel = rangeAxisLabel;
  }
  public String getRangeAxisLabelAngle() {
    return rangeAxisLabelAngle;
  }
  public void setRangeAxisLabelAngle(String rangeAxisLabelAngle) {
    this.rangeAxisLabelAngle = rangeAxisLabelAngle;
  }
  public String getRangeAxisLabelFont() {
    return rangeAxisLabelFont;
  }
  public void setRangeAxisLabelFont(String rangeAxisLabelFont) {
    this.rangeAxisLabelFont = rangeAxisLabelFont;
  }
  public String getSampleAxisLabel() {
    return sampleAxisLabel;
  }
  public void setSampleAxisLabel(String sampleAxisLabel) {
    this.sampleAxisLabel = sampleAxisLabel;
  }
  public String getSampleLabels() {
    return sampleLabels;
  }
  /**
   * Passing null drops the sampleLabels param from the output; any other value, empty included, is
   * written.
   */
  public void setSampleLabels(String sampleLabels) {
    this.sampleLabels = sampleLabels;
  }

  /**
   * reflectionToString lists every field by name and value, nulls included, in the standard
   * ToStringBuilder style.
   */
  public String toString(){
  	return ToStringBuilder.reflectionToString(this);
  }

}
