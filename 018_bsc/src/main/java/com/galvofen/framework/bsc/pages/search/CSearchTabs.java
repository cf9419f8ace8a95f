/*
 * Tapestry component that lists the names of a bound SearchTabs object, marks the active tab with
 * the CSS class current and, through doLink, activates the page whose name arrives as the first
 * service parameter.
 */
package com.galvofen.framework.bsc.pages.search;

import java.util.Set;

import org.apache.tapestry.BaseComponent;
import org.apache.tapestry.IRequestCycle;

public abstract class CSearchTabs extends BaseComponent {

    private static final String NAME_SEARCH_TABS = "searchTabs";
    private static final String CSS_CLASS_CURRENT = "current";

    public abstract String getCurrentTab();
    public abstract String getActiveTab();
    public abstract SearchTabs getSearchTabs();

    public Set getTabNames() {
        // Reads the searchTabs binding itself instead of the abstract getter; the names come back
        // in the key order of the tabs map.
        final SearchTabs tabs =
            (SearchTabs)getBinding(NAME_SEARCH_TABS).getObject();
        return tabs.getNames();
    }

    public String getCurrentTabClass() {

        if (getActiveTab().equals(getCurrentTab())) {
            return CSS_CLASS_CURRENT;
        }
        return "";
    }

    public void doLink(IRequestCycle cycle) {

        final String page = (String)cycle.getServiceParameters()[0];
        cycle.activate(page);
    }

    public String pageNameForTabName(String tabName) {

        return getSearchTabs().getPageForName(tabName);
    }
}
