/*
 * Inverts an equality check on the first ideal value and the first candidate value: differing
 * values score best and equal values score worst.
 */
package com.ibm.ws.fabric.policy.match;

import com.ibm.websphere.fabric.policy.PropertyComparator;
import com.ibm.websphere.fabric.policy.Score;
import com.ibm.websphere.fabric.policy.ValueResolver;
import com.ibm.websphere.fabric.types.TypedValue;

import java.util.Collection;

public class NotEqualsComparator implements PropertyComparator {

	public Score scoreConformity(String propertyUri, Collection<TypedValue> ideal, Collection<TypedValue> candidate, ValueResolver resolver) {
		// Empty input is handled as in EqualsComparator: a missing ideal passes, and a missing
		// candidate fails even though it cannot equal the ideal.
		if (null == ideal || ideal.isEmpty()) {
			return BEST_SCORE;
		}
		if (null == candidate || candidate.isEmpty()) {
			return WORST_SCORE;
		}
		
		final TypedValue idealValue = ideal.iterator().next();
		final TypedValue candidateValue = candidate.iterator().next();
		return idealValue.equals(candidateValue) ? WORST_SCORE : BEST_SCORE;
	}

}
