package com.galvofen.wsf.spm.domain.dao;

import com.galvofen.wsf.spm.domain.ServiceInvocation;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.QueryFactory;
import org.apache.ojb.broker.query.ReportQueryByCriteria;

/**
 * ServiceInvocationSummaryDAOImpl performs the queries specific to the ServiceInvocations for the summary report and intermediate drill down report 
 *
 */
public class ServiceInvocationSummaryDAOImpl extends BaseDAO  implements IServiceInvocationSummaryDAO {
	
	public ServiceInvocationSummaryDAOImpl() {
		super();
	}
	
	 /**
     * Method to return list of ServiceInvocationSummaryTO objects for the searchCriteria chosen by the user.
     * @param searchCriteria
     * @return
     */
	public List getServiceInvocationSummaryResult(SearchCriteria searchCriteria, String sortOrderColumn, int startIndex, int endIndex , boolean ascOrder){
		 // BETWEEN includes both ends of the range. A null from or to date throws
		 // NullPointerException.
		 Criteria crit = new Criteria();
		 // create the where clause for the query
		 crit.addBetween("invocationDate", new Timestamp(searchCriteria.getFromDate().getTime()), new Timestamp(searchCriteria.getToDate().getTime()));
		 
		 // A suite or application filter applies only when its id array is non-null. Otherwise,
		 // and for any other filter type, it falls back to filtering typeCode by
		 // getServiceTypeIds.
		 if(searchCriteria.isFilterReport()){
			 if(searchCriteria.getFilterType().equals(APPLICATION_SUITE) && searchCriteria.getAppSuitesIds() != null)
				 crit.addIn("appSuite.uri",Arrays.asList(searchCriteria.getAppSuitesIds()));
			 else if(searchCriteria.getFilterType().equals(APPLICATION) && searchCriteria.getApplicationIds() != null) 
				 crit.addIn("app.uri",Arrays.asList(searchCriteria.getApplicationIds()));
			 else
				 crit.addIn("typeCode", Arrays.asList(searchCriteria.getServiceTypeIds()));
		 }
         
        
         ReportQueryByCriteria joinQuery = QueryFactory.newReportQuery(ServiceInvocation.class, crit);
         // Each row carries these eight values in this order, one row per contextId, business
         // service, channel and name group.
         joinQuery.setAttributes(new String[]{"contextId","bizService.uri","channel.uri","bizServiceName","SUM(serviceTime)","MIN(invocationDate)", "MAX(invocationDate)","MAX(serviceTime)"});
       
         // add start and end index to the query
         joinQuery.setStartAtIndex(startIndex);
         // The index range pages the grouped rows, not raw invocations. For sorting, the UI names
         // invocationDate, serviceTime and channelId map to their aggregate or joined expressions.
         // Any other name is used only if it is a listed attribute, and an unknown name adds no
         // ORDER BY, leaving row order to the database.
         joinQuery.setEndAtIndex(endIndex);
         
         // add order by clause as per the column sorting order
         if("invocationDate".equals(sortOrderColumn))
        	 joinQuery.addOrderBy("MIN(invocationDate)", ascOrder);
         else if("serviceTime".equals(sortOrderColumn))
        	 joinQuery.addOrderBy("SUM(serviceTime)", ascOrder);
         else if("channelId".equals(sortOrderColumn))
        	 joinQuery.addOrderBy("channel.uri", ascOrder);
         else if(Arrays.asList(joinQuery.getAttributes()).contains(sortOrderColumn))
        	 joinQuery.addOrderBy(sortOrderColumn, ascOrder);
         
         
         // add group by clause to the report
         joinQuery.addGroupBy("contextId");
         // Every non-aggregate attribute above must also be grouped here; adding an attribute
         // without a matching group-by makes the query invalid in standard SQL.
         joinQuery.addGroupBy("bizService.uri");
         joinQuery.addGroupBy("channel.uri");
         joinQuery.addGroupBy("bizServiceName");
        
         Iterator it = getPersistenceBroker().getReportQueryIteratorByQuery(joinQuery);
        
       //convert any results to objects of ServiceInvocationSummaryTO
         return collect(it);
	}
	
	/**
	 * Method to return number of rows in the transaction summary result
	 * @param searchCriteria
	 * @return
	 */
	public int getServiceInvocationSummaryResultCount(SearchCriteria searchCriteria){
		 Criteria crit = new Criteria();
		 // create the where clause for the query
		 crit.addBetween("invocationDate", new Timestamp(searchCriteria.getFromDate().getTime()), new Timestamp(searchCriteria.getToDate().getTime()));
		 if(searchCriteria.isFilterReport()){
			 // This filter must stay the same as in getServiceInvocationSummaryResult, so the
			 // count and the list cover the same invocations.
			 if(searchCriteria.getFilterType().equals(APPLICATION_SUITE) && searchCriteria.getAppSuitesIds() != null)
				 crit.addIn("appSuite.uri",Arrays.asList(searchCriteria.getAppSuitesIds()));
			 else if(searchCriteria.getFilterType().equals(APPLICATION) && searchCriteria.getApplicationIds() != null) 
				 crit.addIn("app.uri",Arrays.asList(searchCriteria.getApplicationIds()));
			 else
				 crit.addIn("typeCode", Arrays.asList(searchCriteria.getServiceTypeIds()));
		 }
		
         ReportQueryByCriteria joinQuery = QueryFactory.newReportQuery(ServiceInvocation.class, crit);
         // This groups by the same four columns as the list, so each group is one list row.
         joinQuery.setAttributes(new String[]{"contextId","bizService.uri","channel.uri","bizServiceName"});
         joinQuery.addGroupBy("contextId");
         joinQuery.addGroupBy("bizService.uri");
         joinQuery.addGroupBy("channel.uri");
         joinQuery.addGroupBy("bizServiceName");
          
         Iterator it = getPersistenceBroker().getReportQueryIteratorByQuery(joinQuery);
        
       //return the number of grouped result rows
         int count = 0;
         while (it.hasNext()) {
             it.next();
             count++;
         }
         return count;
	}
	
	/**
	 * method to return service invocation summary for a txn 
	 */
	public List getServiceInvocationSummaryForTxn(String txn,Date fromDate, Date toDate){
		Criteria crit = new Criteria();
		 // create the where clause for the query
		 crit.addBetween("invocationDate", new Timestamp(fromDate.getTime()), new Timestamp(toDate.getTime()));
		 // Same grouping and columns as the summary query, but with no paging or ordering.
		 crit.addEqualTo("contextId",txn);
		 ReportQueryByCriteria joinQuery = QueryFactory.newReportQuery(ServiceInvocation.class, crit);
         joinQuery.setAttributes(new String[]{"contextId","bizService.uri","channel.uri","bizServiceName","SUM(serviceTime)","MIN(invocationDate)", "MAX(invocationDate)","MAX(serviceTime)"});
       
         // add group by clause to the report
         joinQuery.addGroupBy("contextId");
         joinQuery.addGroupBy("bizService.uri");
         joinQuery.addGroupBy("channel.uri");
         joinQuery.addGroupBy("bizServiceName");
        
         Iterator it = getPersistenceBroker().getReportQueryIteratorByQuery(joinQuery);
        
         return collect(it);
	}
	
	/**
	 * Method to get endPoint response times for a txn ID
	 */
	public List  getEndPointResponseTimesForTxn(String txnId,Date fromDate, Date toDate){
		 Criteria crit = new Criteria();
		 crit.addBetween("invocationDate", new Timestamp(fromDate.getTime()), new Timestamp(toDate.getTime()));
		 crit.addEqualTo("contextId",txnId);
		 ReportQueryByCriteria joinQuery = QueryFactory.newReportQuery(ServiceInvocation.class, crit);
         // Ungrouped, so each invocation in the transaction is its own row with these five
         // columns, in no set order.
         joinQuery.setAttributes(new String[]{"invocationDate","id","webService.uri","endpoint.uri","serviceTime"});
              
         Iterator it = getPersistenceBroker().getReportQueryIteratorByQuery(joinQuery);
        
         return collect(it);
	}
}
