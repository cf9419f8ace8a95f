/*
 * Turns a triple query into SQL through the base class, using the ValueSupplier and
 * ProfileRegistry profiles to map literal values to row ids and back. Each constraint handler
 * wraps the node in a SpecializedWhere subclass, appends the rendered fragment to the where clause
 * and records any arc whose type test the fragment already contains. addArcTypeConstraint then
 * skips those arcs. This works because the base class adds node constraints before arc
 * constraints, so the special-cased set is filled before it is read.
 */
package com.galvofen.wsf.triples.query;

import com.galvofen.wsf.triples.search.ExactConstraint;
import com.galvofen.wsf.triples.search.LikeConstraint;
import com.galvofen.wsf.triples.search.NotInConstraint;
import com.galvofen.wsf.triples.search.OneOfConstraint;
import com.galvofen.wsf.triples.search.QueryArc;
import com.galvofen.wsf.triples.search.QueryNode;
import com.galvofen.wsf.triples.search.RangeConstraint;
import com.galvofen.wsf.triples.search.SubQueryConstraint;
import com.galvofen.support.rdf.JavaToRdfMapper;
import com.galvofen.wsf.support.spring.dbversion.DatabaseTypeEnum;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.triples.beans.ObjectBean;
import com.galvofen.wsf.triples.beans.ObjectLiteralAnyBean;
import com.galvofen.wsf.triples.dao.ProfileRegistry;
import com.galvofen.wsf.triples.dao.ValueTypeProfile;
import com.galvofen.wsf.triples.dao.SqlQuery;
import com.galvofen.wsf.triples.values.ValueSupplier;

import java.util.LinkedHashSet;

/**
 * Version of {@link BaseTripleQueryToSql} that makes use of the
 * {@link ProfileRegistry} and value type metadata to organize its values.
 */
public class CustomToSql extends BaseTripleQueryToSql {

	/**
	 * Converts between Java values and typed lexical values for a given xsd type, in both the
	 * lookup and result directions.
	 */
	private static final JavaToRdfMapper J2R = JavaToRdfMapper.getInstance();

	/**
	 * Names of arcs whose type code test a specialized where already wrote; the set keeps
	 * insertion order and ignores duplicates.
	 */
	private final LinkedHashSet<String> _typeSpecialCasedArcs = new LinkedHashSet<String>();

	private final ValueSupplier _supplier;
	private final DatabaseTypeEnum _dbType;

	/**
	 * Creates a version that will use the given <code>supplier</code> to
	 * find the database ids of the triple store values.
	 * It assumes that the database type will be compatible with the persistence layer of
	 * <code>ObjectBean</code>.
	 */
	public CustomToSql(ValueSupplier supplier, DatabaseTypeEnum dbType,
			Integer partitionId) {
		super(partitionId);
		_supplier = supplier;
		_dbType = dbType;
	}

	/**
	 * Creates the nested instance version of this class.
	 */
	CustomToSql(CustomToSql outer) {
		// A nested translator shares the outer supplier, database type and partition id but starts
		// with its own empty buffers and special-cased set.
		super(outer.getPartitionId());
		_supplier = outer._supplier;
		_dbType = outer._dbType;
	}

	DatabaseTypeEnum dbType() {
		return _dbType;
	}

	@Override
	protected void reset() {
		super.reset();
		// Without this, arcs special-cased in an earlier generation would wrongly lose their type
		// code clause in the next one.
		_typeSpecialCasedArcs.clear();
	}

	@Override
	protected void addArcTypeConstraint(QueryArc arc) {
		String xsdType = arc.getObject().getTypeUri();
		if (xsdType == null) {
			// A null type adds no type code clause at all, so the arc matches objects of any type.
			return; // unspecified type--not necessarily an error!
		}
		String arcName = arc.getName();
		boolean isArcTypeSpecialCased = _typeSpecialCasedArcs.contains(arcName);
		// Skipped arcs already carry a type test, such as the exact string constraint's OR of
		// string and plain codes; an added "= string code" would rule out the plain-literal
		// branch.
		if (!isArcTypeSpecialCased) {
			where().append(arcName + BaseTripleQueryToSql.TYPE_SUFFIX + " = " + getTypeCodeForXsdType(xsdType));
		}
	}

	public void handle(QueryNode node, ExactConstraint exact) {
		appendSpecializedWhere(new WhereForExactConstraint(this, node, exact));
	}

	public void handle(QueryNode node, OneOfConstraint oneOf) {
		appendSpecializedWhere(new WhereForOneOfConstraint(this, node, oneOf));
	}

	public void handle(QueryNode node, LikeConstraint like) {
		appendSpecializedWhere(new WhereForLikeConstraint(this, node, like));
	}

	public void handle(QueryNode node, NotInConstraint notIn) {
		appendSpecializedWhere(new WhereForNotInConstraint(this, node, notIn));
	}

	public void handle(QueryNode node, SubQueryConstraint subQuery) {
		appendSpecializedWhere(new WhereForSubQueryConstraint(this, node, subQuery));
	}

	private void appendSpecializedWhere(SpecializedWhere operation) {
		String stringForm = operation.toString();
		if (stringForm != null) {
			where().append(stringForm);
		}
		// This is checked after toString, because building the expression is the step that sets
		// the special-cased arc.
		if (operation.getSpecialCased() != null) {
			_typeSpecialCasedArcs.add(operation.getSpecialCased().getName());
		}
	}

	public void handle(QueryNode node, RangeConstraint range) {
		// Each specified bound becomes its own IN subquery clause, which the where buffer joins
		// with AND; a range with both greater and less bounds gives two clauses.
		if (range.isGreaterSpecified()) {
			appendRangeRestriction(node, range.getGreaterOperator(), range.getTypeUri(),
				range.getGreaterValue());
		}
		if (range.isLessSpecified()) {
			appendRangeRestriction(node, range.getLessOperator(), range.getTypeUri(),
				range.getLessValue());
		}
		if (range.isNotEqualsSpecified()) {
			appendRangeRestriction(node, range.getNotEqualsOperator(), range.getTypeUri(),
				range.getNotEqualsValue());
		}
	}

	private void appendRangeRestriction(QueryNode node, String operator, String xsdType,
			Object value) {
		// Builds "field IN (SELECT v.id FROM table v WHERE v.litval op value)", taking the table
		// from the type profile and formatting the value for the database type.
		ValueTypeProfile profile = ProfileRegistry.profileFor(xsdType);
		StringBuilder clause = new StringBuilder();
		clause.append(fieldName(node));
		clause.append(" IN (SELECT v.id FROM ");
		clause.append(profile.getTableName());
		clause.append(" v WHERE v.litval ");
		clause.append(operator);
		clause.append(dbType().format(xsdType, value));
		clause.append(") ");
		where().append(clause);
	}

	@Override
	protected long getIdForValue(String xsdType, Object value) {
		// Converts the value to a typed lexical value, then has the supplier find or produce the
		// ObjectBean for it in the profile's storage, and returns that bean's id.
		ValueTypeProfile profile = ProfileRegistry.profileFor(xsdType);
		TypedLexicalValue tlv = (TypedLexicalValue)J2R.convert(value, xsdType);
		ObjectBean ob = _supplier.valueFor(tlv, profile);
		return ob.getId().longValue();
	}

	@Override
	protected int getTypeCodeForXsdType(String xsdType) {
		ValueTypeProfile profile = ProfileRegistry.profileFor(xsdType);
		return profile.getTypeCode();
	}

	@Override
	protected TypedLexicalValue getValueFromTypeAndId(String typeUri, long id) {
		// Resource result columns reach here with the anyURI type, so the id is looked up in the
		// profile for that type.
		ValueTypeProfile profile = ProfileRegistry.profileFor(typeUri);
		ObjectBean ob = _supplier
				.valueFor(Integer.valueOf(coerceToInteger(id)), profile);
		return (TypedLexicalValue)J2R.convert(ob.toObject(), typeUri);
	}

	@Override
	protected TypedLexicalValue getValueFromCodeAndId(int typeCode, long id) {
		// The code read from the obj_typ_cd column picks the profile, because this column's xsd
		// type is otherwise unknown.
		ValueTypeProfile profile = ProfileRegistry.profileFor(new Integer(typeCode));
		ObjectBean ob = _supplier.valueFor(
			Integer.valueOf(coerceToInteger(id)), profile);
		return toTypedLexicalValue(ob, profile);
	}

	private TypedLexicalValue toTypedLexicalValue(ObjectBean ob, ValueTypeProfile profile) {
		if (ob instanceof ObjectLiteralAnyBean) {
			// Any other bean is converted to the first xsd type its profile lists.
			return (TypedLexicalValue)ob.toObject(); // more specific, do not lose information
		}
		String target = profile.getXsdTypes()[0];
		return (TypedLexicalValue)J2R.convert(ob.toObject(), target);
	}

	@Override
	protected Number getColumnValue(Object row, int column) {
		// The row has to be a SqlQuery.RowView whose column holds a Number; any other shape fails
		// the cast.
		return (Number)((SqlQuery.RowView)row).getValue(column);
	}

	private int coerceToInteger(long id) {
		// Ids that do not fit an int throw; for example, 2147483648 is rejected here.
		if (id > Integer.MAX_VALUE) {
			throw new IllegalStateException("Long " + id + " is too large to express as "
			    + "an integer.");
		}
		return (int)id;
	}
}
