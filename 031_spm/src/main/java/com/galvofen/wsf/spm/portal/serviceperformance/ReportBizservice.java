/*
 * Shows a business service report page whose transaction volume chart is built before each render
 * from fixed sample data. pageBeginRender installs a ChartBean wrapping a vertical, blue, non-3D
 * bar chart with five labelled values, and the getters return matching comma-separated series and
 * labels for the template.
 */
package com.galvofen.wsf.spm.portal.serviceperformance;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.spm.portal.WebBasePage;
import com.galvofen.wsf.spm.support.beans.BarChartBean;
import com.galvofen.wsf.spm.support.beans.ChartBean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;

public abstract class ReportBizservice extends WebBasePage implements PageBeginRenderListener {
	
	private static Log logger = LogFactory.getLog(ReportBizservice.class);
    public static final String PAGE = "spm:ReportBizservice";

//	Sample Charts
   public void pageBeginRender(PageEvent event){
	   // Runs on every render, so the chart source is replaced with a new bean each time.
	   setTransactionVolumeChartSource (getTransactionChart());
   }
	   
   
   
  
	/**
	 * The five labels pair by position with the five values, so the first bar is Monday at 1500.
	 */
	private ChartBean getTransactionChart(){
		ChartBean cb = new ChartBean();
		BarChartBean bcb= new BarChartBean();
		cb.setBarChart(bcb);
		bcb.setSampleLabelsOn(true);
		bcb.setSampleAxisLabel("# of transactions");
		bcb.setBarAlignment("vertical");
		bcb.setSampleColour("blue");
		bcb.setThreeDModeOn(false);
		bcb.setSampleValues("1500,1400,1000,900,2000");
		bcb.setSampleLabels("Monday,Tuesday,Wednesday,Thursday,HappyDays");
		return cb;
	}
	
	/**
	 * Two series over the same five labels; this first one matches the chart's values.
	 */
	public String getSampleValues0(){
		return "1500,1400,1000,900,2000";
	}
	
	public String getSampleValues1(){
		return "1400,1600,900,1000,1900";
	}
	
	public String getSampleLabels(){
		return "Monday,Tuesday,Wednesday,Thursday,HappyDays";
	}
	
	
	public abstract ChartBean getFailureTypeChartSource();
	public abstract void setFailureTypeChartSource(ChartBean chart);
	
	public abstract ChartBean getTransactionVolumeChartSource();
	public abstract void setTransactionVolumeChartSource(ChartBean chart);
	
	
	

	

	public static void goTo(IRequestCycle cycle, BaseClientObject thing){
		
    }
}
