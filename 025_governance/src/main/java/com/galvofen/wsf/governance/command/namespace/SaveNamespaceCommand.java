package com.galvofen.wsf.governance.command.namespace;

import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.client.governance.Namespace;
import com.galvofen.wsf.governance.portal.pages.namespace.table.NamespaceBean;

public class SaveNamespaceCommand extends AbstractNamespaceCommand {


    public SaveNamespaceCommand(NamespaceBean namespaceBean, FabricProject fabricProject) {
        super(namespaceBean, fabricProject);
    }



    public SaveNamespaceCommand(AbstractNamespaceCommand command) {
        super(command.getNamespaceBean(), command.getFabricProjectInPage());
    }

    /**
     * The bean's owner project id must be non-null, since equals is called on it.
     */
    public void execute() {

        // Bean values are copied onto the loaded namespace first, so every save below writes the
        // edited fields.
        Namespace namespace = getGovernanceAdmin().getNamespace(_namespaceBean.getId());
        _namespaceBean.toClientObject(namespace);

        FabricProject fabricProjectCurrent = getGovernanceAdmin().getFabricProject(_namespaceBean.getOwnerProjectId());

        // _fabricProjectInPage is the former fabric project for this namespace
        // if the selected before fabric Project differs from the actual selected fab Project
        if (!_namespaceBean.getOwnerProjectId().equals(_fabricProjectInPage.getId())) {

            // remove the namespace from the former fabricProject
            _fabricProjectInPage.removeOwnedNamespace(namespace);
            // The old project and the namespace are saved before the new owner is set.
            getGovernanceAdmin().save(_fabricProjectInPage);
            getGovernanceAdmin().save(namespace);

            namespace.setOwningProject(fabricProjectCurrent);

            // cause the bidirectional relation between fabric project and namespace
            fabricProjectCurrent.addOwnedNamespace(namespace);
            // save both
            getGovernanceAdmin().save(fabricProjectCurrent);

        }

        // Runs whether or not the owner changed, so plain field edits are saved too.
        getGovernanceAdmin().save(namespace);

    }

}
