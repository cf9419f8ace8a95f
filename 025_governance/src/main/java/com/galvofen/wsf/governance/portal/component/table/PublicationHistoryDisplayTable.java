/*
 * Builds the rows of a Tapestry table that shows the publication history of one change list. On
 * each render, prepareForRender takes the change list id from the component's abstract property
 * and asks the transaction history service for that change list's publication history. It wraps
 * each history entry with a rejected flag, sorts the rows and stores them in a field. getData
 * hands that list to the table, and a key convertor built in the constructor, which is given this
 * component, is exposed for the table's row keys.
 */
package com.galvofen.wsf.governance.portal.component.table;

import com.galvofen.webapp.web.ITableDataProvider;
import com.galvofen.wsf.governance.domain.dao.DAOConstants;
import com.galvofen.wsf.governance.portal.model.PublicationHistoryComparator;
import com.galvofen.wsf.governance.portal.model.PublicationHistoryInfo;
import com.galvofen.wsf.governance.portal.model.PublicationHistoryInfoConvertor;
import com.galvofen.wsf.governance.portal.suite.GovernanceSuite;
import com.galvofen.wsf.governance.service.interfaces.ITransactionHistoryService;
import com.galvofen.wsf.governance.support.beans.ChangeListQuery;
import com.galvofen.wsf.governance.support.beans.PublicationHistory;
import com.galvofen.wsf.governance.support.beans.PublicationHistoryType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.BaseComponent;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.contrib.table.model.IPrimaryKeyConvertor;

public abstract class PublicationHistoryDisplayTable extends BaseComponent implements ITableDataProvider {

    private static final Log log = LogFactory.getLog(PublicationHistoryDisplayTable.class);

    public abstract GovernanceSuite getAppSuite();

    public abstract List getKeys();

    public abstract void setKeys(List keys);

    public abstract int getChangeListid();

    public abstract void setChangeListid(int changeListid);

    public abstract String getSortBy();

    public abstract void setSortBy(String sortBy);

    /**
     * Rows built by prepareForRender; getData returns this list, so it is null until the first
     * render has run.
     */
    private List _publicationHistoryInfo;

    public List getPublicationHistoryInfo() {
        return _publicationHistoryInfo;
    }

    public void setPublicationHistoryInfo(List publicationHistoryInfo) {
        _publicationHistoryInfo = publicationHistoryInfo;
    }

    /**
     * Created once per component instance in the constructor, with this table passed in, and
     * returned unchanged by getPublicationHistoryInfoConvertor.
     */
    private IPrimaryKeyConvertor keyDataItemConvertor;

    private boolean _searched = false;

    /**
     * Supplies the table with whatever list the latest prepareForRender produced.
     */
    public List getData() {
        return getPublicationHistoryInfo();
    }

    public PublicationHistoryDisplayTable() {
        keyDataItemConvertor = new PublicationHistoryInfoConvertor(this);
    }

    /**
     * There is no changed-flag check here, so every render makes a fresh service call for the
     * current change list id and replaces the rows.
     */
    protected void prepareForRender(IRequestCycle cycle) {
        super.prepareForRender(cycle);
        setPublicationHistoryInfo(getAllPublicationHistoryList(getChangeListid()));
    }

    public IPrimaryKeyConvertor getPublicationHistoryInfoConvertor() {
        return keyDataItemConvertor;
    }

    /**
     * Returns an empty list when the service reports no entries; otherwise it returns one
     * PublicationHistoryInfo per entry, in comparator order.
     */
    private List getAllPublicationHistoryList(int changeListId) {
        List publicationHistoryList = new ArrayList();
        ITransactionHistoryService transactionHistoryService = getAppSuite().getServiceHelper().getTransactionHistoryService();

        ChangeListQuery cQuery = new ChangeListQuery();
        cQuery.setChangeListId(changeListId);

        PublicationHistory publicationHistory = transactionHistoryService.getTransactionPublicationHistory(cQuery);

        PublicationHistoryType[] publicationHistoryTypes = publicationHistory.getPubTransHistoryType();

        boolean status = false;
        PublicationHistoryType publicationHistoryType = null;
        if(publicationHistoryTypes!=null) {
            for (int i = 0; i < publicationHistoryTypes.length; i++) {
                publicationHistoryType = publicationHistoryTypes[i];
                // entries with a rejected status are flagged
                if(publicationHistoryType.getStatus().getType().equalsIgnoreCase(DAOConstants.STATUS_TYPE_REJECTED)) {
                    status = true;
                } else {
                    status = false;
                }
                // Both branches assign status, so a rejected entry's flag is never carried over to
                // the next entry. The comparison ignores case, so "rejected" and "REJECTED" both
                // set it.
                publicationHistoryList.add(new PublicationHistoryInfo(publicationHistoryType,status));
            }
            // The list is sorted in place once all wrappers are built, so row order comes from
            // PublicationHistoryComparator and not from the order the service returned.
            Collections.sort(publicationHistoryList, new PublicationHistoryComparator());
        }
        return publicationHistoryList;
    }

}
