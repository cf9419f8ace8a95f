/*
 * Maps transaction-history rows to and from Integer keys for a Tapestry table, using
 * getChangeListId as the key. A key is turned back into a row by scanning the provider's current
 * data in order, so it resolves only while that row is still in the provider's list.
 */
package com.galvofen.wsf.governance.portal.model;

import com.galvofen.webapp.web.ITableDataProvider;

import java.util.List;

import org.apache.tapestry.contrib.table.model.IPrimaryKeyConvertor;

public class TransactionHistoryInfoConvertor implements IPrimaryKeyConvertor
{
    private ITableDataProvider _dataProvider;

    public TransactionHistoryInfoConvertor(ITableDataProvider outfitDataProvider)
    {
        _dataProvider = outfitDataProvider;
    }

    public Object getPrimaryKey(Object objValue)
    {
        TransactionHistoryInfo dataItem = (TransactionHistoryInfo) objValue;
        return new Integer(dataItem.getChangeListId());
    }

    public Object getValue(Object objPrimaryKey)
    {
        Integer changeListId = (Integer) objPrimaryKey;

        List list = _dataProvider.getData();
        int count = list.size();
        for (int i = 0; i < count; i++)
        {
            TransactionHistoryInfo item = (TransactionHistoryInfo) list.get(i);

            // The first match wins, so duplicate ids resolve to the earliest row in the list.
            if (item.getChangeListId() == changeListId.intValue())
                return item;
        }
        // An unknown key yields an empty row instead of null; that row's key reads back as 0.
        return new TransactionHistoryInfo();
    }

}
