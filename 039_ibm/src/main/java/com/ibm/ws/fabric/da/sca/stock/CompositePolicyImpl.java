/*
 * Holds a policy made of an effective date, an expiration and an ordered list of assertions.
 * promote converts a policy of the com.ibm.websphere.fabric.types kind into this class. If the
 * policy already is one, it is returned as the same object; otherwise its dates pass through
 * Moment.promote and each assertion through PolicyAssertionImpl.promote. Index access, iteration
 * and getAssertionsForType all read the list in insertion order. getSourcePolicyIds always returns
 * an empty set, whatever assertions are present.
 */
package com.ibm.ws.fabric.da.sca.stock;

import com.ibm.websphere.fabric.da.CompositePolicy;
import com.ibm.websphere.fabric.da.PolicyAssertion;
import com.ibm.websphere.fabric.da.types.Moment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CompositePolicyImpl extends CompositePolicy<PolicyAssertion, Moment> {

  private Moment _effectiveDate;
  private Moment _expiration;
  private final List<PolicyAssertion> _assertions = new ArrayList<PolicyAssertion> ();
  


  /**
   * Promotes a policy to this implementation. The original is returned
   * if it already is one; otherwise a copy is made, with each assertion
   * promoted in turn.
   *
   * @param original the original policy
   *
   * @return the policy as an instance of this class
   */
  public static CompositePolicyImpl promote (com.ibm.websphere.fabric.types.CompositePolicy original) {
    // The same object is returned here, so later changes to the result also change the caller's
    // original.
    if ((Object) original instanceof CompositePolicyImpl) return (CompositePolicyImpl) (Object) original;
    CompositePolicyImpl copy = new CompositePolicyImpl();
    copy.setEffectiveDate(Moment.promote(original.getEffectiveDate()));
    copy.setExpiration(Moment.promote(original.getExpiration()));
    // Assertions are copied in index order, so the copy keeps the original's ordering.
    for (int i=0; i<original.getAssertionCount(); i++) {
      copy.addAssertion(PolicyAssertionImpl.promote(original.getAssertionAt(i)));
    }
    return copy;
  }

  public Moment getEffectiveDate () {
    return _effectiveDate;
  }

  public void setEffectiveDate(Moment effective) {
    _effectiveDate = effective;
  }

  public Moment getExpiration () {
    return _expiration;
  }

  public void setExpiration(Moment expiration) {
    _expiration = expiration;
  }

  public int getAssertionCount () {
    return _assertions.size();
  }

  public PolicyAssertion getAssertionAt (int index) {
    return _assertions.get(index);
  }

  
  public Iterable<PolicyAssertion>getAssertionsForType(String typeUri) {
    // The result list is created only when the first match is found. Matching uses exact,
    // case-sensitive equals on each assertion's type URI, so an assertion whose type URI is null
    // throws NullPointerException. For example, with assertions of types A, B and A, asking for A
    // returns the first and third in that order.
    List<PolicyAssertion> ofType = null;
    for (int i=0; i<_assertions.size(); i++) {
      PolicyAssertion assertion = _assertions.get(i);
      if (assertion.getTypeUri().equals(typeUri)) {
        if (ofType == null) ofType = new ArrayList<PolicyAssertion>();
        ofType.add(assertion);
      }
    }
    // When nothing matches, an immutable empty list is returned instead of null.
    if (ofType == null) ofType = Collections.emptyList();
    return ofType;
  }

  /**
   * Appends to the end of the list without checking for duplicates or null.
   */
  public void addAssertion(PolicyAssertion ass) {
    _assertions.add(ass);
  }

  


  
  public Iterable<String> getSourcePolicyIds() {
    return Collections.emptySet();
  }

  
  public String toString() {
    String nl = System.getProperty("line.separator");
    StringBuffer buffer = new StringBuffer();
    buffer.append("Policy has ").append(getAssertionCount()).append(" assertion(s)."); 
    for (int i=0; i< getAssertionCount(); i++) {
      buffer.append(nl).append(getAssertionAt(i).toString());
    }
    return buffer.toString();
  }
  

  
  /**
   * Iterates the live backing list, so calling remove on this iterator removes the assertion from
   * the policy.
   */
  public Iterator<PolicyAssertion> iterator() {
    return _assertions.iterator();
  }
}
