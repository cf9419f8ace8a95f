package com.galvofen.wsf.spm.domain.dao;

import com.galvofen.wsf.spm.time.DateUtils;
import com.galvofen.wsf.spm.time.Interval;

import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ojb.broker.query.Criteria;

/**
 * Criteria used for accessing performance metrics.
 *
 */
public class PerformanceCriteria {

    private static final Log log = LogFactory.getLog(PerformanceCriteria.class);

    /** time period selection value */
    private int timePeriod = 0;

    /** when does workday start? */
    private int startHr = 8;

    /** when does workday end? */
    private int stopHr = 20;

    /** beginning of the date range constructed based on time period */
    private Date startDate;

    /** end of the date range constructed based on time period */
    private Date endDate;

    /**
     * These ids are URI strings, matched against endpoint.uri, webService.uri, bizService.uri and
     * org.uri.
     */
    private String endpointId;

    private String webServiceId;

    private String businessServiceId;

    private String organizationId;

    /** Default constructor */
    public PerformanceCriteria() {
        super();
    }

    /** @return the end date of the date range constructed based on time period */
    public Date getEndDate() {
        return endDate;
    }

    /** @return the start date of the date range constructed based on time period */
    public Date getStartDate() {
        return startDate;
    }

    public int getTimePeriod() {
        return timePeriod;
    }

    /** @param timePeriod the new selection value for time period */
    public void setTimePeriod(int timePeriod) {
        // startDate and endDate are set only here, using the current startHr and stopHr. Set the
        // hours first, since changing them later does not recompute the range. Before this call
        // both dates are null and replaceVariables throws NullPointerException.
        this.timePeriod = timePeriod;
        Interval intv = DateUtils.calculateDateRange(timePeriod, startHr, stopHr);
        this.startDate = intv.getStartDate();
        this.endDate = intv.getEndDate();
    }

    public String getEndpointId() {
        return endpointId;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getWebServiceId() {
        return webServiceId;
    }

    public void setWebServiceId(String webServiceId) {
        this.webServiceId = webServiceId;
    }

    public String getBusinessServiceId() {
        return businessServiceId;
    }

    public void setBusinessServiceId(String businessServiceId) {
        this.businessServiceId = businessServiceId;
    }

    public int getStartHr() {
        return startHr;
    }

    /**
     * Takes effect only on the next setTimePeriod call.
     */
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
     * Chooses how invocationDate is bucketed: periods 0 and 1 by hour, 2 and 3 by day, 4 to 6 by
     * month. Any other period throws IllegalArgumentException.
     */
    String getPeriodSql() {
        switch (timePeriod) {
        case 0:
            return "HOUR(invocationDate)";
        case 1:
            return "HOUR(invocationDate)";
        case 2:
            return "DAY(invocationDate)";
        case 3:
            return "DAY(invocationDate)";
        case 4:
            return "MONTH(invocationDate)";
        case 5:
            return "MONTH(invocationDate)";
        case 6:
            return "MONTH(invocationDate)";
        default:
            throw new IllegalArgumentException("Unknown period: " + timePeriod);
        }
    }

    /**
     * Replace variable values in the query with user supplied values.
     *
     * @param crit
     */
    void replaceVariables(Criteria crit) {
        // replace place holders now with real values.
        crit.addBetween("invocationDate", new Timestamp(startDate.getTime()), new Timestamp(endDate
                .getTime()));
        // A null id adds no condition, so a criteria with only a time period matches every
        // invocation in the range. Each non-null id is an exact URI match.
        if (endpointId != null) {
            crit.addEqualTo("endpoint.uri", endpointId);
        }
        if (webServiceId != null) {
            crit.addEqualTo("webService.uri", webServiceId);
        }
        if (businessServiceId != null) {
            crit.addEqualTo("bizService.uri", businessServiceId);
        }
        if (organizationId != null) {
            crit.addEqualTo("org.uri", organizationId);
        }

        // Logged at info level on every call, including the full criteria text.
        log.info("Running query: " + crit.toString());
        log.info("with dates: " + this.startDate + " " + this.endDate);
    }
}
