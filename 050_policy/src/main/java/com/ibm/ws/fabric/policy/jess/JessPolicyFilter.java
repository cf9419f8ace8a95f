/*
 * Finds which compiled policy rules apply to a request by running the Jess engine held by the
 * stable portion. findRelevantPolicies resets the engine, asserts an empty wsf:Policy fact, turns
 * each value coordinate of the dynamic portion into a fact string, runs the rules, and then reads
 * the policyrules slot of that Policy fact into ApplicableRule objects. A coordinate whose
 * dimension is a known type becomes a fact of that template. A coordinate of unknown type with at
 * most one property is tunnelled as a wsf:ConceptUsage fact. The whole reset, assert, run and read
 * sequence holds a lock on the stable portion, because the engine's working memory is shared.
 */
package com.ibm.ws.fabric.policy.jess;

import com.ibm.websphere.fabric.policy.ValueCoordinate;
import com.ibm.websphere.fabric.types.PropertyMap;
import com.ibm.websphere.fabric.types.TypedValue;
import com.ibm.ws.fabric.policy.compose.ApplicableRule;
import com.ibm.ws.fabric.policy.compose.DynamicPortion;
import com.ibm.ws.fabric.policy.compose.PolicyFilter;
import com.ibm.ws.fabric.policy.compose.StablePortion;
import com.ibm.ws.fabric.policy.impl.g11n.PolicyImplGlobalization;
import com.ibm.ws.fabric.policy.lhs.LispListWriter;
import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import jess.Context;
import jess.Fact;
import jess.JessException;
import jess.Rete;
import jess.Value;
import jess.ValueVector;

import org.apache.commons.logging.Log;

public class JessPolicyFilter extends PolicyFilter implements JessConstants {

    private static final Translations TLNS = PolicyImplGlobalization.getTranslations();

    private static final Log LOG = PolicyImplGlobalization.getLog(JessPolicyFilter.class);

    /**
     * The rules fill this fact; results are read back from its policyrules slot after the run.
     */
    final static String DEFFACT_COMPOSITE_POLICY = "(wsf:Policy)";

    /**
     * The template and slot names must match the deftemplate that
     * JessSystemOfRules.writeTemplateForConceptUsage writes.
     */
    private static final String TUNNEL_DIMENSION_TYPE = "wsf:ConceptUsage";
    private static final String TUNNEL_TYPE_SLOT = "wsf:concept";
    private static final String TUNNEL_VALUE_SLOT = "wsf:conceptValue";

    private final JessStablePortion _stable;
    
    public JessPolicyFilter(StablePortion stable) {
        // Throws ClassCastException unless the stable portion is a JessStablePortion.
        _stable = (JessStablePortion)stable;
    }

    @Override
    public List<ApplicableRule> findRelevantPolicies(DynamicPortion dynamic) {
        // Every call on the same stable portion waits here, so another caller's reset cannot wipe
        // this call's facts between run and read.
        synchronized(_stable) {
            try {
                Rete engine = _stable.getJessEngine();
                // Clears the facts left by the previous call before new ones are asserted.
                engine.reset();
                if (LOG.isTraceEnabled()) {
                    engine.executeCommand("(watch all)");
                }
                // The returned handle is kept so the results can be read from this fact after run.
                Fact policy = engine.assertString(DEFFACT_COMPOSITE_POLICY);
                expressCoordinatesAsFacts(engine, dynamic);
                engine.run();
                return readResultsFromWorkingMemory(engine, policy);
            } catch( JessException jx ) {
                // Jess failures leave this method as unchecked exceptions.
                throw new RuntimeException(jx);
            }
        }
    }
    
    private void expressCoordinatesAsFacts(Rete engine, DynamicPortion dynamic) throws JessException {
        // Every coordinate is still tried after a failure. Each failing fact string is logged, and
        // only the first exception is thrown at the end, which aborts findRelevantPolicies.
        JessException firstFailure = null;
        for(ValueCoordinate coordinate: dynamic) {
            String fact = coordinateAsJessFact(coordinate);
            try {
                engine.assertString(fact);
                LOG.debug(fact);
            }
            catch(JessException e) {
                LOG.error(fact);
                firstFailure = (firstFailure != null)? firstFailure : e;
            }
        }
        if(null != firstFailure) {
            throw firstFailure;
        }
    }

    /**
     * The known-type check comes first. A coordinate of unknown type with two or more properties
     * throws UnsupportedOperationException, and that exception propagates out of
     * findRelevantPolicies.
     */
    private String coordinateAsJessFact(ValueCoordinate coordinate) {
        if(isKnownType(coordinate)) {
            return jessFactForKnownType(coordinate);
        }
        if(canTunnel(coordinate)) {
            return jessFactForTunneledCoordinate(coordinate);
        }
        //TODO What if the user is adding known and un-tunnellable coordinates?
        //TODO We need to add a fact for the coordinate as ONT and a tunnelled fact.
        //TODO So this needs to be unsupported ONLY if both fail. 
        throw new UnsupportedOperationException();
    }


    /**
     * Builds a list headed by the dimension with one sublist per property, named by
     * coordKeyToSlotName and holding that property's converted values. A property whose values all
     * convert to null yields no sublist.
     */
    private String jessFactForKnownType(ValueCoordinate coordinate) {
        LispListWriter writer = new LispListWriter();
        writer.openList(coordinate.getDimension());

        PropertyMap propertyMap = coordinate.asPropertyMap();
        for(String name: propertyMap.getPropertyNames()) {
            // The slot list is opened lazily, on the first non-null value, so skipped values never
            // leave an empty slot behind.
            boolean openedPropertyList = false;
            for(TypedValue coordValue: propertyMap.getValues(name).getAll()) {
                String value = coordValueToSlotValue(coordValue);
                if(null != value) {
                    if( ! openedPropertyList ) {
                        writer.openList(coordKeyToSlotName(name));
                        openedPropertyList = true;
                    }
                    writer.element(value);
                }
            }
            if(openedPropertyList) {
                writer.closeList();  
            }
        }
        writer.closeList();
        return writer.toString();
    }


    /**
     * Produces a wsf:ConceptUsage fact whose wsf:concept slot holds the dimension and whose
     * wsf:conceptValue slot holds the converted values of the single property.
     */
    private String jessFactForTunneledCoordinate(ValueCoordinate coordinate) {
        LispListWriter writer = new LispListWriter();
        writer.openList(TUNNEL_DIMENSION_TYPE);
        writer.openList(TUNNEL_TYPE_SLOT);
        writer.element(coordinate.getDimension());
        writer.closeList();

        PropertyMap propertyMap = coordinate.asPropertyMap();
        // Only the first property is used; canTunnel has limited it to one. With zero properties,
        // the fact carries only the concept slot.
        if(propertyMap.getPropertyNames().size() == 0) {
            writer.closeList();
            return writer.toString();
        }
        String name = propertyMap.getPropertyNames().iterator().next();
        boolean openedPropertyList = false;
        for(TypedValue coordValue: propertyMap.getValues(name).getAll()) {
            String value = coordValueToSlotValue(coordValue);
            if(null != value) {
                if( ! openedPropertyList ) {
                    writer.openList(TUNNEL_VALUE_SLOT);
                    openedPropertyList = true;
                }
                writer.element(value);
            }
        }
        if(openedPropertyList) {
            writer.closeList();  
        }
        
        writer.closeList();
        return writer.toString();
    }

    /**
     * The internal id key maps to the slot ID. Any other key must parse as a URI and is used in
     * string form.
     */
    private String coordKeyToSlotName(String key) {
        if(key.equals("http://policy/internal#id-key")) {
            return "ID";
        }
        try {
            return URI.create(key).toString();
        }
        catch(IllegalArgumentException e) {
            MLMessage mlMsg = TLNS.getMLMessage("impl.policy.jess.coordinate-key-invalid-uri");
            mlMsg.addArgument(key);
            throw new IllegalArgumentException(mlMsg.toString());
        }
    }

    /**
     * The order of the checks decides the result. A URI is used raw, and a boolean is uppercased,
     * so true becomes TRUE. A plain literal gives null and is dropped by the callers. A string is
     * quoted and escaped, so He said "hi" becomes "He said \"hi\"". Any other type is used raw
     * with a warning.
     */
    private String coordValueToSlotValue(TypedValue tv) {
        if(tv.isUriType()) {
            return tv.getValue();
        }
        if(tv.isBooleanType()) {
            return tv.getValue().toUpperCase();
        }
        if(tv.isPlain()) {
            return null;
        }
        if(tv.isStringType()) {
            return "\"" + escapeQuotes(tv.getValue()) + "\"";
        }
        //TODO reinterpret double, integer, float, decimal, etc. if not CANNY?
        String literal = tv.getValue();
        LOG.warn("Creating literal slot value ["+literal+"] for unexpected type ["+tv.getXsdType()+"]");
        return literal;
    }

    private boolean isKnownType(ValueCoordinate coordinate) {
        return _stable.isKnownType(coordinate.getDimension());
    }

    /**
     * True for zero or one property.
     */
    private boolean canTunnel(ValueCoordinate coordinate) {
        return coordinate.asPropertyMap().getPropertyNames().size() <= 1;
    }

    /**
     * Returns an empty list when the slot cannot be read or holds no entries. Otherwise it returns
     * one ApplicableRule per entry, in slot order; the do-while form works because read has
     * already moved to the first entry.
     */
    private List<ApplicableRule> readResultsFromWorkingMemory(Rete engine,
            Fact policy) throws JessException {
        ResultReader reader = new ResultReader(engine);
        if( ! reader.read(policy)) {
            return Collections.emptyList();
        }
        List<ApplicableRule> results = new ArrayList<ApplicableRule>();
        do {
            ApplicableRule ar = new ApplicableRule(reader.getPolicyId());
            ar.setTargetType(reader.getTargetType());
            results.add(ar);
        } 
        while (reader.moveNext());
        return results;
    }

    private String escapeQuotes(String str) {
        // The regex replacements turn a\b into a\\b and a"b into a\"b, so neither a backslash
        // nor the quote ends the Jess string literal.
        return str.replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "\\\\\"");
    }

    /**
     * A cursor over the list in the Policy fact's policyrules slot. read must be called first;
     * moveNext then advances, and the getters read slots of the current entry's fact.
     */
    private static class ResultReader implements JessConstants {
        private final Context _global;
        private ValueVector _policyrules;
        private int _current;
        private Fact _fact;

        ResultReader(Rete engine) {
            _global = engine.getGlobalContext();        
        }
        
        /**
         * Any JessException while reading the slot counts as "no results" rather than an error.
         */
        boolean read(Fact compositePolicy) {
            try {
                Value value = compositePolicy.getSlotValue("policyrules");
                _policyrules = value.listValue(_global);
                if (LOG.isDebugEnabled()) {
                    String msg = ">>>" + _policyrules.size() + "policyrules were applicable.";
                    LOG.debug(msg);
                }
                return moveTo(0);
            } catch (JessException e) {
                return false;
            }
        }

        /**
         * Pre-increments, so each call moves to the next index.
         */
        boolean moveNext() throws JessException {
            return moveTo(++_current);
        }

        String getPolicyId() throws JessException {
            return getSlotString("policy");
        }

        String getTargetType() throws JessException {
            return getSlotString("targetType");
        }

        /**
         * Stores the index even when it is past the end, so further moveNext calls keep returning
         * false; _fact keeps the last entry.
         */
        private boolean moveTo(int i) throws JessException {
            _current = i;
            
            if(i >= _policyrules.size()) {
                return false;
            }
            Value ruleValue = _policyrules.get(i);
            _fact = ruleValue.factValue(_global);
            LOG.debug(_fact);
            return true;
        }
     
        /**
         * Returns null for an unset slot, for example targetType on an ApplicablePolicy fact
         * asserted without one.
         */
        private String getSlotString(String slotName) throws JessException {
            Value value = _fact.getSlotValue(slotName);
            String string = value.stringValue(_global);
            // an unset slot holds the symbol nil
            if("nil".equals(string) && value.type() == 1) {
                return null;
            }
            return string;
        }
    }

    
    
    
    
    /**
     * Writes every fact in working memory, one per line in parenthesised form, to a temporary file
     * named with the prefix facts.
     */
    private void logAssertedFacts(Rete engine) {
        StringBuilder b = new StringBuilder();
        Iterator i = engine.listFacts();
        while(i.hasNext()) {
            Fact f = (Fact) i.next();
            b.append(f.toStringWithParens() + "\n");
        }
        writeTempJessFile("facts", b.toString());
    }

    private void writeTempJessFile(String prefix, String content) {
        try {
            // createTempFile picks a unique name in the default temporary directory with the .jess
            // suffix; the file is not deleted here.
            File tmpFile = File.createTempFile(prefix, ".jess");
            FileOutputStream out = new FileOutputStream(tmpFile);
            PrintWriter writer = new PrintWriter(out);
            writer.write(content);
            if (LOG.isDebugEnabled()) {
                LOG.debug("Wrote temporary jess file "+tmpFile.getName());
            }
            writer.close();
        } catch(IOException e) {
            throw new RuntimeException(e);
        }
    }
}
