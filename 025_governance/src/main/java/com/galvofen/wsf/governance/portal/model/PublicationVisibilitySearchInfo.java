package com.galvofen.wsf.governance.portal.model;

import com.galvofen.wsf.governance.domain.dao.DAOConstants;
import com.galvofen.wsf.governance.portal.model.common.SelectionItem;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.form.StringPropertySelectionModel;

/**
 * Supplies the publication visibility criteria required to execute the search service
 *
 */
public class PublicationVisibilitySearchInfo{
	
	public static final  String DT_CRITERIA_ALL="All";
    public static final  String DT_CRITERIA_LAST_7_DAYS="Last 7 days";
    public static final  String DT_CRITERIA_LAST_30_DAYS="Last 30 days";
    public static final  String DT_CRITERIA_RANGE="Range...";

    public static final  IPropertySelectionModel SUBMISSION_DATE_MODEL =
		new StringPropertySelectionModel(new String[]{DT_CRITERIA_ALL,
			DT_CRITERIA_LAST_7_DAYS,
			DT_CRITERIA_LAST_30_DAYS,
			DT_CRITERIA_RANGE});

    private SelectionItem[] _statusTypes;

	private String _submissionDateType="All"; //Default All

	private Date _fromDate;
	private Date _toDate;

	private String _submitter;
	private Integer _changeListId;

	/**
	 *  From date of the search range
	 */
	public Date getFromDate() {
		return _fromDate;
	}


	/**
	 *  From date of the search range
	 */
	public void setFromDate(Date fromDate) {
		this._fromDate = fromDate;
	}


	/**
	 * Default ALL will be the date range type
	 */
	public String getSubmissionDateType() {
		if(_submissionDateType==null)
			return "All";

		return _submissionDateType;
	}


	/**
	 * Set type: e.x. from and To or anything else (All)
	 */
	public void setSubmissionDateType(String submissionDateType) {
		this._submissionDateType = submissionDateType;
	}

	/**
	 *  To date of the search range
	 */
	public Date getToDate() {
		return _toDate;
	}

	/**
	 *  To date of the search range
	 */
	public void setToDate(Date toDate) {
		this._toDate = toDate;
	}

	
	/**
	 * ChangeListId
	 */
	public Integer getChangeListId() {
		return _changeListId;
	}

	/**
	 * set the selected ChangeList id
	 */
	public void setChangeListId(Integer changeListId) {
		this._changeListId = changeListId;
	}

	public SelectionItem[] getStatusTypes(){
		if (_statusTypes == null) {
			StatusTypes s=StatusTypes.getInstance();
			SelectionItem[] statusTypes = new SelectionItem [] {
					new SelectionItem (s.getLabelForType (DAOConstants.STATUS_TYPE_SUBMITTED), DAOConstants.STATUS_TYPE_SUBMITTED, true),
					new SelectionItem (s.getLabelForType (DAOConstants.STATUS_TYPE_PENDING) , DAOConstants.STATUS_TYPE_PENDING , false),
					new SelectionItem (s.getLabelForType (DAOConstants.STATUS_TYPE_APPROVED), DAOConstants.STATUS_TYPE_APPROVED, true),	
					new SelectionItem (s.getLabelForType (DAOConstants.STATUS_TYPE_REJECTED) , DAOConstants.STATUS_TYPE_REJECTED , false),
					new SelectionItem (s.getLabelForType (DAOConstants.STATUS_TYPE_PUBLISHED), DAOConstants.STATUS_TYPE_PUBLISHED, false),
			};
			_allStatusRequired=false;
			_statusTypes = statusTypes;
		}
		return _statusTypes;
	}

	public void setStatusTypes(SelectionItem[] statusTypes){
		_statusTypes=statusTypes;
	}	
	
	/**
	 * Retrieves the submitter name
	 */
	public String getSubmitter() {
		if(_submitter==null)
			return "";

		return _submitter;

	}

	/**
	 * Sets the submitter to search 
	 * 
	 * @param submitter
	 */
	public void setSubmitter(String submitter) {
		this._submitter = submitter;
	}
	
	private boolean _allStatusRequired=false;

	
	/**
	 *  check all status is required to be selected
	 */
	public boolean isAllStatusRequired(){
		return _allStatusRequired;
	}
	
	/**
	 * set whether all status are selected
	 */
	
	public void setAllStatusRequired(boolean statusRequired){
		this._allStatusRequired=statusRequired;
		
		Iterator iter = Arrays.asList(getStatusTypes()).iterator();
		while(iter.hasNext())
		{
			SelectionItem item=(SelectionItem)iter.next();
			item.setSelected(statusRequired);
		}
	}
}
