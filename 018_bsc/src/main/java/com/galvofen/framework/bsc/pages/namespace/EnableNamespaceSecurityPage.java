package com.galvofen.framework.bsc.pages.namespace;

import com.galvofen.framework.bsc.BscPage;
import com.galvofen.framework.bsc.command.namespace.EnableSecurityCommand;

import org.apache.tapestry.IRequestCycle;

/**
 * The entry of "Manage Namespaces": tells whether namespace-level security is on, turns it on, and
 * leads to the namespaces.
 */
public abstract class EnableNamespaceSecurityPage extends BscPage {
    public static final String PAGE = "bsc:EnableNamespaceSecurityPage";

    public boolean isSecurityEnabled() {
        return getSuite().getNamespaceManager().isSecurityEnabled();
    }

    public void enableSecurity(IRequestCycle cycle) {
        EnableSecurityCommand cmd = new EnableSecurityCommand();
        cmd.execute();
        if (!cmd.isSecurityEnabled()) {
            cancelWithPageError("Namespace security could not be enabled.");
        }
        cycle.activate(ManageNamespacesPage.PAGE);
    }

    public void manageNamespaces(IRequestCycle cycle) {
        cycle.activate(ManageNamespacesPage.PAGE);
    }
}
