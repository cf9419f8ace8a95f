/*
 * A page for importing namespaces into the current project. The user picks another project, and
 * that project's owned namespaces are listed as checkable rows, with those the current project
 * already imports pre-checked. Rows set to checked during the request are collected through
 * setSelected, and importNamespaces adds them to the current project and saves it. The table model
 * and the collected rows live only for one render: pageEndRender discards both. init must set the
 * project before the page is activated, because nearly every getter reads getProject.
 */
package com.galvofen.wsf.governance.portal.pages.project;

import com.galvofen.webapp.web.model.BaseClientObjectPropertySelectionModel;
import com.galvofen.webapp.web.model.SelectableClientObject;
import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.client.governance.GovernanceAdmin;
import com.galvofen.wsf.client.governance.Namespace;
import com.galvofen.wsf.governance.portal.component.table.TableModel;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.contrib.table.model.IBasicTableModel;
import org.apache.tapestry.event.PageEndRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.form.LabeledPropertySelectionModel;
import org.apache.tapestry.valid.ValidationDelegate;

/**
 * Imports namespaces owned by another project into the current project.
 */
public abstract class ProjectNamespacesImport extends PortalBasePage implements PageEndRenderListener {
	private static final Log log = LogFactory.getLog(ProjectNamespacesImport.class);
	public static final String PAGE = "gov:prj_ProjectNamespacesImport";
	public abstract GovernanceAdmin getGovernanceAdmin();
	public ValidationDelegate getDelegate() {
		return (ValidationDelegate) getBeans().getBean("delegate");
	}
	public abstract boolean isRefreshed();
	public abstract void setRefreshed(boolean value);
	public abstract FabricProject getSelectedProject();
	public abstract FabricProject getProject();
	public abstract void setProject(FabricProject obj);
	/**
	 * Cached table of selectable rows, built on demand by getTableModel and dropped at
	 * pageEndRender or after a successful import so the next call rebuilds it.
	 */
	private TableModel _model;
	/**
	 * Rows whose checkbox was set true in the current request; importNamespaces reads them and
	 * pageEndRender empties the list, so nothing carries over to the next request.
	 */
	private List _selectedNamespaces = new ArrayList();
	
	public abstract SelectableClientObject getCurrent();
	public abstract void setCurrent(SelectableClientObject val);

	/**
	 * Only true values are recorded; a row set false is not removed, but importNamespaces checks
	 * isSelected again on each entry and skips it.
	 */
	public void setSelected(boolean val) {
		getCurrent().setSelected(val);
		if (val) { //keep the selected rows for the save phase
			_selectedNamespaces.add(getCurrent()); 
		}
	}

	public boolean getSelected() {
		return getCurrent().isSelected();
	}
	
	public void pageEndRender(PageEvent pageEvent) {
		_model = null;
		_selectedNamespaces.clear();
	}
	public IPropertySelectionModel getSelectModel() {
		// Copied into a new list so removing the current project does not touch the admin's
		// collection; removal matches by equals, so a project cannot import from itself.
		List projs = new ArrayList(getAppSuite().getGovernanceAdmin().getAllFabricProjects());
		projs.remove(getProject());
		IPropertySelectionModel model = new BaseClientObjectPropertySelectionModel(
				getAppSuite().getQueryAdmin(), 
				projs);
		// The extra "(select one)" option has a null value, so getSelectedProject stays null until
		// a project is chosen, and getTableModel then shows an empty table.
		IPropertySelectionModel toCaller = new LabeledPropertySelectionModel(model, "(select one)", null);
		return toCaller;
	}
	
	public IBasicTableModel getTableModel() {
		if (_model == null) {
			if (getSelectedProject() == null) {
				_model = new TableModel(Collections.EMPTY_LIST);
			} else {
				final FabricProject proj = getSelectedProject();
				final Collection ns = proj.getOwnedNamespaces();
				// The current project's existing imports decide which rows start out checked.
				final List filtered = filterEnvironmentSpecificData(ns, getProject().getImportNamespaces());
				if (log.isInfoEnabled()) {
					log.info("Found " + filtered.size() + " namespaces for display after filtering");
				}
				_model = new TableModel(filtered);
			}
		}
		return _model;
	}

	/**
	 * Wraps the namespaces in selectable objects, marking those already selected.
	 * Environment specific namespaces are removed from coll and left out.
	 */
	private List filterEnvironmentSpecificData(final Collection coll, final Collection selected) {
		// Example: owned namespaces of types A, Enrollment and B give two wrappers (A, B), and the
		// Enrollment one is also removed from coll through the iterator.
		ArrayList list = new ArrayList(coll.size());
		for (Iterator it = coll.iterator(); it.hasNext();) {
			final Namespace ns = (Namespace) it.next();
			if (isEnvironmentSpecific(ns.getNamespaceType())) {
				it.remove();
			} else {
				final SelectableClientObject obj = new SelectableClientObject(ns);
				// contains relies on Namespace equality, so an equal but distinct instance still
				// counts as already imported.
				obj.setSelected(selected.contains(ns));
				list.add(obj);
			}
		}
		return list;
	}
	/**
	 * Namespace types whose content is environment specific
	 */
	private boolean isEnvironmentSpecific(final String type) {
		// A null type gives false, because equals is called on the constant.
		return "Enrollment".equals(type);
	}

	/**
	 * @return true if the table model has rows in it to be worked with
	 */
	public boolean isListAvailable() {
		// Zero rows when no project is chosen or when all of its namespaces were filtered out.
		return getTableModel().getRowCount() != 0;
	}

	public void backToProjects(IRequestCycle cycle) {
		cycle.activate("gov:prj_ProjectList");
	}

	/**
	 * Only clears validation errors and sets the refreshed flag; no project data changes.
	 */
	public void onRefresh() {
		ValidationDelegate delegate = getDelegate();
		delegate.clearErrors();
		setRefreshed(true);
	}
	
	//called when add namespaces button is pushed
	public void importNamespaces(final IRequestCycle cycle) {
		// Decides between reporting an error and saving: it becomes true once at least one checked
		// row is imported.
		boolean added = false;
		for (Iterator it = _selectedNamespaces.iterator(); it.hasNext();) {
			SelectableClientObject obj = (SelectableClientObject)it.next();
			if (obj.isSelected()) {
				log.info("Adding namespace import for " + obj.getObject().getName());
				getProject().addImportNamespace((Namespace)obj.getObject());
				added = true;
			}
		}
		if (! added) {
			// Recorded without a field, as a form-wide error; the project is not saved.
			getDelegate().record("Please select one or more namespaces to import", null);
		} else {
			getGovernanceAdmin().save(getProject());
			// Dropping the model makes the next render rebuild it, so the newly imported
			// namespaces appear checked.
			_model = null;
		}
	}

	//cancel pushed: load previous page
	public void cancel(IRequestCycle cycle) {
		// Returns to the project's namespace page with the same project.
		ProjectNamespaces.init(cycle, getProject());
	}

	public static void init(IRequestCycle cycle, FabricProject project) {
		ProjectNamespacesImport page = (ProjectNamespacesImport) cycle.getPage(PAGE);
		// The project is set before activation so the page's getters have it during rendering.
		page.setProject(project);
		cycle.activate(page);
	}
}
