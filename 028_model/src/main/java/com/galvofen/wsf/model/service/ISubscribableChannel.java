package com.galvofen.wsf.model.service;

import com.galvofen.wsf.model.IThing;

import java.util.Collection;

/**
 * A Channel from which information may be either pushed or pulled (depending on the mechanism used). Note this is not restricted
 * to messaging so it could be a way of describing a JMS or an RSS type is of thing.
 * 
 */
public interface ISubscribableChannel extends IThing {

    /**
     * The AccessService that is used to subscribe to this channel.
     * 
     * @return the service
     */
    IAccessService getAccessService();
    /**
     * Paired with getAccessService, so both accessors cover the single service used for
     * subscribing.
     */
    void setAccessService(IAccessService service);

    /**
     * Default channels that are a default destination for messages received on this channel.
     * @param channel the channel to add
     */
    void addSubscribedChannel(IChannel channel);
    /**
     * The raw Collection carries no element type; the attribute repository records IChannel as the
     * element class for this getter and its setter.
     */
    Collection getSubscribedChannel();
    void removeSubscribedChannel(IChannel channel);
    void setSubscribedChannel(Collection channels);
}
