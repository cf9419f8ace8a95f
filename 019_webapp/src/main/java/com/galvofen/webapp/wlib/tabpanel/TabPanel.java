package com.galvofen.webapp.wlib.tabpanel;

import com.galvofen.webapp.wlib.panel.Panel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.AbstractComponent;
import org.apache.tapestry.IComponent;
import org.apache.tapestry.IMarkupWriter;
import org.apache.tapestry.IRender;
import org.apache.tapestry.IRequestCycle;

/**
 * Tabs over the Panels in its body: a header with one tab a Panel (the Panel's panelName), then
 * the Panels, of which only the selected one is shown. The Panels are all rendered (the hidden ones
 * with display: none), so the form components in every Panel take part in a submit; a click on a
 * tab shows its Panel in the browser. The selected parameter names the Panel shown first; without
 * it, the first Panel whose condition holds.
 */
public abstract class TabPanel extends AbstractComponent {

    public abstract String getSelected();

    private List _panels;

    /**
     * @return the panelName of the Panel shown
     */
    public String getSelectedName() {
        String selected = getSelected();
        if (selected != null) {
            return selected;
        }
        for (Iterator i = getPanels().iterator(); i.hasNext();) {
            Panel panel = (Panel) i.next();
            if (panel.isCondition()) {
                return panel.getPanelName();
            }
        }
        return "";
    }

    protected void renderComponent(IMarkupWriter writer, IRequestCycle cycle) {
        _panels = null;
        List panels = getPanels();
        for (Iterator i = panels.iterator(); i.hasNext();) {
            ((Panel) i.next()).setTabPanel(this);
        }
        if (!cycle.isRewinding()) {
            writer.begin("div");
            writer.attribute("id", "tabpanel_" + getId());
            writer.attribute("class", "tabpanel");
            renderInformalParameters(writer, cycle);
            writer.begin("ul");
            writer.attribute("class", "tabs");
            String selected = getSelectedName();
            for (Iterator i = panels.iterator(); i.hasNext();) {
                Panel panel = (Panel) i.next();
                if (!panel.isCondition()) {
                    continue;
                }
                writer.begin("li");
                if (selected.equals(panel.getPanelName())) {
                    writer.attribute("class", "current");
                }
                writer.begin("a");
                writer.attribute("href", "#");
                writer.attribute("onclick", "return showTabPanel(this, 'tabpanel_" + getId() + "', 'panel_" + getId()
                        + "_" + panel.getId() + "');");
                writer.print(panel.getPanelName());
                writer.end();
                writer.end();
            }
            writer.end();
            writer.println();
            writer.begin("script");
            writer.attribute("type", "text/javascript");
            writer.printRaw("function showTabPanel(link, tabPanelId, panelId) {"
                    + " var divs = document.getElementById(tabPanelId).getElementsByTagName('div');"
                    + " for (var i = 0; i < divs.length; i++) {"
                    + " if (divs[i].id.indexOf('panel_') == 0) divs[i].style.display = (divs[i].id == panelId) ? 'block' : 'none'; }"
                    + " var items = link.parentNode.parentNode.getElementsByTagName('li');"
                    + " for (var j = 0; j < items.length; j++) items[j].className = '';"
                    + " link.parentNode.className = 'current'; return false; }");
            writer.end();
            writer.println();
        }
        renderBody(writer, cycle);
        if (!cycle.isRewinding()) {
            writer.end();
        }
    }

    /**
     * @return the Panels in this component's body, at any depth of components written in it
     */
    private List getPanels() {
        if (_panels == null) {
            _panels = new ArrayList();
            collectPanels(this, _panels);
        }
        return _panels;
    }

    private static void collectPanels(IComponent component, List panels) {
        if (!(component instanceof AbstractComponent)) {
            return;
        }
        IRender[] body = ((AbstractComponent) component).getBody();
        int count = ((AbstractComponent) component).getBodyCount();
        for (int i = 0; i < count; i++) {
            if (body[i] instanceof Panel) {
                panels.add(body[i]);
            } else if (body[i] instanceof IComponent && !(body[i] instanceof TabPanel)) {
                collectPanels((IComponent) body[i], panels);
            }
        }
    }
}
