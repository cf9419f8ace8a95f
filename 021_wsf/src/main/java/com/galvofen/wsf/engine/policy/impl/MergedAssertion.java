package com.galvofen.wsf.engine.policy.impl;

import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.modelstore.metadata.IMetadataView;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Collects the assertions of one declared type across rules. It keeps only the assertion from the
 * latest accepted rule, or keeps all of them when the type allows duplicates.
 */
final class MergedAssertion {

   private static final Log LOG = LogFactory.getLog(MergedAssertion.class);

   private final URI _type;
   private boolean _locked = false;
   private int _level = 0;
   private int _priority = 0;
   private final List _assertions = new ArrayList();

   MergedAssertion(final URI type) {
      _type = type;
   }

   /**
    * Merges a policy assertion into this merged assertion. If there is a conflict with the assertion already in the
    * merged form, then it will throw an {@link AssertionConflictException}.
    *
    * @param rule
    *           the {@link ApplicableRule} to merge with this
    * @param assertion
    *           the assertion to merge
    * @return true if the assertion was merged, false if a locked assertion kept it out
    * @throws AssertionConflictException
    *            if there is a conflict with this assertion
    */
   boolean merge(final ApplicableRule rule, final IPolicyAssertion assertion) throws AssertionConflictException {
      if (rule == null) {
         throw new IllegalArgumentException("Rule cannot be null");
      }

      // An assertion of another type belongs in its own MergedAssertion, so a type mismatch is
      // rejected rather than merged.
      final Object incoming = assertion.getDeclaredType();
      if (!_type.equals(incoming)) {
         final String msg = new StringBuffer().append("This merged assertion is tied to ").append(_type)
               .append(" not ").append(incoming).toString();
         throw new IllegalArgumentException(msg);
      }

      // HACK!!! To allow multiple assertions of this type, check the annotation
      if (isDuplicateAllowed(assertion)) {
         // Duplicate-allowed assertions skip the level, priority and lock checks and are appended.
         // The list can then hold more than one entry, which makes getSelectedUri throw.
         _assertions.add(assertion);
         return true;
      }

      // Rules must arrive in ascending natural order, then ascending priority within a level.
      // Going backwards is a state error. An exact tie in both has no winner and is reported as a
      // conflict.
      if (rule.getNaturalOrder() < _level) {
         final String msg = new StringBuffer().append(
               "This merged assertion is already at natural level ").append(_level).toString();
         throw new IllegalStateException(msg);
      }
      else if (rule.getNaturalOrder() == _level) {
         if (rule.getRulePriority() < _priority) {
            final String msg = new StringBuffer().append(
                  "This merged assertion is already at priority ").append(_priority)
                  .append(" within natural level ").append(_level).toString();
            throw new IllegalStateException(msg);
         }
         else if (rule.getRulePriority() == _priority && !_assertions.isEmpty()) {
            throw new AssertionConflictException(asSinglePolicyAssertion(), assertion);
         }
      }

      if (_locked) {
         // A locked assertion is kept against every rule from a higher natural level, whether or
         // not that rule's assertion is locked.
         if (rule.getNaturalOrder() > _level) {
            return false;
         }
         // only a locked assertion may replace a locked one; the held assertion is reset to a single item.
         if (!assertion.isLocked()) {
            return false;
         }
      }

      // Slot 0 holds the single winning assertion, so replacing it keeps the list at one entry.
      if (_assertions.isEmpty()) {
         _assertions.add(assertion);
      }
      else {
         _assertions.set(0, assertion);
      }
      // Lock, level and priority always follow the last accepted assertion, and later rules are
      // compared against them.
      _locked = assertion.isLocked();
      _level = rule.getNaturalOrder();
      _priority = rule.getRulePriority();
      return true;
   }

   /**
    * Whether duplicates of given assertion entity are allowed.
    *
    * @param iPolicyAssertion the entity to check.
    * @return true if duplicates allowed, else false.
    */
   private boolean isDuplicateAllowed(final IPolicyAssertion iPolicyAssertion) {
      // The cast requires the assertion object to also implement IMetadataView.
      IMetadataView metadata = (IMetadataView) iPolicyAssertion;
      Boolean isDuplicateAllowed =
            (Boolean) metadata.getClassInfo().getAnnotation(
                  CoreOntology.Annotations.ASSERTION_DUPLICATE_ALLOWED_URI, Boolean.class);

      // A missing annotation means duplicates are not allowed.
      if (null == isDuplicateAllowed) {
         return false;
      }

      return isDuplicateAllowed.booleanValue();
   }

   Collection toExternalForm() {
      // what we want a list of is a list of assertions that comprise *this* merged assertion
      final List external = new ArrayList();
      // There is more than one assertion in here only when duplicates are allowed for this type.
      for (Iterator i = _assertions.iterator(); i.hasNext();) {
         external.add(new AssertionImpl((IPolicyAssertion) i.next()));
      }
      return external;
   }

   /**
    * This is the first entry, which is the only entry unless duplicates are allowed.
    */
   private IPolicyAssertion asSinglePolicyAssertion() {
      if (_assertions.isEmpty()) {
         return null;
      }
      else {
         return (IPolicyAssertion) _assertions.get(0);
      }
   }

   URI getSelectedUri() {
      // A single selected URI exists only when one assertion is held. With duplicates it fails
      // rather than pick one.
      if (1 < _assertions.size()) {
         throw new IllegalStateException();
      }
      return _assertions.isEmpty() ? null : asSinglePolicyAssertion().getURI();
   }

}
