/*
 * Pairs two dates without checking them: either may be null, and the start may fall after the end.
 * The class holds the given Date objects, not copies.
 */
package com.galvofen.wsf.spm.time;

import java.util.Date;

/**
 * A date range; both ends are inclusive.
 */
public class Interval {

    private final Date startDate;

    private final Date endDate;

    public Interval(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
