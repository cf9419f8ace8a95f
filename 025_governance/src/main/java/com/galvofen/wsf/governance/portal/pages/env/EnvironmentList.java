package com.galvofen.wsf.governance.portal.pages.env;

import com.galvofen.webapp.web.model.BaseClientObjectComparator;
import com.galvofen.wsf.client.governance.Environment;
import com.galvofen.wsf.client.governance.GovernanceAdmin;
import com.galvofen.wsf.governance.portal.component.table.TableModel;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.contrib.table.model.IBasicTableModel;
import org.apache.tapestry.event.PageEndRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.valid.ValidationDelegate;

/**
 * Sorted table of all environments, with navigation to the create and details pages.
 */
public abstract class EnvironmentList extends PortalBasePage implements PageEndRenderListener {

    /** ID of this page, as defined in Application Specification. */
    public static final String PAGE = "gov:env_EnvironmentList";

    /**
     * Static initializer.
     *
     * @param cycle Request cycle
     */
    static void init(IRequestCycle cycle) {
        EnvironmentList page = (EnvironmentList) cycle.getPage(PAGE);
        cycle.activate(page);
    }

    /** Table model **/
    private IBasicTableModel _model;
    
    /**
     * Dropping the cached model makes the next render query again, so environments created or
     * deleted elsewhere show up.
     */
    public void pageEndRender(PageEvent event) {
      _model = null;
    }
    
    /** Access to GovAdmin via code injection **/
    public abstract GovernanceAdmin getGovAdmin();
    
    /** Access to bean collections **/
    public abstract Collection getEnvs();
    
    /** Set bean collections **/
    public abstract void setEnvs(Collection envs);
    
    /** Access to specific environment. **/
    public abstract Environment getEnv();
    
    /** Set specific environment **/
    public abstract void setEnv(Environment env);

    /** Validation delegate per Tapestry **/
    public ValidationDelegate getDelegate() {
        return (ValidationDelegate) getBeans().getBean("delegate");
    }

    /** Render TableModel **/
    public IBasicTableModel getTableModel() {
        // Built at most once per render. The sort runs on a copy, so the collection returned by
        // getAllEnvironments is not reordered.
        if (_model == null) {
          List envList = new ArrayList(getGovAdmin().getAllEnvironments());
          Collections.sort(envList, new BaseClientObjectComparator());
          _model = new TableModel(envList);
        }
        return _model;
    }

    
    /**
     * Navigate to create page
     *
     * @param cycle Request cycle
     */
    public void create(IRequestCycle cycle) {
        cycle.activate(EnvironmentCreate.PAGE);
    }
    
    /**
     * Navigate to details page
     *
     * @param cycle Request cycle
     * @param env Environment selected from list
     */
    public void details(IRequestCycle cycle, Environment env) {
        EnvironmentDetails.init(cycle, env);
    }
}
