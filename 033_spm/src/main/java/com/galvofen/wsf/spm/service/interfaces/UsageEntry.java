package com.galvofen.wsf.spm.service.interfaces;

import java.io.Serializable;

/**
 * One organization's use of a business service: how often it was invoked, the service's cost per
 * invocation and cost modifier, and the total charge.
 */
public class UsageEntry implements Serializable {
    private String orgName;
    private String serviceName;
    private int count;
    private String modifier;
    private double cost;
    private double total;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
