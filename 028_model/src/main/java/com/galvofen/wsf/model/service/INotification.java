package com.galvofen.wsf.model.service;

import com.galvofen.wsf.model.IThing;

import java.net.URI;
import java.util.Collection;

/**
 * This object defines the notification channel and format properties for a
 * specific notification interest.
 */
public interface INotification extends IThing {
    /**
     * Automatically generated getter for property eventMessageType
     *
     * @return value of property eventMessageType
     */
    public URI getEventMessageType();

    /**
     * Automatically generated setter for property eventMessageType
     *
     * @param eventMessageType new value for property eventMessageType
     */
    public void setEventMessageType(URI eventMessageType);

    /**
     * Automatically generated adder for collection notificationChannel
     *
     * @param notificationChannel new value for collection notificationChannel
     */
    public void addNotificationChannel(URI notificationChannel);

    /**
     * Automatically generated getter for collection notificationChannel
     *
     * @return value of collection notificationChannel
     */
    public Collection getNotificationChannel();

    /**
     * Automatically generated remove for collection notificationChannel
     *
     * @param notificationChannel value to remove from collection
     */
    public void removeNotificationChannel(URI notificationChannel);

    /**
     * Automatically generated setter for collection notificationChannel
     *
     * @param notificationChannel collection to set as value
     */
    public void setNotificationChannel(Collection notificationChannel);

    /**
     * Automatically generated getter for property situationType
     *
     * @return value of property situationType
     */
    public URI getSituationType();

    /**
     * Automatically generated setter for property situationType
     *
     * @param situationType new value for property situationType
     */
    public void setSituationType(URI situationType);

}
