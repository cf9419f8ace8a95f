/*
 * Client wrapper around a persisted subscription that ties a user, role and enrollment together,
 * with an optional channel. Each related object is resolved lazily through a4t and cached in a
 * field, and each setter updates the persisted reference before the cache so the two agree. A
 * subscription counts as active only while it resolves to an enrollment.
 */
package com.galvofen.wsf.client.enrollment;

import com.galvofen.wsf.client.resource.Channel;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.model.enrollment.IEnrollment;
import com.galvofen.wsf.model.enrollment.ISubscription;
import com.galvofen.wsf.model.service.IChannel;
import com.galvofen.wsf.model.subscriber.IRole;
import com.galvofen.wsf.model.subscriber.IUser;

import java.util.Date;

/**
 * @see ISubscription
 */
public class Subscription extends BaseAuthorizationObject {

  private Channel _channel;
  private Enrollment _enrollment;
  private User _user;
  private Role _role;

  private ISubscription getDelegate() {
    return (ISubscription) getPersisted();
  }

  public boolean isActive() {
    // Goes through getEnrollment, so calling this may trigger the lazy lookup.
    return getEnrollment() != null;
  }

  public Channel getChannel() {
    // A null result leaves the cache empty, so the lookup is retried on later calls.
    if (_channel == null) {
      _channel = (Channel) a4t(getDelegate().getSubscribedChannel());
    }
    return _channel;
  }

  public void setChannel(Channel channel) {
    // Unlike setEnrollment, setUser and setRole, this setter performs no check; passing no channel
    // clears the stored reference.
    IChannel thing = null;
    if (channel != null) {
      // channel can be null!
      thing = (IChannel) channel.getThing();
    }
    getDelegate().setSubscribedChannel(thing);
    _channel = channel;
  }

  public Enrollment getEnrollment() {
    if (_enrollment == null) {
      _enrollment = (Enrollment) a4t(getDelegate().getSubscribedEnrollment());
    }
    return _enrollment;
  }

  public void setEnrollment(Enrollment enrollment) {
    // Guards the getThing call on the next line against a null enrollment.
    checkAssert(enrollment != null, "Enrollment is null");
    getDelegate().setSubscribedEnrollment((IEnrollment) enrollment.getThing());
    _enrollment = enrollment;
  }

  public User getUser() {
    if (_user == null) {
      _user = (User) a4t(getDelegate().getSubscribedUser());
    }
    return _user;
  }

  public void setUser(User user) {
    checkAssert(user != null, "User is null");
    getDelegate().setSubscribedUser((IUser) user.getThing());
    _user = user;
  }
  
  public Role getRole() {
    if (_role == null) {
      _role = (Role) a4t(getDelegate().getSubscribedRole());
    }
    return _role;
  }

  public void setRole(Role role) {
    checkAssert(role != null, "Role is null");
    getDelegate().setSubscribedRole((IRole) role.getThing());
    _role = role;
  }

  /**
   * The date and the configured flag are read and written straight on the persisted object, with
   * no client-side caching.
   */
  public Date getSubscriptionDate() {
    return getDelegate().getSubscriptionDate();
  }

  public void setSubscriptionDate(Date date) {
    getDelegate().setSubscriptionDate(date);
  }

  public boolean isConfigured() {
    return getDelegate().isSubscriptionConfigured();
  }

  public void setConfigured(boolean configured) {
    getDelegate().setSubscriptionConfigured(configured);
  }
}
