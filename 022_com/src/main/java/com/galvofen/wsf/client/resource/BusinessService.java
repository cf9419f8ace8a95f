package com.galvofen.wsf.client.resource;

import com.galvofen.wsf.model.service.IApplication;
import com.galvofen.wsf.model.service.IBusinessService;

import java.util.Collection;

/**
 * A business service of the catalog. Its parent application is read from and written to the
 * persisted IBusinessService; subscribable services add channels, roles and subscribers.
 */
public class BusinessService extends BaseResourceObject {

    private IBusinessService getDelegate() {
        return (IBusinessService) getPersisted();
    }

    public Application getParentApplication() {
        return (Application) a4t(getDelegate().getParentApplication());
    }

    /**
     * A null application clears the parent.
     */
    public void setParentApplication(Application app) {
        getDelegate().setParentApplication((IApplication) getDelegate(app));
    }

    /**
     * @param things <code>Collection</code> of <code>IThing</code> read from the delegate.
     * @return the same values as client objects, in the same order.
     */
    protected Collection asCollection(Collection things) {
        return a4t(things);
    }
}
