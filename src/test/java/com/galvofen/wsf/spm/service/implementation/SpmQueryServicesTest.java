/*
 * Checks the monitor's service-layer query beans and the report beans and chart models they
 * return. The data comes from SpmData, created once before the tests and shared by them, with
 * criteria limited to today. Some checks ask for an hour range of 0 to 24 with time period 0, and
 * others use today()'s day range with hourly periods. One test checks only the date and axis
 * helpers and needs no stored data.
 */
package com.galvofen.wsf.spm.service.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.spm.SpmData;
import com.galvofen.wsf.spm.domain.dao.PerformanceCriteria;
import com.galvofen.wsf.spm.domain.dao.SearchCriteria;
import com.galvofen.wsf.spm.domain.dao.UsageCriteria;
import com.galvofen.wsf.spm.service.helpers.TimeAxisHelper;
import com.galvofen.wsf.spm.service.interfaces.ChartEntry;
import com.galvofen.wsf.spm.service.interfaces.IServiceInvocationSummary;
import com.galvofen.wsf.spm.service.interfaces.IServicePerformance;
import com.galvofen.wsf.spm.service.interfaces.IServiceUsage;
import com.galvofen.wsf.spm.service.interfaces.ITxnAnalysisService;
import com.galvofen.wsf.spm.service.interfaces.UsageEntry;
import com.galvofen.wsf.spm.support.beans.ChartBean;
import com.galvofen.wsf.spm.support.beans.ServiceInvocationEndPointReportBean;
import com.galvofen.wsf.spm.support.beans.ServiceInvocationSummaryReportBean;
import com.galvofen.wsf.spm.support.beans.TxnAnalysisReportBean;
import com.galvofen.wsf.spm.support.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The monitor's query services of the root context (spm.*) over the invocations of
 * {@link SpmData} in spm_invocation, and the chart models they build.
 */
public class SpmQueryServicesTest {

    /**
     * Holds the service and web service ids the criteria filter on.
     */
    private static SpmData data;

    @BeforeClass
    public static void data() {
        data = new SpmData().create();
    }

    /** Today's usage of the service per organization, priced at its cost per transaction. */
    @Test
    public void usageByOrganization() {
        final UsageCriteria crit = new UsageCriteria();
        crit.setBusinessServiceId(data.serviceId);
        crit.setStartHr(0);
        crit.setStopHr(24);
        crit.setTimePeriod(0);
        // A limit above the number of organizations keeps every organization and adds no "Other".
        crit.setOrgLimitCount(1000);
        final UsageEntry[] entries = ((IServiceUsage) RunningProgram.bean("spm.serviceUsage")).getServiceUsage(crit);
        assertEquals(2, entries.length);
        assertEquals("Acme", entries[0].getOrgName());
        assertEquals(2, entries[0].getCount());
        // 0.5 for two transactions means the service costs 0.25 per transaction.
        assertEquals(0.5, entries[0].getTotal(), 0.0001);
        assertEquals("Quote Service", entries[0].getServiceName());
        assertEquals("Bolt", entries[1].getOrgName());
        assertEquals(1, entries[1].getCount());

        // With a limit of one, Acme stays first and Bolt's single transaction moves into "Other".
        crit.setOrgLimitCount(1);
        final UsageEntry[] top = ((IServiceUsage) RunningProgram.bean("spm.serviceUsage")).getServiceUsage(crit);
        assertEquals("Other", top[1].getOrgName());
        assertEquals(1, top[1].getCount());
    }

    /** Today's results and volume of the web service per hour: 3 successes, 1 failure. */
    @Test
    public void performancePerPeriod() {
        final PerformanceCriteria crit = new PerformanceCriteria();
        crit.setWebServiceId(data.webServiceId);
        crit.setStartHr(0);
        crit.setStopHr(24);
        crit.setTimePeriod(0);
        final IServicePerformance perf = (IServicePerformance) RunningProgram.bean("spm.servicePerformance");
        final ChartEntry[] results = perf.getServiceResults(crit);
        final ChartEntry[] volume = perf.getServiceVolumeResponseTime(crit);
        // Both arrays use the same time slots, so index i is the same period in each; value1 and
        // value2 of a result are successes and failures, and value1 of volume is the invocation
        // count.
        assertEquals(results.length, volume.length);
        double ok = 0, failed = 0, count = 0;
        for (int i = 0; i < results.length; i++) {
            assertNotNull(results[i].getXlabel());
            ok += results[i].getValue1();
            failed += results[i].getValue2();
            count += volume[i].getValue1();
        }
        assertEquals(3.0, ok, 0.0);
        assertEquals(1.0, failed, 0.0);
        assertEquals(4.0, count, 0.0);

        // a window of 22 hours, 1 to 23, in 6 slots
        final PerformanceCriteria window = new PerformanceCriteria();
        window.setWebServiceId(data.webServiceId);
        window.setStartHr(1);
        window.setStopHr(23);
        window.setTimePeriod(0);
        assertEquals(6, perf.getServiceResults(window).length);
    }

    /** Last week of a Sunday is the Monday to Sunday before it; a daily axis over a new year is in date order. */
    @Test
    public void lastWeekAndDailyAxis() {
        // 16 March 2008 is a Sunday; the range runs from Monday 3 March 00:00 to the end of Sunday
        // 9 March.
        final Date[] week = DateUtils.getDateRangeForLastWeek(date(2008, Calendar.MARCH, 16, 12));
        assertEquals(date(2008, Calendar.MARCH, 3, 0), week[0]);
        assertEquals(DateUtils.getEndOfDay(date(2008, Calendar.MARCH, 9, 0)), week[1]);

        final List rows = new ArrayList();
        rows.add(new Object[] {date(2008, Calendar.DECEMBER, 31, 0), new Integer(2)});
        rows.add(new Object[] {date(2009, Calendar.JANUARY, 1, 0), new Integer(3)});
        // Rows are {day, count}; the axis covers every day from 30 December to 2 January, with
        // labels and values as two comma-joined strings and 0 for days without a row.
        final List axis = new TimeAxisHelper().getDailyChartLabelValueList(rows, "Range",
                date(2008, Calendar.DECEMBER, 30, 0), date(2009, Calendar.JANUARY, 2, 0));
        assertEquals("12-30-2008,12-31-2008,01-01-2009,01-02-2009", axis.get(0));
        assertEquals("0,2,3,0", axis.get(1));
    }

    private static Date date(int year, int month, int day, int hour) {
        final Calendar cal = Calendar.getInstance();
        // Clearing drops the current time's minutes, seconds and milliseconds, so equal arguments
        // give equal dates.
        cal.clear();
        cal.set(year, month, day, hour, 0);
        return cal.getTime();
    }

    /** The transaction analysis of today over all service types: report rows and its charts. */
    @Test
    public void transactionAnalysis() {
        final ITxnAnalysisService txn = (ITxnAnalysisService) RunningProgram.bean("spm.txnAnalysisService");
        final SearchCriteria crit = today();
        // Four invocations today: three successes and one failure.
        assertEquals(4, txn.getTxnAnalysisReportCount(crit));
        // Sorted by status, the first of the four rows is a success and the last the failure.
        final List rows = txn.getTxnAnalysisReport(crit, "status", 0, 4, true);
        assertEquals(4, rows.size());
        final TxnAnalysisReportBean row = (TxnAnalysisReportBean) rows.get(0);
        assertEquals("Quote Service", row.getServiceName());
        assertEquals("Acme", row.getOwnerName());
        assertEquals("Process", row.getServiceTypeName());
        assertEquals("Success", row.getStatus());
        assertEquals("Failed", ((TxnAnalysisReportBean) rows.get(3)).getStatus());

        final ChartBean byPeriod = txn.getTxnSuccessFailureByPeriod(crit);
        // The pie's two samples are the success count 3 and the failure count 1.
        assertEquals("3", byPeriod.getPieChart().getSampleValues());
        assertEquals("1", byPeriod.getPieChart().getSampleValuesOne());
        final ChartBean byCategory = txn.getTxnAnalysisForBizServiceCategory(crit);
        assertTrue(byCategory.getPieChart().toAppletString().contains("Process"));
        assertNotNull(txn.getMessageSuccessFailureByPeriod(crit).getLineChart().toAppletString());
    }

    /** The invocation summary per transaction and the drill-down into one of them. */
    @Test
    public void invocationSummaryAndDrillDown() {
        final IServiceInvocationSummary summary = (IServiceInvocationSummary) RunningProgram.bean("spm.serviceInvocationSummary");
        final SearchCriteria crit = today();
        // Three transactions from four invocations, because ctx-1 made two calls.
        assertEquals(3, summary.getServiceInvocationSummaryReportCount(crit));
        final List rows = summary.getServiceInvocationSummaryReport(crit, "invocationDate", 0, 3, true);
        assertEquals(3, rows.size());
        final ServiceInvocationSummaryReportBean first = (ServiceInvocationSummaryReportBean) rows.get(0);
        assertEquals("Quote Service", first.getBizServiceName());
        assertEquals("HTTP", first.getChannelId());

        final ServiceInvocationSummaryReportBean ctx1 = summary.getServiceInvocationSummaryForTxn("ctx-1", crit.getFromDate(), crit.getToDate());
        assertEquals("ctx-1", ctx1.getContextId());
        // An unknown context yields null, not an empty bean.
        assertNull(summary.getServiceInvocationSummaryForTxn("ctx-none", crit.getFromDate(), crit.getToDate()));
        final List calls = summary.getEndPointResponseTimesReport("ctx-1", crit.getFromDate(), crit.getToDate());
        // Each of ctx-1's two calls is a row, in invocation order starting at 1, and the bar chart
        // labels each call with its order, as in "1. Quote EP".
        assertEquals(2, calls.size());
        final ServiceInvocationEndPointReportBean call = (ServiceInvocationEndPointReportBean) calls.get(0);
        assertEquals(1, call.getInvocationOrder());
        assertEquals("Quote EP", call.getEndPointName());
        assertEquals("Quote WS", call.getWebServiceName());
        assertEquals(120, call.getResponseTime());
        assertTrue(summary.getEndPointResponseTimes("ctx-1", crit.getFromDate(), crit.getToDate())
                .getBarChart().toAppletString().contains("1. Quote EP"));
    }

    private static SearchCriteria today() {
        final SearchCriteria crit = new SearchCriteria();
        // The service-type filter with filterReport false covers all service types.
        crit.setFilterType("BusinessServiceType");
        crit.setFilterReport(false);
        // Today's range from the support DateUtils, as the services would get it from the page.
        final Date[] range = DateUtils.getDateRangeForToday(new Date());
        crit.setFromDate(range[0]);
        crit.setToDate(range[1]);
        crit.setPeriodType("Hourly");
        crit.setPeriodDuration("Today");
        crit.setDurationLabel("Today");
        return crit;
    }
}
