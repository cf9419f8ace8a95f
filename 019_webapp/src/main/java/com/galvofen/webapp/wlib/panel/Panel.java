package com.galvofen.webapp.wlib.panel;

import com.galvofen.webapp.wlib.tabpanel.TabPanel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.hivemind.ApplicationRuntimeException;
import org.apache.tapestry.AbstractComponent;
import org.apache.tapestry.IMarkupWriter;
import org.apache.tapestry.IRequestCycle;

/**
 * The interface to a &lt;span jwcid="@Panel"&gt;the panel body&lt;span&gt;
 * component. A panel is a set of components embedded in the template so that they
 * will always be in the Page Tree. The panel wraps those components into groups
 * of HTML and determines which group to display.
 *
 * This component automatically adds a div to your HTML and adds all the information that it takes from
 * the template.
 *
 */

public abstract class Panel extends AbstractComponent {

    private static final Log log = LogFactory.getLog(Panel.class);

    private TabPanel _tabPanel;

    /**
     * Throws when no TabPanel has been set, even if the condition is false. The div is written
     * only on a real render, but the body is rendered on rewind as well so the embedded components
     * still process their submission.
     */
    protected void renderComponent(IMarkupWriter writer, IRequestCycle cycle) {
      if (getTabPanel() == null)
        throw new ApplicationRuntimeException("Panel component must be wrapped by a TabPanel.", this, null, null);
      if (isCondition()) {
        String element = "div";
  			if (!cycle.isRewinding()) {
          writer.begin(element);
          // The id joins both component ids, so a TabPanel "tabs" with panel "general" gives
          // "panel_tabs_general".
          writer.attribute("id", "panel_" + getTabPanel().getId() + "_" + getId());
          renderInformalParameters(writer, cycle);
          // Only the panel whose name equals the TabPanel's selected name is shown; the others are
          // emitted hidden.
          writer.attribute("style", "display: " + ((isSelected()) ? "block" : "none") + ";");

        }

        renderBody(writer, cycle);
        if (!cycle.isRewinding()) {
          writer.end(element);
        }
      }
    }

    public abstract boolean isCondition();

    public abstract String getPanelName();

    public boolean isSelected() {
      return getTabPanel().getSelectedName().equals(getPanelName());
    }

    // ----------- accessors ----------------
    
    public TabPanel getTabPanel() {
        return _tabPanel;
    }

    public void setTabPanel(TabPanel tabPanel) {
        _tabPanel = tabPanel;
    }
}
