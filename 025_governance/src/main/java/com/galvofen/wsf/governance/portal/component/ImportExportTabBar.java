package com.galvofen.wsf.governance.portal.component;

import com.galvofen.wsf.governance.portal.pages.project.ExportProject;
import com.galvofen.wsf.governance.portal.pages.project.OcpImport;

import org.apache.tapestry.BaseComponent;
import org.apache.tapestry.IRequestCycle;

/**
 * Tab bar for project import and export; these handlers take no project, only the request cycle.
 */
public abstract class ImportExportTabBar extends BaseComponent {

	/**
	 * select the OCP Import tab. init static vars with the component to open. This sets
	 * the Request Cycle to the corresponding tab
	 *
	 * @param cycle IRequestCycle
	 */
	public void onSelectOcpImport(IRequestCycle cycle) {
		OcpImport.init(cycle);
	}
	
	/**
	 * select the Export Project tab. init static vars with the component to open. This sets
	 * the Request Cycle to the corresponding tab
	 *
	 * @param cycle IRequestCycle
	 */
	public void onSelectExportProject(IRequestCycle cycle) {
		ExportProject.init(cycle);
	}

}
