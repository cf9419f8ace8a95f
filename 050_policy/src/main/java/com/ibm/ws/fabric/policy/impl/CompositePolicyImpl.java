/*
 * Holds one composed policy: an ordered list of assertions, an index of the same assertions by
 * type URI, the ids of the source policies it was built from, and optional effective and
 * expiration moments. addAssertion is the only writer of the assertion list and the index, so the
 * two stay in step. getAssertionAt, iterator and toString read the ordered list, and
 * getAssertionsForType reads the index.
 */
package com.ibm.ws.fabric.policy.impl;

import com.ibm.websphere.fabric.types.CompositePolicy;
import com.ibm.websphere.fabric.types.Moment;
import com.ibm.websphere.fabric.types.PolicyAssertion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CompositePolicyImpl extends CompositePolicy {
    
    /**
     * Null until setEffectiveDate is called, and getEffectiveDate returns that null; _expiration
     * behaves the same way.
     */
    private Moment _effectiveDate;
    private Moment _expiration;
    /**
     * Keeps insertion order and keeps duplicates.
     */
    private final List<PolicyAssertion> _assertions = new ArrayList<PolicyAssertion>();
    /**
     * Maps each assertion's getTypeUri() to the assertions of that type, in the order they were
     * added.
     */
    private final Map<String,List<PolicyAssertion>> _typeToAssertions = new HashMap<String,List<PolicyAssertion>>();
    /**
     * A set, so adding the same id twice stores it once.
     */
    private Collection<String> _sourcePolicyIds = new HashSet<String>();

    
    public CompositePolicyImpl() {
        
    }
    
    public void setEffectiveDate(long effective) {
        _effectiveDate = new Moment(effective);
    }

    public void setExpiration(long expiration) {
        _expiration = new Moment(expiration);
    }

    public Moment getEffectiveDate() {
        return _effectiveDate;
    }

    public Moment getExpiration() {
        return _expiration;
    }

    @Override
    public int getAssertionCount() {
        return _assertions.size();
    }

    @Override
    public PolicyAssertion getAssertionAt(int index) {
        return _assertions.get(index);
    }

    /**
     * Returns null, not an empty iterable, for a type URI that no added assertion carries.
     */
    public Iterable getAssertionsForType(String typeUri) {
        return _typeToAssertions.get(typeUri);
    }

    @Override
    public Iterable<String> getSourcePolicyIds() {
        // Returns the field itself, so ids added later show through to earlier callers.
        return _sourcePolicyIds;
    }

    public Iterator iterator() {
        return _assertions.iterator();
    }
    
    public void addSourcePolicyId(String ruleId) {
        _sourcePolicyIds.add(ruleId);
    }
    
    public void addAssertion(final PolicyAssertion policyAssertion) {
        _assertions.add(policyAssertion);
        
        List<PolicyAssertion> assertions = _typeToAssertions.get(policyAssertion.getTypeUri());
        if(null == assertions) {
            assertions = new ArrayList<PolicyAssertion>();
        }
        assertions.add(policyAssertion);
        // The put is needed only when the list was just created; for an existing list it stores
        // the same list again.
        _typeToAssertions.put(policyAssertion.getTypeUri(), assertions);
    }
    
    public void addAllAssertions(Iterable<PolicyAssertion> policyAssertions) {
        for(PolicyAssertion p : policyAssertions) {
            addAssertion(p);
        }
    }
    
    @Override
    public String toString() {
        String nl = System.getProperty("line.separator");
        StringBuffer buffer = new StringBuffer();
        // With two assertions this gives "Policy has 2 assertion(s)." followed by each assertion's
        // text on its own line, using the platform line separator.
        buffer.append("Policy has ").append(getAssertionCount()).append(" assertion(s).");
        for(int i = 0; i < getAssertionCount(); i++) {
            buffer.append(nl).append(getAssertionAt(i).toString());
        }
        return buffer.toString();
    }
}
