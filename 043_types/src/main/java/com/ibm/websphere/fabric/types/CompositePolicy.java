package com.ibm.websphere.fabric.types;

/**
 * A policy composed of assertions, valid from its effective date to its expiration.
 *
 * @param <A> the kind of assertion it holds
 * @param <M> the kind of moment its dates are
 */
public abstract class CompositePolicy<A extends PolicyAssertion, M extends Moment> implements Iterable<A>
{
    /**
     * @return when the policy becomes effective
     */
    public abstract M getEffectiveDate();

    /**
     * @return when the policy expires
     */
    public abstract M getExpiration();

    /**
     * @return the number of assertions
     */
    public abstract int getAssertionCount();

    /**
     * @param index the position, from 0
     * @return the assertion at that position
     */
    public abstract A getAssertionAt(int index);

    /**
     * @param typeUri the assertion type
     * @return the assertions of that type
     */
    public abstract Iterable<A> getAssertionsForType(String typeUri);

    /**
     * @return the ids of the policies this one was composed from
     */
    public abstract Iterable<String> getSourcePolicyIds();
}
