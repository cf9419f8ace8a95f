/*
 * Backs a portal page that lists every namespace known to the governance admin in a table, and
 * lets the user jump to a namespace's owning project, its details page or the namespace creation
 * page. The table model is built lazily when the page template first asks for it and is dropped
 * once rendering ends, so each render reads a fresh list.
 */
package com.galvofen.wsf.governance.portal.pages.namespace;

import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.client.governance.Namespace;
import com.galvofen.wsf.governance.portal.component.table.TableModel;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.pages.project.ProjectDetails;

import java.text.Format;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.contrib.table.model.IBasicTableModel;
import org.apache.tapestry.event.PageEndRenderListener;
import org.apache.tapestry.event.PageEvent;

public abstract class NamespaceList extends PortalBasePage implements PageEndRenderListener {
	public static final String PAGE = "gov:ns_NamespaceList";

	private static final Log log = LogFactory.getLog(NamespaceList.class);

	private IBasicTableModel _model;

	@Override
	public void pageEndRender(PageEvent event){
		// Clearing the cached model after each render makes the next render fetch the namespaces
		// again, so changes made elsewhere show up.
		_model = null;
	}

	public IBasicTableModel getTableModel() {
		// Built at most once per render, so repeated getter calls during the same render share one
		// model and one fetch.
		if (_model == null) {
			Collection namespaces = getAppSuite().getGovernanceAdmin().getAllNamespaces();
			// The fetched collection is copied into a new list before it is wrapped in the table
			// model.
			List mutable = new ArrayList(namespaces);
			_model = new TableModel(mutable);
		}
		return _model;
	}

	public void showOwningProject(IRequestCycle cycle, FabricProject proj) {
		ProjectDetails page = (ProjectDetails) cycle.getPage("gov:prj_ProjectDetails");
		// The project has to be set before activation so the details page renders that project.
		page.setProject(proj);
		cycle.activate(page);
	}

	public void showNamespaceDetails(IRequestCycle cycle, Namespace ns) {
		NamespaceDetails.init(cycle, ns);
	}
	
	public void createNamespace(IRequestCycle cycle) {
		cycle.activate("gov:ns_NamespaceCreate");
	}
	
	/**
	 * Uses a 12-hour clock with an AM/PM marker; FastDateFormat is thread-safe, so one static
	 * instance can serve every request.
	 */
	public static final Format DATE_FORMAT = FastDateFormat.getInstance("MMM dd, yyyy hh:mm:ss aa");
}
