/*
 * Holds a user's identity, name, postal address, phone numbers, email and disabled flag as a
 * serializable bean. fromClientObject fills every field from a User, while toClientObject writes
 * back only the name, address, email and phone fields, leaving id, user name and disabled state on
 * the User untouched.
 */
package com.ibm.websphere.fabric.ssm.command;

import com.galvofen.wsf.client.subscriber.User;

import java.io.Serializable;

/*
    this class has a to and from client object.
    this class represents a bean that knows about a client object.
*/

public class UserBean implements Serializable {
    /**
     * All fields start as null and are set through the setters or fromClientObject.
     */
    private String _id, 
        _userName, _firstName, _lastName,_emailAddress, _addressLine1, _addressLine2,
        _city, _state, _country, _zipcode, _faxNumber, _workNumber, 
        _homeNumber, _mobileNumber, _pagerNumber;
    
    /**
     * Defaults to false for a bean built with the no-argument constructor.
     */
    private boolean _disabled;

    /**
     * Leaves every field unset, ready for setters to fill.
     */
    public UserBean() {
    }

    
    
    /**
     * Equivalent to creating an empty bean and then calling fromClientObject on the given user.
     */
    public UserBean(User user) {
        fromClientObject(user);
    }



    /**
     * Copies fourteen fields onto the user; id, user name and disabled are not written, so
     * changing them on the bean has no effect here.
     */
    public void toClientObject(User user){
        user.setFirstName(this.getFirstName());
        user.setLastName(this.getLastName());
        user.setAddressLine1(this.getAddressLine1());
        user.setAddressLine2(this.getAddressLine2());
        
        user.setCity(this.getCity());
        user.setState(this.getState());
        user.setZipcode(this.getZipcode());
        user.setCountry(this.getCountry());
        user.setEmailAddress(this.getEmailAddress());
        user.setFaxNumber(this.getFaxNumber());
        user.setPagerNumber(this.getPagerNumber());
        user.setHomeNumber(this.getHomeNumber());
        user.setMobileNumber(this.getMobileNumber());
        user.setWorkNumber(this.getWorkNumber());
    }
    
    /**
     * The user name is read from the User's getName and the disabled flag from isDisabled; all
     * seventeen fields are overwritten, including with nulls.
     */
    public void fromClientObject(User user){
        this.setId(user.getId());
        this.setUserName(user.getName());
        
        this.setFirstName(user.getFirstName());
        this.setLastName(user.getLastName());
        
        this.setAddressLine1(user.getAddressLine1());
        this.setAddressLine2(user.getAddressLine2());
        this.setCity(user.getCity());
        this.setState(user.getState());
        this.setZipcode(user.getZipcode());
        this.setCountry(user.getCountry());
        this.setEmailAddress(user.getEmailAddress());
        this.setFaxNumber(user.getFaxNumber());
        this.setPagerNumber(user.getPagerNumber());
        this.setHomeNumber(user.getHomeNumber());
        this.setMobileNumber(user.getMobileNumber());
        this.setWorkNumber(user.getWorkNumber());
        this.setDisabled(user.isDisabled());
    }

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
    public String getEmailAddress() {
        return _emailAddress;
    }
    public void setEmailAddress(String emailAddress) {
        _emailAddress = emailAddress;
    }
    public String getFaxNumber() {
        return _faxNumber;
    }
    public void setFaxNumber(String faxNumber) {
        _faxNumber = faxNumber;
    }
    public String getFirstName() {
        return _firstName;
    }
    public void setFirstName(String firstName) {
        _firstName = firstName;
    }
    public String getHomeNumber() {
        return _homeNumber;
    }
    public void setHomeNumber(String homeNumber) {
        _homeNumber = homeNumber;
    }
    public String getId() {
        return _id;
    }
    public void setId(String id) {
        this._id = id;
    }
    public String getLastName() {
        return _lastName;
    }
    public void setLastName(String lastName) {
        _lastName = lastName;
    }
    public String getMobileNumber() {
        return _mobileNumber;
    }
    public void setMobileNumber(String mobileNumber) {
        _mobileNumber = mobileNumber;
    }
    public String getPagerNumber() {
        return _pagerNumber;
    }
    public void setPagerNumber(String pagerNumber) {
        _pagerNumber = pagerNumber;
    }
    public String getState() {
        return _state;
    }
    public void setState(String state) {
        _state = state;
    }
    public String getUserName() {
        return _userName;
    }
    public void setUserName(String userName) {
        _userName = userName;
    }
    public String getWorkNumber() {
        return _workNumber;
    }
    public void setWorkNumber(String workNumber) {
        _workNumber = workNumber;
    }
    public String getZipcode() {
        return _zipcode;
    }
    public void setZipcode(String zipcode) {
        _zipcode = zipcode;
    }

    public boolean isDisabled() {
        return _disabled;
    }

    public void setDisabled(boolean disabled) {
        this._disabled = disabled;
    }

    /**
     * Returns the same value as getUserName, so both names read one field.
     */
    public String getName () { return _userName; }
}
