package com.galvofen.webapp.wlib.tablinks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.tapestry.BaseComponent;
import org.apache.tapestry.IPage;
import org.apache.tapestry.IRequestCycle;

/**
 * A row of tabs, each a link. The tabs come from the links parameter, in one of these forms:
 * <ul>
 * <li>a String "Details=ssm:UserDetails,Organizations=ssm:UserOrgs" (tab name = page name),</li>
 * <li>a List of such "name=page" Strings,</li>
 * <li>a Map from tab name to page name (its iteration order is the tab order).</li>
 * </ul>
 * The tab named by the selected parameter is marked current. A click calls the page's
 * {@link ITabListener#tabListener} with the links, the tab name and the parameter parameter.
 */
public abstract class TabLinks extends BaseComponent {

    public abstract Object getLinks();

    public abstract String getSelected();

    public abstract Object getParameter();

    /**
     * @return the names of the tabs, in order
     */
    public List getTabNames() {
        List names = new ArrayList();
        for (Iterator i = entries(getLinks()).iterator(); i.hasNext();) {
            names.add(((String[]) i.next())[0]);
        }
        return names;
    }

    /**
     * Listener of the tab links: the first listener parameter is the tab name.
     */
    public void select(IRequestCycle cycle) {
        String tabName = (String) cycle.getListenerParameters()[0];
        IPage page = getPage();
        if (page instanceof ITabListener) {
            ((ITabListener) page).tabListener(cycle, getLinks(), tabName, getParameter());
        } else {
            String pageName = getPageByName(getLinks(), tabName);
            if (StringUtils.isNotEmpty(pageName)) {
                cycle.activate(pageName);
            }
        }
    }

    /**
     * @return the page name of the named tab, or null when no tab has that name
     */
    public static String getPageByName(Object linkList, String tabName) {
        for (Iterator i = entries(linkList).iterator(); i.hasNext();) {
            String[] entry = (String[]) i.next();
            if (entry[0].equals(tabName)) {
                return entry[1];
            }
        }
        return null;
    }

    /**
     * @return the tabs as {name, page} pairs
     */
    private static List entries(Object linkList) {
        List entries = new ArrayList();
        if (linkList instanceof Map) {
            for (Iterator i = ((Map) linkList).entrySet().iterator(); i.hasNext();) {
                Map.Entry e = (Map.Entry) i.next();
                entries.add(new String[] { String.valueOf(e.getKey()), String.valueOf(e.getValue()) });
            }
            return entries;
        }
        List items = new ArrayList();
        if (linkList instanceof String) {
            String[] parts = StringUtils.split((String) linkList, ',');
            for (int i = 0; i < parts.length; i++) {
                items.add(parts[i]);
            }
        } else if (linkList instanceof List) {
            items = (List) linkList;
        }
        for (Iterator i = items.iterator(); i.hasNext();) {
            String item = String.valueOf(i.next());
            int eq = item.indexOf('=');
            if (eq < 0) {
                entries.add(new String[] { item.trim(), item.trim() });
            } else {
                entries.add(new String[] { item.substring(0, eq).trim(), item.substring(eq + 1).trim() });
            }
        }
        return entries;
    }
}
