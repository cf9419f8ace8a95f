/*
 * Reads catalog resources back through the resource SOAP service with a client proxy. Before any
 * test runs, a static setup writes a suite, its application and a business service with a WSDL
 * asset through the client API, and records their ids. The test then looks these up by the shared
 * ids or by label pattern. The service's publisher is a fixed organization that the catalog is
 * expected to already hold.
 */
package com.galvofen.wsf.sdk.resource.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.ApplicationSuite;
import com.galvofen.wsf.client.resource.KnowledgeAsset;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;
import com.galvofen.wsf.schema.sdk.WApplication;
import com.galvofen.wsf.schema.sdk.WApplicationSuite;
import com.galvofen.wsf.schema.sdk.WBusinessService;
import com.galvofen.wsf.schema.sdk.WKnowledgeAsset;
import com.galvofen.wsf.schema.sdk.resource.AllApplicationSuiteRequestDocument;
import com.galvofen.wsf.schema.sdk.resource.ApplicationRequestDocument;
import com.galvofen.wsf.schema.sdk.resource.ApplicationSuiteRequestDocument;
import com.galvofen.wsf.schema.sdk.resource.BusinessServiceRequestDocument;
import com.galvofen.wsf.schema.sdk.resource.KnowledgeAssetRequest;
import com.galvofen.wsf.schema.sdk.resource.KnowledgeAssetRequestDocument;
import com.galvofen.wsf.sdk.resource.remote.ResourceManagerService;
import com.ibm.ws.fabric.client.ClientAdapterAccess;

import java.lang.reflect.UndeclaredThrowableException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.soapfabric.client.proxy.ServiceProxyFactoryBean;
import org.soapfabric.client.support.StaticEndpointLocator;

/**
 * The resources of the catalog (a suite, its application, the application's business
 * service with a WSDL asset, written through the client API fabric.clientAccess) read through the
 * program's SOAP service ResourceManagerService by id or label pattern.
 */
public class ResourceManagerServiceImplTest {

    /**
     * An existing organization used as the publisher, so the test needs no organization of its
     * own.
     */
    private static final String SYSTEM_ORG = "http://www.zalrodex.com/2005/10/catalog/subscriber-inst#System";

    private static final String[] IDS = new String[3];

    @BeforeClass
    public static void catalog() {
        final ClientAdapterAccess api = (ClientAdapterAccess) RunningProgram.bean("fabric.clientAccess");
        api.getTransactionAdmin().execute(new Runnable() {
            public void run() {
                final ApplicationSuite suite = api.getApplicationSuiteAdmin().newApplicationSuite();
                suite.setName("Zeta Suite");
                api.getApplicationSuiteAdmin().saveApplicationSuite(suite);
                final Application app = api.getApplicationAdmin().newApplication();
                app.setName("Zeta App");
                app.setParentSuite(suite);
                api.getApplicationAdmin().saveApplication(app);
                final SubscribableService service = api.getBusinessServiceAdmin().newProcessService();
                service.setName("Zeta Service");
                service.setParentApplication(app);
                // The organization is looked up by id; if the catalog lacks it, the service gets
                // whatever getOrganization returns for an unknown id.
                service.setPublisher(api.getOrgAdmin().getOrganization(SYSTEM_ORG));
                final KnowledgeAsset wsdl = api.getAssetsAdmin().newKnowledgeAsset();
                wsdl.setKnowledgeAssetUri("http://localhost/zeta.wsdl");
                wsdl.setKnowledgeAssetStereotype("WSDL");
                api.getAssetsAdmin().saveKnowledgeAsset(wsdl);
                service.addKnowledgeAsset(wsdl);
                api.getBusinessServiceAdmin().saveBusinessService(service);
                IDS[0] = suite.getId();
                IDS[1] = app.getId();
                IDS[2] = service.getId();
            }
        });
        // Closes the sessions used for setup so that the test's reads do not share them.
        AdapterObjectSessions.closeAllSessions();
    }

    @Test
    public void readsResourcesByIdOrLabelPattern() throws Exception {
        final ResourceManagerService resources = (ResourceManagerService) ServiceProxyFactoryBean.getClientProxy(
                ResourceManagerService.class, new StaticEndpointLocator(RunningProgram.url("/services/ResourceManagerService")));

        final AllApplicationSuiteRequestDocument all = AllApplicationSuiteRequestDocument.Factory.newInstance();
        all.addNewAllApplicationSuiteRequest();
        WApplicationSuite found = null;
        for (WApplicationSuite suite : resources.getAllApplicationSuite(all).getAllApplicationSuiteResponse().getApplicationSuitesArray()) {
            // Keeps the last suite with the recorded id, leaving null if there is none, in which
            // case the next line fails.
            found = IDS[0].equals(suite.getId()) ? suite : found;
        }
        assertEquals(IDS[1], found.getApplicationsArray(0).getId());

        final ApplicationSuiteRequestDocument suiteByLabel = ApplicationSuiteRequestDocument.Factory.newInstance();
        // "ZETA%" matches "Zeta Suite" regardless of case, and it is the only suite label with
        // that prefix.
        suiteByLabel.addNewApplicationSuiteRequest().addNewApplicationSuitePattern().setResourceLabel("ZETA%");
        final WApplicationSuite[] suites = resources.getApplicationSuites(suiteByLabel).getApplicationSuiteResponse().getApplicationSuitesArray();
        assertEquals(1, suites.length);
        assertEquals("Zeta Suite", suites[0].getName());

        final ApplicationRequestDocument appById = ApplicationRequestDocument.Factory.newInstance();
        appById.addNewApplicationRequest().setApplicationId(IDS[1]);
        final WApplication app = resources.getApplications(appById).getApplicationResponse().getApplicationsArray(0);
        assertEquals(IDS[0], app.getApplicationSuite().getId());
        assertEquals(IDS[2], app.getBusinessServiceArray(0).getId());

        final BusinessServiceRequestDocument serviceByLabel = BusinessServiceRequestDocument.Factory.newInstance();
        // "Zeta S%" would also match the suite's label, but this request searches business
        // services only, so just "Zeta Service" comes back.
        serviceByLabel.addNewBusinessServiceRequest().addNewBusinessServicePattern().setResourceLabel("Zeta S%");
        final WBusinessService[] services = resources.getBusinessServices(serviceByLabel).getBusinessServiceResponse().getBusinessServicesArray();
        assertEquals(1, services.length);
        assertEquals(IDS[1], services[0].getApplication().getId());
        // The publisher comes back as the fixed organization's id.
        assertEquals(SYSTEM_ORG, services[0].getPublisher().getOrganization().getId());

        final KnowledgeAssetRequestDocument assets = KnowledgeAssetRequestDocument.Factory.newInstance();
        final KnowledgeAssetRequest byStereotype = assets.addNewKnowledgeAssetRequest();
        byStereotype.setResourceId(IDS[2]);
        byStereotype.setStereotype("WSDL");
        final WKnowledgeAsset[] wsdl = resources.getKnowledgeAssets(assets).getKnowledgeAssetResponse().getKnowledgeAssetArray();
        assertEquals(1, wsdl.length);
        assertEquals("http://localhost/zeta.wsdl", wsdl[0].getKnowledgeAssetUri());

        final BusinessServiceRequestDocument unknown = BusinessServiceRequestDocument.Factory.newInstance();
        // Appending "x" gives an id that no instance has.
        unknown.addNewBusinessServiceRequest().setBusinessServiceId(IDS[2] + "x");
        try {
            resources.getBusinessServices(unknown);
            fail();
        } catch (UndeclaredThrowableException e) {
            // The proxy wraps the service's failure; only the start of its message is checked.
            assertTrue(e.getCause().getMessage(), e.getCause().getMessage().startsWith("Instance doesn't exist"));
        }
    }
}
