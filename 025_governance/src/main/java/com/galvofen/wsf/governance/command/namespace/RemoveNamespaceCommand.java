/*
 * Deletes the namespace whose id the bean carries, through the governance admin; the stored page
 * project plays no part.
 */
package com.galvofen.wsf.governance.command.namespace;

import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.client.governance.Namespace;
import com.galvofen.wsf.governance.portal.pages.namespace.table.NamespaceBean;

public class RemoveNamespaceCommand extends AbstractNamespaceCommand {


    public RemoveNamespaceCommand(NamespaceBean namespaceBean, FabricProject fabricProject) {
        super(namespaceBean, fabricProject);
    }


    public RemoveNamespaceCommand(AbstractNamespaceCommand command) {
        super(command.getNamespaceBean(), command.getFabricProjectInPage());
    }

    public void execute() {

        // Looks the namespace up again by id, so delete receives the admin's own object and not
        // the form bean.
        Namespace namespace = getGovernanceAdmin().getNamespace(_namespaceBean.getId());
        getGovernanceAdmin().delete(namespace);

    }

}
