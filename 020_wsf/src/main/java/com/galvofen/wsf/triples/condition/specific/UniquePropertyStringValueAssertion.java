/*
 * Supplies the string-literal queries behind the two hooks of UniquePropertyValueAssertion.
 * getReferredToValues lists the literal values the subject has for a property. getOtherReferrers
 * lists the ids of other subjects that hold the same property with an equal literal value. Both
 * join the string literal table to w_statement, keep only statements live at the write version,
 * and run through the ISqlAccess given to the factory method. Instances made with the public
 * no-argument constructor get that ISqlAccess only through copyDependenciesFromPrototype.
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
 * 
 */
public final class UniquePropertyStringValueAssertion extends UniquePropertyValueAssertion
{
    /**
     * Factory method.
     */
    public static UniquePropertyStringValueAssertion createPrototype(final ValueSupplier uriSupplier,
            final ISqlAccess sqlAccess)
    {
        return new UniquePropertyStringValueAssertion(uriSupplier, sqlAccess);
    }

    /**
     * Leaves _sqlAccess null, so copyDependenciesFromPrototype must run before either query hook.
     */
    public UniquePropertyStringValueAssertion()
    {
        // for factory users
    }
    
    /**
     * Set by the private constructor or copied from the prototype; each copy shares the
     * prototype's reference.
     */
    private ISqlAccess _sqlAccess;

    private UniquePropertyStringValueAssertion(final ValueSupplier uriSupplier, final ISqlAccess sqlAccess)
    {
        super(uriSupplier);
        _sqlAccess = sqlAccess;
    }
    
    /**
     * The cast throws ClassCastException if the prototype belongs to another assertion class. The
     * base dependencies are copied first through super.
     */
    @Override
    protected void copyDependenciesFromPrototype(OjbQueryAssertionSupport abstractPrototype)
    {
        super.copyDependenciesFromPrototype(abstractPrototype);
        _sqlAccess = ((UniquePropertyStringValueAssertion)abstractPrototype)._sqlAccess;
    }

    /**
     * Ids, the type code and the version are written straight into the SQL text, so the query
     * binds no parameters. Matching obj_id to the literal table only on rows with the string type
     * code keeps ids from other object tables out of the join.
     */
    private SqlQuery buildSqlForReferentValue(final InternalUriRef subjectUri, 
                                             final InternalUriRef propertyUri,
                                             final Integer writeVersion)
    {
        final StringBuffer sql = new StringBuffer();
        // select literal value -        
        sql.append("select o.").append("litval");
        sql.append(" from ");
        sql.append(PROFILE_STRING_LITERAL_BEAN.getTableName()).append(" o ");
        sql.append(", ").append("w_statement").append(" t ");
        sql.append(" where ");
        sql.append(" t.subj_id = ").append(subjectUri.getId());
        sql.append(" and t.pred_id = ").append(propertyUri.getId());
        sql.append(" and t.obj_id = o.id ");
        sql.append(" and t.obj_typ_cd = ").append(STRING_TYPE_CODE);
        sql.append(" and t.version_from <= ").append(writeVersion);
        sql.append(" and t.version_to > ").append(writeVersion);
         
        // Each row yields its first column, the literal value, as a String, so the collection
        // holds one entry per live matching statement.
        return new SqlQuery()
        {
            public Object[] getParams() { return NO_PARAMS; }
            public String getSql() { return sql.toString(); }
            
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
     * Only the literal value is bound, through the single "?"; all other conditions are inline.
     * Excluding referringUri's id stops the subject under check from counting as its own
     * duplicate. For example, if subjects 10 and 12 both hold "x" on the property, checking 10
     * yields [12].
     */
    private SqlQuery buildSqlForOtherReferrers(final InternalUriRef referringUri, 
                                               final InternalUriRef propertyUri, 
                                               final String referredToNamespace,
                                               final Integer writeVersion)
    {
        final StringBuffer sql = new StringBuffer();
        // select subject uri -        
        sql.append("select t.").append("subj_id");
        sql.append(" from ");
        sql.append(PROFILE_STRING_LITERAL_BEAN.getTableName()).append(" o ");
        sql.append(", ").append("w_statement").append(" t ");
        sql.append(" where ");
        // any matching value that is a different subject other than the one
        // we already know about:
        sql.append(" t.subj_id <> ").append(referringUri.getId());
        sql.append(" and t.pred_id = ").append(propertyUri.getId());
        sql.append(" and t.obj_id = o.id ");
        sql.append(" and t.obj_typ_cd = ").append(STRING_TYPE_CODE);
        sql.append(" and o.litval = ?");
        sql.append(" and t.version_from <= ").append(writeVersion);
        sql.append(" and t.version_to > ").append(writeVersion);
         
        return new SqlQuery()
        {
            public String getSql() { return sql.toString(); }
            
            public Object[] getParams() { return new Object[] {referredToNamespace}; }

            // The value is read as any Number and passed to ConditionUtils.coerceToInteger, so the
            // cast does not depend on the numeric type the driver returns for subj_id.
            public Object transformRow(final SqlQuery.RowView rowView)
            {
                return ConditionUtils.coerceToInteger((Number)rowView.getValue(0));
            }
        };
    }
    
    @Override
    protected Collection getOtherReferrers(final InternalUriRef referringUri,
                                              final InternalUriRef propertyUri,
                                              final String referredToNamespace,
                                              final Integer writeVersion, final PersistenceBroker broker)
    {
        final SqlQuery sql = buildSqlForOtherReferrers(referringUri, propertyUri, referredToNamespace, writeVersion);
        return _sqlAccess.executeQuery(sql);
    }
}
