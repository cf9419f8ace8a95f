package com.galvofen.wsf.triples.ojb.query;

import com.galvofen.framework.triples.util.ListBuffer;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.triples.dao.ProfileRegistry;
import com.galvofen.wsf.triples.dao.ValueTypeProfile;
import com.galvofen.wsf.triples.search.ConstraintHandler;
import com.galvofen.wsf.triples.search.ExactConstraint;
import com.galvofen.wsf.triples.search.LikeConstraint;
import com.galvofen.wsf.triples.search.NodeConstraint;
import com.galvofen.wsf.triples.search.NotInConstraint;
import com.galvofen.wsf.triples.search.OneOfConstraint;
import com.galvofen.wsf.triples.search.QueryArc;
import com.galvofen.wsf.triples.search.QueryNode;
import com.galvofen.wsf.triples.search.RangeConstraint;
import com.galvofen.wsf.triples.search.SubQueryConstraint;
import com.galvofen.wsf.triples.search.TripleQuery;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Conversion from triple queries to their underlying backing store representations
 * (currently SQL in a relational database). This converter assumes that the query:
 * <ul>
 * <li>is valid (the constraints are mutually consistent)</li>
 * <li>has its nodes and arcs bound()</li>
 * </ul>
 * If the query is already bound and is not subsequently constrained, it should
 * produce a well-formed query when converted.
 */
public abstract class TripleQueryToSql implements ConstraintHandler {
  private static final Log LOG = LogFactory.getLog(TripleQueryToSql.class);

  /**
   * If true the <code>.OBJ_TYP_CD</code> field is included in the select
   * statement regardless of the nature of the search. If false,
   * it is included only when the query is not used as a sub-query.
   */
  private static final boolean INCLUDE_TYPES_IN_SELECT = false;

  /**
   * If true only the first field of a subquery results is used for an <code>IN</code>
   * clause. Otherwise all of them are used.
   *
   * @see #handle(QueryNode, SubQueryConstraint)
   */
  private static final boolean SINGLE_COLUMN_FOR_SUBQUERY = true;

  static final String STATEMENT_TABLE = "W_STATEMENT";
  static final String SUBJECT_SUFFIX = ".SUBJ_ID";
  static final String PREDICATE_SUFFIX = ".PRED_ID";
  static final String OBJECT_SUFFIX = ".OBJ_ID";
  static final String TYPE_SUFFIX = ".OBJ_TYP_CD";
  static final String VERSION_FROM_SUFFIX = ".VERSION_FROM";
  static final String VERSION_TO_SUFFIX = ".VERSION_TO";

  private final ListBuffer _select = new ListBuffer(", ");
  private final ListBuffer _from = new ListBuffer(", ");
  private final ListBuffer _where = new ListBuffer(" AND ");

  // records result types
  private final List/*<String typeUri>*/ _resTypes = new ArrayList();

  // tracks which symbols exist in FROM (re-set by each generateSql() call)
  private final Set _mentioned = new HashSet();

  // counts the number of columns in the select clause
  private int _columnCount = 0;

  /**
   * Returns the code that a table (currently always <code>w_statement</code>) uses
   * to tag blanknodes or values whose types the OWL-ics infrastructure recognises.
   *
   * @see InternalValue
   */
  protected abstract int getTypeCodeForXsdType(String xsdType);

  /**
   * Returns the numeric id for the correct record in the identified [uri] datatype's table.
   */
  protected abstract long getIdForValue(String xsdType, Object value);

  /**
   * Instantiates a value object using data from a search result. The typeCode value
   * should be one of (those recognised by) the OWL-ics codes:
   * <ul>
   * <li>{@link InternalValue#TP_BLANKNODE}</li>
   * <li>{@link InternalValue#TP_NULL}</li>
   * <li>{@link InternalValue#TP_OBJECT}</li>
   * </ul>
   */
  protected abstract TypedLexicalValue getValueFromCodeAndId(int typeCode, long id);

  /**
   * Instantiates a value object using data from a search result. The typeUri
   * parameter is the uri of the typed literal value's type.
   */
  protected abstract TypedLexicalValue getValueFromTypeAndId(String typeUri, long id);

  /**
   * Returns a new to-sql converter. Used for subqueries within queries
   * (ie. nested queries).
   */
  protected abstract TripleQueryToSql createConverterForSubQuery();

  /**
   * Returns the number-located at row/column (0-based) of the identified row.
   * Called by the default implementation of <code>resultAsTypedValues()</code>.
   */
  protected abstract Number getColumnValue(Object row, int col);

  /**
   * Returns a SQL query that can be used to answer the query.
   *
   * @throws UnknownValueException if a query has a constraint on a value that wasn't
   *                               found in the target datastore.
   */
  public String generateSql(TripleQuery query) {
    return generateSql(query, false);
  }

  private String generateSql(TripleQuery query, boolean usedInSubQuery) {
    reset();
    addSelectClauses(query, usedInSubQuery);
    addWhereClauses(query);
    addFromClauses(query);
    return toString();
  }

  /**
   * Converts a single result (as returned from evaluating the SQL generated
   * by <code>generateSql</code>) to its typed equivalent list objects. In other
   * words, if the original query has a single result node then a single-element
   * list storing a typed value is returned. The default implementation assumes
   * that the results are stored in the row as integer pairs: the first of
   * the pair reprenting the type, the second the id. In this implementation
   * this is the typecode and the nodeId.
   *
   */
  public List resultAsTypedValues(Object row) {
    List beans = new ArrayList(_columnCount / 2);
    for (int i = 0; i < _columnCount; i += 2) {
      long id = getColumnValue(row, i + 1).longValue();
      String type = (String) _resTypes.get(i / 2);
      if (type != null) {
        beans.add(getValueFromTypeAndId(type, id));
      } else {
        int code = getColumnValue(row, i).intValue();
        beans.add(getValueFromCodeAndId(code, id));
      }
    }
    return beans;
  }

  private void addSelectClauses(TripleQuery query, boolean usedInSubQuery) {
    List resList = query.results();
    if (usedInSubQuery && resList.size() != 1) {
      throw new IllegalArgumentException("SubQuery should only have one result-node. Query = " + query);
    }

    for (Iterator results = resList.iterator(); results.hasNext();) {
      QueryNode node = (QueryNode) results.next();
      if (node.getUsageCount() <= 0) {
        String msg = "Currently does not support constants in result part: " + node;
        throw new IllegalStateException(msg);
      }
      if (INCLUDE_TYPES_IN_SELECT || !usedInSubQuery) {
        _select.append(node.getSomeUsage().getName() + TYPE_SUFFIX);
        _columnCount++;
      }
      _select.append(fieldName(node));
      _columnCount++;
      _resTypes.add(node.getTypeUri());
    }
  }

  private void addFromClauses(TripleQuery query) {
    for (Iterator arcs = query.arcs().iterator(); arcs.hasNext();) {
      QueryArc arc = (QueryArc) arcs.next();
      if (!arc.isComplete() && !_mentioned.contains(arc)) {
        continue;
      }
      _from.append(STATEMENT_TABLE + " " + arc.getName());
    }
  }

  private void addWhereClauses(TripleQuery query) {
    addNodeConstraints(query);
    addArcConstraints(query);
  }

  private void addNodeConstraints(TripleQuery query) {
    for (Iterator nodes = query.nodes().iterator(); nodes.hasNext();) {
      QueryNode node = (QueryNode) nodes.next();
      if (node.getUsageCount() > 0) {
        addNodeValueConstraint(node);
        addInterArcConstraints(node);
      }
    }
  }

  private void addArcConstraints(TripleQuery query) {
    for (Iterator arcs = query.arcs().iterator(); arcs.hasNext();) {
      QueryArc arc = (QueryArc) arcs.next();
      if (arc.isComplete()) {
        addArcTypeConstraint(arc);
        addArcVersionConstraint(arc);
      }
    }
  }

  private void addArcTypeConstraint(QueryArc arc) {
    String xsdType = arc.getObject().getTypeUri();
    if (xsdType == null) {
      return;
    }
    _where.append(arc.getName() + TYPE_SUFFIX + " = " + getTypeCodeForXsdType(xsdType));
  }

  private void addArcVersionConstraint(QueryArc arc) {
    _where.append(arc.getName() + VERSION_FROM_SUFFIX + " <= " + arc.getLatestStart());
    _where.append(arc.getName() + VERSION_TO_SUFFIX + " > " + arc.getEarliestEnd());
  }

  private void addNodeValueConstraint(QueryNode node) {
    NodeConstraint constraint = node.getConstraint();
    if (constraint == null) {
      return;
    }
    constraint.apply(node, this);
  }

  public void handle(QueryNode node, ExactConstraint exact) {
    try {
      Object value = exact.getValue();
      long id = getIdForValue(node.getTypeUri(), value);
      _where.append(fieldName(node) + " = " + id);

    } catch (UnknownValueException uvx) {
      // if the value isn't in the store then the query is dead: however if it's
      // used in the predicate context then we can have a more useful message (
      // which aids with query message).
      if (node.getPredicateUsages().isEmpty()) {
        throw uvx;
      }
      throw new UnknownValueException("predicate", uvx);
    }
  }

  public void handle(QueryNode node, OneOfConstraint oneOf) {
    List values = oneOf.getValues();
    if (values.isEmpty()) {
      throw new EmptySubsetException(node.getSymbol());
    }

    StringBuffer buf = new StringBuffer();
    buf.append(fieldName(node));
    buf.append(" IN (");
    boolean noMatchsYet = true;
    for (int i = 0; i < values.size(); i++) {
      Object value = values.get(i);
      try {
        long id = getIdForValue(node.getTypeUri(), value);
        buf.append(id).append(", ");
        noMatchsYet = false;

      } catch (UnknownValueException uvx) {
        if (LOG.isDebugEnabled()) {
          LOG.debug("Skipping in OneOfConstaint: " + uvx);
        }
      }
    }
    if (noMatchsYet) {
      // leaving the 'in' clause empty yields SQL parser errors: so raise
      // the exception ourselves to maintain legality.
      throw new UnknownValueException(values);
    }
    // strip last ', ' and close
    buf.setLength(buf.length() - 2);
    buf.append(')');
    _where.append(buf);
  }

  public void handle(QueryNode node, NotInConstraint notIn) {
    List values = notIn.getValues();
    StringBuffer ids = new StringBuffer();
    for (int i = 0; i < values.size(); i++) {
      Object value = values.get(i);
      try {
        long id = getIdForValue(node.getTypeUri(), value);
        ids.append(id).append(", ");

      } catch (UnknownValueException uvx) {
        if (LOG.isDebugEnabled()) {
          LOG.debug("Skipping in NotInConstaint: " + uvx);
        }
      }
    }
    if (ids.length() == 0) {
      // no excluded value is in the store, so the constraint excludes nothing
      return;
    }
    // strip last ', '
    ids.setLength(ids.length() - 2);
    _where.append(fieldName(node) + " NOT IN (" + ids + ")");
  }

  public void handle(QueryNode node, LikeConstraint like) {
    String expression = like.getLikeExpression();
    if (expression == null) {
      return;
    }

    boolean insensitive = like.isCaseInsensitive();
    String clause;
    if (insensitive) {
      clause = " IN (SELECT s.id FROM w_obj_lit_string s WHERE UCASE(s.litval) LIKE UCASE('" +
          sqlEscape(expression) + "'))";
    } else {
      clause = " IN (SELECT s.id FROM w_obj_lit_string s WHERE s.litval LIKE '" +
          sqlEscape(expression) + "')";
    }
    String field = fieldName(node);
    _where.append(field + clause);
  }

  private String sqlEscape(String expression) {
    // escape the ' as '' per specs...
    return expression.replaceAll("'", "''");
  }

  public void handle(QueryNode node, RangeConstraint range) {
    if (range.isGreaterSpecified()) {
      appendRangeRestriction(node, range.getGreaterOperator(), range.getTypeUri(), range.getGreaterValue());
    }
    if (range.isLessSpecified()) {
      appendRangeRestriction(node, range.getLessOperator(), range.getTypeUri(), range.getLessValue());
    }
  }

  public void handle(QueryNode node, SubQueryConstraint constraint) {
    TripleQuery query = constraint.getSubQuery();
    if (query != null) {
      TripleQueryToSql converter = createConverterForSubQuery();
      String hql = converter.generateSql(query, true);
      String clause = " IN (" + hql + ")";
      String field = fieldName(node);
      _where.append(field + clause);
    }
  }

  private void appendRangeRestriction(QueryNode node, String operator, String xsdType, Object value) {
    ValueTypeProfile profile = ProfileRegistry.profileFor(xsdType);

    StringBuffer clause = new StringBuffer();
    clause.append(fieldName(node));
    clause.append(" IN (SELECT v.id FROM ");
    clause.append(profile.getTableName());
    clause.append(" v WHERE v.LITVAL ");
    clause.append(operator);
    clause.append(SqlLiterals.format(xsdType, value));
    clause.append(") ");

    _where.append(clause);
  }

  private void addInterArcConstraints(QueryNode node) {
    int count = node.getUsageCount();
    if (count < 2) {
      return;
    }
    String ref = fieldName(node);

    interArcInternal(ref, node.getSubjectUsages(), SUBJECT_SUFFIX);
    interArcInternal(ref, node.getPredicateUsages(), PREDICATE_SUFFIX);
    interArcInternal(ref, node.getObjectUsages(), OBJECT_SUFFIX);
  }

  private void interArcInternal(String ref, List list, String suffix) {
    for (int i = 0; i < list.size(); i++) {
      QueryArc arc = (QueryArc) list.get(i);
      if (arc.isComplete()) {
        String other = arc.getName() + suffix;
        if (!ref.equals(other)) {
          _where.append(other + " = " + ref);
        }
      }
    }
  }

  public String toString() {
    return "SELECT " + _select + " FROM " + _from + " WHERE " + _where;
  }

  private void reset() {
    _select.reset();
    _from.reset();
    _where.reset();
    _resTypes.clear();
    _mentioned.clear();
    _columnCount = 0;
  }

  private String fieldName(QueryNode node) {
    // now scan for a subject
    QueryArc subjArc = getFirstArc(node.getSubjectUsages());
    if (subjArc != null) {
      _mentioned.add(subjArc);
      return subjArc.getName() + SUBJECT_SUFFIX;
    }

    QueryArc predArc = getFirstArc(node.getPredicateUsages());
    if (predArc != null) {
      _mentioned.add(predArc);
      return predArc.getName() + PREDICATE_SUFFIX;
    }

    QueryArc objArc = getFirstArc(node.getObjectUsages());
    if (objArc != null) {
      _mentioned.add(objArc);
      return objArc.getName() + OBJECT_SUFFIX;
    }

    throw new IllegalStateException("Node " + node + " not bound to any arcs");
  }

  private QueryArc getFirstArc(List list) {
    return list.isEmpty() ? null : (QueryArc) list.get(0);
  }
}
