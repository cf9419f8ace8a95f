/*
 * Builds a DynamicPortion from an evaluation Context. build creates the portion stamped with the
 * policy instant, offers every context key to a fixed chain of handlers, then rejects a portion
 * that ended up with no coordinates. The handlers share the builder's _target and, in order, skip
 * well-known keys, load coordinates for explicit dimensions, and turn properties of content-based
 * assertion classes into values on a coordinate for the property's domain. Metadata lookups go
 * through the host's MetadataRegistry, and explicit coordinates are loaded through the host.
 */
package com.galvofen.wsf.engine.policy.impl;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.framework.model.metadata.RangeInfo;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.assertion.AssertionOntology;
import com.galvofen.wsf.support.types.CouldNotConvertException;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

final class DynamicPortionBuilder {

    /**
     * XSD namespace prefix; toCoordinateValueForm matches the three exact types below first and
     * treats any other type under this prefix as a generic literal.
     */
    private static final String XSD_NS = "http://www.w3.org/2001/XMLSchema#";
    private static final URI XSD_BOOLEAN = URIs.create(XSD_NS + "boolean");
    private static final URI XSD_STRING = URIs.create(XSD_NS + "string");
    private static final URI XSD_ANYURI = URIs.create(XSD_NS + "anyURI");
    /**
     * A loaded coordinate whose declared type is this is treated as missing or too generic, and
     * verifyCoordinateAgainstDimension rejects it.
     */
    private static final String OWL_THING = "http://www.w3.org/2002/07/owl#Thing";

    private static final Log logger = LogFactory
            .getLog(DynamicPortionBuilder.class);
    /**
     * Holds only a fixed set of keys, so one static instance serves every builder.
     */
    private static final ContextItemHandler IGNORED_CONTEXT_KEY_HANDLER = new WellKnownIgnoredContextKeyHandler();

    private final Context _context;
    private final SystemOfDimensions _explicitDimensions;
    private final PolicyManagerHost _host;
    /**
     * Created by start, filled by the handlers and returned by finish; the handlers write into it,
     * so start must run before any key is handled.
     */
    private DynamicPortion _target;
    /**
     * Order matters: the first handler returning true wins, so ignored keys never reach the
     * dimension handlers, and explicit dimensions are checked before the implicit property lookup.
     */
    private List _handlers = new ArrayList();

    DynamicPortionBuilder(PolicyManagerHost host,
            SystemOfDimensions explicitDimensions, Context context) {
        _host = host;
        _explicitDimensions = explicitDimensions;
        _context = context;
        _handlers.add(IGNORED_CONTEXT_KEY_HANDLER);
        _handlers.add(new ExplicitDimensionHandler());
        _handlers.add(new ImplicitDimensionHandler());
    }

    public DynamicPortion build() throws InvalidContextException {
        start();
        handleAllKeysInContext();
        return finish();
    }

    private void handleAllKeysInContext() {
        // Each key is offered once; a key that no handler claims is only logged, never fatal.
        for (Iterator i = _context.getPropertyNameSet().iterator(); i.hasNext();) {
            String contextKey = (String) i.next();
            boolean handled = handle(contextKey);
            if (!handled && logger.isWarnEnabled()) {
                logger
                        .warn("Context key was not handled - "
                                + contextKey);
            }
        }
    }

    private void start() {
        _target = new DynamicPortion(policyInstantFromContext());
    }

    /**
     * Uses the context's long value under the policy instant key when present, otherwise the wall
     * clock at build time.
     */
    private long policyInstantFromContext() {
        Long asLong = _context
                .getLongProperty("http://www.zalrodex.com/policy/instant");
        if (null == asLong) {
            return System.currentTimeMillis();
        }
        else {
            return asLong.longValue();
        }
    }

    private boolean handle(String contextKey) {
        for (int i = 0; i < _handlers.size(); i++) {
            ContextItemHandler handler = (ContextItemHandler) _handlers.get(i);
            if (handler.handle(contextKey)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A context holding only ignored or unusable keys yields zero coordinates and fails here with
     * InvalidContextException.
     */
    private DynamicPortion finish() throws InvalidContextException {
        if (0 == _target.getCoordinates().size()) {
            final String msg = "Context did not contribute anything to dynamic portion";
            throw new InvalidContextException(_context, msg);
        }

        return _target;
    }

    /**
     * Returns (creating if required) a coordinate for the given dimension. If a
     * coordinate for the dimension already exists in the dynamic portion, the
     * coordinate is returned; otherwise a new Coordinate is created, added to
     * the dynamic portion and returned.
     */
    private Coordinate coordinateForDimension(String dimension,
            DynamicPortion dynamic) {
        // Reusing an existing coordinate lets several properties that share a domain accumulate
        // their values on one coordinate.
        Coordinate coordinate = (Coordinate) dynamic.getCoordinates().get(
                dimension);
        if (null == coordinate) {
            coordinate = new Coordinate(dimension);
            dynamic.setCoordinate(dimension, coordinate);
        }
        return coordinate;
    }

    /**
     * A non-datatype property without an instance range gives null. Otherwise each range type is
     * tried in iteration order and the first non-null conversion wins; a range size other than one
     * is only warned about. Example: range {xsd:boolean} with value "yes" gives Boolean.FALSE,
     * which is non-null and returned.
     */
    private Object toCoordinateValueForm(String value, PropertyInfo pi) {
        RangeInfo rangeInfo = pi.getRangeInfo();
        if (!pi.isDatatypeProperty() && !rangeInfo.isInstanceRange()) {
            logger.warn("Property not instance-type range, as expected - "
                    + pi.getTypeUri());
        } else {
            Set range = rangeInfo.getTypes();
            if (1 != range.size()) {
                logger
                        .warn("Property did not have unary range - "
                                + pi.getTypeUri());
            }

            // An empty range skips the loop and ends in null after the warning.
            if (0 < range.size()) {
                for (Iterator i = range.iterator(); i.hasNext();) {
                    Object asCoordinateValue = toCoordinateValueForm(value,
                            (URI) i.next());
                    if (null != asCoordinateValue) {
                        return asCoordinateValue;
                    }
                }
            }

            logger.warn("Couldn't create coordinate value from " + value
                    + " using expected types " + range);
        }

        return null;
    }

    /**
     * Dispatches on the expected type. anyURI gives a URI, or null if parsing fails. string passes
     * through unchanged. boolean gives true only for "true", ignoring case. Other XSD types become
     * a StringEncodedValue, and a class known to metadata gives the instance URI. Anything else
     * gives null.
     */
    private Object toCoordinateValueForm(String value, URI expectedType) {
        if (expectedType.equals(XSD_ANYURI)) {
            return asUri(value, "value with expected type xsd:anyUri");
        }
        else if (expectedType.equals(XSD_STRING)) {
            return value;
        }
        else if (expectedType.equals(XSD_BOOLEAN)) {
            return Boolean.valueOf(value);
        }
        else if (expectedType.toString().startsWith(XSD_NS)) {
            return asStringEncodedValue(value,
                    "value with expected type of 'some xsd literal'");
        }
        else if (metadata().hasClassInfo(expectedType)) {
            return asUri(value, "value with expected type of 'known class in metadata'");
        }

        logger.warn("Couldn't create coordinate value " + value
                + " using expected type " + expectedType);

        return null;

    }

    /**
     * Only warns when the domain has other than one entry; the first listed domain is used as the
     * dimension.
     */
    private URI unaryDomainForProperty(PropertyInfo pi) {
        List domain = pi.getDomain();
        if (1 != domain.size()) {
            logger
                    .warn("Expected property to have unary domain - "
                            + pi.getTypeUri());
        }

        return (URI) domain.get(0);
    }

    /**
     * True when the domain class's superclasses include the content-based assertion class.
     */
    private boolean isPolicyAssertionDomain(URI domainUri) {
        ClassInfo baseClass = classInfo(AssertionOntology.Classes.CONTENT_BASED_ASSERTION_URI);
        return classInfo(domainUri).getAllSuperClasses().contains(baseClass);
    }

    /**
     * A property qualifies if any one of its domains is an assertion domain.
     */
    private boolean isPolicyAssertionDomain(List domainUris) {
        for (Iterator i = domainUris.iterator(); i.hasNext();) {
            if (isPolicyAssertionDomain((URI) i.next())) {
                return true;
            }
        }
        return false;
    }

    private boolean isExplicitDimension(String dimension) {
        return _explicitDimensions.includesDimension(dimension);
    }

    private boolean isMixedDimension(String dimension) {
        return _explicitDimensions.isMixedDimension(dimension);
    }

    private MetadataRegistry metadata() {
        return _host.getMetadataRegistry();
    }

    private ClassInfo classInfo(URI classUri) {
        return metadata().getClassInfo(classUri);
    }

    private PropertyInfo propertyInfo(URI propertyUri) {
        return metadata().getPropertyInfo(propertyUri);
    }

    private URI keyAsUri(String key) {
        return asUri(key, "context key");
    }

    /**
     * Conversion failure is logged and turned into null, so callers test for null rather than
     * catch.
     */
    private URI asUri(String candidate, String description) {
        URI asUri = null;
        try {
            asUri = URIs.create(candidate);
        } catch (CouldNotConvertException e) {
            logger.warn("Failed to convert " + description + " to URI - "
                    + candidate);
        }
        return asUri;
    }

    /**
     * Same null-on-failure contract as asUri, here for values the StringEncodedValue constructor
     * rejects.
     */
    private StringEncodedValue asStringEncodedValue(String value,
            String description) {
        StringEncodedValue sev = null;
        try {
            sev = new StringEncodedValue(value);
        } catch (IllegalArgumentException e) {
            logger.warn("Failed to convert " + description
                    + " to StringEncodedValue " + value);
        }
        return sev;
    }

    /**
     * Provides ability to discern context entries of interest.
     */
    private interface ContextItemHandler {
        /**
         * Returns true if the given item was handled, so that no further
         * handlers need to be applied to it.
         */
        public boolean handle(String contextKey);
    }

    /**
     * These keys, including the policy instant read by policyInstantFromContext, are consumed
     * without producing a coordinate.
     */
    private static final class WellKnownIgnoredContextKeyHandler implements
            ContextItemHandler {
        private final Set _ignored = new HashSet();

        WellKnownIgnoredContextKeyHandler() {
            _ignored.add("http://www.zalrodex.com/context/debug");
            _ignored.add("http://www.zalrodex.com/context/interface");
            _ignored.add("http://www.zalrodex.com/context/subscription");
            _ignored.add("http://www.zalrodex.com/context/environment");
            _ignored.add("http://www.zalrodex.com/policy/instant");

            logger
                    .info("Policy manager will NOT treat following as dimensions: "
                            + _ignored);
        }

        public boolean handle(String contextKey) {
            return _ignored.contains(contextKey);
        }
    }

    private final class ExplicitDimensionHandler implements ContextItemHandler {
        public boolean handle(String contextKey) {
            // An explicit dimension whose context value is null returns false, so the key falls
            // through to ImplicitDimensionHandler.
            if (isExplicitDimension(contextKey)) {
                return contributeCoordinate(contextKey);
            }
            return false;
        }

        private boolean contributeCoordinate(String dimension) {
            String coordinateId = _context.getStringProperty(dimension);
            if (coordinateId != null) {
                contributeCoordinate(dimension, coordinateId);
                return true;
            }
            return false;
        }

        /**
         * For a mixed dimension an id that names a class known to metadata becomes a class
         * coordinate built from the id string; any other id, and every id on a non-mixed
         * dimension, is loaded through the host and checked against the dimension.
         */
        private void contributeCoordinate(String dimension, String coordinateId) {
            Coordinate coordinate = null;
            if (isMixedDimension(dimension)){
                // See if the coordinate id maps to a class.
                URI coordinateUri = URIs.create(coordinateId);
                if (metadata().hasClassInfo(coordinateUri)){
                    logger.error("Found class coordinate "+coordinateId);
                    coordinate = new Coordinate(coordinateId);
                } else {
                    IThing thing = _host.loadCoordinate(dimension, coordinateId);
                    String coordinateType = thing.getDeclaredType().toString();
                    verifyCoordinateAgainstDimension(coordinateId, coordinateType, dimension);
                    coordinate = new Coordinate(thing); 
                }
            } else {
                IThing thing = _host.loadCoordinate(dimension, coordinateId);
                String coordinateType = thing.getDeclaredType().toString();
                verifyCoordinateAgainstDimension(coordinateId, coordinateType, dimension);
                coordinate = new Coordinate(thing);
            }
            // Replaces any coordinate already set for this dimension.
            _target.setCoordinate(dimension, coordinate);
        }

        /**
         * A declared type of owl:Thing throws IllegalStateException, which escapes build; any
         * other type that differs from the dimension, such as a subtype instance, is only warned
         * about and accepted.
         */
        private void verifyCoordinateAgainstDimension(String id,
                String type, String dimension) {
            if (OWL_THING.equals(type)) {
                String msg = "Policy referenced id of instance that was non-existent or whose type was too generic: "
                        + id
                        + " <"
                        + type
                        + "> for context key "
                        + "(dimension) '" + dimension + "'";

                throw new IllegalStateException(msg);
            } else if (logger.isWarnEnabled() && !type.equals(dimension)) {
                StringBuffer msg = new StringBuffer();
                msg.append("For explicit dimension (type) '").append(dimension)
                        .append("'");
                msg.append(", policy context contained id for instance"
                        + " with type '").append(type).append("'; continuing...");

                logger.warn(msg);
            }
        }
    }

    private final class ImplicitDimensionHandler implements ContextItemHandler {
        /**
         * Returns false for keys that are not URIs and for properties whose domains include no
         * assertion class.
         */
        public boolean handle(String contextKey) {
            URI keyAsUri = keyAsUri(contextKey);
            if (null != keyAsUri) {
                PropertyInfo pi = propertyInfo(keyAsUri);
                if (isPolicyAssertionDomain(pi.getDomain())) {
                    return contributePropertyValue(contextKey, pi);
                }
            }
            return false;
        }

        /**
         * The property's domain URI serves as the dimension. The coordinate is created or reused
         * and marked propagable before the value is converted, so a failed conversion still leaves
         * that dimension present and propagable while the key is reported as unhandled.
         */
        private boolean contributePropertyValue(String propertyUri, PropertyInfo pi) {
            URI domain = unaryDomainForProperty(pi);
            String dimension = domain.toString();
            Coordinate coordinate = coordinateForDimension(dimension, _target);
            _target.markPropagableDimension(dimension);

            String stringValue = _context.getStringProperty(propertyUri);
            Object coordinateValue = toCoordinateValueForm(stringValue, pi);
            if (null != coordinateValue) {
                // Values are stored under the property URI string, the same key
                // CoordinateAsAssertion later looks up.
                coordinate.addValue(propertyUri, coordinateValue);
                return true;
            }
            return false;
        }
    }

}
