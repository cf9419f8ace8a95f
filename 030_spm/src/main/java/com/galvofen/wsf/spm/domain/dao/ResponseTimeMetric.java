package com.galvofen.wsf.spm.domain.dao;

/**
 * Number of invocations of a period and their average service time.
 */
public class ResponseTimeMetric extends PeriodBasedMetric {

    private double averageTime;

    public double getAverageTime() {
        return averageTime;
    }

    public void setAverageTime(double averageTime) {
        this.averageTime = averageTime;
    }
}
