/*
 * Declares a single usage query that maps UsageCriteria to an array of UsageEntry values.
 */
package com.galvofen.wsf.spm.service.interfaces;

import com.galvofen.wsf.spm.domain.dao.UsageCriteria;

public interface IServiceUsage {

     UsageEntry[] getServiceUsage(UsageCriteria criteria);
}
