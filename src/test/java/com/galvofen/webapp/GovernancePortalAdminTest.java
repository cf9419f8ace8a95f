package com.galvofen.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * H-J1f..H-J1j: the governance portal's configuration pages over HTTP, logged in as the portal's
 * administrator: projects and their team, namespaces, environments, the catalog's environments,
 * export and import of content.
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

    /** H-J1f, H-J1g: an ontology project made for the administrator's team; a namespace of it; the project's tabs show both. */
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
        final Matcher option = Pattern.compile("<option value=\"([^\"]*)\">Orders Project</option>").matcher(form);
        assertTrue(form, option.find());
        final Map<String, String> ns = new HashMap<String, String>();
        ns.put("fldName", "Orders");
        ns.put("fldType", firstChoice(form, "fldType"));
        ns.put("fldProject", option.group(1));
        ns.put("fldUri", "http://example.org/orders#");
        _admin.submit("createForm", ns);
        assertEquals(_admin.page(), "http://example.org/orders#", GovernancePortalTest.between(_admin.page(), "<td id=\"namespaceUri\">", "</td>"));

        _admin.get("/app?page=gov:prj_ProjectList&service=page");
        _admin.get(_admin.link(">Orders Project<"));
        _admin.get(_admin.link(">Namespaces<"));
        assertTrue(_admin.page(), _admin.page().contains(">Orders<"));
    }

    /** H-J1h, H-J1i: an environment made through its page, listed, and supported by the catalog. */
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

    /** H-J1j: a project's namespace exported as a download, and the download imported as a content pack. */
    @Test
    public void exportAndImport() throws Exception {
        _admin.get("/app?page=gov:prj_ExportProject&service=page");
        final Map<String, String> select = new HashMap<String, String>();
        select.put("selectProject", firstChoice(_admin.form("exportForm"), "selectProject"));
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
}
