/*
 * Registers the governance application in a Controller's left menu, attaches seven services to it,
 * and ties each governance page name to one of those services. Every application and service id is
 * BASE_NS followed by a short key. associatePage uses the same concatenation, so each page
 * resolves to a service created above. The application must be added first, because services are
 * added on the MetaApp it returns. Only the manage service has a callback of its own besides its
 * page callback.
 */
package com.galvofen.wsf.governance.portal.suite;

import com.galvofen.webapp.web.pages.MetaApp;
import com.galvofen.webapp.wlib.shell.Controller;
import com.galvofen.wsf.governance.portal.pages.service.UserProvisioning;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.callback.ICallback;
import org.apache.tapestry.callback.PageCallback;

/**
 * Class to do menu mapping. This class registers the governance
 * application and its services in the left menu and associates
 * the governance pages with those services.
 *
 */
public final class MenuMapping {

    /**
     * Prefix joined to every key below to form the application and service ids; changing it
     * changes every registered id.
     */
    public static final String BASE_NS = "http://www.zalrodex.com/2005/10/catalog/service-inst#";

    private static final String GOV_APP_KEY = "SOBAGovernanceManager";
    private static final String XAHIST_SVC_KEY = "GovTransactionHistory";
    /**
     * Public, unlike the other keys, so code outside this class can build the manage service id.
     */
    public static final String MANAGE_SVC_KEY = "PublicationVisibility";
    private static final String CONFIG_PROJECTS_KEY = "ConfigureProjects";
    private static final String CONFIG_NAMESPACES_KEY = "ConfigureNamespaces";
    private static final String CONFIG_ENVIRONMENTS_KEY = "ConfigureEnvironments";
    private static final String CONFIG_CATALOG_KEY = "ConfigureCatalog";
    private static final String IMPORT_EXPORT_KEY = "ImportExport";

    /**
     * The class holds only static members and cannot be instantiated.
     */
    private MenuMapping() {
    }

    /**
     * Of the three application callbacks, only the middle slot is filled, and it opens the
     * Subscribe page. The slots commented as action and direct stay null.
     */
    public static void initLeftMenu(Controller kontroller) {
        // apps
        MetaApp app = kontroller.addApplication(BASE_NS + GOV_APP_KEY, "images/img_app_gcc.gif",
                new ICallback[]{
                    null, // action
                    new PageCallback("Subscribe"),
                    null // direct
                }
        );


        // Manage Subscriptions Service
        app.addService(BASE_NS + MANAGE_SVC_KEY, 
                new ICallback() {
                    // Runs when the service is chosen, not at registration. It initialises
                    // UserProvisioning on the cycle, puts the full manage service id into the
                    // cycle's service parameters, then calls app.provision, in that order.
                    public void performCallback(IRequestCycle cycle) {
                        UserProvisioning.init(cycle);
                        cycle.setServiceParameters(new String[]{BASE_NS + MANAGE_SVC_KEY});

                        app.provision(cycle);
                    }
                }
                , new PageCallback("gov:PublicationVisibilityPage"));

        // Transaction History Services
        app.addService(BASE_NS + XAHIST_SVC_KEY, new PageCallback("gov:TransactionHistoryPage"));

        // Manage Projects Service
        app.addService(BASE_NS + CONFIG_PROJECTS_KEY, new PageCallback("gov:prj_ProjectList"));
        // Configure Namespaces Service
        app.addService(BASE_NS + CONFIG_NAMESPACES_KEY, new PageCallback("gov:ns_NamespaceList"));
        // Configure Environments Service
        app.addService(BASE_NS + CONFIG_ENVIRONMENTS_KEY, new PageCallback("gov:env_EnvironmentList"));
        // Configure Catalog Service
        app.addService(BASE_NS + CONFIG_CATALOG_KEY, new PageCallback("gov:cat_CatalogConfiguration"));
        // Import Export Service
        app.addService(BASE_NS + IMPORT_EXPORT_KEY, new PageCallback("gov:prj_OcpImport"));

        //subscription mapping
        kontroller.associatePage("gov:PublicationDetails", BASE_NS + MANAGE_SVC_KEY);

        // Publication history belongs to the transaction history service, not to the manage
        // service that the other publication pages use.
        kontroller.associatePage("gov:PublicationHistoryPage", BASE_NS + XAHIST_SVC_KEY);

        // The manage service's own page callback target is also associated here, so it counts as
        // part of that service.
        kontroller.associatePage("gov:PublicationVisibilityPage", BASE_NS + MANAGE_SVC_KEY);
        kontroller.associatePage("gov:SubmitPublication", BASE_NS + MANAGE_SVC_KEY);
        kontroller.associatePage("gov:UserProvisioning", BASE_NS + MANAGE_SVC_KEY);
        kontroller.associatePage("gov:TransactionHistoryPage", BASE_NS + XAHIST_SVC_KEY);
        // Namespaces service
        kontroller.associatePage("gov:ns_NamespaceList", BASE_NS + CONFIG_NAMESPACES_KEY);
        // The namespace detail, import and create pages share the namespaces service with its list
        // page.
        kontroller.associatePage("gov:ns_NamespaceDetails", BASE_NS + CONFIG_NAMESPACES_KEY);
        kontroller.associatePage("gov:ns_NamespaceImports", BASE_NS + CONFIG_NAMESPACES_KEY);
        kontroller.associatePage("gov:ns_NamespaceCreate", BASE_NS + CONFIG_NAMESPACES_KEY);
        // Environments service
        kontroller.associatePage("gov:env_EnvironmentList", BASE_NS + CONFIG_ENVIRONMENTS_KEY);
        // Environment detail and create pages sit under the same service as the environment list.
        kontroller.associatePage("gov:env_EnvironmentDetails", BASE_NS + CONFIG_ENVIRONMENTS_KEY);
        kontroller.associatePage("gov:env_EnvironmentCreate", BASE_NS + CONFIG_ENVIRONMENTS_KEY);
        // Catalog Configuration Service
        kontroller.associatePage("gov:cat_CatalogConfiguration", BASE_NS + CONFIG_CATALOG_KEY);
        // Import Export Service
        kontroller.associatePage("gov:prj_OcpImport", BASE_NS + IMPORT_EXPORT_KEY);
        // Export sits under the import/export service together with the import page that service
        // opens.
        kontroller.associatePage("gov:prj_ExportProject", BASE_NS + IMPORT_EXPORT_KEY);
        // Manage Projects Service
        kontroller.associatePage("gov:prj_ProjectList", BASE_NS + CONFIG_PROJECTS_KEY);
        kontroller.associatePage("gov:prj_ProjectCreate", BASE_NS + CONFIG_PROJECTS_KEY);
        kontroller.associatePage("gov:prj_ProjectDetails", BASE_NS + CONFIG_PROJECTS_KEY);
        kontroller.associatePage("gov:prj_ProjectNamespaces", BASE_NS + CONFIG_PROJECTS_KEY);
        kontroller.associatePage("gov:prj_ProjectNamespacesImport", BASE_NS + CONFIG_PROJECTS_KEY);
        kontroller.associatePage("gov:prj_ProjectTeam", BASE_NS + CONFIG_PROJECTS_KEY);
        // Federation mapping and settings pages are grouped under the projects service alongside
        // the project pages.
        kontroller.associatePage("gov:prj_FederationMapping", BASE_NS + CONFIG_PROJECTS_KEY);
        kontroller.associatePage("gov:prj_FederationSettings", BASE_NS + CONFIG_PROJECTS_KEY);
        kontroller.associatePage("gov:prj_FederationSettingsWSRR", BASE_NS + CONFIG_PROJECTS_KEY);

    }

}
