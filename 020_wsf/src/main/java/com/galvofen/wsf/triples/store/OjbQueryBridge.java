/*
 * Answers a SubsetSpecification by turning it into a TripleQuery, converting that to SQL and
 * running it through ISqlAccess. A spec with an RDQL string is parsed with its parameters for the
 * requested version. A spec with a ready-made TripleQuery has the registered transforms applied to
 * it instead. QueryExecution both builds the SQL and decodes each row, and it looks values up
 * through the ValueSupplier and ProfileRegistry. When building or running the SQL raises
 * UnknownValueException or EmptySubsetException, find returns an empty list instead of failing.
 */
package com.galvofen.wsf.triples.store;

import com.galvofen.framework.triples.SubsetSpecification;
import com.galvofen.support.rdf.JavaToRdfMapper;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.triples.beans.ObjectBean;
import com.galvofen.wsf.triples.beans.ObjectLiteralAnyBean;
import com.galvofen.wsf.triples.dao.ISqlAccess;
import com.galvofen.wsf.triples.dao.ProfileRegistry;
import com.galvofen.wsf.triples.dao.SqlQuery;
import com.galvofen.wsf.triples.dao.ValueTypeProfile;
import com.galvofen.wsf.triples.ojb.query.EmptySubsetException;
import com.galvofen.wsf.triples.ojb.query.TripleQueryToSql;
import com.galvofen.wsf.triples.ojb.query.UnknownValueException;
import com.galvofen.wsf.triples.search.QueryTransform;
import com.galvofen.wsf.triples.search.RdqlToTripleQuery;
import com.galvofen.wsf.triples.search.TripleQuery;
import com.galvofen.wsf.triples.values.ValueSupplier;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Bridges SubsetSpecifications from the external world to the execution of triple-queries
 */
public final class OjbQueryBridge implements IOjbQueryBridge {
    private static final JavaToRdfMapper J2R = JavaToRdfMapper.getInstance();
    private static final Log QUERY_LOG = LogFactory.getLog("com.galvofen.wsf.triples.queries");
    private static final Log LOG = LogFactory.getLog(OjbQueryBridge.class);

    private static final Object[] NO_PARAMS = new Object[0];

    private final RdqlToTripleQuery _rdqlToInternal = new RdqlToTripleQuery();

    private ISqlAccess _sqlAccess;
    private ValueSupplier _supplier;

    /**
     * Registers a transform of all RDQL queries which might be run by this instance.
     *
     * @param transform Transform to be applied
     */
    public void registerTransform(QueryTransform transform) {
        _rdqlToInternal.registerTransform(transform);
    }

    public List find(long concreteVersion, SubsetSpecification spec) {
        // Extraction happens outside the try, so the IllegalArgumentException for a spec without a
        // query reaches the caller unchanged.
        final TripleQuery tripleQuery = extractTripleQuery(concreteVersion, spec);
        try {
            LOG.debug(tripleQuery);
            return runSql(tripleQuery);
        } catch (UnknownValueException uvx) {
            return handleUnknownValue(uvx);
        } catch (EmptySubsetException esx) {
            return handleEmptySubset(esx);
        }
    }

    private TripleQuery extractTripleQuery(long concreteVersion, SubsetSpecification spec) {
        final String rdqlQuery = spec.getRdqlQuery();
        final TripleQuery tripleQuery;
        // The RDQL string wins. When both are set, the spec's TripleQuery is ignored.
        if (rdqlQuery != null) {
            final Map params = spec.getParams();
            if (QUERY_LOG.isDebugEnabled()) {
                StringBuffer msg = new StringBuffer();
                msg.append("Looking in version ").append(concreteVersion);
                msg.append(" for ").append(rdqlQuery);
                msg.append(" with parameters ").append(params);
                QUERY_LOG.debug(msg);
            }
            tripleQuery = _rdqlToInternal.parse(concreteVersion, rdqlQuery, params);
        } else if (spec.getTripleQuery() != null) {

            // Assuming TripleQuery
            tripleQuery = spec.getTripleQuery();
            // The same transforms that RDQL parsing uses are run against the caller's query
            // object, which is then used as it is.
            _rdqlToInternal.applyTransforms(tripleQuery);
        } else {
            // This is reached only when the spec has neither an RDQL string nor a TripleQuery.
            throw new IllegalArgumentException("SubsetSpec must contain query");
        }
        return tripleQuery;
    }

    private List runSql(final TripleQuery tripleQuery) {
        // The one instance built here generates the SQL text and, through transformRow, decodes
        // every result row.
        final QueryExecution invocation = new QueryExecution();
        final String sql = invocation.generateSql(tripleQuery);
        QUERY_LOG.debug(sql);
        // No bind parameters are passed, so the generated SQL text is executed as it stands.
        return _sqlAccess.executeQuery(new SqlQuery() {

            public String getSql() {
                return sql;
            }

            public Object transformRow(SqlQuery.RowView row) {
                return invocation.resultAsTypedValues(row);
            }

            public Object[] getParams() {
                return NO_PARAMS;
            }
        });
    }

    private List handleUnknownValue(UnknownValueException uvx) {
        // An unknown predicate is logged as a warning. Unknown values in any other role are logged
        // at info level with the exception.
        if ("predicate".equals(uvx.getRole())) {
            LOG.warn("Unknown predicate " + uvx.getValue() + " was used; returning no results.");
        } else {
            LOG.info("No results because one part of query had no value-index: ", uvx);
        }
        // Collections.EMPTY_LIST is the shared immutable empty list, so callers must not add to
        // the result.
        return Collections.EMPTY_LIST;
    }

    private List handleEmptySubset(EmptySubsetException esx) {
        LOG.info("Part of query found no results: " + esx.getMessage());
        return Collections.EMPTY_LIST;
    }

    public void setSqlAccess(ISqlAccess sqlAccess) {
        _sqlAccess = sqlAccess;
    }

    public void setObjectSupplier(ValueSupplier supplier) {
        _supplier = supplier;
    }

    private class QueryExecution extends TripleQueryToSql {

        protected TripleQueryToSql createConverterForSubQuery() {
            // Each subquery gets its own QueryExecution. As an inner class, it shares this
            // bridge's ValueSupplier.
            return new QueryExecution();
        }

        protected long getIdForValue(String xsdType, Object value) {
            final ValueTypeProfile profile = ProfileRegistry.profileFor(xsdType);
            // With no xsdType given, the target type comes from the value's Java class. The
            // profile is still looked up with the null type.
            final String target = (xsdType != null) ? xsdType : J2R.typicalTargetType(value.getClass());
            final TypedLexicalValue tlv = (TypedLexicalValue) J2R.convert(value, target);
            final ObjectBean ob = _supplier.valueFor(tlv, profile);
            // The value is converted to a TypedLexicalValue and resolved to its ObjectBean by the
            // supplier, and that bean's id is the number placed in the SQL.
            return ob.getId().longValue();
        }

        protected int getTypeCodeForXsdType(String xsdType) {
            final ValueTypeProfile profile = ProfileRegistry.profileFor(xsdType);
            return profile.getTypeCode();
        }

        protected TypedLexicalValue getValueFromTypeAndId(String xsdType, long id) {
            final ValueTypeProfile profile = ProfileRegistry.profileFor(xsdType);
            // The long id is coerced through StoreUtils.coerceToInteger before the supplier looks
            // up the bean for this profile.
            final ObjectBean ob = _supplier.valueFor(StoreUtils.coerceToInteger(id), profile);
            // retrieve the JLO and convert to the appropriate lexical type
            return (TypedLexicalValue) J2R.convert(ob.toObject(), xsdType);
        }

        protected TypedLexicalValue getValueFromCodeAndId(int code, long id) {
            // Here the profile is found by its numeric type code, not by an XSD type name.
            final ValueTypeProfile profile = ProfileRegistry.profileFor(new Integer(code));
            final ObjectBean ob = _supplier.valueFor(StoreUtils.coerceToInteger(id), profile);
            return toTypedLexicalValue(ob, profile);
        }

        private TypedLexicalValue toTypedLexicalValue(final ObjectBean ob, final ValueTypeProfile profile) {
            if (ob instanceof ObjectLiteralAnyBean) {
                // An ObjectLiteralAnyBean's object is already a TypedLexicalValue, so no
                // conversion is needed.
                return (TypedLexicalValue) ob.toObject();
            } else {
                String[] targetTypes = profile.getXsdTypes();
                // For other beans, the profile's first XSD type is the conversion target. A
                // profile listing two types always converts to the first.
                String target = targetTypes[0];
                TypedLexicalValue tlv = (TypedLexicalValue) J2R.convert(ob.toObject(), target);
                return tlv;
            }
        }

        protected Number getColumnValue(Object row, int index) {
            // Rows arrive as SqlQuery.RowView, and the requested column is expected to hold a
            // Number.
            return (Number) ((SqlQuery.RowView) row).getValue(index);
        }

    }
}
