package com.galvofen.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.galvofen.webapp.PortalBrowser.values;

import com.galvofen.wsf.spm.SpmData;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The pages of the performance monitor's portal library (spm) over HTTP, as the portal's
 * administrator, over the invocations of {@link SpmData}. Charts are the chart applet's markup.
 */
public class SpmPortalTest {

    private static SpmData data;
    private static PortalBrowser browser;

    /** The data, and the administrator logged in once (a second log-in of a user is refused). */
    @BeforeClass
    public static void data() throws Exception {
        data = new SpmData().create();
        browser = new PortalBrowser().logIn("admin", "admin");
        if (browser.page().contains("setupForm")) {
            browser.submit("setupForm", values("emailAddress", "admin@example.org"));
        }
    }

    private static PortalBrowser admin() {
        return browser;
    }

    /** The menu leads to the monitor; service usage of today per organization, chart and table. */
    @Test
    public void serviceUsage() throws Exception {
        final PortalBrowser browser = admin();
        browser.get("/app?page=Home");
        assertTrue(browser.page(), browser.page().contains("Performance Manager"));
        browser.get("/app?service=page&page=spm:ServiceUsage");
        assertTrue(browser.page(), browser.page().contains("Quote Service"));
        browser.submit("usageForm", values("selBusinessService", data.serviceId, "selOrganizationLimit", "1000",
                "selTimePeriod", "0", "selStartHr", "0", "selStopHr", "24", "show", "Show usage"));
        final String page = browser.page();
        assertTrue(page, page.contains("com.objectplanet.chart.ChartApplet"));
        assertTrue(page, page.contains("value=\"Acme|Bolt\""));
        assertTrue(page, page.contains("value=\"2,1\""));
        assertTrue(page, page.contains("0.5"));
    }

    /** The dashboard's charts, the report of today's transactions and its print view. */
    @Test
    public void transactionAnalysis() throws Exception {
        final PortalBrowser browser = admin();
        browser.get("/app?service=page&page=spm:TxnAnalysisDashboard");
        assertEquals(200, browser.status());
        assertTrue(browser.page(), browser.page().contains("ChartApplet"));
        // the page again (its instance back from the pool): the charts again
        browser.get("/app?service=page&page=spm:TxnAnalysisDashboard");
        assertTrue(browser.page(), browser.page().contains("ChartApplet"));
        browser.get(browser.link(">Report<"));
        String page = browser.page();
        assertTrue(page, page.contains("Quote Service") && page.contains("Failed") && page.contains("Success"));
        browser.get(browser.link(">Print<"));
        page = browser.page();
        assertTrue(page, page.contains("Run by") && page.contains("Quote Service") && page.contains("Failed"));
    }

    /** Performance search by name, the web service's report and its drill-down to the endpoint. */
    @Test
    public void performanceReports() throws Exception {
        final PortalBrowser browser = admin();
        browser.get("/app?service=page&page=spm:PerformanceSearch");
        browser.submit("searchForm", values("searchFor", "Web Services", "name", "Quote", "search", "Search"));
        browser.get(browser.link(">Quote WS<"));
        assertTrue(browser.page(), browser.page().contains("Web service performance"));
        browser.submit("reportForm", values("selEndpoint", data.endpointId, "selOrganization", "Any",
                "selBusinessService", "Any", "selTimePeriod", "0", "selStartHr", "0", "selStopHr", "24", "show", "Show"));
        final String page = browser.page();
        assertTrue(page, page.contains("Endpoint performance") && page.contains("Quote EP"));
        assertTrue(page, page.contains("sampleValues_0"));
    }

    /** Performance search with more than one page of results: page 2 and the rows-a-page drop-down keep the search. */
    @Test
    public void pagesThroughTheResultsOfOneSearch() throws Exception {
        final PortalBrowser browser = admin();
        browser.get("/app?service=page&page=spm:PerformanceSearch");
        browser.submit("searchForm", values("name", "", "search", "Search"));
        browser.submit("pageSizeForm", values("selectPageSize", "0")); // its option 5
        final List<String> rows = rows(browser);
        assertEquals(5, rows.size());
        browser.get(browser.link(">2<"));
        rows.addAll(rows(browser));
        assertTrue(rows.toString(), rows.size() > 5);
        browser.submit("pageSizeForm", values("selectPageSize", "4")); // its option 100
        assertEquals(rows, rows(browser));
    }

    /** @return the names of the rows of the results table of the last page */
    private static List<String> rows(PortalBrowser browser) {
        final List<String> names = new ArrayList<String>();
        final Matcher row = Pattern.compile("component=%24DirectLink[^>]*>(?:<[^>]*>)*([^<]*)<").matcher(browser.page());
        while (row.find()) {
            names.add(row.group(1));
        }
        return names;
    }

    /** The invocation summary of today's transactions and the drill-down into one of them. */
    @Test
    public void invocationSummary() throws Exception {
        final PortalBrowser browser = admin();
        browser.get("/app?service=page&page=spm:ServiceInvocationSummary");
        assertTrue(browser.page(), browser.page().contains("ctx-3"));
        browser.get(browser.link(">ctx-1<"));
        final String page = browser.page();
        assertTrue(page, page.contains("Quote EP") && page.contains("Quote WS") && page.contains("120"));
    }

    /** The Jasper report page, rendered as HTML from the catalog. */
    @Test
    public void jasperReport() throws Exception {
        final PortalBrowser browser = admin();
        browser.get("/app?service=page&page=spm:ServiceInvocationReport");
        assertEquals(200, browser.status());
        assertTrue(browser.page(), browser.page().contains("Service invocation report")
                && browser.page().contains("Quote Service"));
    }
}
