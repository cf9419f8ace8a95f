package com.galvofen.wsf.governance.portal.pages.catalog;

import com.galvofen.webapp.web.model.BaseClientObjectComparator;
import com.galvofen.wsf.client.governance.Catalog;
import com.galvofen.wsf.client.governance.Environment;
import com.galvofen.wsf.client.governance.GovernanceAdmin;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.pages.env.EnvironmentDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEndRenderListener;
import org.apache.tapestry.event.PageEvent;

/**
 * Lets the user choose which environments the governance catalog supports. Each checkbox binds
 * through isSelected and setSelected for the current loop value getEnv().
 */
public abstract class CatalogConfiguration extends PortalBasePage 
        implements PageBeginRenderListener, PageEndRenderListener {

    /* ID of this page, as defined in Application Specification. */
    public static final String PAGE = "gov:cat_CatalogConfiguration";
    /** Selected Environments as part of form **/
    private Collection _selectedEnvs = new ArrayList();
    
    /** Governance Administration, via component injection. */
    public abstract GovernanceAdmin getGovAdmin();
    
    /** Catalog whose supported environments are configured **/
    public abstract Catalog getCatalog();
    
    /** Set the Catalog **/
    public abstract void setCatalog(Catalog catalog);
    
    /** Individual Environment **/
    public abstract Environment getEnv();
    
    /** Fetch Environments **/
    public abstract Collection getEnvs();
    
    /** Set the environments **/
    public abstract void setEnvs(Collection envs);
    
    /** Owned Environments **/
    public abstract Collection getOwnedEnvs();
    
    /** Set owned environments **/
    public abstract void setOwnedEnvs(Collection ownedEnvs);
    
    /**
     * A box starts checked when the current environment was among the catalog's supported
     * environments captured at load.
     */
    public boolean isSelected() {
      return getOwnedEnvs().contains(getEnv());
    }
    
    /**
     * Only checked boxes are recorded. An unchecked box adds nothing, so save treats an
     * environment missing from _selectedEnvs as deselected.
     */
    public void setSelected(boolean b) {
      if (b) {
        _selectedEnvs.add(getEnv());
      }
    }
    
    /**
     * Populate the Environments specific to Catalog instance
     */
    public void pageBeginRender(PageEvent event) {

        // pageEndRender sets envs to null, so this branch runs again on every render and reloads
        // the catalog.
        if (getCatalog() == null || getEnvs() == null) {
            setCatalog(getGovAdmin().getGovernanceCatalog());
            
            // Capture owned environments before starting ...
            Collection ownedEnvs = new ArrayList();
            // This copy is the baseline that save compares selections against to decide what to
            // add and what to remove.
            Iterator iter = getCatalog().getSupportedEnvironments().iterator();
            while (iter.hasNext()) {
              Environment env = (Environment) iter.next();
              ownedEnvs.add(env);
            }
            setOwnedEnvs(ownedEnvs);
            
            
            Collection envList = new ArrayList();
            List availEnvs = (List)getGovAdmin().getAllEnvironments();
            // Sorts in place, so getAllEnvironments must return a mutable List for the cast and
            // the sort to succeed.
            Collections.sort(availEnvs, new BaseClientObjectComparator());
            setEnvs(availEnvs);
        }
    }
    
    /**
     * Clearing envs forces a reload on the next render. Clearing selections keeps checks from one
     * submission out of the next.
     */
    public void pageEndRender(PageEvent event) {
      setEnvs(null);
      _selectedEnvs.clear();
    }
    
    /** Save Catalog **/
    public void save(IRequestCycle cycle) {
      
      // Iterate over all environments ...
      Iterator iter = getEnvs().iterator();
      // Only environments in the rendered list are reconciled. One that is both selected and
      // owned, or neither, is left as it is.
      while (iter.hasNext()) {
        Environment env = (Environment) iter.next();
        
        // Was it selected? Then add it.
        if (_selectedEnvs.contains(env) && !getOwnedEnvs().contains(env)) {
          getCatalog().addSupportedEnvironment(env);
        }
        
        // Was it not selected but in the owned envs? Then remove.
        else if (!_selectedEnvs.contains(env) && getOwnedEnvs().contains(env)) {
          getCatalog().removeSupportedEnvironment(env);
        }
      }
      
      // Saves
      getGovAdmin().save(getCatalog());
      // Re-fetched so the page continues from the saved catalog.
      setCatalog(getGovAdmin().getGovernanceCatalog());
    }
    
    /** Go to Environment details **/
    public void details(IRequestCycle cycle, Environment env) {
      EnvironmentDetails page = (EnvironmentDetails) cycle.getPage(EnvironmentDetails.PAGE);
      page.setEnvironment(env);
      cycle.activate(page);
    }
}
