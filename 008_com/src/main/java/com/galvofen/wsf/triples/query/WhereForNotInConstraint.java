package com.galvofen.wsf.triples.query;

import com.galvofen.support.xsd.XsdTypeUris;
import com.galvofen.wsf.triples.ojb.query.UnknownValueException;
import com.galvofen.wsf.triples.search.NotInConstraint;
import com.galvofen.wsf.triples.search.QueryArc;
import com.galvofen.wsf.triples.search.QueryNode;

import java.util.List;

/**
 * A not-in constraint keeps the node away from all of the supplied values. Values that the
 * store does not hold cannot match and are skipped; when none is left, nothing is added. As
 * with the exact constraint, string values also bleed through to the plain literal.
 */
class WhereForNotInConstraint extends SpecializedWhere {

	private final List _values;
	private String _ids;
	private boolean _idsLookedUp = false;

	WhereForNotInConstraint(CustomToSql parent, QueryNode node, NotInConstraint notIn) {
		super(parent, node);
		_values = notIn.getValues();
	}

	@Override
	BaseExpr expression() throws UnknownValueException {
		String ids = knownIds();
		if (isStringTyped()) {
			QueryArc arc = parent().getFirstArc(node().getObjectUsages());
			setSpecialCased(arc);
			AndExpr stringMatch = new AndExpr(stringArcExpr(arc));
			if (ids != null) {
				stringMatch.add(new VerbatimExpr(fieldName() + " NOT IN (" + ids + ")"));
			}
			return new OrExpr(stringMatch, new AndExpr(plainNotMatchExpr(), plainArcExpr(arc)));
		}
		return new VerbatimExpr(fieldName() + " NOT IN (" + ids + ")");
	}

	/**
	 * Gives null, adding nothing, when there is no value to keep away from.
	 */
	public String toString() {
		if (_values.isEmpty() || (!isStringTyped() && knownIds() == null)) {
			return null;
		}
		return super.toString();
	}

	private boolean isStringTyped() {
		return XsdTypeUris.XSD_STRING.equals(typeUri());
	}

	/**
	 * The ids of the values the store holds, as a list for an IN clause, or null if it holds
	 * none of them. Looked up once.
	 */
	private String knownIds() {
		if (!_idsLookedUp) {
			_idsLookedUp = true;
			StringBuilder ids = new StringBuilder();
			for (int i = 0; i < _values.size(); i++) {
				try {
					long id = parent().getIdForValue(typeUri(), _values.get(i));
					if (ids.length() > 0) {
						ids.append(", ");
					}
					ids.append(id);
				} catch (UnknownValueException uvx) {
					if (logger().isDebugEnabled()) {
						logger().debug("Skipping in NotInConstraint: " + uvx);
					}
				}
			}
			_ids = (ids.length() == 0) ? null : ids.toString();
		}
		return _ids;
	}

	private BaseExpr plainNotMatchExpr() {
		StringBuilder literals = new StringBuilder();
		for (int i = 0; i < _values.size(); i++) {
			if (i > 0) {
				literals.append(", ");
			}
			literals.append('\'').append(sqlEscape(_values.get(i).toString())).append('\'');
		}
		return new VerbatimExpr(fieldName() + " NOT IN (SELECT p.id FROM "
			+ "w_obj_lit_plain" + " p"
			+ " WHERE p.litval IN (" + literals + "))");
	}

}
