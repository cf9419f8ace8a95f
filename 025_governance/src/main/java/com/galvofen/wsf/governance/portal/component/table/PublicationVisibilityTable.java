/*
 * Shows a sortable table of change list summaries, each wrapped as a PublicationVisibilityInfo.
 * The keys property carries ChangeListSummaryType objects. prepareForRender rebuilds and sorts the
 * row list from them only when the changed flag is set; otherwise the previously built rows stay
 * in the field. getData feeds that list to the table, getColumnNames gives the column spec string,
 * getFullName resolves user ids through the enclosing page, and showFileDetail switches to the
 * publication details page.
 */
package com.galvofen.wsf.governance.portal.component.table;

import com.galvofen.webapp.web.Column;
import com.galvofen.webapp.web.ITableDataProvider;
import com.galvofen.wsf.governance.portal.model.PublicationVisibilityComparator;
import com.galvofen.wsf.governance.portal.model.PublicationVisibilityInfo;
import com.galvofen.wsf.governance.portal.model.PublicationVisibilityInfoConvertor;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.suite.GovernanceSuite;
import com.galvofen.wsf.governance.support.beans.ChangeListSummaryType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.BaseComponent;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.contrib.table.model.IPrimaryKeyConvertor;

public abstract class PublicationVisibilityTable extends BaseComponent implements ITableDataProvider
{
    public abstract boolean isChanged();

    public abstract void setChanged(boolean changed);

    public abstract List getKeys();

    public abstract void setKeys(List keys);

    public abstract String getSortBy();

    public abstract void setSortBy(String sortBy);

    public abstract int getViewMessagesAtATime();

    public abstract void setViewMessagesAtATime(int i);

    /**
     * Replaced only when isChanged() is true during prepareForRender, so otherwise it holds the
     * last built list, or null if none was built.
     */
    private List _publicationVisibilityInfo;

    public List getPublicationVisibilityInfo() {
        return _publicationVisibilityInfo;
    }

    public void setPublicationVisibilityInfo(List publicationVisibilityInfo) {
        _publicationVisibilityInfo = publicationVisibilityInfo;
    }

    public abstract GovernanceSuite getAppSuite();

    /**
     * Activates the page named gov:PublicationDetails without passing it any data from the clicked
     * row.
     */
    public void showFileDetail(IRequestCycle requestCycle) {
        requestCycle.activate("gov:PublicationDetails");
    }

    public List getData()
    {
        return getPublicationVisibilityInfo();
    }

    /**
     * Built when the component is constructed, with this component passed in, and returned
     * unchanged by getPublicationVisibilityInfoConvertor.
     */
    private IPrimaryKeyConvertor keydataItemConvertor =
            new PublicationVisibilityInfoConvertor(this);

    protected void prepareForRender(IRequestCycle arg0) {
        super.prepareForRender(arg0);

        if (isChanged()) {
            setPublicationVisibilityInfo(getAllPublicationVisibilityList(getKeys()));
        }
    }

    public IPrimaryKeyConvertor getPublicationVisibilityInfoConvertor() {
        return keydataItemConvertor;
    }

    /**
     * keys must not be null, because size() is called on it directly, and each element must be a
     * ChangeListSummaryType for the cast to succeed. Every row is wrapped with a false flag, then
     * the list is sorted by PublicationVisibilityComparator.
     */
    private List getAllPublicationVisibilityList(List keys) {
        List publicationVisibilityList = new ArrayList();
        if (keys.size() != 0) {
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                ChangeListSummaryType changeListSummaryType = (ChangeListSummaryType) iterator.next();
                publicationVisibilityList.add(new PublicationVisibilityInfo(changeListSummaryType, false));
            }
            Collections.sort(publicationVisibilityList, new PublicationVisibilityComparator());
        }
        return publicationVisibilityList;
    }

    /**
     * Starts the buffer with "*", appends each column whose isVisible() is true followed by a
     * comma, then removes the final comma. The length > 1 guard keeps a lone "*" when no column is
     * visible; with all five shown, the result is "*" followed by five names separated by commas.
     */
    public String getColumnNames() {

        StringBuffer columnNames = new StringBuffer("*");
        List columnsList = new ArrayList();

        columnsList.add(new Column(1, "ChangeListId", "ChangeListId", true));
        columnsList.add(new Column(2, "DateSubmitted", "DateSubmitted", true));
        columnsList.add(new Column(3, "Submitter", "Submitter", true));
        columnsList.add(new Column(4, "Status", "Status", true));
        columnsList.add(new Column(5, "ShortDesc", "!ShortDesc", true));

        Iterator columnsIter = columnsList.iterator();
        while (columnsIter.hasNext()) {
            Column column = (Column) columnsIter.next();
            if (column.isVisible()) {
                columnNames.append(column.getDisplayName());
                columnNames.append(",");
            }
        }
        // drop the trailing comma
        if (columnNames.length() > 1)
            columnNames.deleteCharAt(columnNames.length() - 1);

        return columnNames.toString();
    }

    /**
     * The enclosing page must be a PortalBasePage for the cast to succeed. When the page finds no
     * name for the id, an empty string is returned instead of null.
     */
    public String getFullName(String userId) {
        PortalBasePage basePage = (PortalBasePage) getPage();
        String userName = basePage.getFullName(userId);
        if (userName != null) {
            return userName;
        } else {
           return "";
        }
    }
}
