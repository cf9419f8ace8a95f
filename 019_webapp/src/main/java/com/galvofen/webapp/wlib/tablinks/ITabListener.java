package com.galvofen.webapp.wlib.tablinks;

import org.apache.tapestry.IRequestCycle;

/**
 * A page that TabLinks tells which tab was clicked. The page usually activates the page the tab
 * names ({@link TabLinks#getPageByName(Object, String)}) and hands it the tab parameter.
 */
public interface ITabListener {

    /**
     * Called when the user clicks a tab.
     *
     * @param cycle the request cycle
     * @param linkList the tab links of the TabLinks component
     * @param linkId the name of the clicked tab
     * @param parameter the TabLinks' parameter (e.g. the user or organization the tabs show)
     */
    public void tabListener(IRequestCycle cycle, Object linkList, String linkId, Object parameter);

    /**
     * Hands the page the parameter of the tab that activates it.
     */
    public void setTabParameter(Object parameter);
}
