/*
 * Holds one primitive left-hand-side condition: a dimension symbol plus a list of direct property
 * restrictions. It is built either through the constructors and addDirectRestriction, or by the
 * nested parser from an s-expression list whose head is a string. Sub-conditions are refused when
 * added, so the inherited sub-condition list stays empty and replace has nothing to swap. Callers
 * can run unabbreviate to expand known prefixes such as "core:" into full namespace URIs, and
 * resolveVariables to swap Variable values for their current business values. Both do nothing
 * while the dimension is null. writeTo and toString then emit the dimension followed by each
 * restriction, and writeTo emits nothing for a condition with no dimension.
 */
package com.ibm.ws.fabric.policy.lhs;

import com.ibm.websphere.fabric.policy.condition.ValueComparator;
import com.ibm.websphere.fabric.policy.condition.Variable;
import com.ibm.websphere.fabric.types.TypedValue;
import com.ibm.ws.fabric.policy.host.BusinessVariableResolver;
import com.ibm.ws.fabric.policy.impl.g11n.PolicyImplGlobalization;
import com.galvofen.wsf.model.assertion.AssertionOntology;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.model.enrollment.EnrollmentOntology;
import com.galvofen.wsf.model.event.EventOntology;
import com.galvofen.wsf.model.policy.PolicyOntology;
import com.galvofen.wsf.model.process.ProcessOntology;
import com.galvofen.wsf.model.service.ServiceOntology;
import com.galvofen.wsf.model.subscriber.SubscriberOntology;
import com.galvofen.wsf.model.time.TimeOntology;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A condition that references a dimension.
 */
public class DimensionCondition extends LhsCondition {
    
    /**
     * Fact property names used by the policy system in addition to those provided
     * by the host models.
     */
    public interface PropertyNames {
        
        public static final String ID = "http://policy/internal#id-key";
    }

    /**
     * Parses s-expressions relating to policy dimension conditions.
     */
    public static final CListParser PARSER = new DimensionConditionParser();
    
    private static final Pattern ABBR_AND_LOCAL = Pattern.compile("(^\\w+:)([\\w\\d\\-]+$)");
    
  
    /**
     * Keys keep the trailing colon so they can be looked up with group 1 of the pattern directly.
     */
    private static final Map<String, URI> ABBR_TO_NS;
    static {
        final Map<String, URI> m = new HashMap<String, URI>();
        m.put("rdfs:", URI.create("http://www.w3.org/2000/01/rdf-schema#"));
        m.put("owl:", URI.create("http://www.w3.org/2002/07/owl#"));
        m.put("assertion:", AssertionOntology.ONTOLOGY_NS_URI);
        m.put("core:", CoreOntology.ONTOLOGY_NS_URI);
        m.put("enrollment:", EnrollmentOntology.ONTOLOGY_NS_URI);
        m.put("event:", EventOntology.ONTOLOGY_NS_URI);
        m.put("policy:", PolicyOntology.ONTOLOGY_NS_URI);
        m.put("process:", ProcessOntology.ONTOLOGY_NS_URI);
        m.put("service:", ServiceOntology.ONTOLOGY_NS_URI);
        m.put("subscriber:", SubscriberOntology.ONTOLOGY_NS_URI);
        m.put("time:", TimeOntology.ONTOLOGY_NS_URI);
        
        ABBR_TO_NS = Collections.unmodifiableMap(m);
    }
    
	/**
	 * This is the same list object that getDirectRestrictions hands out, so outside edits change
	 * what is written and resolved.
	 */
	private final List<DirectRestriction> _restrictions = new ArrayList<DirectRestriction>();
    /**
     * Stays null until set, and while it is null isComplete is false.
     */
    private String _dimension;

    /**
     * Creates a new empty condition.
     */
    public DimensionCondition() {
    }

    /**
     * Creates a condition that refers to the given dimension (URI).
     * @param dimension the dimension URI
     */
    public DimensionCondition(String dimension) {
        this();
        setDimension(dimension);
    }

    @Override
    public String getSymbol() {
        return _dimension;
    }
    
    /*
     * Disallow sub-conditions.
     */
    @Override
    void beforeAdd(LhsCondition condition) {
        // addCondition calls this hook before touching its list, so the throw leaves the inherited
        // sub-condition list empty.
        String msg = "Dimension conditions do not support subconditions of type " + condition;
        throw new IllegalArgumentException(msg);
    }
    
    @Override
    public boolean isComplete() {
        return (_dimension != null);
    }
    
    @Override
    public void resolveVariables(BusinessVariableResolver variableResolver) {
    	if (!isComplete()) {
            return;
        }
    	for (DirectRestriction restriction : _restrictions) {
    		// Restrictions that report themselves incomplete are skipped, so their values stay
    		// unresolved.
    		if (!restriction.isComplete()) {
                continue;
            }
    		Object unresolved = restriction.getValue();
    		if (unresolved instanceof Variable) {
    			Variable variable = (Variable) unresolved;
    			// Only a single current value is used, taken with getOne.
    			TypedValue resolved = variableResolver.getCurrentValues(
    					variable.getVariableId()).getOne();
    			// Non-string results are wrapped in NonString, the same wrapper the parser uses
    			// for unquoted tokens, so they are not handled as String literals later.
    			if (!resolved.isStringType()) {
    				restriction.setValue(new NonString(resolved.getValue()));
    			} else {
    				restriction.setValue(resolved.getValue());
    			}
    		}
    	}
    }
    
    @Override
    public void unabbreviate() {
        if (!isComplete()) {
            return;
        }
        
        // One matcher is created on empty input and reset for every symbol, instead of compiling a
        // new matcher per call.
        final Matcher matcher = ABBR_AND_LOCAL.matcher("");
        
        _dimension = unabbreviate(matcher, _dimension);
        
        for (DirectRestriction restriction : _restrictions) {
            if (!restriction.isComplete()) {
                continue;
            }
            restriction.setProperty(unabbreviate(matcher, restriction.getProperty()));
            
            Object value = restriction.getValue();
            // String values came from quoted literals and are kept verbatim. Any other non-null
            // value is expanded from its toString text and rewrapped as NonString, so an unquoted
            // "core:Gold" becomes the core namespace URI followed by "Gold".
            if (value != null && !(value instanceof String)) {
                value = new NonString(unabbreviate(matcher, value.toString()));
                restriction.setValue(value);
            }
        }
    }
    
    @Override
    public void visit(LhsVisitor visitor) {
        if (visitor.visit(this)) {
            for (DirectRestriction restriction : _restrictions) {
                restriction.visit(visitor);
            }
        }
    }

	@Override
	public boolean replace(LhsCondition existing, LhsCondition desired) {
		//there are no sub conditions to be replaced
		return false;
	}
	
    /**
     * Sets the dimension to which this condition applies.
     * @param dimension the dimension URI
     */
    public final void setDimension(String dimension) {
        _dimension = PolicyImplGlobalization.normalize(dimension);
    }

    /**
     * Retrieves the dimension to which this condition applies.
     * @return the dimension URI; may be <code>null</code>.
     */
    public final String getDimension() {
        return _dimension;
    }
    
    /**
     * Adds a direct property restriction to this condition, using
     * exact equality as the comparator.
     * @param property the property to restrict on
     * @param value the value to restrict on.
     */
    public void addDirectRestriction(String property, Object value) {
        addDirectRestriction(property, ValueComparator.EQUALITY_COMPARATOR, value);
    }
    
    /**
     * Adds a direct property restriction to this condition.
     * @param property the property to restrict on
     * @param comparator the comparator to apply
     * @param value the value to restrict on
     */
    public void addDirectRestriction(String property, ValueComparator comparator, Object value) {
        _restrictions.add(new DirectRestriction(property, comparator, value));
    }
    
    /**
     * Gets direct property restrictions that have been added.
     * @return the live list of direct restrictions
    */
    public List<DirectRestriction> getDirectRestrictions() {
        return _restrictions;
    }
    
    @Override
    public void writeTo(CListWriter writer) {
        // A condition without a dimension writes nothing at all, not even an empty list.
        if (_dimension != null) {
            writer.openList(_dimension);
            for (DirectRestriction restriction : _restrictions) {
                restriction.writeTo(writer);
            }
            writer.closeList();
        }
    }
    
    @Override
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append('(').append(_dimension);
        for (DirectRestriction restriction : _restrictions) {
            buffer.append(' ');
            restriction.appendTo(buffer);
        }
        buffer.append(')');
        return buffer.toString();
    }
    
    /**
     * Returns the symbol unchanged when it does not match the prefix pattern or the prefix is not
     * in the table. Otherwise it returns the namespace URI text followed by the local name, for
     * example "event:Fault" becomes the event ontology namespace plus "Fault".
     */
    private static String unabbreviate(Matcher m, String symbol) {
        m.reset(symbol);
        if (!m.find()) {
            return symbol;
        }
        final URI ns = ABBR_TO_NS.get(m.group(1));
        if (ns == null) {
            return symbol;
        }
        return ns.toASCIIString() + m.group(2);
    }
    
    private static class DimensionConditionParser extends CListParser {

        @Override
        boolean canHandle(List list) {
            // Any list whose first element is a String is claimed, so registry order decides
            // whether other parsers see such lists first.
            return head(list) instanceof String;
        }

        @Override
        Object parse(ParserRegistry registry, List list) {
            final DimensionCondition result = new DimensionCondition();
            result.setDimension((String) list.get(0));
            // Each element after the head must be a list of comparator symbol, property and
            // formatted value. Null or empty entries are skipped, and entries with fewer than
            // three items throw on get.
            for (int i = 1; i < list.size(); i++) {
                final List sr = (List) list.get(i);
                if (sr == null || sr.size() <= 0) {
                    continue;
                }
                final ValueComparator comp = ValueComparator.comparatorFor((String) sr.get(0));
                final String slot = (String) sr.get(1);
                final Object valObj = stringToObject((String) sr.get(2));
                result.addDirectRestriction(slot, comp, valObj);
            }
            return result;
        }
        
        /**
         * Returns NonString for null or for text shorter than two characters, so a lone "$" is not
         * a variable. Leading "$" gives a Variable named by the rest, so "$limit" yields Variable
         * "limit". Text wrapped in double quotes gives a plain String with the quotes stripped and
         * no unescaping. Anything else, such as 42 or core:Gold, becomes NonString.
         */
        static Object stringToObject(String formatted) {
            // The length check also makes the first- and last-character tests below index-safe.
            if (formatted == null || formatted.length() < 2) {
                return new NonString(formatted);
            }
            if (startsWith(formatted, VARIABLE_PREFIX)) {
                return new Variable(formatted.substring(1, formatted.length()));
            }
            if (!wrappedWith(formatted, '"')) {
                return new NonString(formatted);
            }
            return formatted.substring(1, formatted.length() - 1);
        }

        static boolean wrappedWith(String s, char c) {
            return (startsWith(s, c) && endsWith(s, c));
        }
        
        static boolean startsWith(String s, char c) {
            return s.charAt(0) == c;
        }
        
        static boolean endsWith(String s, char c) {
            return  s.charAt(s.length() - 1) == c;
        }
    }
}
