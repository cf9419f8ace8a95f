package com.galvofen.wsf.model.governance;

import com.galvofen.wsf.model.IThing;

/**
 * Represents the registration of an external source.
 */
public interface IExternalSourceRegistration extends IThing {

    
    /**
     * Gets the expiration TTL of this external source.
     *
     * @return The expiration TTL.
     */
    int getExpirationTTL();

    /**
     * Sets the expiration TTL of this external source.
     *
     * @param expirationTTL The expiration TTL.
     */
    void setExpirationTTL(int expirationTTL);
    
    /**
     * Gets the expiration time of this external source.
     *
     * @return The expiration time.
     */
    String getExpirationTime();

    /**
     * Sets the expiration time of this external source.
     *
     * @param expirationTime The expiration time.
     */
    void setExpirationTime(String expirationTime);
    
    /**
     * If the external source requires security, this is the password used when connecting 
     * to the external source.
     *
     * @return The external password.
     */
    String getExternalPassword();

    /**
     * If the external source requires security, this is the password used when connecting 
     * to the external source.
     *
     * @param externalPassword The external password.
     */
    void setExternalPassword(String externalPassword);
    
    /**
     * This is the port at which the external source is listening.
     *
     * @return the external port.
     */
    int getExternalPort();

    /**
     * This is the port at which the external source is listening.
     *
     * @param externalPort the new port number.
     */
    void setExternalPort(int externalPort);
    
    /**
     * This is the server at which the external source is listening.
     *
     * @return The external server.
     */
    String getExternalServer();

    /**
     * This is the server at which the external source is listening.
     *
     * @param externalServer The external server.
     */
    void setExternalServer(String externalServer);
    
    /** 
     * The name of the external source.
     *
     * @return the external source name.
     */
    String getExternalSourceName();

    /** 
     * Sets the name of the external source.
     *
     * @param externalSourceName the external source name.
     */
    void setExternalSourceName(String externalSourceName);
    
    /**
     * If the external source requires security, this is the user name used when connecting 
     * to the external source.
     *
     * @return the external user name.
     */
    String getExternalUserName();

    /**
     * If the external source requires security, this is the user name used when connecting 
     * to the external source.
     *
     * @param externalUserName the external user name.
     */
    void setExternalUserName(String externalUserName);

    /**
     * Indicates whether the external source requires security credentials.
     *
     * @return <code>true</code> if the external source requires security, otherwise <code>false</code>.
     */
    boolean isRequiresSecurity();

    /**
     * Indicates whether the external source requires security credentials.
     *
     * @param requiresSecurity <code>true</code> if the external source requires security.
     */
    void setRequiresSecurity(boolean requiresSecurity);
}
