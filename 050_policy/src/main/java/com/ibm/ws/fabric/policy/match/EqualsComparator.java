/*
 * Scores a property as fully conforming only when the first ideal value equals the first candidate
 * value, and as worst otherwise; it never produces a partial score.
 */
package com.ibm.ws.fabric.policy.match;

import com.ibm.websphere.fabric.policy.PropertyComparator;
import com.ibm.websphere.fabric.policy.Score;
import com.ibm.websphere.fabric.policy.ValueResolver;
import com.ibm.websphere.fabric.types.TypedValue;
import com.ibm.ws.fabric.policy.impl.g11n.PolicyImplGlobalization;
import com.ibm.ws.fabric.support.g11n.Translations;

import java.util.Collection;

import org.apache.commons.logging.Log;

public class EqualsComparator implements PropertyComparator {

  private final static Translations TLNS = PolicyImplGlobalization.getTranslations();
  private final static Log LOG = PolicyImplGlobalization.getLog(EqualsComparator.class);

  public Score scoreConformity(String propertyUri, Collection<TypedValue> ideal,
      Collection<TypedValue> candidate, ValueResolver resolver) {
    // No ideal value means nothing is demanded, so any candidate passes; an ideal with no
    // candidate value fails.
    if (null == ideal || ideal.isEmpty()) {
      return BEST_SCORE;
    }
    if (null == candidate || candidate.isEmpty()) {
      return WORST_SCORE;
    }

    TypedValue idealValue = ideal.iterator().next();
    TypedValue candidateValue = candidate.iterator().next();
    // The match rests on TypedValue.equals, and elements after the first are ignored.
    return idealValue.equals(candidateValue) ? BEST_SCORE : WORST_SCORE;
  }
}
