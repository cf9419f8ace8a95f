/*
 * Maps table rows to and from their change list ids, so the table component can find a row again
 * across requests by looking it up in the provider's current data.
 */
package com.galvofen.wsf.governance.portal.model;

import com.galvofen.webapp.web.ITableDataProvider;

import java.util.List;

import org.apache.tapestry.contrib.table.model.IPrimaryKeyConvertor;

/**
 * To track an table item through Session
 */
public class PublicationVisibilityInfoConvertor implements IPrimaryKeyConvertor {
	private ITableDataProvider _dataProvider;

	public PublicationVisibilityInfoConvertor(ITableDataProvider dataProvider) {
		_dataProvider=dataProvider; // Set DataProvider to represent Data Source
	}

	public Object getPrimaryKey(Object objValue) {		
		PublicationVisibilityInfo dataItem=(PublicationVisibilityInfo)objValue; 
		return new Integer(dataItem.getChangeListId());
	}

	/**
	 * Scans the provider's list in order and returns the first row whose id matches, so a
	 * duplicate id resolves to the earlier row. If nothing matches, it returns an empty row whose
	 * id is 0 instead of null.
	 */
	public Object getValue(Object objPrimaryKey) {
		Integer name = (Integer)objPrimaryKey; 

		List list=_dataProvider.getData(); //DataSource
		for(int i=0, n = list.size(); i < n ; i++){
			PublicationVisibilityInfo item= (PublicationVisibilityInfo)list.get(i);
			if(item.getChangeListId() ==  name.intValue()){
				return item;
			}
		}
		return new PublicationVisibilityInfo(); // returns default if not found
	}
}
