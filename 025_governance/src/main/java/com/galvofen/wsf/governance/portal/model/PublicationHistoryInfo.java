/*
 * Wraps a PublicationHistoryType as one row of the history table, together with a selection flag.
 * Each getter reads through to the wrapped bean, and returns null, an empty string or zero when
 * nothing is wrapped, as with the no-argument constructor.
 */
package com.galvofen.wsf.governance.portal.model;

import com.galvofen.wsf.governance.support.beans.PublicationHistoryType;

import java.io.Serializable;
import java.util.Date;

/**
 * Holds the information about the publication history(from Change List)
 */
public class PublicationHistoryInfo implements Serializable {
	
	
	private PublicationHistoryType _publicationHistoryType;
	private boolean _selected;
	
	public PublicationHistoryInfo(){}
	
	public PublicationHistoryInfo(PublicationHistoryType publicationHistoryType, boolean selected){
		_publicationHistoryType=publicationHistoryType;
		_selected=selected;
	}
	
    public Date getTransactionDate() {
    	if(_publicationHistoryType !=null){
    		return _publicationHistoryType.getTransactionDate();
    	}
    	return null;
    }

    public String getStatus() {
        if(_publicationHistoryType !=null){
        	// Joins the status label and description with a dash, so label Approved and
        	// description Done give "Approved - Done".
        	return _publicationHistoryType.getStatus().getLabelForType()+" - "+
        				_publicationHistoryType.getStatus().getDescription();
        }
        return "";
    }
    
    public int getDownloadId() {
        if(_publicationHistoryType !=null){
        	return _publicationHistoryType.getDownloadId();
        }
        return 0;
    }

	public boolean isSelected(){
		return _selected;
	}
	
	public void setSelected(boolean selected){
		this._selected=selected;
	}
	
	/**
	 * The history convertor uses this value as the row key, so empty rows all share key 0.
	 */
	public int getChangeListId(){
		if(_publicationHistoryType !=null){
	       return _publicationHistoryType.getChangeListId();
		}
		return 0;
		
	}
	
}
