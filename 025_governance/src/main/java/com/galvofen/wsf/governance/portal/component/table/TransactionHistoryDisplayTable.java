/*
 * Shows a table of transaction history entries and opens the publication history page for a chosen
 * change list. When the changed flag is set, prepareForRender wraps each TransactionHistoryType in
 * the keys property as a TransactionHistoryInfo, sorts them and stores the list that getData hands
 * to the table. showFileDetail reads a change list id from the request's service parameters,
 * fetches that change list's publication history through the transaction history service, and
 * passes the id and history to PublicationHistoryPage.init. getColumnNames supplies the column
 * spec string.
 */
package com.galvofen.wsf.governance.portal.component.table;

import com.galvofen.webapp.web.Column;
import com.galvofen.webapp.web.ITableDataProvider;
import com.galvofen.wsf.governance.portal.helper.ServiceHelper;
import com.galvofen.wsf.governance.portal.model.TransactionHistoryComparator;
import com.galvofen.wsf.governance.portal.model.TransactionHistoryInfo;
import com.galvofen.wsf.governance.portal.model.TransactionHistoryInfoConvertor;
import com.galvofen.wsf.governance.portal.pages.service.PublicationHistoryPage;
import com.galvofen.wsf.governance.portal.suite.GovernanceSuite;
import com.galvofen.wsf.governance.service.interfaces.ITransactionHistoryService;
import com.galvofen.wsf.governance.support.beans.ChangeListQuery;
import com.galvofen.wsf.governance.support.beans.PublicationHistory;
import com.galvofen.wsf.governance.support.beans.TransactionHistoryType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.BaseComponent;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.contrib.table.model.IPrimaryKeyConvertor;

public abstract class TransactionHistoryDisplayTable extends BaseComponent implements ITableDataProvider {

    private static final Log log = LogFactory.getLog(TransactionHistoryDisplayTable.class);

    public abstract boolean isChanged();

    public abstract void setChanged(boolean changed);

    public abstract List getKeys();

    public abstract void setKeys(List keys);

    public abstract String getSortBy();

    public abstract void setSortBy(String sortBy);

    public abstract int getViewMessagesAtATime();

    public abstract void setViewMessagesAtATime(int i);

    /**
     * Replaced only on renders where isChanged() is true; otherwise getData returns the last built
     * list, or null before the first build.
     */
    private List _transactionHistoryInfo;

    public List getTransactionHistoryInfo() {
        return _transactionHistoryInfo;
    }

    public void setTransactionHistoryInfo(List transactionHistoryInfo) {
        _transactionHistoryInfo = transactionHistoryInfo;
    }


    public abstract GovernanceSuite getAppSuite();

    /**
     * Requires at least one service parameter, and the first must be an Integer; otherwise the
     * index or the cast throws before any service call is made.
     */
    public void showFileDetail(IRequestCycle requestCycle) {
        Object []parameters = requestCycle.getServiceParameters();

        // first service parameter is the change list id
        Integer changeListId = (Integer)parameters[0];
          ChangeListQuery changeListQuery = new ChangeListQuery();
          changeListQuery.setChangeListId(changeListId);
          ServiceHelper serviceHelper = getAppSuite().getServiceHelper();
          ITransactionHistoryService transactionHistoryService = serviceHelper.getTransactionHistoryService();
          // Makes one service round trip per click, using a query keyed only by the clicked change
          // list id.
          PublicationHistory publicationHistory = transactionHistoryService.getTransactionPublicationHistory(changeListQuery);

          // getFinalStatus() must return non-null here, or the getType() call throws.
          String changeListStatus = publicationHistory.getFinalStatus().getType();
        String changeListDescription = publicationHistory.getShortDescription();

        // intValue() unboxes the id for init, which receives it together with the history that was
        // already fetched.
        PublicationHistoryPage.init(requestCycle, changeListId.intValue(), publicationHistory);
    }

    public List getData()
    {
        return getTransactionHistoryInfo();
    }

    /**
     * Created once per component instance, with this table passed in, and returned unchanged by
     * getTransactionHistoryInfoConvertor.
     */
    private IPrimaryKeyConvertor keydataItemConvertor =
            new TransactionHistoryInfoConvertor(this);

    protected void prepareForRender(IRequestCycle arg0) {
        super.prepareForRender(arg0);
        // Rows are rebuilt only when the flag is true; this method does not reset the flag, so it
        // stays as set by whoever supplied it.
        if(isChanged()) {
            List tempList = getAllTransactionHistoryList(getKeys());
            setTransactionHistoryInfo(tempList);
        }
    }

    public IPrimaryKeyConvertor getTransactionHistoryInfoConvertor() {
        return keydataItemConvertor;
    }

    /**
     * Returns an empty list for a null or empty keys list. Otherwise each element must be a
     * TransactionHistoryType. Each wrapper also receives the application suite, so getAppSuite()
     * must be usable at render time. The finished list is sorted by TransactionHistoryComparator.
     */
    private List getAllTransactionHistoryList(List keys) {
        List transactionHistoryList = new ArrayList();
        if (keys != null) {
            if(keys.size() != 0) {
              Iterator iter = keys.iterator();  
			  while(iter.hasNext()) {
                 TransactionHistoryType element =
                     (TransactionHistoryType)iter.next();
                 transactionHistoryList.add(new TransactionHistoryInfo(element,getAppSuite()));
               }
                Collections.sort(transactionHistoryList, new TransactionHistoryComparator());
            }
        }
        return transactionHistoryList;
    }

    /**
     * Each visible column adds its display name and a comma after the leading "*". For example,
     * two visible columns A and B give "*A,B," which is trimmed to "*A,B". Here all seven columns
     * are constructed with the visibility argument set to true.
     */
    public String getColumnNames() {
        StringBuffer columnNames = new StringBuffer("*");
        List columnsList = new ArrayList();
        columnsList.add(new Column(1, "ChangeListId", "ChangeListId", true));
        columnsList.add(new Column(2, "DateSubmitted", "DateSubmitted", true));
        columnsList.add(new Column(3, "DateAcknowledged", "DateAcknowledged", true));
        columnsList.add(new Column(4, "NoOfTopLevelElement", "NoOfTopLevelElement", true));
        columnsList.add(new Column(5, "Error", "!Error", true));
        columnsList.add(new Column(6, "UserName", "UserName", true));
        columnsList.add(new Column(7, "DownloadId", "!DownloadId", true));

        Iterator columnsIter = columnsList.iterator();
        while (columnsIter.hasNext()) {
            Column column = (Column) columnsIter.next();
            if(column.isVisible()) {
                columnNames.append(column.getDisplayName());
                columnNames.append(",");
            }
        }
        // drop the trailing comma
        if (columnNames.length() > 1) {
            // The length > 1 guard means that, when no column is visible, the lone "*" is kept
            // instead of being deleted.
            columnNames.deleteCharAt(columnNames.length() - 1);
        }
        return columnNames.toString();
    }
}
