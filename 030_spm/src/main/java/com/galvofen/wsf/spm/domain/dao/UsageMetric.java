package com.galvofen.wsf.spm.domain.dao;

/**
 * Number of transactions of an organization ("Other" for the organizations past the limit).
 */
public class UsageMetric extends PeriodBasedMetric {

    private String organizationId;

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }
}
