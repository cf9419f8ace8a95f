/*
 * Loads the SDK client's Spring bean file the way an application would, with its services URL
 * filled in, and calls the running program's SOAP services through it. Each test makes its catalog
 * data in one transaction of the client API and keeps the objects in an array, because the
 * anonymous Runnable can only reach final locals. It then reads the data back through the SDK
 * managers by id, label pattern, user name or e-mail address. Sessions opened by a test are closed
 * after it.
 */
package com.galvofen.wsf.sdk.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.ApplicationSuite;
import com.galvofen.wsf.client.resource.KnowledgeAsset;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;
import com.galvofen.wsf.sdk.resource.IApplication;
import com.galvofen.wsf.sdk.resource.IApplicationSuite;
import com.galvofen.wsf.sdk.resource.IBusinessService;
import com.galvofen.wsf.sdk.resource.IKnowledgeAsset;
import com.galvofen.wsf.sdk.resource.ResourceManager;
import com.galvofen.wsf.sdk.resource.ResourcePattern;
import com.galvofen.wsf.sdk.subscriber.IOrganization;
import com.galvofen.wsf.sdk.subscriber.ISubscriberAttribute;
import com.galvofen.wsf.sdk.subscriber.IUser;
import com.galvofen.wsf.sdk.subscriber.SubscriberManager;
import com.ibm.ws.fabric.client.ClientAdapterAccess;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Properties;

import org.junit.After;
import org.junit.Test;
import org.springframework.beans.PropertyValue;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;
import org.springframework.beans.factory.config.TypedStringValue;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.core.io.ClassPathResource;

/**
 * The SDK's remote client as an application loads it (sdk-client.beans.xml with
 * sdk.services.url), against the SOAP services of the running program, over catalog data made
 * through the program's own client API.
 */
public class SdkClientTest {

    /**
     * JUnit makes a new instance for each test, so this lookup runs once per test.
     */
    private final ClientAdapterAccess _api = (ClientAdapterAccess) RunningProgram.bean("fabric.clientAccess");

    @After
    public void endRequest() {
        // Runs after each test so that sessions opened by one test are not carried into the next.
        AdapterObjectSessions.closeAllSessions();
    }

    private static GenericApplicationContext client(String servicesUrl) {
        GenericApplicationContext ctx = new GenericApplicationContext();
        // Only the bean definitions are read here; nothing is created until refresh.
        new XmlBeanDefinitionReader(ctx).loadBeanDefinitions(
                new ClassPathResource("com/galvofen/wsf/sdk/remote/sdk-client.beans.xml"));
        Properties settings = new Properties();
        settings.setProperty("sdk.services.url", servicesUrl);
        // The configurer replaces placeholders for sdk.services.url in the bean definitions with
        // the given URL. It does so only if it is registered before refresh, which runs it.
        PropertyPlaceholderConfigurer configurer = new PropertyPlaceholderConfigurer();
        configurer.setProperties(settings);
        ctx.addBeanFactoryPostProcessor(configurer);
        // The context is returned without being closed; each call builds a separate client.
        ctx.refresh();
        return ctx;
    }

    /** Each service URL of the client's file is one the program's SOAP servlet serves. */
    @Test
    public void clientUrlsAreTheServicesOfTheProgram() throws IOException {
        GenericApplicationContext ctx = client(RunningProgram.url("/services"));
        // After refresh these property values hold the resolved service URLs, not the
        // placeholders.
        PropertyValue[] urls = ctx.getBeanFactory().getBeanDefinition("sdk.connector")
                .getPropertyValues().getPropertyValues();
        // The connector is expected to carry four service URLs.
        assertEquals(4, urls.length);
        for (int i = 0; i < urls.length; i++) {
            Object value = urls[i].getValue();
            // A value read from XML may still be wrapped as a TypedStringValue, so both forms are
            // unwrapped to a plain string.
            String url = value instanceof TypedStringValue ? ((TypedStringValue) value).getValue() : (String) value;
            HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
            // the servlet answers a GET of a service it serves with 405, of any other name with 404
            assertEquals(url, HttpURLConnection.HTTP_BAD_METHOD, http.getResponseCode());
            http.disconnect();
        }
    }

    @Test
    public void resourceManager() {
        final Object[] made = new Object[5];
        _api.getTransactionAdmin().execute(new Runnable() {
            public void run() {
                Organization org = _api.getOrgAdmin().newOrganization();
                org.setName("Sdk Publisher");
                _api.getOrgAdmin().saveOrganization(org);
                ApplicationSuite suite = _api.getApplicationSuiteAdmin().newApplicationSuite();
                suite.setName("Sdk Suite");
                _api.getApplicationSuiteAdmin().saveApplicationSuite(suite);
                Application app = _api.getApplicationAdmin().newApplication();
                app.setName("Sdk App");
                app.setParentSuite(suite);
                _api.getApplicationAdmin().saveApplication(app);
                SubscribableService svc = _api.getBusinessServiceAdmin().newProcessService();
                svc.setName("Sdk Service");
                svc.setParentApplication(app);
                svc.setPublisher(org);
                KnowledgeAsset wsdl = _api.getAssetsAdmin().newKnowledgeAsset();
                wsdl.setKnowledgeAssetUri("http://localhost/sdk.wsdl");
                wsdl.setKnowledgeAssetStereotype("WSDL");
                _api.getAssetsAdmin().saveKnowledgeAsset(wsdl);
                svc.addKnowledgeAsset(wsdl);
                _api.getBusinessServiceAdmin().saveBusinessService(svc);
                made[0] = org;
                made[1] = suite;
                made[2] = app;
                made[3] = svc;
            }
        });
        // The ids are only taken after the transaction has committed, through the objects kept in
        // the array.
        String suiteId = ((ApplicationSuite) made[1]).getId();
        String appId = ((Application) made[2]).getId();
        String svcId = ((SubscribableService) made[3]).getId();
        ResourceManager resources = (ResourceManager) client(RunningProgram.url("/services")).getBean("sdk.resourceManager");

        IApplicationSuite[] all = resources.getAllApplicationSuites();
        int found = 0;
        // Other tests may have added suites as well, so the list is searched for exactly one entry
        // with this id.
        for (int i = 0; i < all.length; i++) {
            found += suiteId.equals(all[i].getId()) ? 1 : 0;
        }
        assertEquals(1, found);
        IApplicationSuite suite = resources.getApplicationSuite(suiteId);
        assertEquals("Sdk Suite", suite.getName());
        // The suite has only the one application made above, so index 0 is that application.
        assertEquals(appId, suite.getApplications()[0].getId());
        // The lower-case "sdk suite%" still finds "Sdk Suite", so label matching ignores case and
        // "%" matches any rest.
        IApplicationSuite[] byLabel = resources.getApplicationSuites(new ResourcePattern("sdk suite%"));
        assertEquals(1, byLabel.length);
        assertEquals(suiteId, byLabel[0].getId());

        IApplication app = resources.getApplication(appId);
        assertEquals("Sdk App", app.getName());
        assertEquals(suiteId, app.getParentSuite().getId());
        assertEquals(svcId, app.getBusinessServices()[0].getId());
        // A pattern with no "%" matches the whole label, again ignoring case.
        assertEquals(appId, resources.getApplications(new ResourcePattern("SDK APP"))[0].getId());

        IBusinessService svc = resources.getBusinessService(svcId);
        assertEquals("Sdk Service", svc.getName());
        assertEquals(appId, svc.getParentApplication().getId());
        assertEquals("Sdk Publisher", svc.getPublisher().getName());
        // No author was set on the service, so the SDK object reports null.
        assertNull(svc.getAuthor());
        assertEquals(svcId, resources.getBusinessServices(new ResourcePattern("Sdk Serv%"))[0].getId());
        // no match: an empty array of the SDK type
        assertEquals(0, resources.getBusinessServices(new ResourcePattern("no such service")).length);

        // Assets are selected by the owning service's id together with their stereotype.
        IKnowledgeAsset[] wsdls = resources.getKnowledgeAssets(svcId, "WSDL");
        assertEquals(1, wsdls.length);
        assertEquals("http://localhost/sdk.wsdl", wsdls[0].getKnowledgeAssetUri());
        assertEquals("WSDL", wsdls[0].getKnowledgeAssetStereotype());
    }

    @Test
    public void subscriberManager() {
        final Object[] made = new Object[2];
        _api.getTransactionAdmin().execute(new Runnable() {
            public void run() {
                Organization org = _api.getOrgAdmin().newOrganization();
                org.setName("Sdk Org");
                _api.getOrgAdmin().saveOrganization(org);
                User user = _api.getUserAdmin().newUser("sdkuser");
                user.setLastName("Sdkson");
                user.setEmailAddress("sdkuser@example.org");
                _api.getUserAdmin().saveUser(user);
                // The admin role granted in the organization is what links the user to the
                // organization, as read back below.
                _api.getAuthorizationAdmin().grantUserRole(user.getId(), org.getId(), RoleType.ADMIN.getTypeUri());
                made[0] = org;
                made[1] = user;
            }
        });
        String orgId = ((Organization) made[0]).getId();
        String userId = ((User) made[1]).getId();
        SubscriberManager subscribers =
                (SubscriberManager) client(RunningProgram.url("/services")).getBean("sdk.subscriberManager");

        IUser user = subscribers.findUserFromUserName("sdkuser");
        assertEquals(userId, user.getId());
        assertEquals("sdkuser", user.getUserName());
        assertEquals("Sdkson", user.getLastName());
        assertEquals("sdkuser@example.org", user.getEmailAddress());
        // Index 0 works because the user belongs only to the organization made above.
        assertEquals("Sdk Org", user.getOrganizations()[0].getName());
        assertTrue(user.getRoles()[0].isAdministrator());
        assertEquals(userId, subscribers.findUserFromEmail("sdkuser@example.org").getId());
        // An unknown user name gives null rather than an exception.
        assertNull(subscribers.findUserFromUserName("nobody"));

        IOrganization org = subscribers.getOrganization(orgId);
        assertEquals("Sdk Org", org.getName());
        assertEquals("sdkuser", org.getUsers()[0].getUserName());
        assertTrue(org.getProvidesRole()[0].isAdministrator());

        // Adding an attribute ties a value to a resource id for the user.
        ISubscriberAttribute attribute = subscribers.addSubscriberAttribute(userId, "urn:sdk:app", "blue");
        assertEquals("urn:sdk:app", attribute.getResourceId());
        assertEquals("blue", attribute.getValue());
        // the next read of the user, on whichever thread of the program answers it, holds the attribute
        for (int i = 0; i < 3; i++) {
            IUser again = subscribers.getUser(userId);
            assertEquals(1, again.getAttributes("urn:sdk:app").length);
            assertEquals("blue", again.getAttributes("urn:sdk:app")[0].getValue());
        }
    }

    /** The client file loads without the services; a call to a URL nobody answers fails with the I/O error. */
    @Test
    public void serviceUrlThatDoesNotAnswer() throws IOException {
        // Port 0 lets the system pick a free port, which is closed again at once, so nothing
        // listens on it.
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        // Building the client makes no connection, so the context loads with an unreachable URL.
        ResourceManager resources =
                (ResourceManager) client("http://localhost:" + port + "/fabric/services").getBean("sdk.resourceManager");
        try {
            resources.getAllApplicationSuites();
            fail("nobody answers");
        } catch (RuntimeException expected) {
            // The failure comes as a RuntimeException whose cause is the IOException from the
            // connection attempt.
            assertTrue(String.valueOf(expected.getCause()), expected.getCause() instanceof IOException);
        }
    }
}
