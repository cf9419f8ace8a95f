/*
 * Holds the display settings and data strings for a pie chart and renders them as an HTML applet
 * tag. Fields start with defaults (white background, 3D mode on, legend at the bottom in three
 * columns, 300 by 210 size), and callers change them through the setters before calling
 * toAppletString. That method picks one of two outputs: if both value series are blank it writes a
 * "No Data Found" chart, otherwise it writes one param line per setting in a fixed order. Some
 * settings are written only when set: the three optional strings when non-null, the series count
 * when non-zero, and two flags when true. toString dumps every field by reflection.
 */
package com.galvofen.wsf.spm.support.beans;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PieChartBean implements IChart {

	/**
	 * Written as the "background" param only when there is data; the no-data output writes its own
	 * fixed white value and never reads this field.
	 */
	private String backGround = "#FFFFFF";

	/**
	 * Appended as a plain decimal integer, so the default produces value="1".
	 */
	private int sampleDecimalCount = 1;

	private boolean sampleLabelsOn = true;

	private boolean percentLablesOn = true;

	/**
	 * Both font defaults use a comma-separated name,style,size form, and the string is copied into
	 * the param value unchanged.
	 */
	private String insideLabelFont = "Arial,plain,10";

	private String outsideLabelFont = "Arial,plain,10";

	/**
	 * Written under the param name "percentLabelStyle", as its sample counterpart is under
	 * "sampleLabelStyle", so the output names do not follow the field spelling.
	 */
	private String percentLablesStyle = "floating";

	private String sampleLablesStyle = "floating";

	/**
	 * Written under the param name "sliceSeperatorColor"; renaming this field or its getter does
	 * not change the param name in the output.
	 */
	private String sliceColorSeparator = "white";

	/**
	 * Written as the "3dModeOn" param, its text being "true" or "false".
	 */
	private boolean threeDModeOn = true;

	/**
	 * Depth and angle are kept as strings and copied into the output without any numeric parsing
	 * or range check.
	 */
	private String depth = "0.12";

	private String angle = "55";

	private boolean pieRotationOn = false;

	private String legendPosition = "bottom";

	private boolean legendOn = true;

	private String legendColumns = "3";

	/**
	 * These two strings become the sampleValues_0 and sampleValues_1 params; toAppletString
	 * chooses its no-data output only when both are blank.
	 */
	private String sampleValues;
	private String sampleValuesOne;

	private String sampleLables;

	/**
	 * Width and height go into the applet tag as unquoted attributes, not as param lines.
	 */
	private String chartWidth = "300";

	private String chartHeight = "210";
	
	/**
	 * Zero means "not set": the seriesCount param is left out.
	 */
	private int seriesCount = 0;
	
	/**
	 * Like font and seriesLabels, null means "not set" and leaves its param out.
	 */
	private String sampleColors ;
	
	private String font ;
	
	/**
	 * Both label flags are written only when true, so when present their param value is always
	 * "true".
	 */
	private boolean pieLabelsOn = false;
	
	private boolean seriesLabelsOn = false;
	
	private String seriesLabels ;
	

	public String getAngle() {
		return angle;
	}

	public void setAngle(String angle) {
		this.angle = angle;
	}

	public String getBackGround() {
		return backGround;
	}

	public void setBackGround(String backGround) {
		this.backGround = backGround;
	}

	public String getDepth() {
		return depth;
	}

	public void setDepth(String depth) {
		this.depth = depth;
	}

	public String getInsideLabelFont() {
		return insideLabelFont;
	}

	public void setInsideLabelFont(String insideLabelFont) {
		this.insideLabelFont = insideLabelFont;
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

	public String getOutsideLabelFont() {
		return outsideLabelFont;
	}

	public void setOutsideLabelFont(String outsideLabelFont) {
		this.outsideLabelFont = outsideLabelFont;
	}

	public boolean isPercentLablesOn() {
		return percentLablesOn;
	}

	public void setPercentLablesOn(boolean percentLablesOn) {
		this.percentLablesOn = percentLablesOn;
	}

	public String getPercentLablesStyle() {
		return percentLablesStyle;
	}

	public void setPercentLablesStyle(String percentLablesStyle) {
		this.percentLablesStyle = percentLablesStyle;
	}

	public boolean isPieRotationOn() {
		return pieRotationOn;
	}

	public void setPieRotationOn(boolean pieRotationOn) {
		this.pieRotationOn = pieRotationOn;
	}

	public int getSampleDecimalCount() {
		return sampleDecimalCount;
	}

	public void setSampleDecimalCount(int sampleDecimalCount) {
		this.sampleDecimalCount = sampleDecimalCount;
	}

	public boolean isSampleLabelsOn() {
		return sampleLabelsOn;
	}

	public void setSampleLabelsOn(boolean sampleLabelsOn) {
		this.sampleLabelsOn = sampleLabelsOn;
	}

	public String getSliceColorSeparator() {
		return sliceColorSeparator;
	}

	public void setSliceColorSeparator(String sliceColorSeparator) {
		this.sliceColorSeparator = sliceColorSeparator;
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

	public String getSampleLables() {
		return sampleLables;
	}

	public void setSampleLables(String sampleLables) {
		this.sampleLables = sampleLables;
	}

	public String getSampleValues() {
		return sampleValues;
	}

	public void setSampleValues(String sampleValues) {
		this.sampleValues = sampleValues;
	}

	public String getSampleLablesStyle() {
		return sampleLablesStyle;
	}

	public void setSampleLablesStyle(String sampleLablesStyle) {
		this.sampleLablesStyle = sampleLablesStyle;
	}

	/**
	 * Builds the tag text in one StringBuffer: the opening tag with its size attributes, then the
	 * params of one of two branches, then the closing tag.
	 */
	public String toAppletString() {

		StringBuffer pieChart = new StringBuffer(
				"<applet code=com.objectplanet.chart.ChartApplet");

		// With the default sizes this produces " width=300 height=210 archive=include/chart.jar> "
		// followed by a newline.
		pieChart.append(new StringBuffer().append(" width=").append(
				this.getChartWidth()).append(" ").append("height=").append(
				this.getChartHeight()).append(" ").append(
				"archive=include/chart.jar> \n").toString());
		
		// isBlank treats null, empty and whitespace-only strings as blank. For example, "  " with
		// null gives the no-data output, while "10,20" with null gives the full output.
		if(StringUtils.isBlank(this.getSampleValues()) && 
				StringUtils.isBlank(this.getSampleValuesOne())) {
			
			// This branch writes only these four fixed params and ignores every other setting,
			// including backGround.
			pieChart.append("<param name=\"chartTitle\" value=\"No Data Found\">\n");
			pieChart.append("<param name=\"background\" value=\"#FFFFFF\">\n");
			pieChart.append("<param name=\"chartBackground\" value=\"#FFFFFF\">\n");
			pieChart.append("<param name=\"rangeOn\" value=\"false\">\n");

		} else {

			// From here each setting becomes a line of the form <param name="x" value="y">
			// followed by a newline, in a fixed order.
			pieChart.append("<param name=chart value=pie> \n");
			pieChart.append(new StringBuffer().append(
					"<param name=\"sampleDecimalCount\" value=\"").append(
					this.getSampleDecimalCount()).append('"').append('>')
					.append("\n").toString());
			// The sampleValues_0 and sampleValues_1 lines are both written whenever this branch
			// runs, even if only one of the two series is non-blank.
			pieChart.append(new StringBuffer().append(
					"<param name=\"sampleValues_0\" value=\"").append(
					this.getSampleValues()).append('"').append('>')
					.append("\n").toString());
			pieChart.append(new StringBuffer().append(
					"<param name=\"sampleValues_1\" value=\"").append(
					this.getSampleValuesOne()).append('"').append('>')
					.append("\n").toString());
			// append(boolean) writes the text "true" or "false", which is how every boolean
			// setting appears in the output.
			pieChart.append(new StringBuffer().append(
					"<param name=\"sampleLabelsOn\" value=\"").append(
					this.isSampleLabelsOn()).append('"').append('>').append(
					"\n").toString());
			pieChart.append(new StringBuffer().append(
					"<param name=\"sampleLabels\" value=\"").append(
					this.getSampleLables()).append('"').append('>').append(
					"\n").toString());
			pieChart.append(new StringBuffer().append(
					"<param name=\"sampleLabelStyle\" value=\"").append(
					this.getSampleLablesStyle()).append('"').append('>')
					.append("\n").toString());
	
			
			pieChart.append(new StringBuffer().append(
					"<param name=\"percentLabelsOn\" value=\"").append(
					this.isPercentLablesOn()).append('"').append('>').append(
					"\n").toString());
			pieChart.append(new StringBuffer().append(
					"<param name=\"insideLabelFont\" value=\"").append(
					this.getInsideLabelFont()).append('"').append('>').append(
					"\n").toString());
			pieChart.append(new StringBuffer().append(
					"<param name=\"percentLabelStyle\" value=\"").append(
					this.getPercentLablesStyle()).append('"').append('>')
					.append("\n").toString());
			pieChart.append(new StringBuffer().append(
					"<param name=\"outsideLabelFont\" value=\"").append(
					this.getOutsideLabelFont()).append('"').append('>').append(
					"\n").toString());
	
			
			pieChart.append(new StringBuffer().append(
					"<param name=\"sliceSeperatorColor\" value=\"").append(
					this.getSliceColorSeparator()).append('"').append('>')
					.append("\n").toString());
			pieChart.append(new StringBuffer().append(
					"<param name=\"3dModeOn\" value=\"").append(
					this.isThreeDModeOn()).append('"').append('>').append("\n")
					.toString());
			pieChart.append(new StringBuffer().append(
					"<param name=\"depth\" value=\"").append(this.getDepth())
					.append('"').append('>').append("\n").toString());
			pieChart.append(new StringBuffer()
					.append("<param name=\"angle\" value=\"").append(
							this.getAngle()).append('"').append('>').append(
							"\n").toString());		
	
			
			pieChart.append(new StringBuffer().append(
					"<param name=\"pieRotationOn\" value=\"").append(
					this.isPieRotationOn()).append('"').append('>').append("\n")
					.toString());
			pieChart.append(new StringBuffer().append(
					"<param name=\"legendPosition\" value=\"").append(
					this.getLegendPosition()).append('"').append('>').append(
					"\n").toString());
			pieChart.append(new StringBuffer().append(
					"<param name=\"legendOn\" value=\"").append(
					this.isLegendOn()).append('"').append('>').append("\n")
					.toString());
			pieChart.append(new StringBuffer().append(
					"<param name=\"legendColumns\" value=\"").append(
					this.getLegendColumns()).append('"').append('>').append(
					"\n").toString());
	
			
			pieChart.append(new StringBuffer().append(
					"<param name=\"background\" value=\"").append(
					this.getBackGround()).append('"').append('>').append("\n")
					.toString());
	
			// The optional params that follow come after the always-written ones, so they appear
			// only after the background line.
			if(this.getSampleColors() != null){
				
				pieChart.append(new StringBuffer().append(
						"<param name=\"sampleColors\" value=\"").append(
						this.getSampleColors()).append('"').append('>').append("\n")
						.toString());
				
			}
			
			if(this.getFont() != null){
				
				pieChart.append(new StringBuffer().append(
						"<param name=\"font\" value=\"").append(
						this.getFont()).append('"').append('>').append("\n")
						.toString());
				
			}
			
			if(this.getSeriesLabels() != null){
				
				pieChart.append(new StringBuffer().append(
						"<param name=\"seriesLabels\" value=\"").append(
						this.getSeriesLabels()).append('"').append('>').append("\n")
						.toString());
				
			}
			// Written only when the count is non-zero. For example, 2 produces value="2", and the
			// default 0 leaves the line out.
			if(this.getSeriesCount() != 0){
				
				pieChart.append(new StringBuffer().append(
						"<param name=\"seriesCount\" value=\"").append(
						this.getSeriesCount()).append('"').append('>').append("\n")
						.toString());				
			}
			
			// Because this runs only when the flag is true, the appended value here is always
			// "true".
			if(this.isPieLabelsOn()){
				
				pieChart.append(new StringBuffer().append(
						"<param name=\"pieLabelsOn\" value=\"").append(
						this.isPieLabelsOn()).append('"').append('>').append("\n")
						.toString());
				
			}
			
			if(this.isSeriesLabelsOn()){
				
				pieChart.append(new StringBuffer().append(
						"<param name=\"seriesLabelsOn\" value=\"").append(
						this.isSeriesLabelsOn()).append('"').append('>').append("\n")
						.toString());
				
			}

		}

		// The closing tag is appended after either branch, so the output is always one complete
		// applet element.
		pieChart.append("</applet>");

		return pieChart.toString();
	}

	public boolean isThreeDModeOn() {
		return threeDModeOn;
	}

	public void setThreeDModeOn(boolean threeDModeOn) {
		this.threeDModeOn = threeDModeOn;
	}

	public String getSampleValuesOne() {
		return sampleValuesOne;
	}

	public void setSampleValuesOne(String sampleValuesOne) {
		this.sampleValuesOne = sampleValuesOne;
	}

	/**
	 * @return the seriesCount
	 */
	public int getSeriesCount() {
		return seriesCount;
	}

	/**
	 * @param seriesCount the seriesCount to set
	 */
	public void setSeriesCount(int seriesCount) {
		this.seriesCount = seriesCount;
	}

	/**
	 * @return the font
	 */
	public String getFont() {
		return font;
	}

	/**
	 * @param font the font to set
	 */
	public void setFont(String font) {
		this.font = font;
	}

	/**
	 * @return the pieLabelsOn
	 */
	public boolean isPieLabelsOn() {
		return pieLabelsOn;
	}

	/**
	 * @param pieLabelsOn the pieLabelsOn to set
	 */
	public void setPieLabelsOn(boolean pieLabelsOn) {
		this.pieLabelsOn = pieLabelsOn;
	}

	/**
	 * @return the sampleColors
	 */
	public String getSampleColors() {
		return sampleColors;
	}

	/**
	 * @param sampleColors the sampleColors to set
	 */
	public void setSampleColors(String sampleColors) {
		this.sampleColors = sampleColors;
	}

	/**
	 * @return the seriesLabelsOn
	 */
	public boolean isSeriesLabelsOn() {
		return seriesLabelsOn;
	}

	/**
	 * @param seriesLabelsOn the seriesLabelsOn to set
	 */
	public void setSeriesLabelsOn(boolean seriesLabelsOn) {
		this.seriesLabelsOn = seriesLabelsOn;
	}

	/**
	 * @return the seriesLabels
	 */
	public String getSeriesLabels() {
		return seriesLabels;
	}

	/**
	 * @param seriesLabels the seriesLabels to set
	 */
	public void setSeriesLabels(String seriesLabels) {
		this.seriesLabels = seriesLabels;
	}

	/**
	 * Lists every field with its current value by reflection, including the unset null strings.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
