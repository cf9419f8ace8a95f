/*
 * Gives entity adapters address, phone and fax fields by casting the persisted object to IEntity
 * and passing each get and set straight through to it. No field values are held here, so every
 * accessor reads or writes the persisted object at call time. A subclass must be backed by an
 * object that implements IEntity, or each accessor throws a ClassCastException from the cast.
 */
package com.galvofen.wsf.client.subscriber;

import com.galvofen.wsf.model.subscriber.IEntity;

public abstract class BaseEntityObject extends BaseSubscriberObject {
    /**
     * Cast again on every call rather than stored, so it always works on whatever getPersisted
     * returns at that moment.
     */
    private IEntity getDelegate() {
        return (IEntity) getPersisted();
    }

    public String getAddressLine1() {
        return getDelegate().getAddressLine1();
    }

    public void setAddressLine1(String value) {
        getDelegate().setAddressLine1(value);
    }

    public String getAddressLine2() {
        return getDelegate().getAddressLine2();
    }

    public void setAddressLine2(String value) {
        getDelegate().setAddressLine2(value);
    }

    public String getCity() {
        return getDelegate().getCity();
    }

    public void setCity(String value) {
        getDelegate().setCity(value);
    }

    public String getState() {
        return getDelegate().getState();
    }

    public void setState(String value) {
        getDelegate().setState(value);
    }

    public String getZipcode() {
        return getDelegate().getZipcode();
    }

    public void setZipcode(String value) {
        getDelegate().setZipcode(value);
    }

    public String getCountry() {
        return getDelegate().getCountry();
    }

    public void setCountry(String value) {
        getDelegate().setCountry(value);
    }

    public String getWorkNumber() {
        return getDelegate().getWorkNumber();    
    }

    public void setWorkNumber(String value) {
        getDelegate().setWorkNumber(value);   
    }

    public String getFaxNumber() {
        return getDelegate().getFaxNumber();  
    }

    public void setFaxNumber(String value) {
        getDelegate().setFaxNumber(value);
    }
}
