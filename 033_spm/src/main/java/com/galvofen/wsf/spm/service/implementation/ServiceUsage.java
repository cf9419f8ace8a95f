/*
 * Produces one usage and cost line per usage metric row of a single business service, in the DAO's
 * row order. The service is fetched once, and its name, cost modifier and unit cost are copied
 * into every line. Each row's organization id is turned into an organization name.
 */
package com.galvofen.wsf.spm.service.implementation;

import com.galvofen.framework.model.NotFoundException;
import com.galvofen.wsf.client.resource.BusinessService;
import com.galvofen.wsf.client.resource.BusinessServiceAdmin;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.spm.domain.dao.IServiceUsageDAO;
import com.galvofen.wsf.spm.domain.dao.UsageCriteria;
import com.galvofen.wsf.spm.domain.dao.UsageMetric;
import com.galvofen.wsf.spm.service.interfaces.IServiceUsage;
import com.galvofen.wsf.spm.service.interfaces.UsageEntry;

public class ServiceUsage implements IServiceUsage {
    private IServiceUsageDAO usageDao;
    private OrgAdmin orgAdmin;
    private BusinessServiceAdmin businessServiceAdmin;

    public UsageEntry[] getServiceUsage(UsageCriteria crit) {
        
        UsageMetric[] times = usageDao.findServiceUsage(crit);
        BusinessService svc = businessServiceAdmin.getBusinessService(crit.getBusinessServiceId());
        
        UsageEntry[] entries = new UsageEntry[times.length];
        for (int i=0; i<times.length; i++) {
            UsageMetric metric = times[i];
            UsageEntry entry = new UsageEntry();
            
            String orgId = metric.getOrganizationId();
            // The id "Other" is shown as it is, with no organization lookup.
            if ("Other".equals(orgId)) {
                entry.setOrgName(orgId);
                
            } else {
                // Only NotFoundException becomes a placeholder name; any other failure from the
                // lookup ends the whole call.
                try {
                    Organization org = orgAdmin.getOrganization(orgId);
                    entry.setOrgName(org.getName());
                } catch (NotFoundException nfe) {
                    // This organization has been removed -- label this accordingly.
                    entry.setOrgName("[Deleted Organization]");
                }
            }
            
            entry.setServiceName(svc.getName());
            entry.setCount(metric.getInvocationCount());
            entry.setModifier(svc.getCostModifier().toString());
            entry.setCost(svc.getCost().doubleValue());
            // Total is unit cost times call count, so a cost of 0.25 and 40 calls give 10.0.
            entry.setTotal(entry.getCost() * entry.getCount());
            entries[i] = entry;
        }
        
        return entries;
    }

    public void setServiceUsageDAO(IServiceUsageDAO serviceUsageDAO) {
        this.usageDao = serviceUsageDAO;
    }

	public void setBusinessServiceAdmin(BusinessServiceAdmin businessServiceAdmin) {
		this.businessServiceAdmin = businessServiceAdmin;
	}

	public void setOrgAdmin(OrgAdmin orgAdmin) {
		this.orgAdmin = orgAdmin;
	}
}
