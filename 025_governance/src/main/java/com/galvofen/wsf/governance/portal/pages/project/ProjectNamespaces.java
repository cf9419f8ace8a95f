/*
 * Shows the namespaces a project owns and the namespaces it imports, and lets the user remove
 * selected imports. Each import is wrapped in a SelectableClientObject so its row can carry a
 * checkbox. During a form submit, setSelected is called for the current row; checked rows are
 * gathered in _selectedNamespaces, and removeImports then drops those imports from the project and
 * saves it once. pageEndRender clears the selection list and both cached table models, so none of
 * this carries into the next request.
 */
package com.galvofen.wsf.governance.portal.pages.project;

import com.galvofen.webapp.web.model.SelectableClientObject;
import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.client.governance.GovernanceAdmin;
import com.galvofen.wsf.client.governance.Namespace;
import com.galvofen.wsf.governance.portal.component.table.TableModel;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.pages.namespace.NamespaceDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageEndRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.valid.ValidationDelegate;

public abstract class ProjectNamespaces extends PortalBasePage implements
        PageEndRenderListener {

    public static final String PAGE = "gov:prj_ProjectNamespaces";
    private static final Log log = LogFactory.getLog(ProjectNamespaces.class);

    /**
     * Cached table models, built lazily on first use and cleared in pageEndRender.
     */
    private TableModel _importModel;
    private TableModel _ownedModel;
    /**
     * Rows checked in the current submission, filled by setSelected and read by removeImports.
     */
    private List _selectedNamespaces = new ArrayList();

    public abstract GovernanceAdmin getGovernanceAdmin();

    public abstract FabricProject getProject();

    public abstract void setProject(FabricProject proj);

    public abstract SelectableClientObject getCurrent();

    public abstract void setCurrent(SelectableClientObject sc);

    /**
     * Invoked for the row held in current. Only a true value adds the row to the selection list,
     * so unchecked rows never appear there.
     */
    public void setSelected(boolean val) {
        getCurrent().setSelected(val);
        if (val) {
            _selectedNamespaces.add(getCurrent());
        }
    }

    public ValidationDelegate getDelegate() {
        return (ValidationDelegate) getBeans().getBean("delegate");
    }

    public boolean getSelected() {
        return getCurrent().isSelected();
    }

    public void pageEndRender(PageEvent event) {
        // Clears the per-request state so a later request starts with no selection and rebuilds
        // both tables.
        _selectedNamespaces.clear();
        _importModel = null;
        _ownedModel = null;
    }

    public TableModel getOwnedNamespaceTableModel() {
        if (_ownedModel == null) {
            // Built from a copy of the project's owned namespaces.
            _ownedModel = new TableModel(
                    new ArrayList(getProject().getOwnedNamespaces()));
        }
        return _ownedModel;
    }

    public TableModel getImportedNamespaceTableModel() {
        if (_importModel == null) {
            _importModel = new TableModel(getSelectableImports());
        }
        return _importModel;
    }

    /**
     * Wraps each imported namespace so the table can track a selected flag per row.
     */
    private List getSelectableImports() {
        List list = new ArrayList();
        Collection coll = getProject().getImportNamespaces();
        Iterator it = coll.iterator();
        while (it.hasNext()) {
            BaseClientObject element = (BaseClientObject) it.next();
            list.add(new SelectableClientObject(element));
        }
        return list;
    }

    public void backToProjects(IRequestCycle cycle) {
        cycle.activate("gov:prj_ProjectList");
    }

    public void importNamespaces(IRequestCycle cycle) {
        ProjectNamespacesImport.init(cycle, getProject());
    }

    public void showNamespace(IRequestCycle cycle, Namespace ns) {
        NamespaceDetails.init(cycle, ns);
    }

    public void showProject(IRequestCycle cycle, FabricProject proj) {
        ProjectDetails.init(cycle, proj);
    }

    public void removeImports(IRequestCycle cycle) {
        boolean modified = false;
        Iterator it = _selectedNamespaces.iterator();
        while (it.hasNext()) {
            SelectableClientObject obj = (SelectableClientObject) it.next();
            // The selected flag is checked again, so only rows still marked selected are removed.
            if (obj.isSelected()) {
                log.info("Removing namespace import for "
                        + obj.getObject().getName());
                // Each wrapped object is cast back to Namespace before it is removed.
                getProject().removeImportNamespace(
                        (Namespace) obj.getObject());
                modified = true;
            }
        }
        if (!modified) {
            // If nothing was removed, a message asks the user to select at least one namespace,
            // and the project is not saved.
            getDelegate().record("Please select one or more namespaces to remove",
                    null);
        } else {
            // One save covers all removals; the import model is cleared so the table is rebuilt
            // with the remaining imports.
            getGovernanceAdmin().save(getProject());
            _importModel = null;
        }
    }

    public static void init(IRequestCycle cycle, FabricProject project) {
        // The project is set on the page instance before activation, so the tables are built from
        // it.
        ProjectNamespaces page = (ProjectNamespaces) cycle.getPage(PAGE);
        page.setProject(project);
        cycle.activate(page);
    }

}
