/*
 * Scores how well a candidate composite policy conforms to an ideal one. The scoring strategy
 * filters both policies, and their assertions are grouped by type URI. Each ideal assertion is
 * scored against every candidate assertion of the same type with the comparator the registry
 * picks, and the best score is kept. Scores feed an AveragedScore, except that a required ideal
 * assertion scoring below best switches the result to the unacceptable score.
 * setComparatorRegistry must be called before scoring.
 */
package com.ibm.ws.fabric.policy.match;

import com.ibm.websphere.fabric.policy.AssertionComparator;
import com.ibm.websphere.fabric.policy.PolicyMatcher;
import com.ibm.websphere.fabric.policy.Score;
import com.ibm.websphere.fabric.policy.ScoringStrategy;
import com.ibm.websphere.fabric.policy.ValueResolver;
import com.ibm.websphere.fabric.types.CompositePolicy;
import com.ibm.websphere.fabric.types.Moment;
import com.ibm.websphere.fabric.types.PolicyAssertion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class PolicyMatcherImpl implements PolicyMatcher {

  /**
   * Used when no strategy is passed or a null strategy is given.
   */
  private static final ScoringStrategy DEFAULT_STRATEGY = new ScoringStrategy ();
  private ComparatorRegistry _registry;
  private ValueResolver _valueResolver = new ValueResolverImpl();

  public final Score scoreConformity(CompositePolicy ideal, CompositePolicy candidate) {
    return scoreConformityInternal(ideal, candidate, DEFAULT_STRATEGY);
  }

  public Score scoreConformity(CompositePolicy ideal, CompositePolicy candidate,
                               ScoringStrategy strategy) {
    return scoreConformityInternal(ideal, candidate, (strategy != null) ? strategy
        : DEFAULT_STRATEGY);
  }

  private Score scoreConformityInternal(CompositePolicy<PolicyAssertion, Moment> ideal,
                                        CompositePolicy<PolicyAssertion, Moment> candidate,
                                        ScoringStrategy strategy) {
    // An ideal with no assertions demands nothing, so any candidate conforms fully, even one that
    // has no assertions.
    if (0 == ideal.getAssertionCount()) {
      return AssertionComparator.BEST_SCORE;
    }

    final CollectionMap<String, PolicyAssertion> idealAssertionsByType
      = filterThenGroupByType(ideal, strategy);
    final CollectionMap<String, PolicyAssertion> candidateAssertionsByType
      = filterThenGroupByType(candidate, strategy);

    AveragedScore average = new AveragedScore ();
    for (String assertionType : idealAssertionsByType.keys()) {
      Collection<PolicyAssertion> idealsOfType
        = idealAssertionsByType.getAll(assertionType);
      // This is null when the candidate has no assertion of this type, and weighSingleAssertion
      // scores that case as worst.
      Collection<PolicyAssertion> candidatesOfType
        = candidateAssertionsByType.getAll(assertionType);
      for(PolicyAssertion idealAssertion : idealsOfType) {
        double individual = weighSingleAssertion(idealAssertion, candidatesOfType);
        // A required assertion must reach BEST_SCORE exactly. Any shortfall switches the result to
        // UnacceptableScore.getInstance(), while the same shortfall on an optional assertion is
        // just added as an averaged term.
        if (idealAssertion.isRequired()) {
          if (individual < AssertionComparator.BEST_SCORE.asDouble()) {
            average = UnacceptableScore.getInstance();
          }
          else {
            average.addTerm(individual);
          }
        }
        else {
          average.addTerm(individual);
        }
      }
    }
    return average;
  }

  /**
   * Takes the highest score over all candidates, starting from WORST_SCORE, and stops early once a
   * candidate reaches BEST_SCORE. The comparator is looked up before the empty check, so the
   * registry is consulted even when there are no candidates.
   */
  private double weighSingleAssertion(PolicyAssertion ideal, Collection<PolicyAssertion> candidates) {

    final AssertionComparator assertionComparator = _registry.comparatorFor(ideal);
    double currentBest = AssertionComparator.WORST_SCORE.asDouble();
    if (candidates == null || candidates.isEmpty()) {
      return currentBest;
    }
    for (Iterator iter = candidates.iterator(); iter.hasNext();) {
      PolicyAssertion candidate = (PolicyAssertion) iter.next();
      Score asssertionConformity = assertionComparator.scoreConformity(ideal, candidate, _valueResolver);
      final double assertionScore = asssertionConformity.asDouble();
      if (assertionScore > currentBest) {
        currentBest = assertionScore;
      }
      if (currentBest >= AssertionComparator.BEST_SCORE.asDouble()) {
        break;
      }
    }
    return currentBest;
  }

  private CollectionMap<String, PolicyAssertion> filterThenGroupByType(
		  CompositePolicy<PolicyAssertion, Moment> ideal, ScoringStrategy strategy) {
	  final CollectionMap<String, PolicyAssertion> idealAssertionsByType =
		  new CollectionMap<String, PolicyAssertion>();
	  addAssertionsTo(idealAssertionsByType, ideal, strategy);
	  return idealAssertionsByType;
  }

  /**
   * Keeps only the assertions the strategy accepts; assertions that share a type URI collect in
   * one list in policy order.
   */
  private void addAssertionsTo(final CollectionMap<String, PolicyAssertion> assertionMap,
		  final CompositePolicy<PolicyAssertion, Moment> from,
		  final ScoringStrategy strategy) {
	  for (int i = 0; i < from.getAssertionCount(); i++) {
		  PolicyAssertion assertion = from.getAssertionAt(i);
		  if (strategy.shouldConsider(assertion)) {
			  assertionMap.add(assertion.getTypeUri(), assertion);
		  }
	  }
  }


	/**
	 * Collects every value added under a key; getAll returns null for a key never added.
	 */
	private static final class CollectionMap<K,V> extends HashMap<K, Collection<V>> {
		/**
		 * Creates the list on the first value added for a key; duplicate values are kept.
		 */
		void add(K k, V v) {
			Collection<V> values = get(k);
			if (values == null) {
				values = new ArrayList<V>();
				put(k, values);
			}
			values.add(v);
		}

		Iterable<K> keys() {
			return keySet();
		}

		Collection<V> getAll(K k) {
			return get(k);
		}
	}

  public void setComparatorRegistry(ComparatorRegistry comparatorRegistry) {
    _registry = comparatorRegistry;
  }
}
