/*
 * Holds the settings for a bar chart and turns them into HTML markup for the ChartApplet, served
 * from include/chart.jar. Callers fill the fields through the setters and then call
 * toAppletString, which reads every value back through its getter rather than the field, so getter
 * logic shapes the output. getBarLabelFont is the only getter with logic, and it can rewrite its
 * own field. When neither data series has content, the markup carries only a placeholder title and
 * white backgrounds; otherwise it carries the full parameter list, with some parameters gated by
 * boolean flags or null checks.
 */
package com.galvofen.wsf.spm.support.beans;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;

public class BarChartBean  implements IChart{
	
	/**
	 * Width and height are kept as strings and copied verbatim into the applet tag's width and
	 * height attributes, so a non-numeric value passes through unchecked.
	 */
	private String chartWidth = "370";
	private String chartHeight = "210";
	private String barWidth = "0.5"; 
	private String graphInsets ="5,75,75,-1";// Graph position in applet space
	private boolean barOutlineOff=true; 
	private String barAlignment ="horizontal"; 
	/**
	 * Defaults to two series, which matches the two sampleValues_N params that are always written
	 * when data exists.
	 */
	private String seriesCount ="2"; 
	/**
	 * Series 0 data; together with sampleValuesOne it decides whether the chart shows data or the
	 * no-data placeholder.
	 */
	private String sampleValues; //Values of Transactions
	private String sampleValuesOne; //Values of Files
	private String sampleColour="orange";
	private String rangeAxisLabel="# of Transactions";//Y Axis title
	private String rangeAxisLabelAngle="270"; // could be 90 270 or 0 
	private String rangeAxisLabelFont = "Arial,plain,12";
	private boolean valueLabelsOn=false;
	private String valueLabelsFont ="Arial,plain,12"; //Applies also to LabelFont for  X axis
	/**
	 * No default; the valueLabelStyle param is written only when this is non-null.
	 */
	private String valueLabelStyle;
	private boolean valueLinesOn=true;
	private String valueLinesColor="gray";
	private boolean barLabelsOn=true;
	/**
	 * No default; the barLabels param is written only when this is not blank and barLabelsOn is
	 * true.
	 */
	private String barLabels;
	private String barLabelStyle="left";
	private String barLabelFont="Arial,plain,10";
	private String barLabelAngle="0";
	private String rangeLabelFOnt="Arial,plain,10";
	/**
	 * No default and written without a null check, so unless it is set the rangeStep param carries
	 * the text null, since StringBuffer.append renders a null String that way.
	 */
	private String rangeStep;
	private String legendPosition ="bottom"; 
	private String legendColumns ="1"; 
	private String legendLabels = "Business Service"; //To Verify more than 3 labels
	private boolean legendOn=true;
	private String background  = "white";  //Background Color
	private boolean threeDModeOn = true;  //Bars in 3-D
	private String threeDDepth = "3";
	private boolean multiColorOn = false;
	/**
	 * The sampleAxisLabel param is written only when this is non-null; an empty string still
	 * produces the param.
	 */
	private String sampleAxisLabel; //Applies only to BarCharts PieCharts use a legendAxis to label slices, X Axis Label
	private boolean autoLabelSpacingOn=false;
	/**
	 * Written only when sampleLabelsOn is true; if it is unset then, the param value becomes the
	 * text null.
	 */
	private String sampleLabels;
	private String sampleLabelStyle;
	private boolean sampleLabelsOn=false;
	/**
	 * Written only when not blank; in the no-data branch a fixed white chartBackground is written
	 * instead and this field is ignored.
	 */
	private String chartBackground;//cheet for backgroundcolor
	/**
	 * Gates the graphInsets param; with false the applet gets no graphInsets value from this bean.
	 */
	private boolean graphInsetsOn=true;
	
  /**
   * Builds the complete applet element in one buffer: the opening tag with size and archive, then
   * either the no-data params or the full data params, then the closing tag.
   */
  public String toAppletString() {
	  // The code attribute is unquoted, and the width, height and archive attributes follow on the
	  // same tag line.
	  StringBuffer barChart = new StringBuffer("<applet code=com.objectplanet.chart.ChartApplet");
	    barChart.append( new StringBuffer().append( " width=" ).append( getChartWidth() ).append( " " ).
	      append("height=" ).append( getChartHeight() ).append( " " ).
	      append( "archive=include/chart.jar> \n" ).toString());
	    
	    // isBlank treats null, empty and whitespace-only strings alike, so this branch is taken
	    // only when both series lack content. If just one series has data, the else branch runs
	    // and the empty series is still written, as an empty value or the text null.
	    if( StringUtils.isBlank( getSampleValues() )&& StringUtils.isBlank(getSampleValuesOne())) {
	    	// The no-data branch writes only these four params: a title, two white backgrounds and
	    	// rangeOn false. It skips the bar, legend and label settings entirely.
	    	barChart.append( "<param name=\"chartTitle\" value=\"No Data Found\">\n" );
	    	barChart.append( "<param name=\"background\" value=\"#FFFFFF\">\n" );
	    	barChart.append( "<param name=\"chartBackground\" value=\"#FFFFFF\">\n" );
	    	barChart.append( "<param name=\"rangeOn\" value=\"false\">\n" );
	    } else {
	    	// The insets param is written only while graphInsetsOn is true, which is the default.
	    	if(isGraphInsetsOn()){
	    		barChart.append( new StringBuffer().append( "<param name=graphInsets value=\"" ).
	    				append( getGraphInsets() ).append( '"' ).append( '>' ).append( "\n" ).toString());	
	    	}
	    	// From here on, params are written in a fixed order. Values are inserted without
	    	// escaping, so a double quote inside any field ends the value attribute early.
	    	barChart.append( "<param name=chart value=bar> \n" ); 
	    	// This param is written without a value attribute.
	    	barChart.append( "<param name=barType> \n" );
	    	
	    	/*Bar width in appletSpace*/
	    	barChart.append( new StringBuffer().append( "<param name=\"barWidth\" value=\"" ).
	    			append( getBarWidth() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    	
	    	/*Bar orientation */
	    	barChart.append( new StringBuffer().append( "<param name=\"barAlignment\" value=\"" ).
	    			append( getBarAlignment() ).append( '"' ).append( '>' ).append( "\n" ).toString());

	    	/*Turn bar outlines off, true means outlines are off */
	    	barChart.append( new StringBuffer().append( "<param name=\"baroutlineoff\" value=\"" ).
	    			append( isBarOutlineOff() ).append( '"' ).append( '>' ).append( "\n" ).toString()); 
	    	
	    	/* Number of data series */
	    	barChart.append( new StringBuffer().append( "<param name=\"seriesCount\" value=\"" ).
	    			append( getSeriesCount() ).append( '"' ).append( '>' ).append( "\n" ).toString()); 

	    	/*First set of sample data for Series #1 */
	    	barChart.append( new StringBuffer().append( "<param name=\"sampleValues_0\" value=\"" ).
	    			append( getSampleValues() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    	/*Second set of sample data for Series #2 */
	    	barChart.append( new StringBuffer().append( "<param name=\"sampleValues_1\" value=\"" ).
	    			append( getSampleValuesOne() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    	/*Sample colours for each bar */
	    	barChart.append( new StringBuffer().append( "<param name=\"sampleColors\" value=\"" ).
	    			append( getSampleColour() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    	/*Range Axis label text */
	    	barChart.append( new StringBuffer().append( "<param name=\"rangeAxisLabel\" value=\"" ).
	    			append( getRangeAxisLabel() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    	
	    	/*Range Axis label font */
	    	barChart.append( new StringBuffer().append( "<param name=\"rangeAxisLabelFont\" value=\"" ).
	    			append( getRangeAxisLabelFont() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    	
	    	// The angle is passed as a string; the field's own note lists 90, 270 or 0 as the
	    	// intended values.
	    	barChart.append( new StringBuffer().append( "<param name=\"rangeAxisLabelAngle\" value=\"" ).
	    			append( getRangeAxisLabelAngle() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    	/*Value labels for bars in the bar chart */
	    	barChart.append( new StringBuffer().append( "<param name=\"valueLabelsOn\" value=\"" ).
	    			append( isValueLabelsOn() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    	
	    	// The param name is the singular valueLabelFont, while its value comes from
	    	// valueLabelsFont.
	    	barChart.append( new StringBuffer().append( "<param name=\"valueLabelFont\" value=\"" ).
	    			append( getValueLabelsFont() ).append( '"' ).append( '>' ).append( "\n" ).toString());	
	    	
	    	/*Turn Value Lines on or off  */
	    	barChart.append( new StringBuffer().append( "<param name=\"valueLinesOn\" value=\"" ).
	    			append( isValueLinesOn() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    	
	    	/* Color for Value Lines  */
	    	barChart.append( new StringBuffer().append( "<param name=\"valueLinesColor\" value=\"" ).
	    			append( getValueLinesColor() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    	/*Turn bar labels  on or off  */
	    	
	    	if (isBarLabelsOn()) {
                // This block runs only when bar labels are on. The flag param is therefore always
                // true when present, and nothing bar-label related is written when the flag is
                // off.
                barChart.append(new StringBuffer().append("<param name=\"barLabelson\" value=\"").append(isBarLabelsOn()).append('\"').append('>').append("\n").toString());
                // Labels are optional even with bar labels on: the font, style and angle params
                // below are still written when no label text is set.
                if (StringUtils.isNotBlank(getBarLabels())) {
                	barChart.append(new StringBuffer().append("<param name=\"barLabels\" value=\"").append(getBarLabels()).append('\"').append('>').append("\n").toString());
                }
                // The value comes from getBarLabelFont, so with an angle of 90 or 270 this writes
                // Arial,plain,12 whatever font was set.
                barChart.append(new StringBuffer().append("<param name=\"barLabelFont\" value=\"").append(getBarLabelFont()).append('\"').append('>').append("\n").toString());
                barChart.append(new StringBuffer().append("<param name=\"barLabelstyle\" value=\"").append(getBarLabelStyle()).append('\"').append('>').append("\n").toString());
                barChart.append(new StringBuffer().append("<param name=\"barLabelAngle\" value=\"").append(getBarLabelAngle()).append('\"').append('>').append("\n").toString());
            }
	    	
	    	/* Range Label Font  */
	    	barChart.append( new StringBuffer().append( "<param name=\"rangeLabelFont\" value=\"" ).
	    			append( getRangeLabelFOnt() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    	
	    	/* Range Step  */
	    	barChart.append( new StringBuffer().append( "<param name=\"rangeStep\" value=\"" ).
	    			append( getRangeStep() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    	
	    	/*Position of legend label values are "left" "right" "top" "bottom" */
	    	barChart.append( new StringBuffer().append( "<param name=\"legendPosition\" value=\"" ).
	    			append( getLegendPosition() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    	
	    	/*Turn both the legend and legend box on or off  */
	    	barChart.append( new StringBuffer().append( "<param name=\"legendOn\" value=\"" ).
	    			append( isLegendOn() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    	
	    	/*Number of legend columns  */
	    	barChart.append( new StringBuffer().append( "<param name=\"legendColumns\" value=\"" ).
	    			append( getLegendColumns() ).append( '"' ).append( '>' ).append( "\n" ).toString());

	    	
	    	/*Legend label text */
	    	barChart.append( new StringBuffer().append( "<param name=\"legendLabels\" value=\"" ).
	    			append( getLegendLabels() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    	
	    	/*Background Color  */
	    	barChart.append( new StringBuffer().append( "<param name=\"background\" value=\"" ).
	    			append( getBackground() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    	
	    	/* Bars each get their own color from sampleColors  */
	    	barChart.append( new StringBuffer().append( "<param name=\"multiColorOn\" value=\"" ).
	    			append( isMultiColorOn() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    	
	    	/* Automatically space data labels on axes  */
	    	barChart.append( new StringBuffer().append( "<param name=\"autoLabelSpacingOn\" value=\"" ).
	    			append( isAutoLabelSpacingOn() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    	
	    	/*X axis label  */
	    	if(getSampleAxisLabel()!=null){
	    		// Only a null check, so an empty string produces an empty sampleAxisLabel param.
	    		barChart.append( new StringBuffer().append( "<param name=\"sampleAxisLabel\" value=\"" ).
	    				append( getSampleAxisLabel() ).append( '"' ).append( '>' ).append( "\n" ).toString());	
	    	}
	    	// Like the sample axis label, the valueLabelStyle param is written only when this is
	    	// non-null.
	    	if(getValueLabelStyle()!=null){
	    		barChart.append( new StringBuffer().append( "<param name=\"valueLabelStyle\" value=\"" ).
	    				append( getValueLabelStyle() ).append( '"' ).append( '>' ).append( "\n" ).toString());	
	    		
	    	}
	    	
	    	/*To turn 3-D mode on or off  */
	    	
	    	if(isThreeDModeOn()){
	    		// Written only when 3-D mode is on, so the value is always true when present; with
	    		// 3-D off, neither the mode nor the depth param appears.
	    		barChart.append( new StringBuffer().append( "<param name=\"3DModeOn\" value=\"" ).
	    				append( isThreeDModeOn() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    		// The depth string, default 3, is copied as is.
	    		barChart.append( new StringBuffer().append( "<param name=\"3DDDepth\" value=\"" ).
	    				append( getThreeDDepth() ).append( '"' ).append( '>' ).append( "\n" ).toString());	
	    	}
	    	// The flag gates three params: the labels, the flag itself and the style. sampleLabels
	    	// and sampleLabelStyle have no defaults, so each becomes the text null if left unset.
	    	if(isSampleLabelsOn()){
	    		barChart.append( new StringBuffer().append( "<param name=\"sampleLabels\" value=\"" ).
		    			append( getSampleLabels() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    		
	    		// This param always carries true, because the enclosing check has already required
	    		// the flag.
	    		barChart.append( new StringBuffer().append( "<param name=\"sampleLabelsOn\" value=\"" ).
	    				append( isSampleLabelsOn() ).append( '"' ).append( '>' ).append( "\n" ).toString());
	    		barChart.append( new StringBuffer().append( "<param name=\"sampleLabelStyle\" value=\"" ).
	    				append( getSampleLabelStyle() ).append( '"' ).append( '>' ).append( "\n" ).toString());	
	    		
	    	}
	    	
	    	// Written last among the data params, and only when not blank.
	    	if (StringUtils.isNotBlank(getChartBackground())) {
                barChart.append(new StringBuffer().append("<param name=\"chartBackground\" value=\"").append(getChartBackground()).append('\"').append('>').append("\n").toString());
            }
	    }
	    
	    // The closing tag is appended on both branches, so the result is always one complete
	    // applet element.
	    barChart.append("</applet>");
	    return barChart.toString();
  			
  }
	@Override
	public String toString() {
		// Reflection-based, so every field, including the ones toAppletString skips, shows up in
		// debug output.
		return ToStringBuilder.reflectionToString(this);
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
	public void setChartWidth(String chartWidth) {
		this.chartWidth = chartWidth;
	}
	public boolean isBarOutlineOff() {
		return barOutlineOff;
	}
	public void setBarOutlineOff(boolean barOutlineOff) {
		this.barOutlineOff = barOutlineOff;
	}
	public String getSeriesCount() {
		return seriesCount;
	}
	public void setSeriesCount(String seriesCount) {
		this.seriesCount = seriesCount;
	}
	public String getBackground() {
		return background;
	}
	public void setBackground(String background) {
		this.background = background;
	}
	public boolean isBarLabelsOn() {
		return barLabelsOn;
	}
	public void setBarLabelsOn(boolean barLabelsOn) {
		this.barLabelsOn = barLabelsOn;
	}
	public String getLegendColumns() {
		return legendColumns;
	}
	public void setLegendColumns(String legendColumns) {
		this.legendColumns = legendColumns;
	}
	public boolean isLegendOn() {
		return legendOn;
	}
	public void setLegendOn(boolean legendOn) {
		this.legendOn = legendOn;
	}
	public String getLegendPosition() {
		return legendPosition;
	}
	public void setLegendPosition(String legendPosition) {
		this.legendPosition = legendPosition;
	}
	public String getRangeLabelFOnt() {
		return rangeLabelFOnt;
	}
	public void setRangeLabelFOnt(String rangeLabelFOnt) {
		this.rangeLabelFOnt = rangeLabelFOnt;
	}
	public String getRangeStep() {
		return rangeStep;
	}
	public void setRangeStep(String rangeStep) {
		this.rangeStep = rangeStep;
	}
	public String getSampleColour() {
		return sampleColour;
	}
	public void setSampleColour(String sampleColour) {
		this.sampleColour = sampleColour;
	}
	public String getSampleValues() {
		return sampleValues;
	}
	public void setSampleValues(String sampleValues) {
		this.sampleValues = sampleValues;
	}
	public String getValueLabelsFont() {
		return valueLabelsFont;
	}
	public void setValueLabelsFont(String valueLabelsFont) {
		this.valueLabelsFont = valueLabelsFont;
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
	public String getBarAlignment() {
		return barAlignment;
	}
	public void setBarAlignment(String barAlignment) {
		this.barAlignment = barAlignment;
	}
	public String getBarWidth() {
		return barWidth;
	}
	public void setBarWidth(String barWidth) {
		this.barWidth = barWidth;
	}
	public String getThreeDDepth() {
		return threeDDepth;
	}
	public void setThreeDDepth(String threeDDepth) {
		this.threeDDepth = threeDDepth;
	}
	public boolean isThreeDModeOn() {
		return threeDModeOn;
	}
	public void setThreeDModeOn(boolean threeDModeOn) {
		this.threeDModeOn = threeDModeOn;
	}
	public String getLegendLabels() {
		return legendLabels;
	}
	public void setLegendLabels(String legendLabels) {
		this.legendLabels = legendLabels;
	}
	/** Override bean setting to keep the barlabel font size 12 if the angle is 90/270
	 */
	public String getBarLabelFont() {
		// Mutates the stored font rather than returning a substitute. With angle 90 and font
		// Arial,plain,10, the first call sets the field to Arial,plain,12, and the field keeps
		// that value after the angle is set back to 0. A font set by setBarLabelFont while the
		// angle is 90 or 270 is replaced on the next call.
		if("90".equals(barLabelAngle)||"270".equals(barLabelAngle)){
			barLabelFont= "Arial,plain,12";
		}
		return barLabelFont;
	}
	public void setBarLabelFont(String barLabelFont) {
		this.barLabelFont = barLabelFont;
	}
	public String getBarLabels() {
		return barLabels;
	}
	public void setBarLabels(String barLabels) {
		this.barLabels = barLabels;
	}
	public String getBarLabelStyle() {
		return barLabelStyle;
	}
	public void setBarLabelStyle(String barLabelStyle) {
		this.barLabelStyle = barLabelStyle;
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
	public String getBarLabelAngle() {
		return barLabelAngle;
	}
	public void setBarLabelAngle(String barLabelAngle) {
		this.barLabelAngle = barLabelAngle;
	}
	public String getSampleValuesOne() {
		return sampleValuesOne;
	}
	public void setSampleValuesOne(String sampleValuesOne) {
		this.sampleValuesOne = sampleValuesOne;
	}
	public String getGraphInsets() {
		return graphInsets;
	}
	public void setGraphInsets(String graphInsets) {
		this.graphInsets = graphInsets;
	}
	public boolean isMultiColorOn() {
		return multiColorOn;
	}
	public void setMultiColorOn(boolean multiColorOn) {
		this.multiColorOn = multiColorOn;
	}
	public String getSampleAxisLabel() {
		return sampleAxisLabel;
	}
	public void setSampleAxisLabel(String sampleAxisLabel) {
		this.sampleAxisLabel = sampleAxisLabel;
	}
	public boolean isAutoLabelSpacingOn() {
		return autoLabelSpacingOn;
	}
	public void setAutoLabelSpacingOn(boolean autoLabelSpacingOn) {
		this.autoLabelSpacingOn = autoLabelSpacingOn;
	}
	public String getSampleLabels() {
		return sampleLabels;
	}
	public void setSampleLabels(String sampleLabels) {
		this.sampleLabels = sampleLabels;
	}
	public boolean isSampleLabelsOn() {
		return sampleLabelsOn;
	}
	public void setSampleLabelsOn(boolean sampleLabelsOn) {
		this.sampleLabelsOn = sampleLabelsOn;
	}
	public String getSampleLabelStyle() {
		return sampleLabelStyle;
	}
	public void setSampleLabelStyle(String sampleLabelStyle) {
		this.sampleLabelStyle = sampleLabelStyle;
	}
	public String getChartBackground() {
		return chartBackground;
	}
	public void setChartBackground(String chartBackground) {
		this.chartBackground = chartBackground;
	}

	public boolean isGraphInsetsOn() {
		return graphInsetsOn;
	}
	public void setGraphInsetsOn(boolean graphInsetsOn) {
		this.graphInsetsOn = graphInsetsOn;
	}

	

}
