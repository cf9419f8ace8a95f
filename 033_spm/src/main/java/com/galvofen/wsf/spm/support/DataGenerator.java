/*
 * Fills the database with random service invocation records for one application suite, for example
 * to have test data to report on. The servlet entry point reads the request parameters, finds the
 * suite through the Spring bean "spmSuite" and calls generate. generate opens an OJB persistence
 * broker and releases it in a finally block. generateData first walks applications, business
 * services, channels, web services and endpoints to build a list of candidate resources, then
 * draws count random picks from that list. Each pick becomes one stored ServiceInvocation whose
 * identifiers are resolved to ThingUri rows, which are looked up or created as needed.
 */
package com.galvofen.wsf.spm.support;

import com.galvofen.webapp.web.suite.FrameworkSuite;
import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.ApplicationSuite;
import com.galvofen.wsf.client.resource.Channel;
import com.galvofen.wsf.client.resource.Endpoint;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.client.resource.WebService;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.spm.domain.BusinessServiceType;
import com.galvofen.wsf.spm.domain.ServiceInvocation;
import com.galvofen.wsf.spm.domain.ThingUri;
import com.galvofen.wsf.support.uri.UUIDGenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ojb.broker.PBKey;
import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.Query;
import org.apache.ojb.broker.query.QueryFactory;
import org.springframework.context.ApplicationContext;
import org.springmodules.orm.ojb.OjbFactoryUtils;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Servlet that generates random service invocation data for the
 * applications of an application suite.
 */
public class DataGenerator extends HttpServlet {
    private static final Log log = LogFactory.getLog(DataGenerator.class);
    /**
     * Sets how far back invocation dates go: DAYS * 24 = 240 hours before the moment generation
     * starts.
     */
    private static final int DAYS = 10;

    /**
     * Without suiteId the servlet writes a message and generates nothing. count defaults to 500,
     * and the seed defaults to the current time. A value for count or seed that is not a number
     * makes Integer.parseInt throw NumberFormatException.
     */
    protected void service(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        String suiteId = req.getParameter("suiteId");
        if (suiteId == null) {
            res.getOutputStream().println("Missing suiteId");
            return;
        }
        int count = 500;
        String cnt = req.getParameter("count");
        if (cnt != null) {
            count = Integer.parseInt(cnt);
        }
        // Casting the millisecond clock to int keeps only its low 32 bits. Passing the same seed
        // again, with the same resource list, repeats the same picks, result codes and service
        // times, but not the context ids or the absolute dates.
        int seed = (int) System.currentTimeMillis();
        String seedstr = req.getParameter("seed");
        if (seedstr != null) {
            seed = Integer.parseInt(seedstr);
        }

        ApplicationContext ctx =
                WebApplicationContextUtils.getWebApplicationContext(req.getSession().getServletContext());
        FrameworkSuite fwk = (FrameworkSuite) ctx.getBean("spmSuite");
        ApplicationSuite suite = fwk.getApplicationSuiteAdmin().getApplicationSuite(suiteId);

        generate(count, seed, suite);

        res.getOutputStream().println("Data generation complete.");
    }

    /**
     * Any exception from generation is logged and rethrown as a RuntimeException. The broker keyed
     * "spmDataSource" is released in every case.
     */
    public static void generate(final int count, final int seed,
                                ApplicationSuite suite) {
        final PersistenceBroker sess =
                OjbFactoryUtils.getPersistenceBroker(new PBKey("spmDataSource"),
                                                     true);
        try {
            output("Starting data generation with seed: " + seed);
            generateData(suite, count, sess, seed);
        } catch (Exception ex) {
            log.error("", ex);
            throw new RuntimeException(ex);
        } finally {
            OjbFactoryUtils.releasePersistenceBroker(sess, new PBKey("spmDataSource"));
        }
    }

    private static void output(final String string) {
        log.info(string);
    }

    private static void generateData(ApplicationSuite suite, int count, PersistenceBroker sess, int seed) {
        List resources = new ArrayList();
        Collection apps = suite.getApplications();
        for (Iterator it1 = apps.iterator(); it1.hasNext(); ) {
            Application app = (Application) it1.next();
            output("App: " + app.getId());
            Collection bses = app.getBusinessServices();

            for (Iterator it2 = bses.iterator(); it2.hasNext(); ) {
                SubscribableService svc = (SubscribableService) it2.next();
                output("Service: " + svc.getId());
                
                //assemble list of available organizations
                List orgset = new ArrayList();
                Collection orgs = svc.getEnrolledOrganizations();
                for (Iterator it21 = orgs.iterator(); it21.hasNext();) {
                    Organization org = (Organization) it21.next();
                    orgset.add(org.getId());
                }
                if (orgset.isEmpty()) {
                    continue;
                }

                Collection channels = svc.getChannels();
                for (Iterator it3 = channels.iterator(); it3.hasNext(); ) {
                    Channel chan = (Channel) it3.next();
                    output("Channel: " + chan.getId());
                    // The web services come from the business service, not from the channel, so
                    // every channel is paired with every endpoint of every web service of that
                    // service.
                    Collection webServices = svc.getWebServices();
                    for (Iterator it4 = webServices.iterator(); it4.hasNext(); ) {
                        Object next = it4.next();
                        WebService ws = (WebService) next;
                        output("WS: " + ws.getId());
                        Collection eps = ws.getEndpoints();
                        for (Iterator it5 = eps.iterator(); it5.hasNext(); ) {
                            final Endpoint ep = (Endpoint) it5.next();
                            output("EP: " + ep.getId());
                            
                            CandidateResource res = new CandidateResource();
                            res.setSuiteId(suite.getId());
                            res.setAppId(app.getId());
                            res.setBsId(svc.getId());
                            res.setChannelId(chan.getId());
                            res.setWsId(ws.getId());
                            res.setEpId(ep.getId());
                            // The fragment of the declared type is turned into the int type code
                            // through BusinessServiceType.valueOf.
                            res.setBsType(BusinessServiceType.valueOf(svc.getDeclaredType().getFragment()));
                            res.setBsName(svc.getName().toLowerCase());
                            res.setOrgIds(orgset);
                            
                            resources.add(res);
                            if (resources.size() % 20 == 0) {
                                output("Resource count: " + resources.size());
                            }
                        }
                    }

                }
            }
        }
        output("Initial collection done");
        // Stopping here when the list is empty avoids a modulo by zero when picking resources
        // below.
        if (resources.size() == 0) {
            log.warn("No invokable resources available to create invocation data.");
            return;
        }

        Random rand = new Random(seed);
        final long now = System.currentTimeMillis();
        int hours = DAYS * 24;
        for (int i = 0; i < count; i++) {
            // idx is drawn from [0, count), not from the resource range, and is then reduced
            // modulo the list size. The same idx also chooses the organization and the result
            // code. Example: with count 500 and 7 resources, idx 23 gives resource 23 % 7 = 2, and
            // because 23 % 3 = 2 the result code is 200. Every idx divisible by 3 gives 500. A
            // count of zero or less runs no iterations.
            int idx = rand.nextInt(count);
            CandidateResource res = (CandidateResource) resources.get(idx % resources.size());
            ServiceInvocation inv = res.toInvocation(sess, idx);

            inv.setContextId(UUIDGenerator.generate());
            inv.setResultCode(idx % 3 == 0 ? 500 : 200);
            // Service time falls between 100 and 999 inclusive.
            inv.setServiceTime(rand.nextInt(900) + 100);
            // The whole-hour offset runs from 0 to 239. At most it is 239 * 3,600,000 ms =
            // 860,400,000, which still fits in an int.
            inv.setInvocationDate(new Date(now - (rand.nextInt(hours) * 1000 * 60 * 60)));
            sess.store(inv);
            // Logs progress on the first invocation and then on every hundredth.
            if (i % 100 == 0) {
                output("Created " + i);
            }
        }
    }

    /**
     * Holds the identifiers along one path from suite to endpoint, along with the service's name,
     * type code and organizations, so that each random pick can become an invocation.
     */
    private static class CandidateResource {
        private String suiteId;
        private String appId;
        private String bsId;
        private String wsId;
        private String channelId;
        private String epId;
		private String bsName;
		private int bsType;
		private List orgIds;

		public void setBsName(String bsName) {
			this.bsName = bsName;
		}

		public void setBsType(int bsType) {
			this.bsType = bsType;
		}

		public void setOrgIds(List orgIds) {
			this.orgIds = orgIds;
		}

		public void setAppId(String appId) {
			this.appId = appId;
		}

		public void setBsId(String bsId) {
			this.bsId = bsId;
		}

		public void setChannelId(String channelId) {
			this.channelId = channelId;
		}

		public void setEpId(String epId) {
			this.epId = epId;
		}

		public void setSuiteId(String suiteId) {
			this.suiteId = suiteId;
		}

		public void setWsId(String wsId) {
			this.wsId = wsId;
		}

		/**
		 * Each identifier is resolved through uri, which can store new ThingUri rows as a side
		 * effect. The organization is chosen as rnd modulo the number of organizations, so orgIds
		 * must not be empty.
		 */
		public ServiceInvocation toInvocation(PersistenceBroker sess, int rnd) {
            ServiceInvocation inv = new ServiceInvocation();
            inv.setAppSuite(uri(sess, suiteId));
            inv.setApp(uri(sess, appId));
            inv.setBizService(uri(sess, bsId));
            inv.setWebService(uri(sess, wsId));
            inv.setChannel(uri(sess, channelId));
            inv.setEndpoint(uri(sess, epId));
            inv.setOrg(uri(sess, (String)orgIds.get(rnd % orgIds.size())));
            inv.setTypeCode(bsType);
            inv.setBizServiceName(bsName);
            return inv;
        }

        /**
         * Gets or creates a row: it queries for a ThingUri whose uri field equals the string. If
         * none exists, it creates and stores one, so later calls with the same string get that
         * stored row back.
         */
        private ThingUri uri(PersistenceBroker s, String string) {
            ThingUri uri = null;
            Criteria crit = new Criteria();
            crit.addEqualTo("uri", string);
            Query q = QueryFactory.newQuery(ThingUri.class, crit);
            Object result = s.getObjectByQuery(q);
            if (result == null) {
                uri = new ThingUri();
                uri.setUri(string);
                s.store(uri);
            } else {
                uri = (ThingUri) result;
            }
            return uri;
        }
    }
}
