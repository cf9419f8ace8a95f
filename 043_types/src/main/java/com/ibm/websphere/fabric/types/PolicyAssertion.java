package com.ibm.websphere.fabric.types;

/**
 * One assertion of a policy: its type, the policy it came from, its instance properties and the
 * annotations of its type.
 *
 * @param <P> the kind of property map the assertion holds
 */
public abstract class PolicyAssertion<P extends PropertyMap>
{
    /**
     * @return the URI of the assertion's type
     */
    public abstract String getTypeUri();

    /**
     * @return the URI of the assertion (or policy) this one came from
     */
    public abstract String getSourceUri();

    /**
     * @return the values of the assertion's properties
     */
    public abstract P getInstanceProperties();

    /**
     * @return the annotations of the assertion's type
     */
    public abstract P getTypeAnnotations();

    /**
     * @return whether a candidate must satisfy this assertion
     */
    public abstract boolean isRequired();

    /**
     * @return whether a later policy may not override this assertion
     */
    public abstract boolean isLocked();

    /**
     * @return whether the assertion's values are filled from the context
     */
    public abstract boolean isFilledFromContext();
}
