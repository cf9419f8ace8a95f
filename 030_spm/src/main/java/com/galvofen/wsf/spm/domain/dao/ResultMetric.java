package com.galvofen.wsf.spm.domain.dao;

/**
 * Number of invocations of a period that ended with a result code.
 */
public class ResultMetric extends PeriodBasedMetric {

    private int resultCode;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
