/*
 * Declares the accessors of a subscription that belongs to an enrollment. It has eight properties,
 * each with a getter and setter pair: a billing rate, a channel, an enrollment, a role, a user,
 * two flags and a date. The signature text of each method is a key in the attribute repository,
 * which tags that method with an OntProperty.
 */
package com.galvofen.wsf.model.enrollment;

import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.service.IChannel;
import com.galvofen.wsf.model.subscriber.IRole;
import com.galvofen.wsf.model.subscriber.IUser;

import java.util.Date;

/**
 *
 * A subscription to a channel made as part of an enrollment.
 *
 */
public interface ISubscription extends IThing {

    /**
     * Renaming or retyping any method here requires the matching change to its key in the
     * repository.
     */
    public float getSubscribedBillingRate();
    public void setSubscribedBillingRate(float rate);

    public IChannel getSubscribedChannel();
    public void setSubscribedChannel(IChannel channel);

    public IEnrollment getSubscribedEnrollment();
    public void setSubscribedEnrollment(IEnrollment enrollment);

    public IRole getSubscribedRole();
    public void setSubscribedRole(IRole role);

    public IUser getSubscribedUser();
    public void setSubscribedUser(IUser user);

    public boolean isSubscriptionConfigured();
    public void setSubscriptionConfigured(boolean configured);

    public Date getSubscriptionDate();
    public void setSubscriptionDate(Date date);

    public boolean isSubscriptionDisabled();
    public void setSubscriptionDisabled(boolean disabled);

}
