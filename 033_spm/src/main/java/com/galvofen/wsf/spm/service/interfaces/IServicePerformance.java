/*
 * Declares two performance queries that take PerformanceCriteria and return ChartEntry arrays, one
 * for volume with response time and one for results.
 */
package com.galvofen.wsf.spm.service.interfaces;

import com.galvofen.wsf.spm.domain.dao.PerformanceCriteria;

public interface IServicePerformance {

    ChartEntry[] getServiceVolumeResponseTime(PerformanceCriteria criteria);

    ChartEntry[] getServiceResults(PerformanceCriteria criteria);
}
