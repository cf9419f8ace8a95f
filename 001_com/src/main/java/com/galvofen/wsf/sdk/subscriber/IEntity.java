package com.galvofen.wsf.sdk.subscriber;

/**
 * The address and numbers shared by organizations and members.
 */
public interface IEntity extends ISubscriber {

    public String getAddressLine1();

    public String getAddressLine2();

    public String getCity();

    public String getCountry();

    public String getState();

    public String getZipcode();

    public String getWorkNumber();

    public String getFaxNumber();
}
