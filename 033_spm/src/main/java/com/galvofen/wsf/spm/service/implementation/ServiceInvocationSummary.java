/*
 * Builds invocation report beans and bar chart inputs from rows returned by the summary DAO,
 * replacing stored ids with display names looked up through businessServiceAdmin and
 * clientQueryAdmin. The DAO and both admin objects arrive through the setters and must be set
 * before any public method is called. Rows are Object[] arrays read by fixed position, so the DAO
 * queries and this class must agree on column order.
 */
package com.galvofen.wsf.spm.service.implementation;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.client.query.ClientQueryAdmin;
import com.galvofen.wsf.client.resource.BusinessService;
import com.galvofen.wsf.client.resource.BusinessServiceAdmin;
import com.galvofen.wsf.client.resource.Channel;
import com.galvofen.wsf.spm.domain.dao.IServiceInvocationSummaryDAO;
import com.galvofen.wsf.spm.domain.dao.SearchCriteria;
import com.galvofen.wsf.spm.service.helpers.ChartHelper;
import com.galvofen.wsf.spm.service.helpers.ChartServiceHelper;
import com.galvofen.wsf.spm.service.interfaces.IServiceInvocationSummary;
import com.galvofen.wsf.spm.support.beans.ChartBean;
import com.galvofen.wsf.spm.support.beans.ServiceInvocationEndPointReportBean;
import com.galvofen.wsf.spm.support.beans.ServiceInvocationSummaryReportBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.time.FastDateFormat;

public class ServiceInvocationSummary implements IServiceInvocationSummary {
	/**
	 * Twelve-hour clock with an AM/PM marker and milliseconds, used for the invocation date
	 * column.
	 */
	private static final FastDateFormat dateFormatter = FastDateFormat.getInstance("MM/dd/yyyy hh:mm:ss:SSS aa");
	private IServiceInvocationSummaryDAO summaryDAO;
	private ChartServiceHelper chartServiceHelper = new ChartServiceHelper();
	private BusinessServiceAdmin businessServiceAdmin;
	private ClientQueryAdmin clientQueryAdmin;
	
	public List getServiceInvocationSummaryReport(SearchCriteria searchCriteria, String columnToSort, int startIndex, int endIndex, boolean isAscending) {
		// Sort and paging values go to the DAO unchanged; this method only converts the rows it
		// returns.
		return getServiceInvocationReportBeans(summaryDAO.getServiceInvocationSummaryResult(searchCriteria, columnToSort, startIndex, endIndex, isAscending));
	}
	
	public int getServiceInvocationSummaryReportCount(SearchCriteria searchCriteria) {
		return summaryDAO.getServiceInvocationSummaryResultCount(searchCriteria);
	}
	
	public ServiceInvocationSummaryReportBean getServiceInvocationSummaryForTxn(String txnId, Date fromDate, Date toDate) {
		ServiceInvocationSummaryReportBean svcBean = null;
		List svcInvocationList = getServiceInvocationReportBeans(summaryDAO.getServiceInvocationSummaryForTxn(txnId, fromDate, toDate));
		// Returns null when the transaction has no rows, otherwise the bean built from the first
		// row.
		if (!svcInvocationList.isEmpty()) {
			svcBean = (ServiceInvocationSummaryReportBean)svcInvocationList.get(0);
		}
		
		return svcBean;
	}
	
	public List getEndPointResponseTimesReport(String txnId, Date fromDate, Date toDate) {
		List svcInvocationList = summaryDAO.getEndPointResponseTimesForTxn(txnId, fromDate, toDate);
		List reportList = new ArrayList();
		BaseClientObject clientObject = null;
		ServiceInvocationEndPointReportBean endPointReportBean;
		Object[] object;
		// Row layout: index 2 is the web service object id, 3 the endpoint object id and 4 an
		// Integer response time; invocation order is the row's 1-based position, so it follows the
		// order the DAO returns.
		for (int i = 0; i < svcInvocationList.size(); i ++) {
			object = (Object[])svcInvocationList.get(i);
			endPointReportBean = new ServiceInvocationEndPointReportBean();
			endPointReportBean.setInvocationOrder(i + 1);

			// Each row makes two separate lookups with no caching between rows.
			clientObject = clientQueryAdmin.getObject((String)object[2]);
			endPointReportBean.setWebServiceName(clientObject.getName());
			
			clientObject = clientQueryAdmin.getObject((String)object[3]);
			endPointReportBean.setEndPointName(clientObject.getName());
			
			endPointReportBean.setResponseTime(((Integer)object[4]).intValue());
			reportList.add(endPointReportBean);
		}
		
		return reportList;
	}
	
	public ChartBean getEndPointResponseTimes(String txnId, Date fromDate, Date toDate) {
		List svcInvocationList = summaryDAO.getEndPointResponseTimesForTxn(txnId, fromDate, toDate);
		List inputValues = getInputsForChart(svcInvocationList);
		// The third input is the largest response time as a string, or null when the transaction
		// has no rows, and the helper's result is passed on to ChartHelper as the range.
		int range = chartServiceHelper.getMaximumValue((String)inputValues.get(2));
		ChartBean chartBean = ChartHelper.getEndPointResponseTimes(inputValues, range);
		return chartBean;
	}
	
	private List getServiceInvocationReportBeans(List svcInvocationList) {
		List reportList = new ArrayList();
		// Caches business services by id for this call only, so each distinct id is fetched once
		// per report even when many rows share it.
		Map businessServiceMap = new HashMap();
		BusinessService businessService = null;
		Channel channel = null;
		
		if (!svcInvocationList.isEmpty()) {
			Iterator iter = svcInvocationList.iterator();
			while(iter.hasNext()) {
				// Row layout: 0 transaction id, 1 business service id, 2 channel object id, 5 and
				// 6 dates, 7 service time as any Number.
				Object[] object = (Object[])iter.next();
				ServiceInvocationSummaryReportBean svcBean = new ServiceInvocationSummaryReportBean();
				
				String txnId = (String)object[0];
				svcBean.setContextId(txnId);
				
				String bizServiceId = (String)object[1];
				svcBean.setBizServiceId(bizServiceId);

				businessService = (BusinessService)businessServiceMap.get(bizServiceId);
				if(businessService==null){
					businessService = businessServiceAdmin.getBusinessService(bizServiceId);
					businessServiceMap.put(bizServiceId, businessService);
				}
				svcBean.setBizServiceName(businessService.getName());
				
				// The object found for the channel id is cast to Channel, and its display type,
				// not the id, goes into the channel field.
				channel = (Channel)clientQueryAdmin.getObject((String)object[2]);
				svcBean.setChannelId(channel.getDisplayType());
			
				Date minDate = (Date)object[5];
				Date maxDate = (Date)object[6];
				
				long maxTime = ((Number)object[7]).longValue();
				svcBean.setServiceTime(maxTime);
				// The invocation date shown comes from column 5, formatted with the shared
				// twelve-hour pattern.
				svcBean.setInvocationDate(dateFormatter.format(minDate));
				
				reportList.add(svcBean);
			}
		}
		return reportList;
	}
	
	/**
	 * Labels read "n. name", with the name cut to 22 characters. Fewer than six rows are padded to
	 * six empty-filled slots. For example, two rows give "1. a,2. b,,,,". The third element is the
	 * largest row value.
	 */
	private List getInputsForChart(List domainValueList) {
		StringBuffer sampleValues = new StringBuffer();
		StringBuffer sampleLabels = new StringBuffer();
		
		Object maxValueforBarChart = null;
		String samplelabel = null;
		String sampleValuesString = null;
		String sampleLabelsString = null;
		BaseClientObject clientObject = null;
			
		if(!domainValueList.isEmpty()) {
			
			// A comma goes before every entry but the first, so n rows give n-1 separators before
			// any padding.
			for(int i=0; i<domainValueList.size(); i++){
				if(i!=0) {
					sampleLabels.append(",");
					sampleValues.append(",");
				}
				
				Object[] obj = (Object[])domainValueList.get(i);
				clientObject = clientQueryAdmin.getObject((String)obj[3]);
				samplelabel = clientObject.getName();
				sampleLabels.append(i+1);sampleLabels.append(".");sampleLabels.append(" ");
				
				if(samplelabel.length()>22){
					sampleLabels.append(samplelabel.substring(0, 22));
				} else {
					sampleLabels.append(samplelabel);
				}
				sampleValues.append(obj[4]);
				
				// Values compare by intValue, and on a tie the first row's value is kept; the
				// original object is stored and only turned into a string at the end.
				if(maxValueforBarChart==null || ((Number)obj[4]).intValue() > ((Number)maxValueforBarChart).intValue()){
					maxValueforBarChart = obj[4];
				}
			}
			
			// Lists of six or more rows are neither padded nor cut.
			if(domainValueList.size()<6) {
				for(int i=domainValueList.size(); i < 6; i++) {
					sampleLabels.append(",");
					sampleValues.append(",");
				}
			}
			
			sampleLabelsString = sampleLabels.toString();
			sampleValuesString = sampleValues.toString();
		}
		// With no rows, all three entries are null.
		List inputs = new ArrayList();
		inputs.add(sampleLabelsString);
		inputs.add(sampleValuesString);
		
		maxValueforBarChart = maxValueforBarChart!=null?maxValueforBarChart.toString():null;
		inputs.add(maxValueforBarChart);
		return inputs;
	}
	
    public void setBusinessServiceAdmin(BusinessServiceAdmin businessServiceAdmin) {
        this.businessServiceAdmin = businessServiceAdmin;
    }
    
	public void setServiceInvocationSummaryDAO(IServiceInvocationSummaryDAO serviceInvocationSummaryDAO) {
		this.summaryDAO = serviceInvocationSummaryDAO;
	}
	
    public void setClientQueryAdmin(ClientQueryAdmin clientQueryAdmin) {
		this.clientQueryAdmin = clientQueryAdmin;
	}
}
