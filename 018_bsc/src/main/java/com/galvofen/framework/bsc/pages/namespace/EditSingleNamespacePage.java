/*
 * Shows one namespace, which the page is given through init, and changes its security level. The
 * bean is kept as a page property. saveSecurityLevel checks that a namespace and a level are
 * chosen, then runs the shared change command on that single namespace. When the command succeeds,
 * it writes the new level into the bean and stores the bean back.
 */
package com.galvofen.framework.bsc.pages.namespace;

import com.galvofen.framework.bsc.BscPage;
import com.galvofen.framework.bsc.command.namespace.ChangeSecurityLevelCommand;
import com.galvofen.framework.bsc.pages.namespace.table.NamespacesDisplayTable;
import com.galvofen.wsf.namespace.SecurityLevelEnum;

import java.util.Collections;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.form.IPropertySelectionModel;

/**
 * One namespace: its abbreviation, type and security level; the level is changed here.
 */
public abstract class EditSingleNamespacePage extends BscPage {
    public static final String PAGE = "bsc:EditSingleNamespacePage";

    /** The namespace shown (kept in the session between requests). */
    public abstract NamespacesDisplayTable.NamespaceInfoBean getNamespaceInfoBean();

    public abstract void setNamespaceInfoBean(NamespacesDisplayTable.NamespaceInfoBean bean);

    public abstract SecurityLevelEnum getSecurityLevel();

    public abstract String getMessage();

    public abstract void setMessage(String message);

    public void init(NamespacesDisplayTable.NamespaceInfoBean bean) {
        setNamespaceInfoBean(bean);
    }

    /**
     * Shares ManageNamespacesPage's model, so both pages offer the same levels in the same order.
     */
    public IPropertySelectionModel getSecurityLevelModel() {
        return ManageNamespacesPage.securityLevels();
    }

    public void saveSecurityLevel(IRequestCycle cycle) {
        NamespacesDisplayTable.NamespaceInfoBean bean = getNamespaceInfoBean();
        if (bean == null || bean.getNamespace() == null) {
            cancelWithPageError("No namespace selected.");
        }
        if (getSecurityLevel() == null) {
            cancelWithPageError("Please select a security level.");
        }
        ChangeSecurityLevelCommand cmd = new ChangeSecurityLevelCommand();
        // The command works on a list of namespaces; a one-element list changes only this one.
        cmd.setNamespaces(Collections.singletonList(bean.getNamespace()));
        cmd.setSecurityLevelEnum(getSecurityLevel());
        cmd.execute();
        if (!cmd.isSecurityLevelChanged()) {
            cancelWithPageError(cmd.getFailureMessage());
        }
        // The shown bean takes the new level only after the command reports a change, and it is
        // set again so the kept copy holds it.
        bean.setSecurityLevelEnum(getSecurityLevel());
        setNamespaceInfoBean(bean);
        setMessage("Security level changed.");
    }

    public void backToNamespaces(IRequestCycle cycle) {
        cycle.activate(ManageNamespacesPage.PAGE);
    }
}
