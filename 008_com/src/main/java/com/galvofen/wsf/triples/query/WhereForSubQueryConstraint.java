package com.galvofen.wsf.triples.query;

import com.galvofen.wsf.triples.ojb.query.UnknownValueException;
import com.galvofen.wsf.triples.search.QueryNode;
import com.galvofen.wsf.triples.search.SubQueryConstraint;
import com.galvofen.wsf.triples.search.TripleQuery;

/**
 * A subquery constraint restricts the node to the single result column of a nested query,
 * which a nested {@link CustomToSql} translates. A constraint without a subquery adds nothing.
 */
class WhereForSubQueryConstraint extends SpecializedWhere {

	private final TripleQuery _subQuery;

	WhereForSubQueryConstraint(CustomToSql parent, QueryNode node, SubQueryConstraint subQuery) {
		super(parent, node);
		_subQuery = subQuery.getSubQuery();
	}

	@Override
	BaseExpr expression() throws UnknownValueException {
		CustomToSql nested = new CustomToSql(parent());
		String sql = nested.generateSql(_subQuery, true);
		return new VerbatimExpr(fieldName() + " IN (" + sql + ")");
	}

	/**
	 * Gives null, adding nothing, when the constraint has no subquery.
	 */
	public String toString() {
		return (_subQuery == null) ? null : super.toString();
	}

}
