package com.ibm.websphere.repository.policy.client;

import com.ibm.websphere.repository.policy.IPolicyReference;

import java.net.URI;

/**
 * Inherits the namespaces and the nested-expression and assertion methods of PolicyExpression.
 */
public class PolicyReference extends PolicyExpression {

    /**
     * Private, so it does not replace the cast in PolicyExpression. The persisted object must
     * satisfy both IPolicyReference and IPolicyExpression for all methods to work.
     */
    private IPolicyReference getDelegate() {
        return (IPolicyReference) getPersisted();
    }

    /**
     * @return Returns the digest.
     */
    public Object getDigest() {
        // The digest is typed Object, and no type check happens here.
        return getDelegate().getDigest();
            }

    /**
     * @param digest The digest to set.
     */
    public void setDigest(Object digest) {
        getDelegate().setDigest(digest);
            }

    /**
     * @return Returns the digestAlgorithm.
     */
    public URI getDigestAlgorithm() {
        return getDelegate().getDigestAlgorithm();
            }

    /**
     * @param digestAlgorithm The digestAlgorithm to set.
     */
    public void setDigestAlgorithm(URI digestAlgorithm) {
        getDelegate().setDigestAlgorithm(digestAlgorithm);
            }

    /**
     * @return Returns the policyReferenceURI.
     */
    public URI getPolicyReferenceURI() {
        return getDelegate().getPolicyReferenceURI();
            }

    /**
     * @param policyReferenceURI The policyReferenceURI to set.
     */
    public void setPolicyReferenceURI(URI policyReferenceURI) {
        getDelegate().setPolicyReferenceURI(policyReferenceURI);
            }

}
