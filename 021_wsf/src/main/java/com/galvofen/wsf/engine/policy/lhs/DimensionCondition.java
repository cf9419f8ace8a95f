/*
 * A leaf condition made of a dimension name plus a list of direct restrictions, each holding a
 * comparator, a property and a value. Its parser reads lists such as (core:Subscriber (= core:name
 * "bob")), keeping double-quoted values as Strings and wrapping all other values in NonString.
 * unabbreviate later expands prefixes such as core: into full namespace URIs, using a fixed table.
 * Child conditions are rejected, so completeness depends only on the dimension.
 */
package com.galvofen.wsf.engine.policy.lhs;

import com.galvofen.wsf.model.assertion.AssertionOntology;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.model.enrollment.EnrollmentOntology;
import com.galvofen.wsf.model.event.EventOntology;
import com.galvofen.wsf.model.policy.PolicyOntology;
import com.galvofen.wsf.model.process.ProcessOntology;
import com.galvofen.wsf.model.service.ServiceOntology;
import com.galvofen.wsf.model.subscriber.SubscriberOntology;
import com.galvofen.wsf.model.time.TimeOntology;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DimensionCondition extends LhsCondition {

    public static final CListParser PARSER = new DimensionConditionParser();

    private static class DimensionConditionParser extends CListParser {

        /**
         * Takes any list whose head is a String, so it would also accept lists headed by and, or
         * or not.
         */
        boolean canHandle( List list ) {
            return head(list) instanceof String;
        }

        /**
         * For (core:Subscriber (= core:name "bob")), the dimension is core:Subscriber, and one
         * restriction is added with the comparator found for =, the slot core:name and the String
         * bob. Empty restriction lists are skipped; every other element must hold at least three
         * items.
         */
        Object parse( ParserRegistry registry, List list ) {
            DimensionCondition result = new DimensionCondition();
            result.setDimension((String)list.get(0));
            for(int i = 1; i < list.size(); i++) {
                List sr = (List)list.get(i);
                if(sr != null && sr.size() > 0) {
                    ValueComparator comp = ValueComparator.comparatorFor((String)sr.get(0));
                    String slot = (String)sr.get(1);
                    Object valObj = stringToObject((String)sr.get(2));
                    result.addDirectRestriction(slot, comp, valObj);
                }
            }
            return result;
        }

        /**
         * Tokens keep their quotes, so literals are told apart here: "bob" becomes bob, while 42,
         * null or any token shorter than two characters becomes a NonString. The length check also
         * keeps charAt within range in startsWith and endsWith.
         */
        static Object stringToObject( String formatted ) {
            if(formatted == null || formatted.length() < 2) {
                return new NonString(formatted);
            }

            // only double-quoted values are plain strings; the quotes are stripped
            if(!wrappedWith(formatted, '"')) {
                return new NonString(formatted);
            }
            return formatted.substring(1, formatted.length() - 1);
        }

        static boolean wrappedWith( String s, char c ) {
            return startsWith(s, c) && endsWith(s, c);
        }

        static boolean startsWith( String s, char c ) {
            return s.charAt(0) == c;
        }

        static boolean endsWith( String s, char c ) {
            return s.charAt(s.length() - 1) == c;
        }

    }

    public DimensionCondition() {
        super();
    }

    public DimensionCondition(String dim) {
        this();
        setDimension(dim);
    }

    public String getSymbol() {
        return _dimension;
    }

    /**
     * Always throws, so addCondition never adds children here and the inherited child list stays
     * empty.
     */
    void beforeAdd( LhsCondition condition ) {
        String msg = new StringBuffer().append("Dimension conditions do not support subconditions of type ")
                .append(condition).toString();
        throw new IllegalArgumentException(msg);
    }

    public boolean isComplete() {
        return _dimension != null;
    }

    /**
     * Group 1 is a word prefix with its colon, and group 2 is a local name of word characters and
     * hyphens: core:Subscriber splits into core: and Subscriber.
     */
    private static final Pattern ABBR_AND_LOCAL = Pattern.compile("(^\\w+:)([\\w\\d\\-]+$)");

    /**
     * Expands the dimension, the property of each complete restriction and each non-String value;
     * quoted String values are left as written. Expanded values are stored as NonString holding
     * the expanded text.
     */
    public void unabbreviate() {
        if(!isComplete()) {
            return;
        }
        final Matcher matcher = ABBR_AND_LOCAL.matcher("");
        _dimension = unabbreviate(matcher, _dimension);
        for(int i = 0; i < _restrictions.size(); i++) {
            DirectRestriction restriction = (DirectRestriction)_restrictions.get(i);
            if(restriction.isComplete()) {
                restriction.setProperty(unabbreviate(matcher, restriction.getProperty()));
                Object value = restriction.getValue();
                if(value != null && !(value instanceof String)) {
                    value = new NonString(unabbreviate(matcher, value.toString()));
                    restriction.setValue(value);
                }
            }
        }
    }

    public void visit( LhsVisitor visitor ) {
        if(visitor.visit(this)) {
            for(int i = 0; i < _restrictions.size(); i++) {
                ((DirectRestriction)_restrictions.get(i)).visit(visitor);
            }
        }
    }

    public boolean replace( LhsCondition existing, LhsCondition desired ) {
        return false;
    }

    public final void setDimension( String dimension ) {
        _dimension = dimension;
    }

    public final String getDimension() {
        return _dimension;
    }

    public void addDirectRestriction( String property, Object value ) {
        addDirectRestriction(property, ValueComparator.EQUALITY_COMPARATOR, value);
    }

    public void addDirectRestriction( String property, ValueComparator comparator, Object value ) {
        _restrictions.add(new DirectRestriction(property, comparator, value));
    }

    public List getDirectRestrictions() {
        return _restrictions;
    }

    public void writeTo( CListWriter writer ) {
        if(_dimension != null) {
            writer.openList(_dimension);
            for(int i = 0; i < _restrictions.size(); i++) {
                ((DirectRestriction)_restrictions.get(i)).writeTo(writer);
            }
            writer.closeList();
        }
    }

    /**
     * This is the WSF grammar text that LhsConditions.format returns, while writeTo produces the
     * Jess form.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append('(').append(_dimension);
        for(int i = 0; i < _restrictions.size(); i++) {
            DirectRestriction r = (DirectRestriction)_restrictions.get(i);
            buffer.append(' ');
            r.appendTo(buffer);
        }
        buffer.append(')');
        return buffer.toString();
    }

    private String _dimension;
    private final List _restrictions = new ArrayList();

    public interface PropertyNames {
        /**
         * Matches the ID slot of the wsf:Persisted template written by JessTypeHierarchy.
         */
        String ID = "ID";
    }

    static Map getStandardAbbreviations() {
        return ABBR_TO_NS;
    }

    /**
     * A symbol with no prefix match or with an unknown prefix comes back unchanged; a full URI is
     * one example, since // cannot be part of a local name. A known prefix is replaced by the text
     * of its namespace URI, with the local name appended directly.
     */
    private static String unabbreviate( Matcher m, String symbol ) {
        m.reset(symbol);
        if(!m.find()) {
            return symbol;
        }
        URI ns = (URI)ABBR_TO_NS.get(m.group(1));
        if(ns == null) {
            return symbol;
        }
        return new StringBuffer().append(ns.toASCIIString()).append(m.group(2))
            .toString();
    }

    /**
     * Keys include the trailing colon because unabbreviate looks them up by regex group 1.
     */
    private static Map createStandardAbbrToNs() {
        Map m = new HashMap();
        m.put("rdfs:", URIs.create("http://www.w3.org/2000/01/rdf-schema#"));
        m.put("owl:", URIs.create("http://www.w3.org/2002/07/owl#"));
        m.put("assertion:", AssertionOntology.ONTOLOGY_NS_URI);
        m.put("core:", CoreOntology.ONTOLOGY_NS_URI);
        m.put("enrollment:", EnrollmentOntology.ONTOLOGY_NS_URI);
        m.put("event:", EventOntology.ONTOLOGY_NS_URI);
        m.put("policy:", PolicyOntology.ONTOLOGY_NS_URI);
        m.put("process:", ProcessOntology.ONTOLOGY_NS_URI);
        m.put("service:", ServiceOntology.ONTOLOGY_NS_URI);
        m.put("subscriber:", SubscriberOntology.ONTOLOGY_NS_URI);
        m.put("time:", TimeOntology.ONTOLOGY_NS_URI);
        return m;
    }

    private static final Map ABBR_TO_NS = Collections.unmodifiableMap(createStandardAbbrToNs());

}
