/*
 * Supplies the URI-reference queries behind the two hooks of UniquePropertyValueAssertion.
 * getReferredToValues lists the URIs the subject points to through a property. getOtherReferrers
 * lists the ids of other subjects pointing to an equal URI through the same property. Both join
 * the URI table to w_statement on rows typed as URI references, keep only statements live at the
 * write version, log the SQL at debug level, and run through the ISqlAccess given to the factory
 * method. Instances made with the public no-argument constructor rely on
 * copyDependenciesFromPrototype for that ISqlAccess.
 */
package com.galvofen.wsf.triples.condition.specific;

import com.galvofen.wsf.triples.condition.internal.InternalUriRef;
import com.galvofen.wsf.triples.dao.ISqlAccess;
import com.galvofen.wsf.triples.dao.SqlQuery;
import com.galvofen.wsf.triples.values.ValueSupplier;

import java.util.Collection;

import org.apache.ojb.broker.PersistenceBroker;

/**
 * Asserts this property/value pair occurs only once in all w_statements.
 */
public final class UniquePropertyUriValueAssertion extends UniquePropertyValueAssertion
{
    /**
     * Shared empty parameter array for the referent query, whose values are all inline in its SQL.
     */
    private static final Object[] NO_PARAMS = new Object[] { };

    /**
     * Factory method.
     */
    public static UniquePropertyUriValueAssertion createPrototype(final ValueSupplier uriSupplier,
                                                                final ISqlAccess sqlAccess)
    {
        return new UniquePropertyUriValueAssertion(uriSupplier, sqlAccess);
    }
    
    /**
     * Leaves _sqlAccess null until copyDependenciesFromPrototype copies it from a prototype.
     */
    public UniquePropertyUriValueAssertion()
    {
        // for factory users only.
    }
    
    private ISqlAccess _sqlAccess;

    private UniquePropertyUriValueAssertion(final ValueSupplier uriSupplier, final ISqlAccess sqlAccess)
    {
        super(uriSupplier);
        _sqlAccess = sqlAccess;
    }
    
    /**
     * The cast requires a prototype of this exact class. Base dependencies are copied first
     * through super.
     */
    @Override
    protected void copyDependenciesFromPrototype(OjbQueryAssertionSupport abstractPrototype)
    {
        super.copyDependenciesFromPrototype(abstractPrototype);
        _sqlAccess = ((UniquePropertyUriValueAssertion)abstractPrototype)._sqlAccess;
    }

    /**
     * Ids, the type code and the version are inlined, so the query binds nothing. The type-code
     * condition keeps obj_id from matching ids that belong to other object tables.
     */
    private SqlQuery buildSqlForReferentValue(final InternalUriRef subjectUri, 
                                             final InternalUriRef propertyUri,
                                             final Integer writeVersion)
    {
        final StringBuffer sql = new StringBuffer();
        // select uri -        
        sql.append("select o.").append("uri");
        sql.append(" from ");
        sql.append(PROFILE_URI_BEAN.getTableName()).append(" o ");
        sql.append(", ").append("w_statement").append(" t ");
        sql.append(" where ");
        sql.append(" t.subj_id = ").append(subjectUri.getId());
        sql.append(" and t.pred_id = ").append(propertyUri.getId());
        sql.append(" and t.obj_id = o.id ");
        sql.append(" and t.obj_typ_cd = ").append(URIREF_TYPE_CODE);
        sql.append(" and t.version_from <= ").append(writeVersion);
        sql.append(" and t.version_to > ").append(writeVersion);
        
        // The logged text is the complete query, since it has no placeholders.
        if (logger.isDebugEnabled()) {
            logger.debug(sql);
        }
        return new SqlQuery()
        {
            public Object[] getParams() { return NO_PARAMS; }
            public String getSql() { return sql.toString(); }
            
            // Each row yields the URI string from its first column, one entry per live matching
            // statement.
            public Object transformRow(final SqlQuery.RowView rowView)
            {
                final String namespace = (String)rowView.getValue(0);
                return namespace;
            }
        };
    }

    @Override
    protected Collection getReferredToValues(final InternalUriRef subjectUri, 
                                             final InternalUriRef propertyUri,
                                             final Integer writeVersion, final PersistenceBroker broker)
    {
        final SqlQuery sql = buildSqlForReferentValue(subjectUri, propertyUri, writeVersion);
        return _sqlAccess.executeQuery(sql);
    }

    /**
     * Only referredToUri is bound, through the single "?". Excluding referringUri's id keeps the
     * subject under check from matching itself. For example, if subjects 10 and 12 both point to
     * the same URI through the property, checking 10 yields [12].
     */
    private SqlQuery buildSqlForOtherReferrers(final InternalUriRef referringUri, 
                                               final InternalUriRef propertyUri, 
                                               final String referredToUri,
                                               final Integer writeVersion)
    {
        final StringBuffer sql = new StringBuffer();
        // select subject uri -        
        sql.append("select t.").append("subj_id");
        sql.append(" from ");
        sql.append(PROFILE_URI_BEAN.getTableName()).append(" o ");
        sql.append(", ").append("w_statement").append(" t ");
        sql.append(" where ");
        // any matching value that is a different subject other than the one
        // we already know about:
        sql.append(" t.subj_id <> ").append(referringUri.getId());
        sql.append(" and t.pred_id = ").append(propertyUri.getId());
        sql.append(" and t.obj_id = o.id ");
        sql.append(" and t.obj_typ_cd = ").append(URIREF_TYPE_CODE);
        sql.append(" and o.uri = ?");
        sql.append(" and t.version_from <= ").append(writeVersion);
        sql.append(" and t.version_to > ").append(writeVersion);
         
        // The logged SQL still shows "?" in place of the URI.
        if (logger.isDebugEnabled()) {
            logger.debug(sql);
        }
        return new SqlQuery()
        {
            public String getSql() { return sql.toString(); }
            
            public Object[] getParams() { return new Object[] {referredToUri}; }

            public Object transformRow(final SqlQuery.RowView rowView)
            {
                // The id is read as any Number and passed to ConditionUtils.coerceToInteger, so
                // the driver's numeric type for subj_id does not break the cast.
                return ConditionUtils.coerceToInteger((Number)rowView.getValue(0));
            }
        };
    }
    
    @Override
    protected Collection getOtherReferrers(final InternalUriRef referringUri,
                                              final InternalUriRef propertyUri,
                                              final String referredToUri,
                                              final Integer writeVersion, final PersistenceBroker broker)
    {
        final SqlQuery sql = buildSqlForOtherReferrers(referringUri, propertyUri, referredToUri, writeVersion);
        return _sqlAccess.executeQuery(sql);
    }
}
