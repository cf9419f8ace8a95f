package com.galvofen.wsf.governance.portal.model;

import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.form.StringPropertySelectionModel;

public interface CommonModels {

	/**
	 * SortBy selection panel column names
	 */
	public static final  String MODEL_ELEMENT_SORT_BY_FROM= "From";
	public static final  String MODEL_ELEMENT_SORT_BY_MESSAGE= "Message";
	public static final  String MODEL_ELEMENT_SORT_BY_DATE= "Date"; 

	public static final  IPropertySelectionModel MODEL_SORT_BY =
		new StringPropertySelectionModel(new String[]{  	MODEL_ELEMENT_SORT_BY_FROM, 
			MODEL_ELEMENT_SORT_BY_MESSAGE, 
			MODEL_ELEMENT_SORT_BY_DATE});

	/**
	 * Each page display in the tabular list selector
	 */
	public static final  IPropertySelectionModel MODEL_VIEW_MESSAGES_AT_A_TIME =
		new StringPropertySelectionModel(new String[]{"5","10","20","30","50", "100"});


	/**
	 * Logged in user has Provision/Organization to create/acquire or not
	 */
	public static final  IPropertySelectionModel MODEL_ORGANIZATION_PROV=
		new StringPropertySelectionModel(new String[]{"No","Yes"});

	/* Start : Search History Criteria*/
	public static final  String DT_CRITERIA_ALL="All";
	public static final  String DT_CRITERIA_LAST_7_DAYS="Last 7 days";
	public static final  String DT_CRITERIA_LAST_30_DAYS="Last 30 days"; 
	public static final  String DT_CRITERIA_RANGE="Range...";  

	public static final  IPropertySelectionModel SUBMISSION_DATE_MODEL =
		new StringPropertySelectionModel(new String[]{DT_CRITERIA_ALL,
			DT_CRITERIA_LAST_7_DAYS,
			DT_CRITERIA_LAST_30_DAYS,
			DT_CRITERIA_RANGE});  	
	/* End : Search History Criteria*/

}
