/*
 * A Tapestry page for exporting a project. The user picks a project from a dropdown, sees that
 * project's owned namespaces as a table of checkable rows, and gets redirected to a download
 * service for the namespace URIs they ticked. The table model is built lazily from the selected
 * project and cached in _tableModel. Rows set to true are collected in _selectedNamespaces, and
 * exportToFile reads that list. pageEndRender clears both fields, so the next render rebuilds the
 * table from whatever project is then selected.
 */
package com.galvofen.wsf.governance.portal.pages.project;

import com.galvofen.webapp.web.model.BaseClientObjectPropertySelectionModel;
import com.galvofen.webapp.web.model.SelectableClientObject;
import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.client.governance.GovernanceAdmin;
import com.galvofen.wsf.client.governance.Namespace;
import com.galvofen.wsf.client.query.ClientQueryAdmin;
import com.galvofen.wsf.governance.portal.component.table.TableModel;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.pages.namespace.table.DownloadExportBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.RedirectException;
import org.apache.tapestry.contrib.table.model.IBasicTableModel;
import org.apache.tapestry.engine.IEngineService;
import org.apache.tapestry.event.PageEndRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.IFormComponent;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.form.LabeledPropertySelectionModel;
import org.apache.tapestry.valid.IValidationDelegate;

public abstract class ExportProject extends PortalBasePage implements PageEndRenderListener {

    /**
     * Page name passed to the request cycle by init to activate this page.
     */
    public static final String PAGE = "gov:prj_ExportProject";

    public IValidationDelegate getDelegate() {
        return (IValidationDelegate) getBeans().getBean("delegate");
    }

    public abstract ClientQueryAdmin getQueryAdmin();
    public abstract GovernanceAdmin getGovernanceAdmin();

    public abstract FabricProject getSelectedProject();
    public abstract void setSelectedProject(FabricProject selectedProject);

    public abstract boolean isRefreshed();
    public abstract void setRefreshed(boolean refreshed);

    public abstract SelectableClientObject  getCurrent();
    public abstract void setCurrent(SelectableClientObject current);
    
    /**
     * Marks the current row and, when the value is true, adds it to _selectedNamespaces. A false
     * value does not remove an earlier entry, so exportToFile checks isSelected again on each
     * collected object. A row added twice is harmless because only its URI reaches the export set.
     */
    public void setSelected(boolean val) {
    	getCurrent().setSelected(val);
        if (val) {
            _selectedNamespaces.add(getCurrent());
        }
    }
    
    public boolean isSelected() {
        return getCurrent().isSelected();
    }


    /**
     * Rows reported as selected since the last page end render; cleared in pageEndRender.
     */
    private List _selectedNamespaces = new ArrayList();
    /**
     * Cached table model; null means getTableModel rebuilds it on its next call.
     */
    private IBasicTableModel _tableModel;

    /**
     * Builds the model once per render cycle. With no project selected it returns an empty model,
     * so isListAvailable is false. Otherwise it copies the owned namespaces, sorts them and wraps
     * each one in a SelectableClientObject so the table can carry a checkbox state for it.
     */
    public IBasicTableModel getTableModel() {
        if (_tableModel == null) {
            if (getSelectedProject() == null) {
                _tableModel = new TableModel(Collections.EMPTY_LIST);
            } else {
                // Sorting a new list leaves the project's own collection in its original order.
                final List ownedNamespaces = new ArrayList(getSelectedProject().getOwnedNamespaces());
                Collections.sort(ownedNamespaces);

                /* Create list of selectable beans. */
                final List beanList = new ArrayList(ownedNamespaces.size());

                final Iterator iter = ownedNamespaces.iterator();
                while(iter.hasNext()){
                    final Namespace element = (Namespace) iter.next();
                    beanList.add(new SelectableClientObject(element));
                }

                _tableModel = new TableModel(beanList);
            }
        }

        return _tableModel;
    }

    /**
     * Drops any recorded validation errors and flags the page as refreshed.
     */
    public void onRefresh(IRequestCycle cycle) {
        IValidationDelegate delegate = getDelegate();
        delegate.clearErrors();

        setRefreshed(true);
    }

    public boolean isListAvailable() {
        return (getTableModel().getRowCount() != 0);
    }

    public static void init(IRequestCycle cycle) {
        cycle.activate(PAGE);
    }

    /**
     * Sorted list of all fabric projects, with a "(select one)" label option whose value is null.
     * Choosing that option is what leaves getSelectedProject null in exportToFile.
     */
    public IPropertySelectionModel getSelectProjectModel() {
        List list = new ArrayList(getAppSuite().getGovernanceAdmin().getAllFabricProjects());
        Collections.sort(list);
        IPropertySelectionModel model = new BaseClientObjectPropertySelectionModel(getQueryAdmin(), list);
        IPropertySelectionModel toCaller = new LabeledPropertySelectionModel(model,"(select one)", null);
        return toCaller;
    }

    /**
     * Checks for a project, then for at least one ticked namespace. Each failed check records an
     * error on its form component and returns without redirecting.
     */
    public void exportToFile(IRequestCycle cycle) {
        if(getSelectedProject() == null ){
            IFormComponent select = (IFormComponent)getComponent("selectProject");
            getDelegate().record(select, "A Project must be selected to Export.");
            return;
        }

        boolean added = false;
        // A set, so duplicate rows in _selectedNamespaces yield one URI each.
        Set includedNamespaces = new HashSet();
        String projId = getSelectedProject().getId();

        Iterator it = _selectedNamespaces.iterator();
        while (it.hasNext()) {
            SelectableClientObject obj = (SelectableClientObject) it.next();
            if (obj.isSelected()) {
            Namespace namespace = (Namespace) obj.getObject();
            includedNamespaces.add(namespace.getNamespaceUri());
            added = true;
            }
        }

        if(!added){
            IFormComponent select = (IFormComponent)getComponent("chkRows");
            getDelegate().record(select, "A Namespace must be selected to Export.");
            return;
        }

        if(added){           
         DownloadExportBean downloadId = new DownloadExportBean(includedNamespaces, projId);
            redirectForDownload(cycle,downloadId);
            _tableModel = null;
        }

    }

    /**
     * Asks the "downloadExportProject" engine service for a link carrying the export bean and
     * throws RedirectException with its URL. Control therefore leaves through the exception rather
     * than a return.
     */
    private void redirectForDownload(IRequestCycle cycle, DownloadExportBean downloadId) {
        IEngineService downloadService = cycle.getEngine().getService("downloadExportProject");
        Object[] parameters = new Object[] {downloadId};
        String redirector = downloadService.getLink(true, parameters).getURL();

        throw new RedirectException(redirector);
    }


    /**
     * Clear when leaving the page
     */
    public void pageEndRender(PageEvent event) {
        // Resets per-render state so selections and a stale table do not carry over to the next
        // request.
        _tableModel = null;
        _selectedNamespaces.clear();

    }

}
