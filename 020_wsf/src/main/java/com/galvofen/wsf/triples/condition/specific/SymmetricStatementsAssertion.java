/*
 * Checks that a pair of properties is symmetric at one write version. For the bound subject and
 * forward property, each live statement whose object is a URI reference must be mirrored by a live
 * statement that runs from that object back to the subject through the bound reverse property.
 * execute runs one forward query, then one reverse query per URI-valued forward statement. It
 * stops at the first statement without a mirror and throws an InternalAssertionFailure with a
 * single context naming the subject and the forward property. Statements with objects of any other
 * type code are skipped, and an empty forward result passes.
 */
package com.galvofen.wsf.triples.condition.specific;

import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.triples.assertions.FailedTripleAssertionContext;
import com.galvofen.wsf.triples.beans.StatementBean;
import com.galvofen.wsf.triples.condition.internal.InternalAssertionFailure;
import com.galvofen.wsf.triples.condition.internal.InternalUriRef;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.QueryByCriteria;
import org.apache.ojb.broker.query.QueryFactory;

/**
 * Asserts that every statement with a given subject and forward property whose object
 * is a URI reference has a matching statement with the reverse property.
 */
public final class SymmetricStatementsAssertion extends OjbQueryAssertionSupport {

    // names of the bound parameters
    private static final String PARAM_SUBJECT_REF = "subject.id";
    private static final String PARAM_FWD_PREDICATE_REF = "forward.predicate.id";
    private static final String PARAM_REVERSE_PREDICATE_REF = "reverse.predicate.id";

    /**
     * Factory method.
     */
    public static SymmetricStatementsAssertion createPrototype()
    {
        return new SymmetricStatementsAssertion();
    }


    /**
     * Registration runs in the constructor, so the prototype and each instance know all three
     * parameter types before values are bound.
     */
    protected SymmetricStatementsAssertion()
    {
        registerParameterTypes();
    }

    @Override
    protected void registerParameterTypes()
    {
        // param values should be all InternalUriRef
        registerParameterType(PARAM_SUBJECT_REF, InternalUriRef.class);
        registerParameterType(PARAM_FWD_PREDICATE_REF, InternalUriRef.class);
        registerParameterType(PARAM_REVERSE_PREDICATE_REF, InternalUriRef.class);
    }

    /**
     * Empty: both queries use the broker handed to execute, so nothing comes from the prototype.
     */
    @Override
    protected void copyDependenciesFromPrototype(OjbQueryAssertionSupport abstractPrototype) {
    }

    /**
     * Live window is versionFrom <= writeVersion < versionTo. At version 4, a statement valid from
     * 2 to 4 is excluded and one valid from 2 to 5 is included.
     */
    private Criteria buildFwdCriteria(Integer subjectIntId, Integer predicateIntId, Integer writeVersion)
    {
        final Criteria criteria = new Criteria();
        criteria.addEqualTo("_subjectId", subjectIntId);
        criteria.addEqualTo("_predicateId", predicateIntId);
        criteria.addLessOrEqualThan("_versionFrom", writeVersion);
        criteria.addGreaterThan("_versionTo", writeVersion);
        return criteria;
    }

    /**
     * The object id and object type are also fixed, so the mirror must point back at exactly the
     * original subject stored as a URI reference. A statement that merely shares the subject and
     * predicate does not count.
     */
    private Criteria buildRevCriteria(Integer newSubjectIntId, Integer newPredicateIntId,
                                      Integer objId, Integer objTypeCode, Integer writeVersion)
    {
        final Criteria criteria = new Criteria();
        criteria.addEqualTo("_subjectId", newSubjectIntId);
        criteria.addEqualTo("_predicateId", newPredicateIntId);
        criteria.addEqualTo("_objectId", objId);
        criteria.addEqualTo("_objectType", objTypeCode);
        criteria.addLessOrEqualThan("_versionFrom", writeVersion);
        criteria.addGreaterThan("_versionTo", writeVersion);
        return criteria;
    }

    /**
     * Checks each forward statement with a URI reference object for its reverse statement.
     * Passes when there are no forward statements at all.
     */
    public void execute(Integer writeVersion, PersistenceBroker broker)
            throws InternalAssertionFailure
    {
        final InternalUriRef subject = (InternalUriRef)getBoundValue(PARAM_SUBJECT_REF);
        final InternalUriRef forward = (InternalUriRef)getBoundValue(PARAM_FWD_PREDICATE_REF);
        final InternalUriRef reverse = (InternalUriRef)getBoundValue(PARAM_REVERSE_PREDICATE_REF);
        final Collection coll = runFwdQuery(subject.getId(), forward.getId(), writeVersion, broker);
        // Returning here also skips the debug log and the loop.
        if (coll.isEmpty()) {
            return ;
        }

        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuffer().append("Found ").append(coll.size())
                .append(" statements with subject/property ")
                .append(subject.getUri().getStringForm()).append("/")
                .append(forward.getUri().getStringForm()).toString());
        }

        // for each resulting statement, check the inverse.
        for (Iterator i = coll.iterator(); i.hasNext();) {
            StatementBean stmt = (StatementBean)i.next();
            // only applicable to URIrefs -
            if (stmt.getObjectType().equals(URIREF_TYPE_CODE)) {
                // The roles swap: the forward object becomes the reverse subject, and the original
                // subject becomes the reverse object. For example, a live forward statement (A,
                // forward, B) requires a live statement (B, reverse, A).
                Collection c = runRevQuery(stmt.getObjectId(), reverse.getId(),
                                           subject.getId(), writeVersion, broker);
                if (c.isEmpty()) {
                    final URI predicateUri = forward.getUri().asUri();
                    final URI subjectUri = subject.getUri().asUri();
                    if (logger.isDebugEnabled()) {
                        StringBuffer sb = new StringBuffer();
                        sb.append("Assert failed: missing symmetric of ");
                        sb.append("(").append(URIs.toShortPrettyString(subjectUri));
                        sb.append(", ").append(URIs.toShortPrettyString(predicateUri));
                        sb.append(", [objId=").append(stmt.getObjectId()).append("]");
                        sb.append(")");
                        logger.debug(sb);
                    }
                    // The failure context names only the subject and the forward property; the
                    // offending object id appears only in the debug log.
                    final List failureContexts = createFailureContexts(subjectUri, predicateUri);
                    // Throwing leaves any remaining forward statements unchecked, so each execute
                    // reports at most one missing mirror.
                    throw InternalAssertionFailure.forContexts(failureContexts);
                }
            }
        }
    }

    private Collection runFwdQuery(Integer subjectId, Integer predicateId,
                                   Integer writeVersion, PersistenceBroker broker)
    {
        final Criteria criteria = buildFwdCriteria(subjectId, predicateId, writeVersion);
        final QueryByCriteria query = QueryFactory.newQuery(StatementBean.class, criteria);
        final Collection results = broker.getCollectionByQuery(query);
        return results;
    }

    /**
     * The argument order differs from buildRevCriteria: objectId fills the subject slot and
     * origSubjectId fills the object slot. The object type is fixed to URIREF_TYPE_CODE.
     */
    private Collection runRevQuery(Integer objectId, Integer reversePredId, Integer origSubjectId,
                                   Integer writeVersion, PersistenceBroker broker)
    {
        final Criteria revCriteria = buildRevCriteria(objectId, reversePredId, origSubjectId,
                URIREF_TYPE_CODE,
                writeVersion );
        final QueryByCriteria revQuery = QueryFactory.newQuery(StatementBean.class, revCriteria);
        return broker.getCollectionByQuery(revQuery);
    }

    /**
     * Always returns a one-element list so it fits InternalAssertionFailure.forContexts.
     */
    private List createFailureContexts(URI subjectUri, URI predicateUri)
    {
        final List result = new ArrayList();
        final FailedTripleAssertionContext ctx = new FailedTripleAssertionContext();
        ctx.setInvolvedSubject(subjectUri);
        ctx.setInvolvedProperty(predicateUri);
        result.add(ctx);
        return result;
    }
}
