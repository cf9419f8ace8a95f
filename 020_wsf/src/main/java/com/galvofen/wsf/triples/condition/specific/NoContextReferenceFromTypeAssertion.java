/*
 * Fails when a subject of a given rdf:type has a triple of statements that matches the given
 * context. The subject's rdf:type statement must begin after a base version. The subject must also
 * have two string-literal statements whose values equal the given context subject URI and context
 * property URI strings. execute reads four bound parameters, builds a raw SQL query, runs it
 * through the ISqlAccess copied from the prototype, and reports at most one failure context, taken
 * from the first row.
 */
package com.galvofen.wsf.triples.condition.specific;

import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.triples.assertions.FailedTripleAssertionContext;
import com.galvofen.wsf.triples.condition.internal.InternalAssertionFailure;
import com.galvofen.wsf.triples.condition.internal.InternalUriRef;
import com.galvofen.wsf.triples.dao.ISqlAccess;
import com.galvofen.wsf.triples.dao.SqlQuery;

import java.util.ArrayList;
import java.util.List;

import org.apache.ojb.broker.PersistenceBroker;

public class NoContextReferenceFromTypeAssertion extends OjbQueryAssertionSupport {
    //params
    private static final String PARAM_BASE_VERSION = "base.version";
    private static final String PARAM_REFERRER_TYPE_REF = "referrer.type";
    private static final String PARAM_CONTEXT_SUBJECT_URISTR = "context.subject.uri";
    private static final String PARAM_CONTEXT_PROPERTY_URISTR = "context.property.uri";

    //constants
    private static final String RDF_TYPE = "http://www.w3.org/1999/02/22-rdf-syntax-ns#type";

    /**
     * The SQL runner is copied from the prototype; instances made with the public no-arg
     * constructor keep it null unless it is copied in.
     */
    private ISqlAccess _sqlAccess;

    public static NoContextReferenceFromTypeAssertion createPrototype(ISqlAccess sqlAccess) {
        return new NoContextReferenceFromTypeAssertion(sqlAccess);
    }

    public NoContextReferenceFromTypeAssertion() {
        //no init
    }

    private NoContextReferenceFromTypeAssertion(ISqlAccess sqlAccess) {
        _sqlAccess = sqlAccess;
        registerParameterTypes();
    }

    /**
     * The referrer type is an InternalUriRef, whose id goes into the SQL. The context subject and
     * property are plain strings that are matched against literal values.
     */
    protected void registerParameterTypes() {
        registerParameterType(PARAM_BASE_VERSION, Long.class); //exclusive
        registerParameterType(PARAM_REFERRER_TYPE_REF, InternalUriRef.class);
        registerParameterType(PARAM_CONTEXT_SUBJECT_URISTR, String.class);
        registerParameterType(PARAM_CONTEXT_PROPERTY_URISTR, String.class);
    }


    protected void copyDependenciesFromPrototype(
            OjbQueryAssertionSupport prototype) {
        NoContextReferenceFromTypeAssertion casted = (NoContextReferenceFromTypeAssertion)prototype;
        _sqlAccess = casted._sqlAccess;
    }


    /**
     * Joins three statements s0, s1 and s2 that share one subject. s0 has the rdf:type predicate
     * and a URI object equal to the referrer type id. s1 and s2 have string-literal objects whose
     * values equal subjUri and propUri. The version bound applies to s0, and each row yields
     * s1.version_from. Numbers are written into the SQL text, while the three strings go as bind
     * parameters.
     */
    private SqlQuery buildQuery(final String subjUri, final String propUri,
                                final Number referrerTypeUriId, final Number baseVersion) {
        final StringBuffer sql = new StringBuffer();
        sql.append("select s1.version_from ");
            sql.append(" from w_statement s0, w_statement s1, w_statement s2, ");
            sql.append(PROFILE_STRING_LITERAL_BEAN.getTableName()).append(" l0, ");
            sql.append(PROFILE_STRING_LITERAL_BEAN.getTableName()).append(" l1, ");
            sql.append(PROFILE_URI_BEAN.getTableName()).append(" u0 ");
            sql.append(" where ");

            //referring type
            sql.append(" (s0.pred_id = u0.id and u0.uri = ?) ");
            // The referrer type id is concatenated as text into the SQL, so its value becomes part
            // of the statement string rather than a bind parameter.
            sql.append(" and (s0.obj_id = ").append(referrerTypeUriId).append(
              " and s0.obj_typ_cd = ");
            sql.append(URIREF_TYPE_CODE).append(") ");

            //subject uri
            sql.append(" and (s1.obj_id = l0.id and s1.obj_typ_cd = ");
            sql.append(STRING_TYPE_CODE).append(") ");
            sql.append(" and (s2.obj_id = l1.id and s2.obj_typ_cd = ");
            sql.append(STRING_TYPE_CODE).append(") ");
            sql.append(" and l0.litval = ? ");
            //property uri
            sql.append(" and l1.litval = ? ");

            //subject identity => same is for obj
            sql.append(" and (s0.subj_id = s1.subj_id) ");
            sql.append(" and (s1.subj_id = s2.subj_id) ");

            //version range
            sql.append(" and (s0.version_from > ").append(baseVersion).append(")");
        return new SqlQuery() {
            public String getSql() {
                return sql.toString();
            }

            // Each row becomes the Number in its first column, so the result list holds Numbers.
            public Object transformRow(RowView row) {
                //dont care what value, just that it exists
                return (Number)row.getValue(0);
            }

            // The order must match the question marks: u0.uri first, then l0.litval, then
            // l1.litval.
            public Object[] getParams() {
                return new Object[]{
                    RDF_TYPE, subjUri, propUri
                };
            }
        };
    }


    public void execute(Integer writeVersion, PersistenceBroker session)
            throws InternalAssertionFailure {
        // The base version is read as a Number, so a Long parameter works here and is appended as
        // its decimal text.
        Number baseVersion = (Number)getBoundValue(PARAM_BASE_VERSION);

        String contextSubjectUri = (String)getBoundValue(PARAM_CONTEXT_SUBJECT_URISTR);
        String contextPropertyUri =
          (String)getBoundValue(PARAM_CONTEXT_PROPERTY_URISTR);

        InternalUriRef referrerTypeRef =
          (InternalUriRef)getBoundValue(PARAM_REFERRER_TYPE_REF);

        // getId on the referrer type may be null, because InternalUriRef allows a null id.
        SqlQuery query =
          buildQuery(contextSubjectUri, contextPropertyUri, referrerTypeRef.getId(),
                     baseVersion);
        if (logger.isDebugEnabled()) {
            logger.debug("SQL = " + query.getSql());
        }

        // Any returned row counts as a violation; with debug logging on, both the SQL and the rows
        // are logged.
        List results = _sqlAccess.executeQuery(query);
        if (logger.isDebugEnabled()) {
            logger.debug("Results = " + results);
        }
        List failureContexts =
          toFailureContexts(results, contextSubjectUri, contextPropertyUri);
        if (0 < failureContexts.size()) { //if any triples, the assertion has failed
            throw InternalAssertionFailure.forContexts(failureContexts);
        }
    }


    /**
     * Builds at most one context however many rows there are, taking versionFrom from the first
     * row. For example, rows [17, 22] give one context with version-from 17 plus the subject and
     * property URIs. An empty list gives no context, which execute treats as success.
     */
    private List toFailureContexts(List results, String contextSubjectUri,
                                   String contextPropertyUri) {
        List failureContexts = new ArrayList();
        if (0 < results.size()) { //should always happen, if assertion fails
            //only one context is created
            Number versionFrom = (Number)results.get(0);
            FailedTripleAssertionContext context =
              new FailedTripleAssertionContext();
            context.setInvolvedProperty(URIs.create(contextPropertyUri));
            context.setInvolvedSubject(URIs.create(contextSubjectUri));
            context.setInvolvedVersionFrom(versionFrom.longValue());
            failureContexts.add(context);
        }
        return failureContexts;
    }
}
