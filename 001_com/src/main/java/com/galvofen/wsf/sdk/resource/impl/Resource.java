/*
 * Abstract base that adds owner and publication fields to BaseObject. ApplicationSuite,
 * Application and BusinessService extend it, and the mapper's setResource fills these four fields
 * after the base fields.
 */
package com.galvofen.wsf.sdk.resource.impl;

import com.galvofen.wsf.sdk.BaseObject;
import com.galvofen.wsf.sdk.resource.IResource;
import com.galvofen.wsf.sdk.subscriber.IEntity;

/**
 * Implementation of IResource, the base of the resource value objects.
 */
public abstract class Resource extends BaseObject implements IResource {
    /**
     * Typed as IEntity so that either a UserInfo or an OrganizationInfo fits. The mapper stores
     * null here when the owner element is missing or holds neither.
     */
    private IEntity _author;
    private IEntity _publisher;
    private String _environment;
    private String _visibility;

    public IEntity getAuthor() {
        return _author;
    }

    public void setAuthor(IEntity author) {
        _author = author;
    }

    public IEntity getPublisher() {
        return _publisher;
    }

    public void setPublisher(IEntity publisher) {
        _publisher = publisher;
    }

    public String getEnvironment() {
        return _environment;
    }

    public void setEnvironment(String environment) {
        _environment = environment;
    }

    public String getVisibility() {
        return _visibility;
    }

    public void setVisibility(String visibility) {
        _visibility = visibility;
    }
}
