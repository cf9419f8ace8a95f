/*
 * Wraps a ChangeListSummaryType as one row of the publication visibility table, with a checkbox
 * flag the page can toggle. Getters read through to the wrapped summary and fall back to null, an
 * empty string or 0 when it is absent. That absent state is also what the convertor returns for an
 * unknown key.
 */
package com.galvofen.wsf.governance.portal.model;

import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.support.beans.ChangeListSummaryType;

import java.io.Serializable;
import java.util.Date;

/**
 * Holds the information about the Publication Visibility (from ChangeList)
 */
public class PublicationVisibilityInfo implements Serializable {

	private ChangeListSummaryType _changeListSummaryType;
	private boolean _checkBox;  


	public PublicationVisibilityInfo(ChangeListSummaryType changeListSummaryType, boolean checkBox){
		_changeListSummaryType=changeListSummaryType;
		_checkBox=checkBox;
	}
	
	public PublicationVisibilityInfo(){		
	}
	

    public Date getDateSubmitted() {
    	if(_changeListSummaryType == null){
    		return null;
    	}
    	return _changeListSummaryType.getPublishedDate();
    }

    /**
     * Formats the published date with PortalBasePage's shared DATE_FORMAT; a missing date gives an
     * empty string instead of null, so the table can print the result directly.
     */
    public String getSubmittedDate() {
    	Date submitted = getDateSubmitted();
    	if(submitted == null){
    		return "";
    	}
    	return PortalBasePage.DATE_FORMAT.format(submitted);
    }

	/**
	 * Unlike the other text getters, this returns null rather than an empty string when the
	 * summary or its publisher is missing.
	 */
	public String getSubmitter() {

		if(_changeListSummaryType !=null){
			String publisher = _changeListSummaryType.getPublisherApprover();
			if(publisher != null){
				return publisher; 
			}
		}
		return null;
	}

	/**
	 * Retrieves status to be displayed on the Max and Min view (user friendly)
	 */
	public String getStatus() {
		if(_changeListSummaryType !=null){
			String status=_changeListSummaryType.getStatus().getLabelForType();
			if(status !=null)
				return status;
		}
		return "";
	}
	
	/**
	 * Retrievs the internal status to the system
	 */
	public String getStatusType() {
		if(_changeListSummaryType !=null){
			// Returns the raw status type code, whereas getStatus returns the display label.
			String status=_changeListSummaryType.getStatus().getType();
			if(status !=null)
				return status;
		}
		return "";
	}

	
	public String getShortDesc() {
		if(_changeListSummaryType !=null){
			String shortDesc = _changeListSummaryType.getShortDescription();
			if(shortDesc != null)
				return shortDesc;  
		}
		return "";
	}


	public boolean isCheckBox(){
		return _checkBox;
	}
	
	public void setCheckBox(boolean box){
		this._checkBox=box;
	}

	/**
	 * PublicationVisibilityInfoConvertor uses this value as the row key.
	 */
	public int getChangeListId(){
		if(_changeListSummaryType !=null){
	       return (_changeListSummaryType.getChangeListId());
		}
		return 0;
		
	}

	
}
