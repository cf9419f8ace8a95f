/*
 * Lists the enrollment ontology terms as constants under a single namespace, each as a
 * java.net.URI and a CUri built from the same string. Classes holds the two resource types,
 * Enrollment and Subscription, and Properties holds their fields. Every property here is used
 * either by IEnrollment or by ISubscription, and those interfaces repeat these strings as literals
 * in their annotations. The naming follows CoreOntology: one NAME_URI and NAME_CURI pair per term.
 */
package com.galvofen.wsf.model.enrollment;

import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

public interface EnrollmentOntology {
    /**
     * Each term URI is this string followed by a fragment; appending Enrollment gives
     * Classes.ENROLLMENT_URI. Each term repeats the namespace in full. A change here therefore has
     * to be copied to every term and to the annotation strings in IEnrollment and ISubscription.
     */
    URI ONTOLOGY_NS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/enrollment#");

    CUri ONTOLOGY_NS_CURI = CUri.create(
            "http://www.zalrodex.com/2005/10/catalog/enrollment#");

    /**
     * These are the two class terms, one for each annotated interface in this package.
     */
    interface Classes {
        URI ENROLLMENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/enrollment#Enrollment");

        CUri ENROLLMENT_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/enrollment#Enrollment");

        URI SUBSCRIPTION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/enrollment#Subscription");

        CUri SUBSCRIPTION_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/enrollment#Subscription");

    }

    /**
     * The properties group by prefix: enrolled and enrollment terms are used by IEnrollment, while
     * subscribed and subscription terms are used by ISubscription.
     */
    interface Properties {
        URI ENROLLED_BILLING_RATE_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledBillingRate");

        CUri ENROLLED_BILLING_RATE_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledBillingRate");

        URI ENROLLED_ORGANIZATION_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledOrganization");

        CUri ENROLLED_ORGANIZATION_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledOrganization");

        URI ENROLLED_SERVICE_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledService");

        CUri ENROLLED_SERVICE_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledService");

        /**
         * In both interfaces, the Configured and Disabled terms are bound to boolean getters that
         * use the is prefix instead of get.
         */
        URI ENROLLMENT_CONFIGURED_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentConfigured");

        CUri ENROLLMENT_CONFIGURED_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentConfigured");

        URI ENROLLMENT_DATE_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentDate");

        CUri ENROLLMENT_DATE_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentDate");

        URI ENROLLMENT_DISABLED_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentDisabled");

        CUri ENROLLMENT_DISABLED_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentDisabled");

        URI SUBSCRIBED_BILLING_RATE_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedBillingRate");

        CUri SUBSCRIBED_BILLING_RATE_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedBillingRate");

        URI SUBSCRIBED_CHANNEL_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedChannel");

        CUri SUBSCRIBED_CHANNEL_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedChannel");

        /**
         * This is the only property that links the two classes: ISubscription uses it to return an
         * IEnrollment.
         */
        URI SUBSCRIBED_ENROLLMENT_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedEnrollment");

        CUri SUBSCRIBED_ENROLLMENT_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedEnrollment");

        URI SUBSCRIBED_ROLE_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedRole");

        CUri SUBSCRIBED_ROLE_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedRole");

        URI SUBSCRIBED_USER_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedUser");

        CUri SUBSCRIBED_USER_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedUser");

        URI SUBSCRIPTION_CONFIGURED_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionConfigured");

        CUri SUBSCRIPTION_CONFIGURED_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionConfigured");

        URI SUBSCRIPTION_DATE_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionDate");

        CUri SUBSCRIPTION_DATE_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionDate");

        URI SUBSCRIPTION_DISABLED_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionDisabled");

        CUri SUBSCRIPTION_DISABLED_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionDisabled");

    }
}
