package com.galvofen.wsf.triples.query;

import com.galvofen.support.xsd.XsdTypeUris;
import com.galvofen.wsf.triples.ojb.query.UnknownValueException;
import com.galvofen.wsf.triples.search.LikeConstraint;
import com.galvofen.wsf.triples.search.QueryArc;
import com.galvofen.wsf.triples.search.QueryNode;

/**
 * A like constraint matches the node to the string values that fit an SQL LIKE pattern,
 * optionally ignoring case. As with the exact constraint, this also bleeds through to the
 * plain literal. A constraint without an expression adds nothing.
 */
class WhereForLikeConstraint extends SpecializedWhere {

	private final String _expression;
	private final boolean _insensitive;

	WhereForLikeConstraint(CustomToSql parent, QueryNode node, LikeConstraint like) {
		super(parent, node);
		_expression = like.getLikeExpression();
		_insensitive = like.isCaseInsensitive();
	}

	@Override
	BaseExpr expression() throws UnknownValueException {
		BaseExpr stringMatch = likeExpr("w_obj_lit_string", "s");
		if (XsdTypeUris.XSD_STRING.equals(typeUri())) {
			QueryArc arc = parent().getFirstArc(node().getObjectUsages());
			setSpecialCased(arc);
			return new OrExpr(
				new AndExpr(stringMatch, stringArcExpr(arc)),
				new AndExpr(likeExpr("w_obj_lit_plain", "p"), plainArcExpr(arc)));
		}
		return stringMatch;
	}

	/**
	 * Gives null, adding nothing, when the constraint has no expression.
	 */
	public String toString() {
		return (_expression == null) ? null : super.toString();
	}

	private BaseExpr likeExpr(String table, String alias) {
		String pattern = "'" + sqlEscape(_expression) + "'";
		String column = alias + ".litval";
		if (_insensitive) {
			column = "UPPER(" + column + ")";
			pattern = "UPPER(" + pattern + ")";
		}
		return new VerbatimExpr(fieldName() + " IN (SELECT " + alias + ".id FROM " + table + " "
			+ alias + " WHERE " + column + " LIKE " + pattern + ")");
	}

}
