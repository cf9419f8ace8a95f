package com.galvofen.wsf.sdk.resource;

import com.galvofen.wsf.sdk.IBaseObject;
import com.galvofen.wsf.sdk.subscriber.IEntity;

/**
 * A catalog resource with its owners and the environment and visibility it is published for.
 */
public interface IResource extends IBaseObject {

    /**
     * An IUserInfo or an IOrganizationInfo; null when none is recorded.
     */
    public IEntity getAuthor();

    /**
     * An IUserInfo or an IOrganizationInfo; null when none is recorded.
     */
    public IEntity getPublisher();

    public String getEnvironment();

    public String getVisibility();
}
