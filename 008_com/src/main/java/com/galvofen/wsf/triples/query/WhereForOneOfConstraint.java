package com.galvofen.wsf.triples.query;

import com.galvofen.support.xsd.XsdTypeUris;
import com.galvofen.wsf.triples.ojb.query.EmptySubsetException;
import com.galvofen.wsf.triples.ojb.query.UnknownValueException;
import com.galvofen.wsf.triples.search.OneOfConstraint;
import com.galvofen.wsf.triples.search.QueryArc;
import com.galvofen.wsf.triples.search.QueryNode;

import java.util.List;

/**
 * A one-of constraint matches the node to any of the supplied values. Values that the store
 * does not hold are skipped. As with the exact constraint, string values also bleed through to
 * the plain literal.
 */
class WhereForOneOfConstraint extends SpecializedWhere {

	private final List _values;

	WhereForOneOfConstraint(CustomToSql parent, QueryNode node, OneOfConstraint oneOf) {
		super(parent, node);
		_values = oneOf.getValues();
	}

	@Override
	BaseExpr expression() throws UnknownValueException {
		if (_values.isEmpty()) {
			throw new EmptySubsetException(node().getSymbol());
		}
		BaseExpr valueMatch = valueMatchExpr();
		if (XsdTypeUris.XSD_STRING.equals(typeUri())) {
			QueryArc arc = parent().getFirstArc(node().getObjectUsages());
			setSpecialCased(arc);
			return new OrExpr(
				new AndExpr(valueMatch, stringArcExpr(arc)),
				new AndExpr(plainMatchExpr(), plainArcExpr(arc)));
		}
		return valueMatch;
	}

	private BaseExpr valueMatchExpr() {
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
					logger().debug("Skipping in OneOfConstraint: " + uvx);
				}
			}
		}
		if (ids.length() == 0) {
			// an empty IN list is not legal SQL, and no value can match anyway
			throw new UnknownValueException(_values);
		}
		return new VerbatimExpr(fieldName() + " IN (" + ids + ")");
	}

	private BaseExpr plainMatchExpr() {
		StringBuilder literals = new StringBuilder();
		for (int i = 0; i < _values.size(); i++) {
			if (i > 0) {
				literals.append(", ");
			}
			literals.append('\'').append(sqlEscape(_values.get(i).toString())).append('\'');
		}
		return new VerbatimExpr(fieldName() + " IN (SELECT p.id FROM "
			+ "w_obj_lit_plain" + " p"
			+ " WHERE p.litval IN (" + literals + "))");
	}

}
