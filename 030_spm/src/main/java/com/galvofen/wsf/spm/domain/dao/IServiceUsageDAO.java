/*
 * Usage lookup that returns usage metrics matching the given criteria.
 */
package com.galvofen.wsf.spm.domain.dao;

public interface IServiceUsageDAO extends IBaseDAO {

    public UsageMetric[] findServiceUsage(UsageCriteria criteria);
}
