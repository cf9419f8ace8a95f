/*
 * Declares a policy's properties as bean-style accessors. Single-valued properties have a get and
 * set pair, and collection properties have add, get, remove and set methods.
 * IPolicy$__attributeRepository keys its metadata by these exact signatures, so renaming a method
 * or changing a parameter type here needs a matching key change there.
 */
package com.galvofen.wsf.model.policy;

import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.model.subscriber.IEntity;
import com.galvofen.wsf.model.subscriber.IRole;

import java.net.URI;
import java.util.Collection;
import java.util.Date;

/**
 * <p>Policy interface
 */
public interface IPolicy extends IThing
{
	
    public abstract IEntity getAuthor();

    public abstract void setAuthor(IEntity in_author);

    public abstract Date getEffectiveDate();

    public abstract void setEffectiveDate(Date in_effectiveDate);

    public abstract String getEnvironment();

    public abstract void setEnvironment(String in_environment);

    public abstract Date getExpirationDate();

    public abstract void setExpirationDate(Date in_expirationDate);

    public abstract void addPolicyAssertion(IPolicyAssertion in_policyAssertion);

    /**
     * Returns a raw Collection. The element type is recorded only by the OntCollectionClass
     * attribute in the repository.
     */
    public abstract Collection getPolicyAssertion();

    public abstract void removePolicyAssertion(IPolicyAssertion in_policyAssertion);

    public abstract void setPolicyAssertion(Collection in_policyAssertion);

    public abstract void addPolicyCondition(IPolicyCondition in_policyCondition);

    public abstract Collection getPolicyCondition();

    public abstract void removePolicyCondition(IPolicyCondition in_policyCondition);

    public abstract void setPolicyCondition(Collection in_policyCondition);

    public abstract URI getPolicyTarget();

    public abstract void setPolicyTarget(URI in_policyTarget);

    public abstract int getPriority();

    /**
     * The repository records this method under the key setPriority(int).
     */
    public abstract void setPriority(int iPriority);

    public abstract IEntity getPublisher();

    public abstract void setPublisher(IEntity in_publisher);

    public abstract String getVisibility();

    public abstract void setVisibility(String in_visibility);

    public abstract void addVisibleByRole(IRole in_visibleByRole);

    public abstract Collection getVisibleByRole();

    public abstract void removeVisibleByRole(IRole in_visibleByRole);

    /**
     * The whole collection is passed as a raw Collection, while its IRole element type is recorded
     * only in the repository's metadata.
     */
    public abstract void setVisibleByRole(Collection in_visibleByRole);
}
