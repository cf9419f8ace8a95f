package com.galvofen.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.galvofen.webapp.PortalBrowser.values;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;

import standin.wsrr.WsrrRegistry;

/**
 * The governance portal's configuration pages over HTTP, logged in as the portal's
 * administrator: projects and their team, namespaces, environments, the catalog's environments,
 * export and import of content, the federation sources (a directory, a service registry).
 */
public class GovernancePortalAdminTest {

    private static PortalBrowser _admin;

    @BeforeClass
    public static void portal() throws Exception {
        _admin = GovernancePortalTest.administrator();
    }

    /** @return the value of the select's first option that has one. */
    private static String firstChoice(String form, String select) {
        final String options = GovernancePortalTest.between(form, "name=\"" + select + "\"", "</select>");
        return GovernancePortalTest.between(options, "<option value=\"", "\"").isEmpty()
                ? GovernancePortalTest.between(options.substring(options.indexOf("</option>")), "<option value=\"", "\"")
                : GovernancePortalTest.between(options, "<option value=\"", "\"");
    }

    /** @return the value of the form's option of the label. */
    private static String choice(String form, String label) {
        final Matcher option = Pattern.compile("<option value=\"([^\"]*)\">" + Pattern.quote(label) + "</option>").matcher(form);
        assertTrue(form, option.find());
        return option.group(1);
    }

    /**
     * An ontology project made for the administrator's team; a namespace of it; the
     * project's tabs show both; the project exported as a download, and the download imported as a content pack.
     */
    @Test
    public void projectsAndNamespaces() throws Exception {
        _admin.get("/app?page=gov:prj_ProjectList&service=page");
        _admin.get(_admin.link("Create a project"));
        final Map<String, String> project = new HashMap<String, String>();
        project.put("fldName", "Orders Project");
        project.put("fldType", "1");
        project.put("fldTeam", firstChoice(_admin.form("createForm"), "fldTeam"));
        _admin.submit("createForm", project);
        assertTrue(_admin.page(), _admin.page().contains("value=\"Orders Project\""));
        _admin.get(_admin.link(">Team<"));
        assertTrue(_admin.page(), _admin.page().contains("admin"));

        _admin.get("/app?page=gov:ns_NamespaceCreate&service=page");
        final String form = _admin.form("createForm");
        final Map<String, String> ns = new HashMap<String, String>();
        ns.put("fldName", "Orders");
        ns.put("fldType", firstChoice(form, "fldType"));
        ns.put("fldProject", choice(form, "Orders Project"));
        ns.put("fldUri", "http://example.org/orders#");
        _admin.submit("createForm", ns);
        assertEquals(_admin.page(), "http://example.org/orders#", GovernancePortalTest.between(_admin.page(), "<td id=\"namespaceUri\">", "</td>"));

        _admin.get("/app?page=gov:prj_ProjectList&service=page");
        _admin.get(_admin.link(">Orders Project<"));
        _admin.get(_admin.link(">Namespaces<"));
        assertTrue(_admin.page(), _admin.page().contains(">Orders<"));

        _admin.get("/app?page=gov:prj_ExportProject&service=page");
        final Map<String, String> select = new HashMap<String, String>();
        select.put("selectProject", choice(_admin.form("exportForm"), "Orders Project"));
        select.put("submitmode", "refresh");
        _admin.submit("exportForm", select);
        final Map<String, String> export = new HashMap<String, String>();
        export.put("chkRows", "on");
        export.put("export", "Export");
        _admin.submit("exportForm", export);
        assertEquals(_admin.page(), 200, _admin.status());
        final byte[] content = _admin.content();
        assertEquals("PK", new String(content, 0, 2, StandardCharsets.ISO_8859_1));

        _admin.get("/app?page=gov:prj_OcpImport&service=page");
        _admin.submitFile("importForm", Collections.singletonMap("importFile", "Import"), "uploadFile", "export.zip", content);
        assertTrue(_admin.page(), _admin.page().contains("The content pack was imported."));
    }

    /** An environment made through its page, listed, and supported by the catalog. */
    @Test
    public void environmentsAndCatalog() throws Exception {
        _admin.get("/app?page=gov:env_EnvironmentCreate&service=page");
        final Map<String, String> env = new HashMap<String, String>();
        env.put("fldName", "Staging");
        env.put("fldStereotype", "Test");
        _admin.submit("createForm", env);
        assertTrue(_admin.page(), _admin.page().contains("value=\"Staging\""));
        _admin.get("/app?page=gov:env_EnvironmentList&service=page");
        assertTrue(_admin.page(), _admin.page().contains(">Staging<"));

        _admin.get("/app?page=gov:cat_CatalogConfiguration&service=page");
        final Map<String, String> supported = new HashMap<String, String>();
        supported.put("chkEnv", "on");
        _admin.submit("catalogForm", supported);
        _admin.get("/app?page=gov:cat_CatalogConfiguration&service=page");
        assertTrue(_admin.page(), _admin.page().contains(">Staging<"));
        assertTrue(_admin.page(), _admin.form("catalogForm").contains("checked"));
    }

    /** A SOBA project made through the page imports the users', organizations' and environments' namespaces. */
    @Test
    public void sobaProject() throws Exception {
        createProject("Services Project", "0", Collections.<String, String>emptyMap());
        assertEquals(_admin.page(), "SOBA", GovernancePortalTest.between(_admin.page(), "<td id=\"projectType\">", "</td>"));
        _admin.get(_admin.link(">Namespaces<"));
        assertTrue(_admin.page(), _admin.page().contains("http://fabric/governance/fabric-local-user-inst#"));
        assertTrue(_admin.page(), _admin.page().contains("http://fabric/governance/fabric-orgs-inst#"));
        assertTrue(_admin.page(), _admin.page().contains("http://fabric/governance/environment-inst#"));
    }

    /**
     * An external LDAP project made with its source and namespace; its settings tested against a
     * directory and saved; the project listed again shows them; a second source of the same name is refused.
     */
    @Test
    public void ldapSource() throws Exception {
        final InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        config.addAdditionalBindCredentials("cn=admin", "secret");
        final InMemoryDirectoryServer directory = new InMemoryDirectoryServer(config);
        directory.startListening();
        try {
            federate("Directory Project", "3", values("fldSourceName", "Directory", "fldUserNS", "http://example.org/people#"),
                    values("inputPort", String.valueOf(directory.getListenPort()), "inputUser", "cn=admin", "inputPassword", "secret",
                            "selectExpiration", "2", "selectTTL", "60"), "Connection to the LDAP server succeeded.");
            assertTrue(_admin.page(), _admin.page().contains("<option value=\"60\" selected"));
        } finally {
            directory.shutDown(true);
        }

        createProject("Other Directory Project", "3", values("fldSourceName", "Directory", "fldUserNS", "http://example.org/others#"));
        assertTrue(_admin.page(), _admin.page().contains("The Source Name already exists."));
    }

    /** An external WSRR project with its external and sponsored namespaces, its registry tested and saved. */
    @Test
    public void wsrrSource() throws Exception {
        final WsrrRegistry registry = new WsrrRegistry();
        registry.start(0);
        try {
            federate("Registry Project", "4", values("fldSourceName", "Registry", "fldExtNS", "http://example.org/registry#",
                    "fldSpoNS", "http://example.org/sponsored#"), values("inputPort", String.valueOf(registry.getPort()),
                    "selectSecurity", "2", "selectExpiration", "1", "selectTimeOfDay", "3"), "Connection to the registry succeeded.");
            assertTrue(_admin.page(), _admin.page().contains("<option value=\"3\" selected"));
        } finally {
            registry.stop();
        }
    }

    /**
     * Makes the external project of the type with its source's fields; on its federation settings page tests
     * the connection to localhost with the settings and saves them; then opens the project from the list: its
     * federation mapping shows the source's namespace, its settings page (left open) the saved host and port.
     */
    private static void federate(String project, String type, Map<String, String> source, Map<String, String> settings,
            String success) throws Exception {
        createProject(project, type, source);
        _admin.get(_admin.link(">Federation Settings<"));
        settings.put("inputHost", "localhost");
        settings.put("test", "Test Connection");
        _admin.submit("settingsForm", settings);
        assertTrue(_admin.page(), _admin.page().contains(success));
        settings.remove("test");
        settings.put("save", "Save");
        _admin.submit("settingsForm", settings);
        assertTrue(_admin.page(), !_admin.page().contains("class=\"errors\""));

        _admin.get("/app?page=gov:prj_ProjectList&service=page");
        _admin.get(_admin.link(">" + project + "<"));
        _admin.get(_admin.link(">Federation Mapping<"));
        final String namespace = source.containsKey("fldUserNS") ? source.get("fldUserNS") : source.get("fldExtNS");
        assertTrue(_admin.page(), _admin.page().contains(namespace));
        _admin.get(_admin.link(">Federation Settings<"));
        assertTrue(_admin.page(), _admin.page().contains("value=\"localhost\""));
        assertTrue(_admin.page(), _admin.page().contains("value=\"" + settings.get("inputPort") + "\""));
    }

    /** Fills the project form of the type (refreshed first, as its select does, to show the type's fields) and creates it. */
    private static void createProject(String name, String type, Map<String, String> fields) throws Exception {
        _admin.get("/app?page=gov:prj_ProjectCreate&service=page");
        final Map<String, String> project = new HashMap<String, String>();
        project.put("fldName", name);
        project.put("fldType", type);
        project.put("fldTeam", firstChoice(_admin.form("createForm"), "fldTeam"));
        project.put("submitmode", "refresh");
        _admin.submit("createForm", project);
        project.putAll(fields);
        project.put("submitmode", "");
        _admin.submit("createForm", project);
    }
}
