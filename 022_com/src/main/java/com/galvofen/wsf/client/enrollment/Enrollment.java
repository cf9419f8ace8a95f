/*
 * Client wrapper around a persisted enrollment that links an organization to a subscribable
 * service; the date and configured flag pass straight through to the persisted object. The
 * organization and service are resolved lazily through a4t and then cached, and each setter writes
 * the persisted reference before updating the cache. Subscriptions are found by querying for
 * Subscription objects whose subscribedEnrollment property refers to this enrollment.
 */
package com.galvofen.wsf.client.enrollment;

import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.model.enrollment.IEnrollment;
import com.galvofen.wsf.model.service.ISubscribableService;
import com.galvofen.wsf.model.subscriber.IOrganization;

import java.util.Collection;
import java.util.Date;

/**
 * @see IEnrollment
 */
public class Enrollment extends BaseAuthorizationObject {

  private SubscribableService _service;
  private Organization _org;

  private IEnrollment getDelegate() {
    return (IEnrollment) getPersisted();
  }

  public Organization getOrganization() {
    // A null result is never cached, so the lookup runs again on every later call.
    if (_org == null) {
      _org = (Organization) a4t(getDelegate().getEnrolledOrganization());
    }
    return _org;
  }

  public void setOrganization(Organization org) {
    getDelegate().setEnrolledOrganization((IOrganization) org.getThing());
    _org = org;
  }

  public SubscribableService getService() {
    if (_service == null) {
      _service = (SubscribableService) a4t(getDelegate().getEnrolledService());
    }
    return _service;
  }

  public void setService(SubscribableService svc) {
    getDelegate().setEnrolledService((ISubscribableService) svc.getThing());
    _service = svc;
  }
  
  public Date getEnrollmentDate() {
    return getDelegate().getEnrollmentDate();
  }

  public void setEnrollmentDate(Date date) {
    getDelegate().setEnrollmentDate(date);
  }

  public boolean isConfigured() {
    return getDelegate().isEnrollmentConfigured();
  }

  public void setConfigured(boolean configured) {
    getDelegate().setEnrollmentConfigured(configured);
  }

  static Class subscriptionClass;
  /**
   * Retrieves the subscriptions of this enrollment
   * @return the subscriptions referring to this enrollment
   */
  public Collection getSubscriptions() {
    // The Subscription class is loaded by name on the first call and then reused from
    // subscriptionClass; the query matches the property name subscribedEnrollment against this
    // object.
    Collection subs = findThingsByPropertyValue(subscriptionClass == null ? subscriptionClass = classForName("com.galvofen.wsf.client.enrollment.Subscription") : subscriptionClass, "subscribedEnrollment", this);
    return subs;
  }

  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException cnfe) {
      // Turns the checked exception into an unchecked error, keeping the original exception as its
      // cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
    }
  }
}
