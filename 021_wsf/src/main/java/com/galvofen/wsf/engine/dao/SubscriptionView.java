/*
 * Loads a single subscription by its URI through the shared read-only session.
 */
package com.galvofen.wsf.engine.dao;

import com.galvofen.framework.model.ModelException;
import com.galvofen.framework.model.NotFoundException;
import com.galvofen.wsf.model.enrollment.ISubscription;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.LoadThingOperation;
import com.galvofen.wsf.support.uri.URIs;

public class SubscriptionView extends BaseModelView {
    public SubscriptionView() {
    }

    public ISubscription loadSubscription(String id) throws ModelException, NotFoundException {
        InstanceAccess session = getSession();
        LoadThingOperation op = session.createLoadOperation(URIs.create(id));
        // Marks the record as required to exist, which the policy loads in this package leave
        // unset.
        op.setMustExist(true);
        ISubscription subs = (ISubscription)op.load();
        return subs;
    }
}
