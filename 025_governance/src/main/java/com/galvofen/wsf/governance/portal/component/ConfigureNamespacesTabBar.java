package com.galvofen.wsf.governance.portal.component;

import com.galvofen.wsf.client.governance.Namespace;
import com.galvofen.wsf.governance.portal.pages.namespace.NamespaceDetails;
import com.galvofen.wsf.governance.portal.pages.namespace.NamespaceImports;

import org.apache.tapestry.BaseComponent;
import org.apache.tapestry.IRequestCycle;

/**
 * Tab bar for the namespace pages; each handler hands the cycle and namespace to the target page's
 * static init.
 */
public abstract class ConfigureNamespacesTabBar extends BaseComponent {
    /**
     * metadata parameter
     * 
     * @return Namespace object
     */
    public abstract Namespace getGovNamespace();

    /**
     * select the Namespace Details tab. init static vars with the component to open. This
     * sets the Request Cycle to the corresponding tab
     * 
     * @param cycle
     *            IRequestCycle
     * @param namespace
     *            the namespace
     */
    public void onSelectNamespaceDetails(IRequestCycle cycle, Namespace namespace) {
        // Opens the namespace details tab.
        NamespaceDetails.init(cycle, namespace);
    }

    /**
     * select the Namespace Imports tab. init static vars with the component to open. This
     * sets the Request Cycle to the corresponding tab
     * 
     * @param cycle
     *            IRequestCycle
     * @param namespace
     *            the namespace
     */
    public void onSelectProjectImports(IRequestCycle cycle, Namespace namespace) {
        // Opens the namespace imports tab, not a project tab.
        NamespaceImports.init(cycle, namespace);
    }

}
