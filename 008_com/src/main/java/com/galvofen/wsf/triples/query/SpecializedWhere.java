/*
 * Base for the where fragment that CustomToSql builds for one node constraint. The constructor
 * resolves the node's field name through the parent, and that call also records the arc so it is
 * listed in FROM. Subclasses build a tree of AND and OR composites over verbatim SQL and may mark
 * one arc as special-cased. toString renders that tree, and rewraps an unknown value error when
 * the node is used as a predicate.
 */
package com.galvofen.wsf.triples.query;

import com.galvofen.wsf.triples.ojb.query.UnknownValueException;
import com.galvofen.wsf.triples.search.QueryArc;
import com.galvofen.wsf.triples.search.QueryNode;
import com.ibm.ws.fabric.triples.g11n.TriplestoreApiGlobalization;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;

abstract class SpecializedWhere {

	private static final Log LOG = TriplestoreApiGlobalization.getLog(CustomToSql.class);
	private final QueryNode _node;
	private final String _fieldName;
	private final String _typeUri;
	private QueryArc _specialCased = null;

	private CustomToSql _parent;

	SpecializedWhere(CustomToSql customToSql, QueryNode node) {
		_parent = customToSql;
		_node = node;
		// This has to run at construction, because fieldName records the chosen arc in the
		// parent's mentioned set, which decides whether an incomplete arc appears in FROM.
		_fieldName = _parent.fieldName(_node);
		_typeUri = _node.getTypeUri();
	}

	abstract BaseExpr expression() throws UnknownValueException;

	final CustomToSql parent() {
		return _parent;
	}

	final QueryNode node() {
		return _node;
	}

	final String fieldName() {
		return _fieldName;
	}

	final String typeUri() {
		return _typeUri;
	}

	final void setSpecialCased(QueryArc arc) {
		_specialCased = arc;
	}

	final QueryArc getSpecialCased() {
		return _specialCased;
	}

	final String sqlEscape(String expression) {
		// Doubles each single quote for a SQL string literal, so O'Neil becomes O''Neil.
		return expression.replaceAll("'", "''");
	}

	final BaseExpr stringArcExpr(QueryArc arc) {
		return arcTypeExpr(arc, " = ", "http://www.w3.org/2001/XMLSchema#string");
	}

	/**
	 * Obtains an expression that compares the arc's type code with the type
	 * code of the given xsd type.
	 */
	BaseExpr arcTypeExpr(QueryArc arc, String operator, String xsdTypeUri) {
		// Renders a test such as "<arc>.obj_typ_cd = <code>", with the code taken from the
		// parent's profile lookup.
		int typeCode = _parent.getTypeCodeForXsdType(xsdTypeUri);
		return new VerbatimExpr(arc.getName() + BaseTripleQueryToSql.TYPE_SUFFIX + operator + typeCode);
	}

	/**
	 * Provides an expression that will test true only if the object arc involves
	 * a plain literal.
	 */
	BaseExpr plainArcExpr(QueryArc arc) {
		return arcTypeExpr(arc, " = ", null);
	}

	/**
	 * Obtains the string representation of the expression.
	 */
	public String toString() {
		try {
			return expression().toString();
		} catch (UnknownValueException uvx) {
			// An unknown value on a node with no predicate usages is rethrown as it is; otherwise
			// it is wrapped with the "predicate" label.
			if (node().getPredicateUsages().isEmpty()) {
				throw uvx;
			}
			throw new UnknownValueException("predicate", uvx);
		}
	}

	final Log logger() {
		return LOG;
	}

	/**
	 * Maintains a very simple expression representation that permits basic and/or
	 * constraints.
	 */
	abstract static class BaseExpr {
		abstract StringBuilder appendTo(StringBuilder builder);

		public String toString() {
			return appendTo(new StringBuilder()).toString();
		}
	}

	/**
	 * Because this is an inner class, AndExpr and OrExpr can only be created from a
	 * SpecializedWhere instance.
	 */
	abstract class CompositeExpr<T extends CompositeExpr> extends BaseExpr {

		private List<BaseExpr> _expressions = new ArrayList<BaseExpr>();
		private final String _operator;

		CompositeExpr(String operator, BaseExpr...exprs) {
			_operator = operator;
			for (BaseExpr expr : exprs) {
				add(expr);
			}
		}

		final T add(BaseExpr expr) {
			_expressions.add(expr);
			// The cast returns this as the concrete subclass so that calls to add can be chained.
			return (T) this;
		}

		StringBuilder appendTo(StringBuilder builder) {
			// With one child, no parentheses are added, and with no children nothing is written;
			// AndExpr(x, y) renders as "(x AND y)".
			if (_expressions.size() == 1) {
				_expressions.get(0).appendTo(builder);
			} else if (_expressions.size() > 1) {
				builder.append('(');
				for (int i = 0; i < _expressions.size(); ++i) {
					if (i > 0) {
						builder.append(' ').append(_operator).append(' ');
					}
					_expressions.get(i).appendTo(builder);
				}
				builder.append(')');
			}
			return builder;
		}

	}

	class AndExpr extends CompositeExpr<AndExpr> {
		AndExpr(BaseExpr...exprs) {
			super("AND", exprs);
		}
	}

	class OrExpr extends CompositeExpr<OrExpr> {
		OrExpr(BaseExpr...exprs) {
			super("OR", exprs);
		}
	}

	static class VerbatimExpr extends BaseExpr {
		private final String _sqlExpression;
		VerbatimExpr(String sqlExpression) {
			_sqlExpression = sqlExpression;
		}
		StringBuilder appendTo(StringBuilder builder) {
			return builder.append(_sqlExpression);
		}
	}

}
