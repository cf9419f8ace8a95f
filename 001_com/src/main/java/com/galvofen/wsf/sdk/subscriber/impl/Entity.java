/*
 * Abstract layer between Subscriber and the member and organization classes, holding a postal
 * address and work and fax numbers as plain strings. The mapper's setEntity fills these fields
 * after the subscriber fields, so OrganizationInfo, Member and their subclasses share this one
 * copy of the code.
 */
package com.galvofen.wsf.sdk.subscriber.impl;

import com.galvofen.wsf.sdk.subscriber.IEntity;

/**
 * Address and numbers shared by organizations and members.
 */
public abstract class Entity extends Subscriber implements IEntity {
    /**
     * All eight fields are unchecked strings, so a zipcode or phone number is stored exactly as
     * the reply gives it, including null.
     */
    private String _addressLine1;
    private String _addressLine2;
    private String _city;
    private String _country;
    private String _state;
    private String _zipcode;
    /**
     * These are the entity's own numbers; members add mobile, home and pager numbers on top of
     * them.
     */
    private String _workNumber;
    private String _faxNumber;

    public String getAddressLine1() {
        return _addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        _addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return _addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        _addressLine2 = addressLine2;
    }

    public String getCity() {
        return _city;
    }

    public void setCity(String city) {
        _city = city;
    }

    public String getCountry() {
        return _country;
    }

    public void setCountry(String country) {
        _country = country;
    }

    public String getState() {
        return _state;
    }

    public void setState(String state) {
        _state = state;
    }

    public String getZipcode() {
        return _zipcode;
    }

    public void setZipcode(String zipcode) {
        _zipcode = zipcode;
    }

    public String getWorkNumber() {
        return _workNumber;
    }

    public void setWorkNumber(String workNumber) {
        _workNumber = workNumber;
    }

    public String getFaxNumber() {
        return _faxNumber;
    }

    public void setFaxNumber(String faxNumber) {
        _faxNumber = faxNumber;
    }
}
