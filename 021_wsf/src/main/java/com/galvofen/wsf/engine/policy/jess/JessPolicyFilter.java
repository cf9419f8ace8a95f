/*
 * Decides which policies apply to a request by running the shared Jess engine. Under a lock on the
 * stable portion it resets the engine and asserts an empty wsf:Policy fact. It then asserts one
 * fact per coordinate and runs the rules. Finally it turns the list in the policy fact's
 * policyrules slot into ApplicableRule objects carrying policy id and target type. Coordinates
 * become Lisp-style fact strings whose URIs are abbreviated.
 */
package com.galvofen.wsf.engine.policy.jess;

import com.galvofen.wsf.engine.policy.impl.ApplicableRule;
import com.galvofen.wsf.engine.policy.impl.Coordinate;
import com.galvofen.wsf.engine.policy.impl.DynamicPortion;
import com.galvofen.wsf.engine.policy.impl.PolicyFilter;
import com.galvofen.wsf.engine.policy.impl.StablePortion;
import com.galvofen.wsf.engine.policy.impl.StringEncodedValue;
import com.galvofen.wsf.engine.policy.impl.UriAbbreviator;
import com.galvofen.wsf.support.lisplist.LispListWriter;
import com.galvofen.wsf.support.types.CouldNotConvertException;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jess.Context;
import jess.Fact;
import jess.JessException;
import jess.Rete;
import jess.Value;
import jess.ValueVector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JessPolicyFilter extends PolicyFilter implements JessConstants {

    private static final Log LOG = LogFactory.getLog(JessPolicyFilter.class);

    /**
     * A fact with no slot values; the filter keeps its handle to read the policyrules slot after
     * the run.
     */
    static final String DEFFACT_COMPOSITE_POLICY = "(" + ANAME_COMPOSITE_POLICY + ")";

    private final JessStablePortion _stable;

    public JessPolicyFilter(final StablePortion stable) {
        // Only a JessStablePortion works here; any other StablePortion fails this cast with
        // ClassCastException.
        _stable = (JessStablePortion) stable;
    }

    public List findRelevantPolicies(final DynamicPortion dynamic) {

        // The engine and its working memory are shared, so concurrent calls would otherwise mix
        // one request's facts into another's run.
        synchronized (_stable) {
            try {
                final Rete engine = _stable.getJessEngine();
                // Reset removes the facts left over from the previous call before new ones are
                // asserted.
                engine.reset();

                if (LOG.isDebugEnabled()) {
                    // Jess tracing is switched on only when debug logging is enabled.
                    engine.executeCommand("(watch all)");
                }
                final Fact policy = engine.assertString(DEFFACT_COMPOSITE_POLICY);
                expressCoordinatesAsFacts(engine, dynamic);
                engine.run();
                return readResultsFromWorkingMemory(engine, policy);
            } catch (JessException jx) {
                // Any Jess failure reaches the caller unchecked, wrapped in RuntimeException.
                throw new RuntimeException(jx);
            }
        }
    }

    private void expressCoordinatesAsFacts(final Rete engine, final DynamicPortion dynamic) throws JessException {
        final Map coordinates = dynamic.getCoordinates();
        for (final Iterator i = coordinates.entrySet().iterator(); i.hasNext();) {
            final Map.Entry e = (Map.Entry) i.next();
            final Coordinate coordinate = (Coordinate) e.getValue();
            engine.assertString(coordinateAsJessFact(coordinate));
        }
    }

    /**
     * Builds one fact: a list headed by the abbreviated dimension URI, holding one sub-list per
     * coordinate key with all of that key's values. For example, dimension d with ID→{"a"} and a
     * key abbreviating to k→{true} gives (d (ID "a") (k TRUE)).
     */
    private String coordinateAsJessFact(final Coordinate coordinate) {
        final LispListWriter writer = new LispListWriter();
        writer.openList(abbreviate(URIs.create(coordinate.getDimension())));

        // one slot per coordinate key, holding all of its values
        for (final Iterator i = coordinate.asMap().entrySet().iterator(); i.hasNext();) {
            final Map.Entry entry = (Map.Entry) i.next();
            final String name = (String) entry.getKey();
            final Collection values = (Collection) entry.getValue();

            writer.openList(coordKeyToSlotName(name));
            for (final Iterator j = values.iterator(); j.hasNext();) {
                writer.element(coordValueToSlotValue(j.next()));
            }
            writer.closeList();
        }

        writer.closeList();
        LOG.info(writer);
        return writer.toString();
    }

    /**
     * Only the literal key ID passes through unchanged. Any other key that cannot be read as a URI
     * is rejected with IllegalArgumentException.
     */
    private String coordKeyToSlotName(final String key) {
        // the ID key is used as is, all other keys are URIs
        if (key.equals(SLOT_ID)) {
            return SLOT_ID;
        }
        try {
            return abbreviate(URIs.create(key));
        } catch (CouldNotConvertException e) {
            throw new IllegalArgumentException("Coordinate key was not a URI - " + key);
        }
    }

    /**
     * URIs are abbreviated, Booleans become TRUE or FALSE, and Strings are quoted with their
     * quotes and backslashes escaped. StringEncodedValue is emitted unquoted via toString, and any
     * other type is rejected.
     */
    private String coordValueToSlotValue(final Object value) {
        if (value instanceof URI) {
            return abbreviate((URI) value);
        } else if (value instanceof Boolean) {
            return value.toString().toUpperCase();
        } else if (value instanceof String) {
            return "\"" + escapeQuotes((String) value) + "\"";
        } else if (value instanceof StringEncodedValue) {
            return ((StringEncodedValue) value).toString();
        } else {
            final StringBuffer buffer = new StringBuffer();
            buffer.append("Unexpected type for coordinate entry value ").append(value);
            buffer.append(" - ").append(value.getClass());
            throw new IllegalArgumentException(buffer.toString());
        }
    }

    /**
     * Yields an empty list when the policyrules slot cannot be read or holds no entries; otherwise
     * one ApplicableRule per entry, in list order.
     */
    private List readResultsFromWorkingMemory(final Rete engine, final Fact policy) throws JessException {
        // assumes an instance of wsf:Policy exists
        final ResultReader reader = new ResultReader(engine);
        if (!reader.read(policy)) {
            return Collections.EMPTY_LIST;
        }

        final List results = new ArrayList();
        // A do-while loop, because a successful read has already positioned the reader on the
        // first entry.
        do {
            final ApplicableRule ar = new ApplicableRule(reader.getPolicyId());
            ar.setTargetType(reader.getTargetType());
            results.add(ar);
        } while (reader.moveNext());

        return results;
    }

    private String abbreviate(final URI uri) {
        return UriAbbreviator.INSTANCE.abbreviate(uri);
    }

    private String escapeQuotes(final String text) {
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again. For example, a"b\c becomes a\"b\\c.
        return text.replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "\\\\\"");
    }

    /**
     * Cursor over the policyrules list: read() positions it on entry 0, and moveNext() advances it
     * until the end.
     */
    private static class ResultReader implements JessConstants {

        private final Context _global;

        private ValueVector _policyrules;

        private int _current;

        private Fact _fact;

        ResultReader(final Rete engine) {
            _global = engine.getGlobalContext();
        }

        /**
         * A JessException, such as a missing slot or a non-list value, gives false, just like an
         * empty list.
         */
        boolean read(final Fact compositePolicy) {
            try {
                final Value value = compositePolicy.getSlotValue(SLOT_POLICY_RULES);
                _policyrules = value.listValue(_global);
                if (LOG.isInfoEnabled()) {
                    LOG.info(">>> " + _policyrules.size() + " policyrules were applicable.");
                }
                return moveTo(0);
            } catch (JessException e) {
                return false;
            }
        }

        boolean moveNext() throws JessException {
            // always use moveTo, so set to ++current
            return moveTo(++_current);
        }

        String getPolicyId() throws JessException {
            return getSlotString(SLOT_POLICY);
        }

        String getTargetType() throws JessException {
            return getSlotString(SLOT_TARGET_TYPE);
        }

        /**
         * Past the end, _fact keeps the previous entry, so the getters are meaningful only after
         * moveTo returned true.
         */
        private boolean moveTo(final int i) throws JessException {
            _current = i;
            if (i < _policyrules.size()) {
                // we have a rule result - grab contents
                final Value rule = _policyrules.get(i);
                _fact = rule.factValue(_global);
                LOG.info(_fact);
                return true;
            }

            return false;
        }

        private String getSlotString(final String slot) throws JessException {
            final Value value = _fact.getSlotValue(slot);
            return value.stringValue(_global);
        }

    }

}
