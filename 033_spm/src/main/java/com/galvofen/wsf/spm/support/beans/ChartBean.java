/*
 * Holds at most one chart of each kind, pie, bar or line, and reports which kind to render from
 * which reference is set.
 */
package com.galvofen.wsf.spm.support.beans;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ChartBean {
	private PieChartBean pieChart;
	private BarChartBean barChart;
	private LineChartBean lineChart;
	private String chartType;
	public LineChartBean getLineChart() {
		return lineChart;
	}
	public void setLineChart(LineChartBean lineChart) {
		this.lineChart = lineChart;
	}
	public BarChartBean getBarChart() {
		return barChart;
	}
	public void setBarChart(BarChartBean barChart) {
		this.barChart = barChart;
	}
	public PieChartBean getPieChart() {
		return pieChart;
	}
	public void setPieChart(PieChartBean pieChart) {
		this.pieChart = pieChart;
	}
	
	/**
	 * Pie takes precedence over Bar when both are set. With neither set, the result is Line even
	 * if lineChart is null. The answer is also stored in chartType, which has no setter.
	 */
	public String getChartType() {
		if(pieChart!=null){
			chartType="Pie";
		}
		else if(barChart!=null){
			chartType="Bar";
		}
		else{
			chartType="Line";
		}
		return chartType;
	}
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	

}
