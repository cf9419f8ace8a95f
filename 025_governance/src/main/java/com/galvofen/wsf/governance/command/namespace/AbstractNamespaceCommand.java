/*
 * Holds the state shared by namespace commands: the namespace bean being edited and the fabric
 * project the page showed as its owner. Both are set by the constructor or setters and read in
 * execute. The save subclass compares the two to detect an owner change; the remove subclass uses
 * only the bean.
 */
package com.galvofen.wsf.governance.command.namespace;

import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.governance.command.GOVCommand;
import com.galvofen.wsf.governance.portal.pages.namespace.table.NamespaceBean;

public abstract class AbstractNamespaceCommand extends GOVCommand {

    /**
     * Owner project as shown on the page; the save command treats it as the former owner when the
     * bean's owner id differs.
     */
    protected FabricProject _fabricProjectInPage;


    protected NamespaceBean _namespaceBean;



    public AbstractNamespaceCommand(NamespaceBean namespaceBean, FabricProject fabricProject) {
    	_namespaceBean = namespaceBean;
    	_fabricProjectInPage = fabricProject;
    }



	/**
     * @return the _fabricProjectInPage
     */
    public FabricProject getFabricProjectInPage() {
        return _fabricProjectInPage;
    }


    /**
     * @param project the _fabricProjectInPage to set
     */
    public void setFabricProject(FabricProject project) {
        _fabricProjectInPage = project;
    }


    /**
     * @return the _namespaceBean
     */
    public NamespaceBean getNamespaceBean() {
        return _namespaceBean;
    }


    /**
     * @param bean the _namespaceBean to set
     */
    public void setNamespaceBean(NamespaceBean bean) {
        _namespaceBean = bean;
    }



}
