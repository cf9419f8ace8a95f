/*
 * Checks the test-data generator served at /spm/generate from end to end. storeSuite commits a
 * suite with one application and two services, and each service is wired to its own channel, web
 * service and endpoint and has organizations enrolled. The test then calls the generator through a
 * logged-in browser, once without a suiteId to get the error page and once with a seeded request
 * for 40 rows. It reads those rows back from the monitor's tables over JDBC, turning each id
 * column into its URI, and checks each row against the model it was built from. The suite must be
 * committed before the request, because the request names it only by its id.
 */
package com.galvofen.wsf.spm.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvofen.fabric.engine.gateway.GatewayFixture;
import com.galvofen.webapp.PortalBrowser;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.model.enrollment.EnrollmentOntology;
import com.galvofen.wsf.model.enrollment.IEnrollment;
import com.galvofen.wsf.model.service.IApplication;
import com.galvofen.wsf.model.service.IApplicationSuite;
import com.galvofen.wsf.model.service.IChannel;
import com.galvofen.wsf.model.service.IEndpoint;
import com.galvofen.wsf.model.service.ISubscribableService;
import com.galvofen.wsf.model.service.IWebService;
import com.galvofen.wsf.model.service.ServiceOntology;
import com.galvofen.wsf.model.subscriber.IOrganization;
import com.galvofen.wsf.model.subscriber.SubscriberOntology;
import com.galvofen.wsf.modelstore.InstanceAccess;

import java.net.URI;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The test-data generator of web.xml (/fabric/spm/generate) writes random invocations of
 * the services of an application suite of the catalog into the monitor's tables.
 */
public class DataGeneratorTest {

    /**
     * URI of an organization that storeSuite loads rather than creates. It is enrolled only in the
     * process service, so only rows of that service may carry it.
     */
    private static final String SYSTEM_ORG = "http://www.zalrodex.com/2005/10/catalog/subscriber-inst#System";

    @Test
    public void generatesInvocationsOfTheSuitesServices() throws Exception {
        final String suite = storeSuite();
        // Taken before the request so that it can bound each generated invoke_date from below,
        // allowing for dates up to ten days earlier.
        final long before = System.currentTimeMillis();
        final PortalBrowser browser = new PortalBrowser().logIn("admin", "admin");

        // A count alone is not enough, and the page must report the missing suite id.
        browser.get("/spm/generate?count=3");
        assertTrue(browser.page(), browser.page().contains("Missing suiteId"));

        // The id is matched below against spm_uri.uri, so it is a URI and must be encoded to
        // survive in the query string. The seed is fixed and the count asks for 40 rows.
        browser.get("/spm/generate?suiteId=" + URLEncoder.encode(suite, "UTF-8") + "&count=40&seed=7");
        assertTrue(browser.page(), browser.page().contains("Data generation complete."));

        // Uses the running program's own dataSource bean so that it reads what the generator
        // wrote.
        final JdbcTemplate jdbc = new JdbcTemplate((DataSource) RunningProgram.bean("dataSource"));
        // Joins each id column of spm_invocation to spm_uri to get its URI, and keeps only this
        // suite's rows by matching s.uri. These are inner joins, so a row whose id has no spm_uri
        // entry would drop out and break the count of 40.
        final List rows = jdbc.queryForList("select si.*, bs.uri as bs, org.uri as org, ep.uri as ep, ch.uri as ch,"
                + " ws.uri as ws, app.uri as app from spm_invocation si, spm_uri s, spm_uri bs, spm_uri org,"
                + " spm_uri ep, spm_uri ch, spm_uri ws, spm_uri app where si.suite_id = s.id and s.uri = ?"
                + " and si.bs_id = bs.id and si.org_id = org.id and si.ep_id = ep.id and si.channel_id = ch.id"
                + " and si.ws_id = ws.id and si.app_id = app.id", new Object[] {suite});
        assertEquals(40, rows.size());

        final Set services = new HashSet();
        final Set contexts = new HashSet();
        for (Iterator i = rows.iterator(); i.hasNext();) {
            final Map row = (Map) i.next();
            final String bs = (String) row.get("bs");
            // The local name is the text after '#'. For example, the process service's URI gives
            // "spmgenprocess". A URI without '#' gives indexOf -1, then 0, and so the whole
            // string.
            final String local = bs.substring(bs.indexOf('#') + 1);
            services.add(local);
            // an organization enrolled in the service
            assertTrue(row.get("org").equals(GatewayFixture.NS + "spm-gen-org")
                    || local.equals("spmgenprocess") && row.get("org").equals(SYSTEM_ORG));
            // Collected so that the check after the loop can require that all 40 context ids are
            // distinct.
            contexts.add(row.get("context_id"));
            // each invocation goes through the service's own channel, web service and endpoint
            assertEquals(GatewayFixture.NS + local + "-ws-ep0", row.get("ep"));
            assertEquals(GatewayFixture.NS + local + "-chan", row.get("ch"));
            assertEquals(GatewayFixture.NS + local + "-ws", row.get("ws"));
            // Each row names the single application of the suite.
            assertEquals(GatewayFixture.NS + "spm-gen-app", row.get("app"));
            // bs_name is the lower-cased local name, not the label "SPMGenProcess".
            assertEquals(local, row.get("bs_name"));
            // type_code is 0 for the process service and 1 for the optimization service.
            assertEquals(new Integer(local.equals("spmgenprocess") ? 0 : 1), row.get("type_code"));
            final int result = ((Integer) row.get("result")).intValue();
            // Each generated result is one of only two codes, 200 or 500.
            assertTrue(result == 200 || result == 500);
            final int time = ((Integer) row.get("service_time")).intValue();
            // service_time lies in the half-open range from 100 to 1000.
            assertTrue(time >= 100 && time < 1000);
            // within the last ten days
            final long date = ((java.util.Date) row.get("invoke_date")).getTime();
            // The lower bound is before minus 864,000,000 ms (10 × 24 × 3600 × 1000), minus one
            // more second of slack. The upper bound is the time of this check.
            assertTrue(date <= System.currentTimeMillis() && date > before - 10L * 24 * 3600 * 1000 - 1000);
        }
        // Both services appear among the 40 random rows.
        assertEquals(2, services.size());
        // Each of the 40 invocations has its own context id.
        assertEquals(40, contexts.size());
    }

    /**
     * Stores an application suite of one application with a process and an optimization service,
     * each with a channel invoking a web service of one endpoint; the process service has the
     * system organization and a new one enrolled, the optimization service the new one.
     *
     * @return the suite's id
     */
    private static String storeSuite() {
        // Every create and save below goes through this one session, and they are committed
        // together at the end.
        final InstanceAccess session = GatewayFixture.session();
        final IApplicationSuite suite =
                (IApplicationSuite) GatewayFixture.create(session, "spm-gen-suite", ServiceOntology.Classes.APPLICATION_SUITE_URI);
        final IApplication app =
                (IApplication) GatewayFixture.create(session, "spm-gen-app", ServiceOntology.Classes.APPLICATION_URI);
        // The link is set on both sides, as the application's parent and in the suite's list of
        // applications.
        app.setParentSuite(suite);
        suite.addApplication(app);
        final IOrganization org =
                (IOrganization) GatewayFixture.create(session, "spm-gen-org", SubscriberOntology.Classes.ORGANIZATION_URI);
        org.setLabel("SPM Generator Org");
        // Loaded by its URI rather than created, so the process service is also enrolled with an
        // organization outside the test's own.
        final IOrganization system = (IOrganization) GatewayFixture.load(session, SYSTEM_ORG);
        service(session, app, "SPMGenProcess", ServiceOntology.Classes.PROCESS_SERVICE_URI,
                new IOrganization[] {system, org});
        service(session, app, "SPMGenOptimization", ServiceOntology.Classes.OPTIMIZATION_SERVICE_URI,
                new IOrganization[] {org});
        // service() has already saved each service's parts. Here the remaining objects are saved,
        // and a single commit stores everything.
        session.save(org);
        session.save(app);
        session.save(suite);
        session.commit();
        return suite.getId();
    }

    /**
     * Builds one business service and its parts, with every id derived from the lower-cased name.
     * For example, "SPMGenProcess" gives spmgenprocess, spmgenprocess-ws, spmgenprocess-ws-ep0,
     * spmgenprocess-chan and spmgenprocess-enr0/enr1, which the row checks rebuild from the local
     * name.
     */
    private static void service(InstanceAccess session, IApplication app, String name, URI type, IOrganization[] orgs) {
        final String local = name.toLowerCase();
        final ISubscribableService svc = (ISubscribableService) GatewayFixture.create(session, local, type);
        svc.setLabel(name);
        svc.setParentApplication(app);
        app.addBusinessService(svc);
        // The web service gets the namespace plus the local name as its URI argument.
        final IWebService ws = GatewayFixture.webService(session, local + "-ws", URI.create(GatewayFixture.NS + local));
        final IEndpoint ep = (IEndpoint) GatewayFixture.create(session, local + "-ws-ep0", ServiceOntology.Classes.ENDPOINT_URI);
        // This forms the chain service → channel → web service, with the endpoint supporting that
        // same web service.
        ep.addSupportsService(ws);
        final IChannel chan = (IChannel) GatewayFixture.create(session, local + "-chan", ServiceOntology.Classes.CHANNEL_URI);
        chan.addInvokesService(ws);
        svc.addSupportedChannel(chan);
        // Creates one enrollment per organization, numbered by position. For the process service,
        // enr0 enrolls the system organization and enr1 the new one.
        for (int i = 0; i < orgs.length; i++) {
            final IEnrollment enr = (IEnrollment) GatewayFixture.create(session, local + "-enr" + i,
                    EnrollmentOntology.Classes.ENROLLMENT_URI);
            enr.setEnrolledService(svc);
            enr.setEnrolledOrganization(orgs[i]);
            session.save(enr);
        }
        // Saved without a commit. The caller commits after saving the organization, application
        // and suite.
        session.save(ep);
        session.save(ws);
        session.save(chan);
        session.save(svc);
    }
}
