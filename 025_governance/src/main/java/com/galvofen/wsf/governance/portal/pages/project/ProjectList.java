/*
 * Lists all fabric projects in a table and links to creating a project or viewing one. The table
 * model is built on first use during a render and dropped in pageEndRender, so each render reloads
 * the project list.
 */
package com.galvofen.wsf.governance.portal.pages.project;

import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.governance.portal.component.table.TableModel;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;

import java.text.Format;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.contrib.table.model.IBasicTableModel;
import org.apache.tapestry.event.PageEndRenderListener;
import org.apache.tapestry.event.PageEvent;

public abstract class ProjectList extends PortalBasePage implements PageEndRenderListener {

    public static final String PAGE = "gov:prj_ProjectList";
    /**
     * FastDateFormat is thread-safe, so one shared static instance works for all requests. The
     * pattern uses a 12-hour clock with an AM/PM marker.
     */
    public static final Format DATE_FORMAT = FastDateFormat.getInstance("MMM dd, yyyy hh:mm:ss aa");

    private IBasicTableModel _model;

    public void pageEndRender(PageEvent event) {
        // Dropping the cached model makes the next request fetch fresh projects.
        _model = null;
    }

    public IBasicTableModel getTableModel() {
        if (_model == null) {
            // The projects are copied into a new list before being wrapped in the table model.
            List projectList = new ArrayList(getAppSuite().getGovernanceAdmin().getAllFabricProjects());
            _model = new TableModel(projectList);
        }
        return _model;
    }

    public void showProjectDetails(IRequestCycle cycle, FabricProject project) {
        ProjectDetails.init(cycle, project);
    }

    public void createProject(IRequestCycle cycle) {
        cycle.activate("gov:prj_ProjectCreate");
    }

}
