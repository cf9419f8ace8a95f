/*
 * Builds one ChartEntry per time period of a PerformanceCriteria, labelled through DateUtils, then
 * folds DAO metric rows into the entry for their period. DateUtils maps each row's period index to
 * an array position, so several rows can land in one entry and be combined there. Result counts
 * add up per result code, and response times merge into a weighted average.
 */
package com.galvofen.wsf.spm.service.implementation;

import com.galvofen.wsf.spm.domain.dao.IServicePerformanceDAO;
import com.galvofen.wsf.spm.domain.dao.PerformanceCriteria;
import com.galvofen.wsf.spm.domain.dao.ResponseTimeMetric;
import com.galvofen.wsf.spm.domain.dao.ResultMetric;
import com.galvofen.wsf.spm.service.interfaces.ChartEntry;
import com.galvofen.wsf.spm.service.interfaces.IServicePerformance;
import com.galvofen.wsf.spm.time.DateUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServicePerformance implements IServicePerformance {
    private static final Log LOG = LogFactory.getLog(ServicePerformance.class);
    private IServicePerformanceDAO perfDao;

    public ChartEntry[] getServiceResults(PerformanceCriteria crit) {
        ChartEntry[] entries = getEntriesForCriteria(crit);
        
        ResultMetric[] metrics = perfDao.findServiceResults(crit);
        for(int i=0; i<metrics.length; i++) {
            ResultMetric metric = metrics[i];
            // Each period index must map below the array length set by getPeriodCount, or the
            // lookup throws.
            ChartEntry entry = entries[DateUtils.getArrayIdxForPeriodIdx(crit, metric.getPeriodIdx())];
            
            // Only codes 200, 500 and 100 are counted, into value1, value2 and value3; other codes
            // are skipped, and two code 200 rows with counts 3 and 4 in one period add 7 to
            // value1.
            if (metric.getResultCode() == 200) {
            	entry.setValue1(entry.getValue1() + metric.getInvocationCount());
            }
            if (metric.getResultCode() == 500) {
            	entry.setValue2(entry.getValue2() + metric.getInvocationCount());
            }
            if (metric.getResultCode() == 100) {
            	entry.setValue3(entry.getValue3() + metric.getInvocationCount());
            }
        }

        return entries;
    }

    public ChartEntry[] getServiceVolumeResponseTime(PerformanceCriteria crit) {
        ChartEntry[] entries = getEntriesForCriteria(crit);
        
        ResponseTimeMetric[] times = perfDao.findServiceResponseTime(crit);
        for (int i=0; i<times.length; i++) {
            ResponseTimeMetric metric = times[i];
            ChartEntry entry = entries[DateUtils.getArrayIdxForPeriodIdx(crit, metric.getPeriodIdx())];
            
            // Weighted average:
            // (old_samples * old_avg + new_samples * new_avg) / totalSamples
            int oldcount = (int)entry.getValue1();
            // value1 holds the running call count and value2 the running average, both read before
            // value1 changes; 10 calls at 2.0 plus a row of 30 calls at 4.0 give (20 + 120) / 40 =
            // 3.5 with a count of 40, and two zero counts give NaN.
            double oldavg = entry.getValue2();
            int newcount = metric.getInvocationCount();
            double newavg = metric.getAverageTime();
            entry.setValue1(entry.getValue1() + metric.getInvocationCount());
            entry.setValue2(
                    ((double)oldcount * oldavg + (double)newcount * newavg)
                    / ((double)oldcount + (double)newcount));
        }
        
        return entries;
    }

    private ChartEntry[] getEntriesForCriteria(PerformanceCriteria crit) {
        // One entry per period, labelled by its array index, so every metric has a prepared entry
        // to add into.
        ChartEntry[] entries = new ChartEntry[DateUtils.getPeriodCount(crit)];
        for(int i=0; i<entries.length; i++) {
            entries[i] = new ChartEntry();
            entries[i].setXlabel(DateUtils.getLabelForArrayIdx(crit, i));
        }
        return entries;
    }

    public void setServicePerformanceDAO(IServicePerformanceDAO servicePerformanceDAO) {
        this.perfDao = servicePerformanceDAO;
    }
}
