/*
 * Builds the where fragment for an exact-value constraint, matching the node's field to the row id
 * of the value. For an xsd:string value it also accepts a plain literal with the same text.
 */
package com.galvofen.wsf.triples.query;

import com.galvofen.wsf.triples.search.ExactConstraint;
import com.galvofen.wsf.triples.ojb.query.UnknownValueException;
import com.galvofen.wsf.triples.search.QueryArc;
import com.galvofen.wsf.triples.search.QueryNode;

/**
 * An exact constraint matches the node to the exact supplied value. For string
 * values, this will also bleed through to the plain literal.
 */
class WhereForExactConstraint extends SpecializedWhere {

	private final Object _value;

	
	WhereForExactConstraint(CustomToSql parent, QueryNode node, ExactConstraint exact) {
		super(parent, node);
		_value = exact.getValue();
	}

	@Override
	BaseExpr expression() throws UnknownValueException {
		if ("http://www.w3.org/2001/XMLSchema#string".equals(typeUri())) {
			QueryArc arc = parent().getFirstArc(node().getObjectUsages());
			// The node's first object arc gets its own type test inside each OR branch, so it is
			// marked to stop the parent from adding a string-only type code clause.
			setSpecialCased(arc);
			return new OrExpr(
				new AndExpr(valueMatchExpr(), stringArcExpr(arc)),
				new AndExpr(plainMatchExpr(), plainArcExpr(arc)));
		}
		return valueMatchExpr();
	}

	private BaseExpr valueMatchExpr() {
		// The supplier gives the id of the row that stores this value under the node's type.
		long id = parent().getIdForValue(typeUri(), _value);
		return new VerbatimExpr(fieldName() + " = " + id);
	}

	private BaseExpr plainMatchExpr() {
		// Matches plain-literal rows by text, with the value quoted and its single quotes doubled.
		return new VerbatimExpr(fieldName() + " IN (SELECT p.id FROM "
			+ "w_obj_lit_plain" + " p" 
			+ " WHERE p.litval = '" + sqlEscape(_value.toString()) + "')");
	}

}
