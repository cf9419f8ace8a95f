/*
 * Binds the enrollment Subscription class to a typed interface that ties a user, a role and a
 * channel to one enrollment. It also holds its own float billing rate, a date and two boolean
 * flags. Each getter and setter pair carries the same property URI from
 * EnrollmentOntology.Properties as a literal. This interface declares no organization or service
 * property, so those are reached through getSubscribedEnrollment and the IEnrollment it returns.
 */
package com.galvofen.wsf.model.enrollment;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import java.util.Date;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.service.IChannel;
import com.galvofen.wsf.model.subscriber.IRole;
import com.galvofen.wsf.model.subscriber.IUser;

@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#Subscription")
public interface ISubscription extends IThing {

    /**
     * Bound to subscribedBillingRate, a different URI from IEnrollment's enrolledBillingRate, so
     * the two rates are separate properties.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedBillingRate")
    float getSubscribedBillingRate();

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedBillingRate")
    void setSubscribedBillingRate(float subscribedBillingRate);

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedChannel")
    IChannel getSubscribedChannel();

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedChannel")
    void setSubscribedChannel(IChannel subscribedChannel);

    /**
     * The returned IEnrollment exposes the enrolled organization and service that this interface
     * does not declare itself.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedEnrollment")
    IEnrollment getSubscribedEnrollment();

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedEnrollment")
    void setSubscribedEnrollment(IEnrollment subscribedEnrollment);

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedRole")
    IRole getSubscribedRole();

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedRole")
    void setSubscribedRole(IRole subscribedRole);

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedUser")
    IUser getSubscribedUser();

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedUser")
    void setSubscribedUser(IUser subscribedUser);

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionConfigured")
    boolean isSubscriptionConfigured();

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionConfigured")
    void setSubscriptionConfigured(boolean subscriptionConfigured);

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionDate")
    Date getSubscriptionDate();

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionDate")
    void setSubscriptionDate(Date subscriptionDate);

    /**
     * Both flags are primitive booleans with is getters. They mirror IEnrollment's Configured and
     * Disabled flags but are bound to the subscription URIs.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionDisabled")
    boolean isSubscriptionDisabled();

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionDisabled")
    void setSubscriptionDisabled(boolean subscriptionDisabled);
}
