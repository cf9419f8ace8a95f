/*
 * Converts incoming triple changes and RDF model content into StatementBeans that hold integer ids
 * instead of URIs and literals. toInternalChanges converts the inserted and deleted arcs into
 * beans, then appends beans for the change script's assert and retract operations to those same
 * lists, and wraps both lists with the original TripleChanges. Each bean is built by resolving the
 * subject and predicate URIs to ids through their suppliers, and the object through the object
 * supplier with the ValueTypeProfile registered for its XSD type. Null parts of a pattern stay
 * null in the bean. The three setters must run before any conversion.
 */
package com.galvofen.wsf.triples.dao.converters;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.fabric.triples.ChangeScript;
import com.galvofen.fabric.triples.StatementPattern;
import com.galvofen.fabric.triples.TripleAssert;
import com.galvofen.fabric.triples.TripleOp;
import com.galvofen.fabric.triples.TripleRetract;
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.support.jena.StatementCursor;
import com.galvofen.support.jena.WrappedModel;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.beans.ObjectBean;
import com.galvofen.wsf.triples.beans.StatementBean;
import com.galvofen.wsf.triples.beans.UriBean;
import com.galvofen.wsf.triples.dao.DaoUtils;
import com.galvofen.wsf.triples.dao.InternalChanges;
import com.galvofen.wsf.triples.dao.ProfileRegistry;
import com.galvofen.wsf.triples.dao.ValueTypeProfile;
import com.galvofen.wsf.triples.values.ValueSupplier;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Algorithm for {@link ToInternal}.
 * @see ToInternal ToInternal
 */
public final class ToInternalImpl implements ToInternal {

    private final Log logger = LogFactory.getLog(getClass());
    /**
     * Suppliers that map URIs and typed values to stored beans carrying ids; the load methods call
     * them without a null check.
     */
    private ValueSupplier subjectSupplier;
    private ValueSupplier predicateSupplier;
    private ValueSupplier objectSupplier;

    /**
     * {@inheritDoc}
     */
    public InternalChanges toInternalChanges( TripleChanges tChanges ) {
        // Inserts and deletes are converted first, so the script's beans end up after them in each
        // list, and these lists must be mutable ArrayLists for the appends to work.
        final List toAssert = createStatementBeans(
                DaoUtils.coerceToList( tChanges.getInserts() ) );
        final List toRetract = createStatementBeans(
                DaoUtils.coerceToList( tChanges.getDeletes() ) );
        contributeScriptOperations( tChanges.getChangeScript(), toAssert, toRetract );
        // The original TripleChanges travels with the bean lists, so callers can still reach it.
        final InternalChanges internal =
                InternalChanges.wrap( toAssert, toRetract, tChanges );
        return internal;
    }

    public Set createStatementBeans( WrappedModel content ) {
        // A HashSet is used, so beans that StatementBean's equals treats as equal are kept only
        // once, and no order is kept.
        Set asserted = new HashSet();
        StatementCursor cursor = content.cursor();
        while( cursor.moveNext() ) {
            // statements without a subject are skipped
            if( null == cursor.getSubject() ) {
                continue;
            }
            // Subject and predicate are assumed to be URI resources; the object may be either a
            // literal or a URI and is handled by objectTypedLexicalForCursor.
            CUri s = DaoUtils.toUri( cursor.getSubject() );
            CUri p = DaoUtils.toUri( cursor.getPredicate() );
            TypedLexicalValue o = objectTypedLexicalForCursor( cursor );
            asserted.add( createStatementBean( s, p, o ) );
        }
        return asserted;
    }

    private void contributeScriptOperations( ChangeScript source,
                    List toAssert, List toRetract ) {
        // Operations are processed in script order, and an unsupported one throws after earlier
        // operations have already been appended to the lists.
        Iterator i = source.getOperations().iterator();
        while( i.hasNext() ) {
            TripleOp op = (TripleOp)i.next();
            if( op instanceof TripleAssert ) {
                TripleAssert opBean = (TripleAssert)op;
                toAssert.add( createStatementBean(
                        opBean.getArc() ) );
            } else if( op instanceof TripleRetract ) {
                TripleRetract opBean = (TripleRetract)op;
                // Retracts use the arc pattern, which may leave parts unset; it is validated
                // before any lookup.
                toRetract.add( createStatementBean(
                        opBean.getArcPattern() ) );
            } else {
                String msg =
                    "Currently we do not support triple operation "+op;
                throw new UnsupportedOperationException( msg );
            }
        }
    }

    /**
     * @return a Serializable List
     */
    private List createStatementBeans( List arcs ) {
        // The ArrayList keeps arc order and allows contributeScriptOperations to append to the
        // result later.
        List beans = new ArrayList();
        Iterator i = arcs.iterator();
        while( i.hasNext() ) {
            Arc arc = (Arc)i.next();
            beans.add( createStatementBean(
                    arc ) );
        }
        return beans;
    }

    private StatementBean createStatementBean(
            StatementPattern statementPattern ) {
        // Validation comes before any supplier lookup, so a rejected pattern triggers no value
        // loading.
        ensureSupportedStatementPattern( statementPattern );
        return createStatementBean( statementPattern.getSubject(),
                statementPattern.getPredicate(),
                statementPattern.getObject() );
    }


    private void ensureSupportedStatementPattern(
            StatementPattern statementPattern ) {
        CUri patternNamespace = statementPattern.getNamespace();
        CUri patternSubject = statementPattern.getSubject();
        // Example: with namespace N, a subject in N passes, while a null subject or a subject in
        // another namespace throws; a pattern without a namespace skips this check.
        if( null != patternNamespace && ( null == patternSubject ||
                !patternSubject.getNamespaceUri().equals(
                        patternNamespace ) ) ) {
            String msg =
                "Currently we do not support " +
                "StatementPatterns that specify  namespaces (unless the " +
                "subject part is also set and has the same namespace.)";
            throw new UnsupportedOperationException( msg );
        }
        // Any non-null version is rejected, because the bean built from a pattern has no place for
        // a version.
        if( null != statementPattern.getVersion() ) {
            String msg =
                "Currently we do not support " +
                "StatementPatterns that specify versions.";
            throw new UnsupportedOperationException( msg );
        }
    }

    private StatementBean createStatementBean( Arc arc ) {
        return createStatementBean( arc.getSubject(), arc.getPredicate(),
                arc.getObject() );
    }

    private StatementBean createStatementBean( CUri subjUri, CUri predUri, TypedLexicalValue objTlv ) {
        // A missing subject or predicate gives a null id instead of a lookup, so partial patterns
        // produce beans with null fields.
        Integer subjectId = null == subjUri ? null :
                loadSubjectValue( subjUri ).getId();
        Integer predicateId = null == predUri ? null :
            loadPredicateValue( predUri ).getId();
        Integer objectId;
        Integer typeCode;
        // With no object, both the object id and its type code stay null together.
        if( null == objTlv ) {
            objectId = null;
            typeCode = null;
        } else {
            // The profile is chosen from the literal's XSD type, and its type code is stored with
            // the bean, so ToExternalImpl can find the same profile again through
            // ProfileRegistry.profileFor.
            ValueTypeProfile objProfile =
                ProfileRegistry.profileFor(objTlv.getType());
            ObjectBean objectValue =
                loadObjectValue( objTlv, objProfile);
            objectId = objectValue.getId();
            typeCode = objProfile.getTypeCode();
        }
        return createStatementBean(
                subjectId, predicateId, objectId, typeCode );
    }

    private StatementBean createStatementBean( Integer subjectId,
                                               Integer predicateId,
                                               Integer objectId,
                                               Integer objectTypeCode ) {
        // Only the four ids are set here; version fields are left at whatever StatementBean's
        // constructor gives.
        StatementBean statement = new StatementBean();
        statement.setSubjectId( subjectId );
        statement.setPredicateId( predicateId );
        statement.setObjectId( objectId );
        statement.setObjectType( objectTypeCode );
        return statement;
    }

    private TypedLexicalValue objectTypedLexicalForCursor( StatementCursor cursor ) {
        TypedLexicalValue tlv;
        // A row with no literal is taken to have a URI object, which is encoded as an XSD anyURI
        // value whose lexical form is the URI's string form.
        if( null == cursor.getLiteral() ) {
            // non-literal objects are treated as anyURI values
            CUri uri = DaoUtils.toUri( cursor.getUriRef() );
            tlv = new TypedLexicalValue(
                    "http://www.w3.org/2001/XMLSchema#anyURI",
                    uri.getStringForm() );
        } else {
            tlv = cursor.getLiteral();
        }
        return tlv;
    }

    private UriBean loadSubjectValue( CUri subjectUri ) {
        // Looks up the subject's UriBean; only its id is used by createStatementBean.
        return subjectSupplier.uriValueFor(subjectUri);
    }

    private UriBean loadPredicateValue( CUri predicateUri ) {
        return predicateSupplier.uriValueFor(predicateUri);
    }

    private ObjectBean loadObjectValue( TypedLexicalValue objTlv,
                                        ValueTypeProfile objProfile ) {
        // The profile is passed along so the supplier stores or finds the value in that type's
        // value space.
        return objectSupplier.valueFor(objTlv, objProfile);
    }

    /**
     * The supplier to which this converter defers to translate the
     * {@link com.galvofen.wsf.triples.beans.UriBean#getId()}
     * values to
     * {@link com.galvofen.wsf.triples.beans.UriBean#getUri()}
     * for subjects of
     * {@link com.galvofen.fabric.triples.Arc Arcs} or
     * {@link com.galvofen.fabric.triples.StatementPattern
     * StatementPatterns}.
     *
     * @param subjectSupplier must not be null
     */
    public void setSubjectSupplier(ValueSupplier subjectSupplier) {
        // Stored without a check; a null fails at the first subject lookup.
        this.subjectSupplier = subjectSupplier;
    }

    /**
     * The supplier to which this converter defers to translate the
     * {@link com.galvofen.wsf.triples.beans.UriBean#getId()}
     * values to
     * {@link com.galvofen.wsf.triples.beans.UriBean#getUri()}
     * for predicates of
     * {@link com.galvofen.fabric.triples.Arc Arcs} or
     * {@link com.galvofen.fabric.triples.StatementPattern
     * StatementPatterns}.
     *
     * @param predicateSupplier must not be null
     */
    public void setPredicateSupplier(ValueSupplier predicateSupplier) {
        // Stored without a check; a null fails at the first predicate lookup.
        this.predicateSupplier = predicateSupplier;
    }

    /**
     * The supplier to which this converter defers to obtain
     * {@link ObjectBean ObjectBeans} from
     * {@link com.galvofen.fabric.triples.Arc Arcs} or
     * {@link com.galvofen.fabric.triples.StatementPattern
     * StatementPatterns}.
     *
     * @param objectSupplier must not be null
     */
    public void setObjectSupplier(ValueSupplier objectSupplier) {
        // Stored without a check; a null fails at the first object lookup.
        this.objectSupplier = objectSupplier;
    }
}
