/*
 * Scores a vocabulary assertion using the comparison operator the assertion names. Each assertion
 * is wrapped in ConceptUsageInternal, which resolves its comparator name through a static table
 * built once when the class loads. Only a constraint ideal against a non-constraint candidate is
 * actually compared, by passing the ideal's property name and both value collections to the
 * resolved PropertyComparator. An unknown or missing operator name leaves the wrapper's comparator
 * null, and handleComparatorNotSupported turns that into the worst score unless a subclass
 * overrides it.
 */
package com.ibm.ws.fabric.policy.match;

import com.ibm.websphere.fabric.policy.AssertionComparator;
import com.ibm.websphere.fabric.policy.PolicyComparator;
import com.ibm.websphere.fabric.policy.PropertyComparator;
import com.ibm.websphere.fabric.policy.Score;
import com.ibm.websphere.fabric.policy.ValueResolver;
import com.ibm.websphere.fabric.policy.condition.ValueComparator;
import com.ibm.websphere.fabric.types.PolicyAssertion;
import com.ibm.ws.fabric.policy.impl.VocabularyAssertionImpl;
import com.ibm.ws.fabric.policy.impl.g11n.PolicyImplGlobalization;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;

public class ConceptComparator extends LoggingSupport implements AssertionComparator {

	private static final Log LOG = PolicyImplGlobalization.getLog(ConceptComparator.class);
	/**
	 * Shared by all instances: buildComparatorsMap fills it, and afterwards it is only read, so
	 * the same comparator objects serve every assertion.
	 */
	private static final Map<String,PropertyComparator> BY_CANONICAL = buildComparatorsMap();
	
	public Score scoreConformity(PolicyAssertion ideal, PolicyAssertion candidate, ValueResolver resolver) {
		return scoreConformity(new ConceptUsageInternal(ideal), new ConceptUsageInternal(candidate), resolver);
	}
	
	private Score scoreConformity(ConceptUsageInternal ideal, ConceptUsageInternal candidate, ValueResolver resolver) {
		if (getLogger().isDebugEnabled()) {
			getLogger().debug("got\n" + ideal + "\nand\n" + candidate);
		}
		// An ideal that is not a constraint asks for nothing, and a candidate that is itself a
		// constraint also scores best, so only a constraint compared with a capability reaches the
		// comparator.
		if (!ideal.isConstraint()) {
			return BEST_SCORE;
		}
		if (candidate.isConstraint()) {
			return BEST_SCORE;
		}
		final PropertyComparator comparator = ideal.getComparator();
        if (comparator == null) {
            return handleComparatorNotSupported(ideal);
        }
		return comparator.scoreConformity(ideal.getPropertyName(), ideal.getValues().getAll(), candidate.getValues().getAll(), resolver);
	}
	
	
	/**
	 * Hook for subclasses to choose the score when the ideal names no known comparator.
	 */
	protected Score handleComparatorNotSupported(ConceptUsageInternal ideal) {
		return WORST_SCORE;
	}
	
	/**
	 * A null name returns null silently, and a non-null name missing from the table logs a warning
	 * first. In both cases the caller sees a null comparator.
	 */
	private PropertyComparator getPropertyComparator(String canonicalName) {
        if (canonicalName == null) {
            return null;
        }
		PropertyComparator comparator = BY_CANONICAL.get(canonicalName);
        if (comparator == null) {
            getLogger().warn("Unknown comparator " + canonicalName);
            return null;
        }
        return comparator;
	}

    private static Map<String, PropertyComparator> buildComparatorsMap() {
        HashMap<String, PropertyComparator> m = new HashMap<String, PropertyComparator>();
        // initialized three different ways, because there appears to be currently no single 
        // naming convention for comparators that is used consistently
        add(m, new EqualsComparator(), PolicyComparator.EQUAL, ValueComparator.EQUALITY_COMPARATOR);
        add(m, new NotEqualsComparator(), PolicyComparator.NOT_EQUAL, ValueComparator.INEQUALITY_COMPARATOR);
        add(m, new LessThanComparator(), PolicyComparator.LESS_THAN, ValueComparator.LESS_THAN_COMPARATOR);
        add(m, new LessThanEqualsComparator(), PolicyComparator.LESS_OR_EQUAL, ValueComparator.LESS_THAN_EQUALS_COMPARATOR);
        add(m, new GreaterThanComparator(), PolicyComparator.MORE_THAN, ValueComparator.GREATER_THAN_COMPARATOR);
        add(m, new GreaterThanEqualsComparator(), PolicyComparator.MORE_OR_EQUAL, ValueComparator.GREATER_THAN_EQUALS_COMPARATOR);
        add(m, new SubsetOfComparator(), PolicyComparator.SUBSET_OF, ValueComparator.EXISTS_IN_COLLECTION_COMPARATOR); 
        add(m, new SameDateComparator(), PolicyComparator.SAME_DATE, ValueComparator.ON_DATE_COMPARATOR);
        add(m, new BeforeDateComparator(), PolicyComparator.BEFORE_DATE, ValueComparator.BEFORE_DATE_COMPARATOR);
        add(m, new AfterDateComparator(), PolicyComparator.AFTER_DATE, ValueComparator.AFTER_DATE_COMPARATOR);
        add(m, new OnOrBeforeDateComparator(), PolicyComparator.ON_OR_BEFORE_DATE, ValueComparator.ON_OR_BEFORE_DATE_COMPARATOR);
        add(m, new OnOrAfterDateComparator(), PolicyComparator.ON_OR_AFTER_DATE, ValueComparator.ON_OR_AFTER_DATE_COMPARATOR);
        // These three are registered only under the PolicyComparator name and the simple class
        // name, with no ValueComparator symbol.
        add(m, new RegularExpressionComparator(), PolicyComparator.MATCHES_EXPRESSION.name());
        add(m, new SupersetOfComparator(), PolicyComparator.SUPERSET_OF.name());
        add(m, new IntersectsComparator(), PolicyComparator.INTERSECTS_WITH.name());
        return m;
    }

    /**
     * Registers one comparator under three keys. For example, EqualsComparator is found by the
     * EQUAL constant's name, by the equality symbol, or by "EqualsComparator". A later put with an
     * equal key replaces the earlier entry.
     */
    private static void add(Map<String, PropertyComparator> map, PropertyComparator comparator, PolicyComparator pc, ValueComparator vc) {
        map.put(pc.name(), comparator);
        map.put(vc.getSymbol(), comparator);
        map.put(comparator.getClass().getSimpleName(), comparator);
    }
    
    /**
     * Varargs form for comparators with no ValueComparator counterpart; the simple class name is
     * always added as a key as well.
     */
    private static void add(Map<String, PropertyComparator> map, PropertyComparator comp, String ... keys) {
        for (String key: keys) {
            map.put(key, comp);
        }
        map.put(comp.getClass().getSimpleName(), comp);
    }
    
	Log getLogger() {
		return LOG;
	}
	
	private class ConceptUsageInternal extends VocabularyAssertionImpl {

		private final PropertyComparator _comparator;
		
		/**
		 * The comparator is resolved once, at construction, from the comparator name the wrapped
		 * assertion reports.
		 */
		ConceptUsageInternal(PolicyAssertion assertion) {
			super(assertion);
			_comparator = getPropertyComparator(getComparatorName());
		}
		
		PropertyComparator getComparator() {
			return _comparator;
		}
		
		@Override
		public String toString() {
			return (isConstraint()? "constraint: " : "capability: ") + getTypeUri() + (isRequired()? " required ": " optional") + "\n\tprops:" + getInstanceProperties();
		}
	}

}
