package com.galvofen.wsf.model.enrollment;

import java.net.URI;

/**
 * Same layout as CoreOntology, for the enrollment namespace.
 */
public interface EnrollmentOntology {
    /**
     * Ends in "#", so each constant below is this text plus a local name.
     */
    public static final URI ONTOLOGY_NS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/enrollment#");

    /**
     * ENROLLMENT_URI matches the OntClass URI set in IEnrollment$__attributeRepository.
     */
    public static interface Classes {
        public static final URI SUBSCRIPTION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/enrollment#Subscription");
        public static final URI ENROLLMENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/enrollment#Enrollment");
    }

    /**
     * Five of these constants back the IEnrollment accessors. They are enrolledBillingRate,
     * enrolledOrganization, enrolledService, enrollmentConfigured, enrollmentDate and
     * enrollmentDisabled, each matching an OntProperty URI in the attribute repository. The
     * subscription and subscribed constants are not referenced by that repository.
     */
    public static interface Properties {
        public static final URI SUBSCRIBED_CHANNEL_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedChannel");
        public static final URI SUBSCRIPTION_CONFIGURED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionConfigured");
        public static final URI SUBSCRIBED_ROLE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedRole");
        public static final URI ENROLLED_SERVICE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledService");
        public static final URI SUBSCRIBED_ENROLLMENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedEnrollment");
        public static final URI SUBSCRIPTION_DISABLED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionDisabled");
        public static final URI ENROLLMENT_CONFIGURED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentConfigured");
        public static final URI SUBSCRIPTION_DATE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionDate");
        public static final URI ENROLLED_ORGANIZATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledOrganization");
        public static final URI SUBSCRIBED_USER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedUser");
        public static final URI SUBSCRIBED_BILLING_RATE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedBillingRate");
        public static final URI ENROLLED_BILLING_RATE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledBillingRate");
        public static final URI ENROLLMENT_DATE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentDate");
        public static final URI ENROLLMENT_DISABLED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentDisabled");
    }
}
