/*
 * Turns stored StatementBeans, which hold integer ids for subject, predicate and object plus an
 * object type code, into Arc and Statement values, and also builds Arcs straight from Java
 * objects. For each bean, the subject and predicate ids are resolved to UriBeans through their
 * suppliers. The object id is resolved by the object supplier together with the ValueTypeProfile
 * that ProfileRegistry returns for the bean's type code. The object's Java form then becomes a
 * TypedLexicalValue through the shared JavaToRdfMapper. All three suppliers must be set before
 * toStatements, toArcs or toArc is called, because every toArc path dereferences them.
 */
package com.galvofen.wsf.triples.dao.converters;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.fabric.triples.Statement;
import com.galvofen.fabric.triples.VersionInfo;
import com.galvofen.support.rdf.JavaToRdfMapper;
import com.galvofen.support.xsd.XsdPlain;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.beans.ObjectBean;
import com.galvofen.wsf.triples.beans.StatementBean;
import com.galvofen.wsf.triples.beans.UriBean;
import com.galvofen.wsf.triples.dao.DaoUtils;
import com.galvofen.wsf.triples.dao.ProfileRegistry;
import com.galvofen.wsf.triples.dao.ValueTypeProfile;
import com.galvofen.wsf.triples.values.ValueSupplier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Algorithm for {@link ToExternal}. See that interface for its purpose.
 */
public final class ToExternalImpl implements ToExternal {

    /**
     * One mapper instance serves both directions here: converting stored objects to the profile's
     * XSD type, and canonicalising caller objects, where it is also passed to ShortTermJavaToRdf
     * as the first source of target types.
     */
    private static final JavaToRdfMapper JAVA_TO_RDF =
        JavaToRdfMapper.getInstance();

    /**
     * Each supplier stays null until its setter runs, and toArc uses it without a check, so wiring
     * must finish before conversion starts.
     */
    private ValueSupplier objectSupplier;
    private ValueSupplier predicateSupplier;
    private ValueSupplier subjectSupplier;

    /**
     * {@inheritDoc}
     */
    public Arc makeArc(CUri subject,
                       CUri predicate,
                       Object javaObj){
        // The Java object is canonicalised first, so its class must be known to the mapper or to
        // ShortTermJavaToRdf's local map; for example, a BigInteger the mapper can't place gets
        // the XSD integer type from the local map.
        return makeArc(subject, predicate, toCanonicalTypedLexical(javaObj));
    }

    /**
     * {@inheritDoc}
     */
    public List toStatements(List internal) {
        // The output keeps the input order with one Statement per bean, and an empty input gives
        // an empty list.
        List external = new ArrayList(internal.size());
        Iterator i = internal.iterator();
        while (i.hasNext()) {
            StatementBean bean = (StatementBean)i.next();
            external.add(toStatement(bean));
        }
        return external;
    }

    /**
     * {@inheritDoc}
     */
    public List toArcs(List internal) {
        // Same walk as toStatements, but each bean's version range is dropped and only the arc is
        // kept.
        List external = new ArrayList(internal.size());
        Iterator i = internal.iterator();
        while (i.hasNext()) {
            StatementBean bean = (StatementBean)i.next();
            external.add(toArc(bean));
        }
        return external;
    }

    /**
     * {@inheritDoc}
     */
    public Arc toArc(StatementBean internal) {
        // Only the three ids and the object type code are read; the bean's version fields play no
        // part in the arc.
        return toArc(internal.getSubjectId(),
            internal.getPredicateId(),
            internal.getObjectId(),
            internal.getObjectType());
    }

    private Statement toStatement(StatementBean internal) {
        // The from and to versions are wrapped, not copied out, so a null version only fails when
        // getVersionNumber is later called on the wrapper.
        return new Statement(toArc(internal),
            createVersionInfo(internal.getVersionFrom()),
            createVersionInfo(internal.getVersionTo()));
    }

    private Arc makeArc(CUri subject,
                        CUri predicate,
                        TypedLexicalValue object){
        return Arc.create(subject, predicate, object);
    }

    private Arc toArc(final Integer subjectId,
                      final Integer predicateId,
                      final Integer objectId,
                      final Integer objectType) {
        final UriBean subjectValue = subjectSupplier.uriValueFor(subjectId);
        final UriBean predicateValue = predicateSupplier.uriValueFor(
            predicateId);
        // The profile is looked up before the object value because the object supplier needs it to
        // read the object id in the right value space.
        final ValueTypeProfile objProfile = ProfileRegistry.profileFor(objectType);
        final ObjectBean objValue = objectSupplier.valueFor(objectId, objProfile);
        return toArc(subjectValue,predicateValue,objValue,objProfile);
    }

    private Arc toArc(final UriBean subjectValue,
                      final UriBean predicateValue,
                      final ObjectBean objValue,
                      final ValueTypeProfile objProfile) {
        final CUri subjectUri = DaoUtils.toUri(subjectValue.getUri());
        final CUri predicateUri = DaoUtils.toUri(predicateValue.getUri());
        // The stored object is first taken back to its Java form, then rendered as typed lexical
        // text below.
        Object objAsJava = objValue.toObject();
        TypedLexicalValue objTlv = toTypedLexical(objAsJava, objProfile);
        return makeArc(subjectUri, predicateUri, objTlv);
    }

    private TypedLexicalValue toTypedLexical(Object objAsJava,
                                             ValueTypeProfile objProfile) {
        // Values already stored as TypedLexicalValue are returned as they are, skipping the
        // profile and the mapper.
        if (objAsJava instanceof TypedLexicalValue) {
            return (TypedLexicalValue)objAsJava;
        }
        // Only the profile's first XSD type is used as the target; a profile listing several types
        // always converts to the first.
        String toXsdType = objProfile.getXsdTypes()[0];
        TypedLexicalValue objTlv = (TypedLexicalValue)
               JAVA_TO_RDF.convert(objAsJava, toXsdType);
        return objTlv;
    }

    private VersionInfo createVersionInfo(final Integer version) {
        return new VersionInfo() {
            public long getVersionNumber() {
                // The Integer version is unboxed and widened to long on each call.
                return version.intValue();
            }
            // Callers of these version wrappers may only ask for the version number; both facet
            // methods throw UnsupportedOperationException.
            public Collection getFacetSpaces() {
                throw new UnsupportedOperationException(
                        "Facet spaces not currently supported");
            }
            public Collection getFacets(CUri uri) {
                throw new UnsupportedOperationException(
                        "Facets not currently supported");
            }
        };
    }

    private TypedLexicalValue toCanonicalTypedLexical( Object javaObj ) {
        // A class known to neither the mapper nor the local map raises IllegalArgumentException
        // here, before any conversion is attempted. A plain literal (XsdPlain) takes no type.
        Object targetType = (javaObj instanceof XsdPlain) ? null :
            ShortTermJavaToRdf.typicalTargetType(JAVA_TO_RDF,
                javaObj.getClass());
        // For a plain literal the target type is null, leaving the choice to the mapper; the
        // result is passed to DaoUtils.ensureNotNull before it is returned.
        final TypedLexicalValue canonical = (TypedLexicalValue)
            JAVA_TO_RDF.convert( javaObj, targetType );
        DaoUtils.ensureNotNull(canonical);
        return canonical;
    }

    /**
     * The supplier to which this converter defers to translate the
     * {@link com.galvofen.wsf.triples.beans.UriBean#getId()}
     * values to
     * {@link com.galvofen.wsf.triples.beans.UriBean#getUri()}
     * for subjects of
     * {@link StatementBean StatementBeans}.
     *
     * @param subjectSupplier must not be null
     */
    public void setSubjectSupplier(ValueSupplier subjectSupplier) {
        // The value is stored without any check, so a null only shows up at the next conversion.
        this.subjectSupplier = subjectSupplier;
    }

    /**
     * The supplier to which this converter defers to translate the
     * {@link com.galvofen.wsf.triples.beans.UriBean#getId()}
     * values to
     * {@link com.galvofen.wsf.triples.beans.UriBean#getUri()}
     * for predicates of
     * {@link StatementBean StatementBeans}.
     *
     * @param predicateSupplier must not be null
     */
    public void setPredicateSupplier(ValueSupplier predicateSupplier) {
        this.predicateSupplier = predicateSupplier;
    }

    /**
     * The supplier to which this converter defers to obtain
     * {@link ObjectBean ObjectBeans}
     * for objects of {@link StatementBean StatementBeans}.
     *
     * @param objectSupplier must not be null
     */
    public void setObjectSupplier(ValueSupplier objectSupplier) {
        this.objectSupplier = objectSupplier;
    }
}
