package com.galvofen.wsf.client.resource;

import com.galvofen.wsf.modelstore.adapter.AdapterObjectAdmin;

import java.util.Collection;

/**
 * Creates, looks up, saves, deletes and searches business services.
 */
public interface BusinessServiceAdmin extends AdapterObjectAdmin {

    BusinessService getBusinessService(String id);

    SubscribableService newProcessService();

    SubscribableService newVisibilityService();

    SubscribableService newOptimizationService();

    void saveBusinessService(BusinessService bizSvc);

    void deleteBusinessService(BusinessService bizSvc);

    /**
     * @return <code>Collection</code> of <code>SubscribableService</code>.
     */
    Collection getAllSubscribableServices();

    /**
     * @return the business services matching the id and label of the pattern.
     */
    Collection getBusinessServices(BusinessServicePattern pattern);
}
