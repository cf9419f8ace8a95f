package com.galvofen.wsf.spm.domain.dao;

import com.galvofen.wsf.spm.time.DateUtils;
import com.galvofen.wsf.spm.time.Interval;

import java.text.Format;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.FastDateFormat;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Criteria for a service usage query.
 */
public class UsageCriteria {

    private static final Log log = LogFactory.getLog(UsageCriteria.class);

    /**
     * Period code handed to DateUtils to derive the start and end dates.
     */
    private int timePeriod = 0;

    private Date startDate;

    private Date endDate;

    /**
     * Working-hour bounds, 8 and 20 by default, passed on when the date range is computed.
     */
    private int startHr = 8;

    private int stopHr = 20;

    private String businessServiceId;

    private int orgLimitCount = 5;

    /**
     * Doubled quotes in the pattern emit literal quotes, so each date becomes a quoted SQL
     * literal. FastDateFormat can be shared across threads.
     */
    private static final Format sqlFormatter = FastDateFormat.getInstance("''yyyy-MM-dd HH:mm:ss.SSS''");

    /**
     * @return end date
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * @return start date
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * @return limit of organizations to report for
     */
    public int getOrgLimitCount() {
        return orgLimitCount;
    }

    /**
     * Set the limit of organizations to report for
     * 
     * @param orgLimitCount
     *            limit of organizations to report for
     */
    public void setOrgLimitCount(int orgLimitCount) {
        this.orgLimitCount = orgLimitCount;
    }

    /**
     * @return the business service URI
     */
    public String getBusinessServiceId() {
        return businessServiceId;
    }

    /**
     * Set the business service URI
     * 
     * @param businessServiceId
     *            the business service URI
     */
    public void setBusinessServiceId(String businessServiceId) {
        this.businessServiceId = businessServiceId;
    }

    /**
     * @return time period
     */
    public int getTimePeriod() {
        return timePeriod;
    }

    /**
     * Set time period and recalculate the start and end dates from it
     * 
     * @param timePeriod
     *            time period
     */
    public void setTimePeriod(int timePeriod) {
        // Dates are set only here and use the current hours. Set startHr and stopHr first, because
        // changing them later does not recompute the range.
        this.timePeriod = timePeriod;
        Interval intv = DateUtils.calculateDateRange(timePeriod, startHr, stopHr);
        startDate = intv.getStartDate();
        endDate = intv.getEndDate();
    }

    public int getStartHr() {
        return startHr;
    }

    public void setStartHr(int startHr) {
        this.startHr = startHr;
    }

    public int getStopHr() {
        return stopHr;
    }

    public void setStopHr(int stopHr) {
        this.stopHr = stopHr;
    }

    /**
     * Replaces every "??" with the date range and business service condition. setTimePeriod must
     * have run first so both dates are set. Each query is logged at info level.
     */
    String replaceVariables(String query) {
        String q = StringUtils.replace(query,
                "??",
                "si.invoke_date between " + toTimestamp(startDate) + " and " + toTimestamp(endDate)
                        + " and u.id = si.bs_id and u.uri = " + quote(businessServiceId));
        log.info("Running query: " + q);
        return q;
    }

    /**
     * For example, a'b becomes 'a''b'.
     */
    private String quote(String id) {
        // double embedded single quotes so the value stays one SQL string literal
        return "'" + StringUtils.replace(id, "'", "''") + "'";
    }

    private String toTimestamp(Date date) {
        return sqlFormatter.format(date);
    }
}
