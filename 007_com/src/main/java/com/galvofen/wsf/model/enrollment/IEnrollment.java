/*
 * Binds the enrollment Enrollment class to a typed interface. Each of its getter and setter pairs
 * carries one property URI from EnrollmentOntology.Properties, written as a literal. The values
 * come in three kinds: primitives (a float rate and two booleans) that cannot be null, a
 * java.util.Date, and single references to the bound types IOrganization and ISubscribableService.
 * ISubscription reaches an enrollment through getSubscribedEnrollment.
 */
package com.galvofen.wsf.model.enrollment;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import java.util.Date;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.service.ISubscribableService;
import com.galvofen.wsf.model.subscriber.IOrganization;

@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#Enrollment")
public interface IEnrollment extends IThing {

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledBillingRate")
    float getEnrolledBillingRate();

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledBillingRate")
    void setEnrolledBillingRate(float enrolledBillingRate);

    /**
     * Returns another bound type rather than a URI. A subscription reaches this organization
     * through its enrollment.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledOrganization")
    IOrganization getEnrolledOrganization();

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledOrganization")
    void setEnrolledOrganization(IOrganization enrolledOrganization);

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledService")
    ISubscribableService getEnrolledService();

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledService")
    void setEnrolledService(ISubscribableService enrolledService);

    /**
     * The getter uses the is prefix while the setter keeps set; both carry the same property URI.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentConfigured")
    boolean isEnrollmentConfigured();

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentConfigured")
    void setEnrollmentConfigured(boolean enrollmentConfigured);

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentDate")
    Date getEnrollmentDate();

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentDate")
    void setEnrollmentDate(Date enrollmentDate);

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentDisabled")
    boolean isEnrollmentDisabled();

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentDisabled")
    void setEnrollmentDisabled(boolean enrollmentDisabled);
}
