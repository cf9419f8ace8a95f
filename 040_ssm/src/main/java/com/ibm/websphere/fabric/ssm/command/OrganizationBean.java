package com.ibm.websphere.fabric.ssm.command;

import com.galvofen.wsf.client.subscriber.Organization;

import java.io.Serializable;

/**
 * Serializable page-side copy of an Organization. Id and parent fields are read in
 * fromClientObject but never written back by toClientObject.
 */
public class OrganizationBean implements Serializable { 
     
    public OrganizationBean() {
    }

    /**
     * Copies every field at once; a null organization throws NullPointerException.
     */
    public OrganizationBean(Organization organization) {
        fromClientObject(organization);
    }
    
    /**
     * Writes only name, address and work number, so the target keeps its own id and parent
     * organization.
     */
    public void toClientObject(Organization organization) {
        organization.setName(this.getName());
        organization.setAddressLine1(this.getAddressLine1());
        organization.setAddressLine2(this.getAddressLine2());
        organization.setCity(this.getCity());
        organization.setState(this.getState());
        organization.setZipcode(this.getZipcode());
        organization.setWorkNumber(this.getWorkNumber());
    }

    /**
     * Use this overload when the parent must change as well; it is set after the other fields.
     */
    public void toClientObject(Organization organization, Organization parentOrganization) {
        toClientObject(organization);
        organization.setParentOrganization(parentOrganization);
    }
    
    /**
     * Overwrites every field, including id, so a reused bean keeps no values from an earlier
     * organization.
     */
    public void fromClientObject(Organization organization) {
        this.setId(organization.getId());
        this.setName(organization.getName());
        // A root organization has no parent, so both parent fields are set to null rather than
        // left with older values.
        if (organization.getParentOrganization() == null) {
            this.setParentOrganizationName(null);
            this.setParentOrganizationId(null);
        }
        else {
            this.setParentOrganizationName(organization.getParentOrganization().getName());
            this.setParentOrganizationId(organization.getParentOrganization().getId());
        }
        this.setAddressLine1(organization.getAddressLine1());
        this.setAddressLine2(organization.getAddressLine2());
        this.setCity(organization.getCity());
        this.setState(organization.getState());
        this.setZipcode(organization.getZipcode());
        this.setWorkNumber(organization.getWorkNumber());
    }
    
    
    /**
     * @return Returns the addressLine1.
     */
    public String getAddressLine1() {
        return _addressLine1;
    }
    
    /**
     * @param addressLine1 The addressLine1 to set.
     */
    public void setAddressLine1(String addressLine1) {
        _addressLine1 = addressLine1;
    }
    
    /**
     * @return Returns the addressLine2.
     */
    public String getAddressLine2() {
        return _addressLine2;
    }
    
    /**
     * @param addressLine2 The addressLine2 to set.
     */
    public void setAddressLine2(String addressLine2) {
        _addressLine2 = addressLine2;
    }
    
    /**
     * @return Returns the city.
     */
    public String getCity() {
        return _city;
    }
    
    /**
     * @param city The city to set.
     */
    public void setCity(String city) {
        _city = city;
    }
    
    /**
     * @return Returns the id.
     */
    public String getId() {
        return _id;
    }
    
    /**
     * @param id The id to set.
     */
    public void setId(String id) {
        _id = id;
    }
    
    /**
     * @return Returns the name.
     */
    public String getName() {
        return _name;
    }
    
    /**
     * @param organizationName The name to set.
     */
    public void setName(String organizationName) {
        _name = organizationName;
    }
    
    /**
     * @return Returns the parentOrganizationName.
     */
    public String getParentOrganizationName() {
        return _parentOrganizationName;
    }
    
    /**
     * @param parentOrganizationName The parentOrganizationName to set.
     */
    public void setParentOrganizationName(String parentOrganizationName) {
        _parentOrganizationName = parentOrganizationName;
    }
    
    /**
     * @return Returns the state.
     */
    public String getState() {
        return _state;
    }
    
    /**
     * @param state The state to set.
     */
    public void setState(String state) {
        _state = state;
    }
    
    /**
     * @return Returns the workNumber.
     */
    public String getWorkNumber() {
        return _workNumber;
    }
    
    /**
     * @param workNumber The workNumber to set.
     */
    public void setWorkNumber(String workNumber) {
        _workNumber = workNumber;
    }
    
    /**
     * @return Returns the zipcode.
     */
    public String getZipcode() {
        return _zipcode;
    }
    
    /**
     * @param zipcode The zipcode to set.
     */
    public void setZipcode(String zipcode) {
        _zipcode = zipcode;
    }
    
    /**
     * @return Returns the parentOrganizationId.
     */
    public String getParentOrganizationId() {
        return _parentOrganizationId;
    }
    /**
     * @param parentOrganizationId The parentOrganizationId to set.
     */
    public void setParentOrganizationId(String parentOrganizationId) {
        _parentOrganizationId = parentOrganizationId;
    }
    
    private String _addressLine1;
    private String _addressLine2;
    private String _city;
    private String _id;
    private String _name;
    private String _parentOrganizationName;
    private String _state;
    private String _workNumber;
    private String _zipcode;
    private String _parentOrganizationId;
}
