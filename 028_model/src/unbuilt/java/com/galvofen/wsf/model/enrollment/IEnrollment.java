/*
 * Declares an enrollment as a thing linking an organization to a subscribable service, with a
 * date, configured and disabled flags, and a billing rate. Each getter/setter pair maps to one
 * enrollment ontology property through the attribute repository keyed by these signatures.
 */
package com.galvofen.wsf.model.enrollment;

import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.service.ISubscribableService;
import com.galvofen.wsf.model.subscriber.IOrganization;

import java.util.Date;

public interface IEnrollment extends IThing {
    public IOrganization getEnrolledOrganization();

    public void setEnrolledOrganization(IOrganization enrolledOrganization);

    public ISubscribableService getEnrolledService();

    public void setEnrolledService(ISubscribableService enrolledService);

    public boolean isEnrollmentConfigured();

    public void setEnrollmentConfigured(boolean enrollmentConfigured);

    public Date getEnrollmentDate();

    public void setEnrollmentDate(Date enrollmentDate);

    public boolean isEnrollmentDisabled();

    public void setEnrollmentDisabled(boolean enrollmentDisabled);

    /**
     * The rate is a primitive float, so it can never be null; an unset rate cannot be told apart
     * from zero.
     */
    public float getEnrolledBillingRate();

    public void setEnrolledBillingRate(float enrolledBillingRate);
}
