package com.galvofen.webapp.web.pages.shell;

import com.galvofen.wsf.client.resource.Application;

import java.util.List;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;

/**
 * The services the user may subscribe to, by application; the first page of a user who has no
 * subscription yet. Each application leads to its Subscribe page.
 */
public abstract class ServicePortfolioPage extends ShellPage implements PageBeginRenderListener {

    public abstract ServiceRow getRow();

    public abstract List getRows();

    public abstract void setRows(List rows);

    public void pageBeginRender(PageEvent event) {
        if (getRows() == null) {
            setRows(ServiceRow.rowsFor(getSuite().getLogicalUser(), null));
        }
    }

    /**
     * @return true when the current row starts a new application
     */
    public boolean isFirstOfApp() {
        List rows = getRows();
        int i = rows.indexOf(getRow());
        return i <= 0 || !((ServiceRow) rows.get(i - 1)).getAppId().equals(getRow().getAppId());
    }

    /**
     * @return the application of the current row (the parameter of its link, squeezed into the
     *         URL as a client object)
     */
    public Application getRowApp() {
        return getSuite().getApplicationAdmin().getApplication(getRow().getAppId());
    }

    /**
     * Listener of an application's link: the listener parameter is the application.
     */
    public void choose(IRequestCycle cycle) {
        Application app = (Application) cycle.getListenerParameters()[0];
        Subscribe.init(cycle, app.getId());
    }
}
