package com.galvofen.wsf.spm.service.interfaces;

import java.io.Serializable;

/**
 * One period of a performance chart: its label on the x axis and up to three values, which the
 * service fills per chart (counts by result code, or count and average time).
 */
public class ChartEntry implements Serializable {
    private String xlabel;
    private double value1;
    private double value2;
    private double value3;

    public String getXlabel() {
        return xlabel;
    }

    public void setXlabel(String xlabel) {
        this.xlabel = xlabel;
    }

    public double getValue1() {
        return value1;
    }

    public void setValue1(double value1) {
        this.value1 = value1;
    }

    public double getValue2() {
        return value2;
    }

    public void setValue2(double value2) {
        this.value2 = value2;
    }

    public double getValue3() {
        return value3;
    }

    public void setValue3(double value3) {
        this.value3 = value3;
    }
}
