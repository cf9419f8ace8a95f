package com.galvofen.framework.bsc.pages.search;

import java.util.Map;
import java.util.Set;

/**
 * Class representing a holder of (tab,page) tuples
 * belonging to a single search page.
 */
public final class SearchTabs {

    private final Map _tabsMap;

    public SearchTabs(final Map tabsMap) {
        // The map is held as given. getNames returns that map's own key set, and an unknown name
        // yields null.
        _tabsMap = tabsMap;
    }

    public Set getNames() {
        return _tabsMap.keySet();
    }

    public String getPageForName(final String name) {
        return (String)_tabsMap.get(name);
    }
}
