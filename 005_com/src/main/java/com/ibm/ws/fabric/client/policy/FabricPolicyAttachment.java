package com.ibm.ws.fabric.client.policy;

import com.ibm.websphere.repository.policy.client.PolicyAttachment;
import com.ibm.ws.fabric.model.policy.IFabricPolicyAttachment;
import com.ibm.ws.fabric.model.policy.IFabricPolicyCondition;
import com.galvofen.support.xsd.XsdDateTime;

import java.net.URI;
import java.util.Collection;
import java.util.Date;

/**
 * An attachment whose dates and conditions are stored on the persisted IFabricPolicyAttachment;
 * both namespaces here end in '#'.
 */
public class FabricPolicyAttachment extends PolicyAttachment{

    /**
     * Namespace used in the ontology.
     */
    public static final URI ONT_NAMESPACE = URI.create("http://www.ibm.com/websphere/fabric/policy#");

    /**
     * Namespace used for instance data.
     */
    public static final URI INST_NAMESPACE = URI.create("http://www.ibm.com/websphere/fabric/policy-inst#");

    @Override
    public URI getOntologyNamespace() {
        return ONT_NAMESPACE;
    }

    @Override
    public URI getInstanceNamespace() {
        return INST_NAMESPACE;
    }

    private IFabricPolicyAttachment getDelegate(){
        // Throws ClassCastException if the persisted object is not an IFabricPolicyAttachment.
        return (IFabricPolicyAttachment) getPersisted();
    }
    
    /**
     * Returns the date that the attachment goes into effect, or null if the attachment is already in effect (has no starting effective date)
     * @return Date the date that the attachment goes into effect
     */
    public Date getEffectiveDate(){
        XsdDateTime date = getDelegate().getEffectiveDate();
        // A missing stored date comes back as null rather than as a default Date.
        return date == null ? null : date.getTime();
    }
  
    /**
     * Sets the date that the attachment goes into effect
     * @param effDate the Date to set the effective date to 
     */
    public void setEffectiveDate(Date effDate){
        // effDate is wrapped even when null; unlike the getter, there is no null check here.
        getDelegate().setEffectiveDate(new XsdDateTime(effDate));
    }
    /**
     * Returns the date that the attachment goes out of effect, or null if the attachment will never expire(has no expiration date)
     * @return Date the date that the attachment goes out of effect
     */
    public Date getExpirationDate(){
        XsdDateTime date = getDelegate().getExpirationDate();
        // A missing stored date maps to null, with no default expiration supplied.
        return date == null ? null : date.getTime();
    }
    
    /**
     * Sets the date that the attachment goes out of effect
     * @param expDate the Date to set the expiration date to
     */
    public void setExpirationDate(Date expDate){
        // As in setEffectiveDate, expDate is wrapped without a null check.
        getDelegate().setExpirationDate(new XsdDateTime(expDate));
    }
   
    /**
     * Adds the given FabricPolicyCondition to the collection of FabricPolicyCondition's that makeup the FabricPolicyAttachment
     * @param polAttCondition the FabricPolicyCondition to add
     */
    public void addPolicyAttachmentCondition(FabricPolicyCondition polAttCondition){
        // Stores the persisted IFabricPolicyCondition, not the client object; a null argument
        // throws NullPointerException.
        getDelegate().addPolicyAttachmentCondition((IFabricPolicyCondition)polAttCondition.getThing());
    }
    
    /**
     * Returns the Collection of FabricPolicyCondition's associated with the FabricPolicyAttachment
     * @return Collection the Collection of FabricPolicyCondition's associated with the FabricPolicyAttachment
     */
    public Collection getPolicyAttachmentCondition(){
        return a4t(getDelegate().getPolicyAttachmentCondition());
    }
   
    /**
     * Removes the given FabricPolicyCondition from the collection of FabricPolicyCondition's associated with the
     * FabricPolicyAttachment
     * @param polAttCondition the FabricPolicyCondition to remove
     */
    public void removePolicyAttachmentCondition(FabricPolicyCondition polAttCondition){
            getDelegate().removePolicyAttachmentCondition((IFabricPolicyCondition)polAttCondition.getThing());
    }
    
    /**
     * Sets the collection of FabricPolicyCondition's associated with the FabricPolicyAttachment
     * @param policyAttachmentCondition the collection of FabricPolicyCondition's associated with the FabricPolicyAttachment
     */
    public void setPolicyAttachmentCondition(Collection policyAttachmentCondition){
            // Elements are handed over as given; add and remove unwrap with getThing, but this
            // setter does not.
            getDelegate().setPolicyAttachmentCondition(policyAttachmentCondition);
    }
}
