/*
 * Checks the monitor's query DAOs against invocations written through the program's own store
 * bean. Class setup fixes the program's clock at 12 March 2008 15:00 and stores ten invocations of
 * two services in one suite: nine on the 11th and one, c9, on the 12th, so "yesterday" queries see
 * only the 11th. Each test fetches a DAO from RunningProgram, fills a criteria object and compares
 * results. Unordered results are rendered to sorted strings so row order does not matter. The
 * drill-down test adds c10 on the 20th to the shared store, outside every other test's date range,
 * so test order does not change any result.
 */
package com.galvofen.wsf.spm.domain.dao;

import static org.junit.Assert.assertEquals;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.spm.domain.ServiceInvocation;
import com.galvofen.wsf.spm.domain.ThingUri;
import com.galvofen.wsf.spm.mdb.IPerformanceMdbMgr;
import com.galvofen.wsf.spm.time.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The monitor's queries (the root context's DAO beans) over invocations stored by the
 * program's own store (performanceTransactionProxy): one day, 11 March 2008, of two services of
 * one application suite, seen from the next day.
 */
public class SpmQueriesTest {

    /**
     * Prefix of every URI that thing() creates, so expected ids are built by the same
     * concatenation.
     */
    private static final String NS = "http://test.galvofen.com/2007/spm-queries#";
    private static final String BS_A = NS + "bsA";

    @BeforeClass
    public static void storeInvocations() {
        // PERIOD_YESTERDAY is measured from this clock, which makes it 11 March and leaves c9 on
        // the 12th outside it.
        DateUtils.setNow(date(12, 15, 0).getTime());
        // Arguments are context, service, org, app, type, result, time and date; c1 is one
        // transaction with two bsA invocations at 9:10 and 9:40.
        store("c1", "bsA", "orgA", "app1", 0, 200, 100, date(11, 9, 10));
        store("c1", "bsA", "orgA", "app1", 0, 500, 300, date(11, 9, 40));
        store("c2", "bsA", "orgA", "app1", 0, 200, 50, date(11, 14, 0));
        store("c3", "bsA", "orgA", "app1", 0, 200, 60, date(11, 15, 0));
        store("c4", "bsA", "orgB", "app1", 0, 200, 70, date(11, 16, 0));
        store("c5", "bsA", "orgB", "app1", 0, 100, 80, date(11, 16, 30));
        store("c6", "bsA", "orgC", "app1", 0, 200, 90, date(11, 17, 0));
        store("c7", "bsA", "orgD", "app1", 0, 200, 110, date(11, 18, 0));
        // c8 is the only bsB invocation and the only one of type 1 and app2, so filters on any of
        // those isolate it.
        store("c8", "bsB", "orgA", "app2", 1, 500, 20, date(11, 9, 20));
        store("c9", "bsA", "orgA", "app1", 0, 200, 10, date(12, 10, 0));
    }

    @AfterClass
    public static void clockBack() {
        // Puts the clock setting back to 0 once all tests of the class have run, so the fixed date
        // stays confined to these tests.
        DateUtils.setNow(0);
    }

    @Test
    public void resultCodesAndResponseTimePerHourOfYesterday() {
        final IServicePerformanceDAO dao = (IServicePerformanceDAO) RunningProgram.bean("spm.servicePerformanceDAO");
        final PerformanceCriteria crit = new PerformanceCriteria();
        crit.setBusinessServiceId(BS_A);
        crit.setTimePeriod(DateUtils.PERIOD_YESTERDAY);

        final List results = new ArrayList();
        // One metric per hour and result code, rendered "hour:code=count"; hour 9 holds c1's 200
        // and 500, and c8 is excluded as bsB.
        final ResultMetric[] codes = dao.findServiceResults(crit);
        for (int i = 0; i < codes.length; i++) {
            results.add(codes[i].getPeriodIdx() + ":" + codes[i].getResultCode() + "=" + codes[i].getInvocationCount());
        }
        assertEquals(sorted(new String[] {"9:200=1", "9:500=1", "14:200=1", "15:200=1", "16:200=1", "16:100=1",
            "17:200=1", "18:200=1"}), sorted(results));

        final List times = new ArrayList();
        // Averages per hour: hour 9 is c1's 100 and 300, giving 2/200.0, and hour 16 is c4's 70
        // and c5's 80, giving 2/75.0.
        final ResponseTimeMetric[] avg = dao.findServiceResponseTime(crit);
        for (int i = 0; i < avg.length; i++) {
            times.add(avg[i].getPeriodIdx() + ":" + avg[i].getInvocationCount() + "/" + avg[i].getAverageTime());
        }
        assertEquals(sorted(new String[] {"9:2/200.0", "14:1/50.0", "15:1/60.0", "16:2/75.0", "17:1/90.0",
            "18:1/110.0"}), sorted(times));

        // the other filters: no invocation of the service by organization B before 16:00
        crit.setOrganizationId(NS + "orgB");
        // Organization B alone leaves c4 (16:00, 200) and c5 (16:30, 100), two hour-and-code
        // entries.
        assertEquals(2, dao.findServiceResults(crit).length);
        // Filters combine: bsA invocations all use ep-bsA, so adding bsB's endpoint leaves
        // nothing.
        crit.setEndpointId(NS + "ep-bsB");
        assertEquals(0, dao.findServiceResponseTime(crit).length);
    }

    @Test
    public void usagePerOrganizationWithTheRestAsOther() {
        final IServiceUsageDAO dao = (IServiceUsageDAO) RunningProgram.bean("spm.serviceUsageDAO");
        final UsageCriteria crit = new UsageCriteria();
        crit.setBusinessServiceId(BS_A);
        crit.setTimePeriod(DateUtils.PERIOD_YESTERDAY);
        // Only the two busiest organizations keep their own entry; the rest are summed into one
        // "Other" entry.
        crit.setOrgLimitCount(2);

        // transactions, not invocations: c1's two invocations count once
        UsageMetric[] usage = dao.findServiceUsage(crit);
        assertEquals(3, usage.length);
        assertEquals(NS + "orgA", usage[0].getOrganizationId());
        // orgA has c1, c2 and c3 yesterday (c9 is on the 12th), orgB has c4 and c5, and Other is
        // orgC's c6 plus orgD's c7.
        assertEquals(3, usage[0].getInvocationCount());
        assertEquals(NS + "orgB", usage[1].getOrganizationId());
        assertEquals(2, usage[1].getInvocationCount());
        assertEquals("Other", usage[2].getOrganizationId());
        assertEquals(2, usage[2].getInvocationCount());

        // With room for all four organizations there is no Other; the fourth entry is orgC or orgD
        // with one transaction each.
        crit.setOrgLimitCount(4);
        usage = dao.findServiceUsage(crit);
        assertEquals(4, usage.length);
        assertEquals(1, usage[3].getInvocationCount());

        crit.setBusinessServiceId(NS + "it's none");
        // An unknown service yields an empty array.
        assertEquals(0, dao.findServiceUsage(crit).length);
    }

    @Test
    public void pagedInvocationSummaryAndItsDrillDown() {
        final IServiceInvocationSummaryDAO dao =
                (IServiceInvocationSummaryDAO) RunningProgram.bean("spm.serviceInvocationSummaryDAO");
        // The window spans the 11th and the 12th, so it includes c9, and the suite filter covers
        // both services.
        final SearchCriteria crit = suiteCriteria(date(11, 0, 0), date(12, 23, 0));

        // Nine transactions, c1 to c9: c1's two invocations count once.
        assertEquals(9, dao.getServiceInvocationSummaryResultCount(crit));
        // Page 1 is the first page; ascending by service time gives c9 (10), c8 (20), c2 (50), and
        // c1's summed 400 sorts later.
        final List page = dao.getServiceInvocationSummaryResult(crit, "serviceTime", 1, 3, true);
        assertEquals(3, page.size());
        assertEquals("c9", ((Object[]) page.get(0))[0]);
        assertEquals("c8", ((Object[]) page.get(1))[0]);
        assertEquals("c2", ((Object[]) page.get(2))[0]);
        // Descending by invocation date, a page of one holds the latest transaction, c9 on the
        // 12th.
        final List last = dao.getServiceInvocationSummaryResult(crit, "invocationDate", 1, 1, false);
        assertEquals("c9", ((Object[]) last.get(0))[0]);

        final List txn = dao.getServiceInvocationSummaryForTxn("c1", date(11, 0, 0), date(11, 23, 0));
        assertEquals(1, txn.size());
        final Object[] row = (Object[]) txn.get(0);
        assertEquals(BS_A, row[1]);
        assertEquals(NS + "chan-bsA", row[2]);
        assertEquals("bsa", row[3]);
        // 400 is the sum of c1's 100 and 300, and the two dates are its first and last invocation.
        assertEquals(400, ((Number) row[4]).intValue());
        assertEquals(date(11, 9, 10).getTime(), ((Date) row[5]).getTime());
        assertEquals(date(11, 9, 40).getTime(), ((Date) row[6]).getTime());
        // 300 is the service time of c1's second invocation.
        assertEquals(300, ((Number) row[7]).intValue());

        // One row per invocation of c1; column 3 is the endpoint.
        final List endpoints = dao.getEndPointResponseTimesForTxn("c1", date(11, 0, 0), date(11, 23, 0));
        assertEquals(2, endpoints.size());
        assertEquals(NS + "ep-bsA", ((Object[]) endpoints.get(0))[3]);

        // The application filter replaces the suite filter; only c8 uses app2.
        crit.setFilterType(IBaseDAO.APPLICATION);
        crit.setApplicationIds(new String[] {NS + "app2"});
        assertEquals(1, dao.getServiceInvocationSummaryResultCount(crit));

        // one transaction through two services is two rows of the list, and counts as two
        store("c10", "bsA", "orgA", "app1", 0, 200, 40, date(20, 9, 0));
        store("c10", "bsB", "orgA", "app2", 1, 200, 30, date(20, 9, 1));
        final SearchCriteria both = suiteCriteria(date(20, 0, 0), date(20, 23, 0));
        // Unlike c1, whose two invocations share bsA and form one row, c10 crosses two services
        // and yields a row and a count per service.
        assertEquals(2, dao.getServiceInvocationSummaryResult(both, "serviceTime", 1, 10, true).size());
        assertEquals(2, dao.getServiceInvocationSummaryResultCount(both));
    }

    @Test
    public void transactionAnalysisBySuccessTypeAndPeriod() {
        final ITxnAnalysisDAO dao = (ITxnAnalysisDAO) RunningProgram.bean("spm.txnAnalysisDAO");
        // This window ends on the 11th, so c9 is excluded.
        final SearchCriteria crit = suiteCriteria(date(11, 0, 0), date(11, 23, 0));

        // Nine rows for eight transactions: the report lists invocations, so c1 appears twice.
        assertEquals(9, dao.getTxnAnalysisReport(crit).size());
        assertEquals(9, dao.getTxnAnalysisReportCount(crit));
        final List latest = dao.getTxnAnalysisReport(crit, "invocationDate", 1, 2, false);
        assertEquals(2, latest.size());
        // Descending by date, the two latest are c7 at 18:00 and c6 at 17:00; column 2 is the
        // date.
        assertEquals(date(11, 18, 0).getTime(), ((Date) ((Object[]) latest.get(0))[2]).getTime());
        assertEquals(date(11, 17, 0).getTime(), ((Date) ((Object[]) latest.get(1))[2]).getTime());

        // 200 is success; 100 and 500 are failures
        assertEquals(sorted(new String[] {"0=6"}), rows(dao.getTxnAnalysisForBizServiceCategory(crit, true)));
        // Failures are c1's 500 and c5's 100 for type 0, and c8's 500 for type 1.
        assertEquals(sorted(new String[] {"0=2", "1=1"}), rows(dao.getTxnAnalysisForBizServiceCategory(crit, false)));

        crit.setPeriodType("Hourly");
        // Hourly failures: hour 9 has c1's and c8's 500, and hour 16 has c5's 100.
        assertEquals(sorted(new String[] {"9=2", "16=1"}), rows(dao.getPeriodBasedResults(crit, false)));
        crit.setPeriodType("Monthly");
        // The monthly key is month then year, with March as 3.
        assertEquals(sorted(new String[] {"3=2008=6"}), rows(dao.getPeriodBasedResults(crit, true)));
        crit.setPeriodType("Daily");
        assertEquals(sorted(new String[] {"2008-03-11=6"}), rows(dao.getPeriodBasedResults(crit, true)));

        crit.setFilterType(IBaseDAO.BUSINESS_SERVICE_TYPE);
        // Service type 1 selects only c8, whose business service is in column 0.
        crit.setServiceTypeIds(new Integer[] {new Integer(1)});
        final List optimization = dao.getTxnAnalysisReport(crit);
        assertEquals(1, optimization.size());
        assertEquals(NS + "bsB", ((Object[]) optimization.get(0))[0]);
    }

    /**
     * Selects the one suite every stored invocation belongs to; tests may later switch the filter
     * type on the returned object.
     */
    private static SearchCriteria suiteCriteria(Date from, Date to) {
        final SearchCriteria crit = new SearchCriteria();
        crit.setFromDate(from);
        crit.setToDate(to);
        crit.setFilterReport(true);
        crit.setFilterType(IBaseDAO.APPLICATION_SUITE);
        crit.setAppSuitesIds(new String[] {NS + "suite"});
        return crit;
    }

    /**
     * Joins each row's columns with "=", so {9, 2} becomes "9=2", and sorts the texts so the DAO's
     * row order does not matter.
     */
    private static List rows(List rows) {
        final List texts = new ArrayList();
        for (Iterator i = rows.iterator(); i.hasNext();) {
            final Object[] row = (Object[]) i.next();
            final StringBuffer text = new StringBuffer();
            for (int c = 0; c < row.length; c++) {
                text.append(c == 0 ? "" : "=").append(row[c]);
            }
            texts.add(text.toString());
        }
        return sorted(texts);
    }

    private static List sorted(String[] texts) {
        final List list = new ArrayList();
        Collections.addAll(list, texts);
        return sorted(list);
    }

    /**
     * Sorts in place and returns the same list.
     */
    private static List sorted(List list) {
        Collections.sort(list);
        return list;
    }

    private static Date date(int day, int hour, int minute) {
        final Calendar cal = Calendar.getInstance();
        // Clearing drops the current time's seconds and milliseconds, so equal arguments give
        // equal dates.
        cal.clear();
        cal.set(2008, Calendar.MARCH, day, hour, minute);
        return cal.getTime();
    }

    /**
     * Every invocation joins the one suite; channel, web service and endpoint are named after the
     * service, and the lowercased name ("bsa") is what the drill-down asserts.
     */
    private static void store(String context, String service, String org, String app, int type, int result,
            int time, Date date) {
        final IPerformanceMdbMgr store = (IPerformanceMdbMgr) RunningProgram.bean("performanceTransactionProxy");
        final ServiceInvocation inv = new ServiceInvocation();
        inv.setAppSuite(thing(store, "suite"));
        inv.setApp(thing(store, app));
        inv.setBizService(thing(store, service));
        inv.setChannel(thing(store, "chan-" + service));
        inv.setWebService(thing(store, "ws-" + service));
        inv.setEndpoint(thing(store, "ep-" + service));
        inv.setOrg(thing(store, org));
        inv.setBizServiceName(service.toLowerCase());
        inv.setTypeCode(type);
        inv.setResultCode(result);
        inv.setServiceTime(time);
        inv.setContextId(context);
        inv.setInvocationDate(date);
        store.saveServiceInvocation(inv);
    }

    private static ThingUri thing(IPerformanceMdbMgr store, String local) {
        // Reuses the ThingUri already stored for a URI and creates one only on first use, so
        // repeated stores share one id per URI.
        final ThingUri thing = store.getThing(NS + local);
        return thing != null ? thing : store.createThing(NS + local);
    }
}
