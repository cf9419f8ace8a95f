package com.galvofen.wsf.governance.portal.model;

import com.galvofen.webapp.web.ITableDataProvider;

import java.util.List;

import org.apache.tapestry.contrib.table.model.IPrimaryKeyConvertor;

/**
 * To track an table item through Session
 */
public class PublicationHistoryInfoConvertor implements IPrimaryKeyConvertor {
	private ITableDataProvider _dataProvider;

	public PublicationHistoryInfoConvertor(ITableDataProvider dataProvider) {
		_dataProvider=dataProvider; // Set DataProvider to represent Data Source
	}

    /**
     * returns object used to represent TableItem
     */
	public Object getPrimaryKey(Object objValue) {		
		PublicationHistoryInfo dataItem=(PublicationHistoryInfo)objValue; 
		return new Integer(dataItem.getChangeListId());
	}

    
	/**
     * returns TableItem associated with objTableItemkey
     */
	public Object getValue(Object objPrimaryKey) {
		Integer name = (Integer)objPrimaryKey; 

		List list=_dataProvider.getData(); //DataSource
		for(int i=0, n = list.size(); i < n ; i++){
			PublicationHistoryInfo item= (PublicationHistoryInfo)list.get(i);
			if(item.getChangeListId() == name.intValue()){
				return item;
			}
		}
		return new PublicationHistoryInfo(); // returns default if not found
	}
}
