/*
 * A page that shows the users of a project's team organization and lets the user switch the team
 * to any organization they administer. teamId holds the chosen organization id: init seeds it from
 * the project's current team, and getTableModel lists that organization's users, caching the
 * result until pageEndRender. projectSave writes teamId into the project and saves only when it
 * differs from the stored team. projectReset moves teamId to the first offered organization and
 * rebuilds the table at once.
 */
package com.galvofen.wsf.governance.portal.pages.project;

import com.galvofen.webapp.web.model.BaseClientObjectComparator;
import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.governance.portal.component.OrgPropertySelectionModel;
import com.galvofen.wsf.governance.portal.component.table.TableModel;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.contrib.table.model.IBasicTableModel;
import org.apache.tapestry.event.PageEndRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.valid.ValidationDelegate;

/**
 * Shows and changes the team of a project.
 */
public abstract class ProjectTeam extends PortalBasePage implements PageEndRenderListener {
	public static final String PAGE = "gov:prj_ProjectTeam";
	private static final Log log = LogFactory.getLog(ProjectTeam.class);
	private IPropertySelectionModel teamsModel;
	
	/**
	 * Set to true by projectSave and exposed through the getter and setter for the page to read.
	 */
	private boolean btnResetClick;
	
	public abstract boolean isRefreshed();
	public abstract void setRefreshed(boolean value);
	
	public ValidationDelegate getDelegate() {
		return (ValidationDelegate) getBeans().getBean("delegate");
	}
	public abstract OrgAdmin getOrgAdmin();
	
	public abstract String getTeamId();
	public abstract void setTeamId(final String id);
	
	public abstract FabricProject getProject();
	public abstract void setProject(FabricProject obj);

	/**
	 * Cached user table: cleared at pageEndRender and replaced directly by projectReset.
	 */
	private IBasicTableModel _model;
	
	public void pageEndRender(PageEvent pageEvent) {
		_model = null;
	}

	public IBasicTableModel getTableModel() {
		if (_model == null) {
			// Lists the organization named by teamId, which can differ from the project's saved
			// team until projectSave runs.
			List teamList = new ArrayList(getOrgAdmin().getOrganization(getTeamId()).getUsers());
			_model = new TableModel(teamList);
		}
		return _model;
	}
	
	public boolean isBtnResetClick() {
		return btnResetClick;
	}
	public void setBtnResetClick(boolean btnResetClick) {
		this.btnResetClick = btnResetClick;
	}
	/**
	 * Initialize
	 */
	public static void init(IRequestCycle cycle, FabricProject project) {
		ProjectTeam page = (ProjectTeam) cycle.getPage(PAGE);
		page.setProject(project);
		// Seeds teamId from the project's current team, so the list and the dropdown start on it.
		page.setTeamId(project.getTeam().getId());
		cycle.activate(page);
	}
	public IPropertySelectionModel getTeamsModel() {
		// Only organizations where the logged-in user holds an ADMIN role are offered; they are
		// sorted with BaseClientObjectComparator so the option order, and so option 0, is stable.
		Collection org = getAppSuite().getLogicalUser().getOrganizations(RoleType.ADMIN);
		ArrayList list = new ArrayList(org);
		Collections.sort(list,new BaseClientObjectComparator());
		return new OrgPropertySelectionModel(list);
	}
	
	public void onRefresh() {
		ValidationDelegate delegate = getDelegate();
		delegate.clearErrors();
		setRefreshed(true);
	}
	public boolean isTeamListAvailable() {
		return getTableModel() != null;
	}
	public void backToProjects(IRequestCycle cycle) {
		cycle.activate("gov:prj_ProjectList");
	}
	/**
	 * Comma-separated names of the distinct role types of the user's roles
	 */
	public String getRoleTypes(User u){
		Collection roles=u.getRoles();
		// A set keeps each role type name once. Example: roles of types X, Y and X give two names,
		// joined as "X, Y" or "Y, X", since the set does not keep role order.
		Set roleTypes=new HashSet();
		for(Iterator it=roles.iterator();it.hasNext();){
			Role role=(Role)it.next();
			roleTypes.add(role.getRoleType().getName());
		}
		StringBuffer buf=new StringBuffer();
		for(Iterator iter=roleTypes.iterator();iter.hasNext();){
			String name=(String) iter.next();
			buf.append(name);
			// The separator goes only between names, so there is no trailing comma; a user with no
			// roles gives an empty string.
			if(iter.hasNext()){
				buf.append(", ");
			}
		}
		return buf.toString();
	}
	
	public void projectSave(IRequestCycle cycle) {
		btnResetClick = true;
		// Saves only when the chosen id differs from the stored team id, so resubmitting an
		// unchanged choice does nothing.
		if(!getProject().getTeam().getId().equals(getTeamId())){
			Organization org=getOrgAdmin().getOrganization(getTeamId());
			getProject().setTeam(org);
			getAppSuite().getGovernanceAdmin().save(getProject());
		}
	}
	public void projectReset(IRequestCycle cycle) {
			// Takes the value the teams model gives for option 0, the first organization in sorted
			// order, and rebuilds the table for it in the same request.
			setTeamId(getTeamsModel().getValue(0));
			List teamList = new ArrayList(getOrgAdmin().getOrganization(getTeamId()).getUsers());
			_model = new TableModel(teamList);		
	}

}
