/*
 * Handles subscription manager requests by delegating to admin objects injected as bean
 * properties. getGrantedServices passes the user ID to GrantedServicesService and puts the
 * returned array into the response. subscribe builds a subscription from the stored enrollment and
 * user, using the service's first channel and the user's first role, then saves it. unsubscribe
 * looks a subscription up by ID and deletes it.
 */
package com.galvofen.wsf.sdk.subscription.impl;

import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.enrollment.Enrollment;
import com.galvofen.wsf.client.enrollment.Subscription;
import com.galvofen.wsf.client.resource.Channel;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;
import com.galvofen.wsf.engine.policy.PolicyException;
import com.galvofen.wsf.engine.spring.EngineSubsystem;
import com.galvofen.wsf.schema.sdk.WBusinessService;
import com.galvofen.wsf.schema.sdk.subscription.GrantedServicesRequestDocument;
import com.galvofen.wsf.schema.sdk.subscription.GrantedServicesResponse;
import com.galvofen.wsf.schema.sdk.subscription.GrantedServicesResponseDocument;
import com.galvofen.wsf.schema.sdk.subscription.SubscribeRequestDocument;
import com.galvofen.wsf.schema.sdk.subscription.SubscribeResponseDocument;
import com.galvofen.wsf.schema.sdk.subscription.UnsubscribeRequestDocument;
import com.galvofen.wsf.schema.sdk.subscription.UnsubscribeResponseDocument;
import com.galvofen.wsf.sdk.mapper.Internal2Xml;
import com.galvofen.wsf.sdk.subscription.SubscriptionException;
import com.galvofen.wsf.sdk.subscription.remote.SubscriptionManagerService;

import java.util.Iterator;

import org.springframework.beans.factory.InitializingBean;

/**
 * Server-side implementation of the subscription manager service: reports the
 * services granted to a user and creates or deletes subscriptions.
 *
 */
public class SubscriptionManagerServiceImpl implements SubscriptionManagerService, InitializingBean {

    private Internal2Xml _mapper;
    private AuthorizationAdmin _authorizationAdmin;
    private UserAdmin _userAdmin;
    private EngineSubsystem _engine;
    private GrantedServicesService _grantedServicesService;

    
    
    /**
     * Spring calls this after the setters run, so a missing AuthorizationAdmin, UserAdmin or
     * GrantedServicesService stops startup with IllegalStateException rather than failing on the
     * first request; the mapper and engine are not checked.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        if (_authorizationAdmin == null) {
            throw new IllegalStateException("AuthorizationAdmin admin is null");
        }
        if (_userAdmin == null) {
            throw new IllegalStateException("UserAdmin is null");
        }
        if (_grantedServicesService == null) {
            throw new IllegalStateException("GrantedServicesService is unavailable");
        }
    }

    public void setGrantedServicesService(GrantedServicesService service) {
        _grantedServicesService = service;
    }

    public void setAuthorizationAdmin(AuthorizationAdmin authorizationAdmin) {
        _authorizationAdmin = authorizationAdmin;
    }
    
    public void setMapper(Internal2Xml mapper) {
        _mapper = mapper;
    }


    public EngineSubsystem getEngine() {
        return _engine;
    }

    public void setEngine(EngineSubsystem engine) {
        this._engine = engine;
    }



    public void setUserAdmin(UserAdmin userAdmin) {
        _userAdmin = userAdmin;
    }



    /**
     * A PolicyException from the lookup becomes a SubscriptionException. Otherwise the response
     * holds the array exactly as the service returned it, which may be shared with other callers
     * through the service's cache.
     */
    @Override
    public GrantedServicesResponseDocument getGrantedServices(
            GrantedServicesRequestDocument doc) throws SubscriptionException {
        // Obtain the user ID
        String userId = doc.getGrantedServicesRequest().getUserId();

        try {
            GrantedServicesResponseDocument reply = GrantedServicesResponseDocument.Factory.newInstance();
            GrantedServicesResponse body = reply.addNewGrantedServicesResponse();
            
            WBusinessService[] grantedServices = _grantedServicesService.getGrantedServices(userId);
            
            body.setBusinessServicesArray(grantedServices);
            
            return reply;
        } catch (PolicyException e) {
            throw new SubscriptionException("Policy exception while reading granted user subscriptions", e);
        }
    }

    
    @Override
    public SubscribeResponseDocument subscribe(SubscribeRequestDocument doc) throws SubscriptionException {
        String userId = doc.getSubscribeRequest().getUserId();
        String enrollmentId = doc.getSubscribeRequest().getEnrollmentId();
        Enrollment enrollment = _authorizationAdmin.getEnrollment(enrollmentId);
        User user = _userAdmin.getUser(userId);
        
        Subscription sub = _authorizationAdmin.newSubscription();
        sub.setUser(user);
        sub.setEnrollment(enrollment);
        // getOneChannel and getRole can throw IllegalStateException here, after newSubscription
        // but before saveSubscription, so a user with no role or a service with no channel gets no
        // saved subscription.
        sub.setChannel(getOneChannel(enrollment));
        sub.setRole(getRole(user));
        _authorizationAdmin.saveSubscription(sub);
        
        SubscribeResponseDocument reply = SubscribeResponseDocument.Factory.newInstance();
        // The reply carries an empty SubscribeResponse element and does not return the new
        // subscription's ID.
        reply.addNewSubscribeResponse();
        
        return reply;
    }

    /**
     * The loop returns on its first pass, so it both checks that at least one role exists and
     * picks whichever role the collection yields first; which role that is depends on the
     * collection's iteration order.
     */
    private Role getRole(User user) {
        for (final Iterator it = user.getRoles().iterator(); it.hasNext();) {
            return (Role) it.next();
        }
        throw new IllegalStateException("User does not have any role :" + user.getId());
    }

    /**
     * Uses the same first-element pattern as getRole, applied to the channels of the enrolled
     * service.
     */
    private Channel getOneChannel(final Enrollment enrollment) {
        SubscribableService service = enrollment.getService();
        for (final Iterator it = service.getChannels().iterator(); it.hasNext();) {
            return (Channel) it.next();
        }
        throw new IllegalStateException("Found no channel(s) for enrolled service");
    }

    /**
     * The subscription found by ID goes straight to deleteSubscription, so the result for an
     * unknown ID is left to AuthorizationAdmin.
     */
    @Override
    public UnsubscribeResponseDocument unsubscribe(UnsubscribeRequestDocument doc) throws SubscriptionException {
        String subId = doc.getUnsubscribeRequest().getSubscriptionId();
        Subscription sub = _authorizationAdmin.getSubscription(subId);
        _authorizationAdmin.deleteSubscription(sub);
        UnsubscribeResponseDocument reply = UnsubscribeResponseDocument.Factory.newInstance();
        reply.addNewUnsubscribeResponse();
        
        return reply;
    }

}
