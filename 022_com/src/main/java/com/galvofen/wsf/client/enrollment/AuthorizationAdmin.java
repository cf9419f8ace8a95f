package com.galvofen.wsf.client.enrollment;

import com.galvofen.wsf.modelstore.adapter.AdapterObjectAdmin;

import java.net.URI;

/**
 * Client operations on enrollments, subscriptions and user roles. Organizations, users, services
 * and enrollments are passed as URI strings; roles are passed as URIs.
 */
public interface AuthorizationAdmin extends AdapterObjectAdmin {

  /**
   * Enrolls the specified organization in the specified subscribable service.
   */
  public Enrollment enrollOrganization(String orgUri, String serviceUri);

  /**
   * Removes the specified enrollment.
   */
  public void disenrollOrganization(String enrollmentUri);

  /**
   * Looks up the enrollment with the given URI string.
   */
  public Enrollment getEnrollment(String enrollmentUri);

  /**
   * Persists changes made to the given enrollment.
   */
  public void saveEnrollment(Enrollment enrollment);

  /**
   * Creates a new subscription instance.
   */
  public Subscription newSubscription();

  /**
   * Looks up the subscription with the given URI string.
   */
  public Subscription getSubscription(String subscriptionUri);

  /**
   * Persists the specified subscription.
   */
  public void saveSubscription(Subscription sub);

  /**
   * Deletes the specified subscription.
   */
  public void deleteSubscription(Subscription sub);

  /**
   * Grants the specified role to the user.
   */
  public void grantUserRole(String orgUri, String userId, URI roleUri);

  /**
   * Revokes the role of the user.
   */
  public void revokeUserRole(String orgUri, String userId);

  /**
   * Replaces the roles granted for the specified channel.
   */
  public void updateUserRoles(String orgUri, String channelUri, URI[] roleUri);

  /**
   * Replaces the user's subscriptions with the specified subscriptions.
   */
  public void updateUserSubscriptions(String userId, String organizationId, String[] subscriptionUris);

  /**
   * Removes cached security clearances for the user, forcing re-evaluation upon first use.
   */
  public void flushAuthenticationCache(String userURI);
}
