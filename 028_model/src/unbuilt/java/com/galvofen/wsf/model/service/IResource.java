package com.galvofen.wsf.model.service;

import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.subscriber.IEntity;
import com.galvofen.wsf.model.subscriber.IRole;

import java.net.URI;
import java.util.Collection;

/**
 * This is the basic resource
 */
public interface IResource extends IThing {
    /**
     * Automatically generated getter for property author
     *
     * @return value of property author
     */
    public IEntity getAuthor();

    /**
     * Automatically generated setter for property author
     *
     * @param author new value for property author
     */
    public void setAuthor(IEntity author);

    /**
     * Automatically generated getter for property baseCost
     *
     * @return value of property baseCost
     */
    public IBaseCost getBaseCost();

    /**
     * Automatically generated setter for property baseCost
     *
     * @param baseCost new value for property baseCost
     */
    public void setBaseCost(IBaseCost baseCost);

    /**
     * Automatically generated getter for property environment
     *
     * @return value of property environment
     */
    public String getEnvironment();

    /**
     * Automatically generated setter for property environment
     *
     * @param environment new value for property environment
     */
    public void setEnvironment(String environment);

    /**
     * Automatically generated getter for property publisher
     *
     * @return value of property publisher
     */
    public IEntity getPublisher();

    /**
     * Automatically generated setter for property publisher
     *
     * @param publisher new value for property publisher
     */
    public void setPublisher(IEntity publisher);

    /**
     * Automatically generated adder for collection supportsStandard
     *
     * @param supportsStandard new value for collection supportsStandard
     */
    public void addSupportsStandard(URI supportsStandard);

    /**
     * Automatically generated getter for collection supportsStandard
     *
     * @return value of collection supportsStandard
     */
    public Collection getSupportsStandard();

    /**
     * Automatically generated remove for collection supportsStandard
     *
     * @param supportsStandard value to remove from collection
     */
    public void removeSupportsStandard(URI supportsStandard);

    /**
     * Automatically generated setter for collection supportsStandard
     *
     * @param supportsStandard collection to set as value
     */
    public void setSupportsStandard(Collection supportsStandard);

    /**
     * Automatically generated getter for property visibility
     *
     * @return value of property visibility
     */
    public String getVisibility();

    /**
     * Automatically generated setter for property visibility
     *
     * @param visibility new value for property visibility
     */
    public void setVisibility(String visibility);

    /**
     * Automatically generated adder for collection visibleByRole
     *
     * @param visibleByRole new value for collection visibleByRole
     */
    public void addVisibleByRole(IRole visibleByRole);

    /**
     * Automatically generated getter for collection visibleByRole
     *
     * @return value of collection visibleByRole
     */
    public Collection getVisibleByRole();

    /**
     * Automatically generated remove for collection visibleByRole
     *
     * @param visibleByRole value to remove from collection
     */
    public void removeVisibleByRole(IRole visibleByRole);

    /**
     * Automatically generated setter for collection visibleByRole
     *
     * @param visibleByRole collection to set as value
     */
    public void setVisibleByRole(Collection visibleByRole);

}
