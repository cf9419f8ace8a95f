/*
 * Performance lookups that return result and response-time metric arrays for one set of
 * performance criteria.
 */
package com.galvofen.wsf.spm.domain.dao;

public interface IServicePerformanceDAO extends IBaseDAO {

    public ResultMetric[] findServiceResults(PerformanceCriteria criteria);

    public ResponseTimeMetric[] findServiceResponseTime(PerformanceCriteria criteria);
}
