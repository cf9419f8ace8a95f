package com.galvofen.wsf.triples.query;

import com.galvofen.wsf.triples.search.ConstraintHandler;
import com.galvofen.wsf.triples.search.NodeConstraint;
import com.galvofen.wsf.triples.search.QueryArc;
import com.galvofen.wsf.triples.search.QueryNode;
import com.galvofen.wsf.triples.search.RangeConstraint;
import com.galvofen.wsf.triples.search.TripleQuery;
import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.fabric.triples.g11n.TriplestoreApiGlobalization;
import com.galvofen.framework.triples.util.ListBuffer;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;

/**
 * Abstract parent of sql converters that implement {@link ConstraintHandler}.
 * A particular implementation understands the value bean model and database
 * structure, and the mechanisms necessary to query that structure. This class
 * captures the concepts that are shared among all versions.
 */
public abstract class BaseTripleQueryToSql implements ConstraintHandler {

	private static final Translations TLNS = TriplestoreApiGlobalization.getTranslations();
	protected final Log logger = TriplestoreApiGlobalization.getLog(getClass());

	/**
	 * Indicates that the select clause shall include the optional obj_typ_cd
	 * column that denotes the resource versus literal type of an arc.
	 */
	protected static final boolean INCLUDE_TYPES_IN_SELECT = false;

	/**
	 * Indicates that the select clause for subqueries shall only yield a single
	 * column.
	 */
	protected static final boolean SINGLE_COLUMN_FOR_SUBQUERY = true;

	static final String STATEMENT_TABLE = "w_statement";
	static final String PARTITION_SUFFIX = ".partition_id";
	static final String SUBJECT_SUFFIX = ".subj_id";
	static final String PREDICATE_SUFFIX = ".pred_id";
	static final String OBJECT_SUFFIX = ".obj_id";
	static final String TYPE_SUFFIX = ".obj_typ_cd";
	static final String VERSION_FROM_SUFFIX = ".version_from";
	static final String VERSION_TO_SUFFIX = ".version_to";

	private final ListBuffer _select = new ListBuffer(", ");
	private final ListBuffer _from = new ListBuffer(", ");
	private final ListBuffer _where = new ListBuffer(" AND ");
	private final List<Boolean> _columnIsResource = new ArrayList<Boolean>();
	private final Set<QueryArc> _mentioned = new HashSet<QueryArc>();

	private final Integer _partitionId;

	private TripleQuery _tripleQuery;
	private boolean _subQueryUsage;
	private int _columnCount = 0;

	/**
	 * Creates an instance that will attach the indicated partition id to any
	 * triple statement references that are ultimately referenced in the
	 * generated sql. Typically, this is only the case for top-level queries;
	 * nested queries will acquire the same partition constraint simply because
	 * the inner query nodes will unify with corresponding elements on the outer
	 * query.
	 */
	public BaseTripleQueryToSql(Integer partitionId) {
		_partitionId = partitionId;
	}

	/**
	 * Obtains the type code associated with the indicated xsd type.
	 */
	protected abstract int getTypeCodeForXsdType(String uri);

	/**
	 * Obtains the id of the database row that stores the supplied value of the
	 * said type.
	 */
	protected abstract long getIdForValue(String typeUri, Object value);

	/**
	 * Obtains the typed lexical value stored by the referenced row with the
	 * said value type.
	 */
	protected abstract TypedLexicalValue getValueFromTypeAndId(String typeUri, long id);

	/**
	 * Obtains the typed lexical value stored by the referenced row with an
	 * unknown value type (but a known fixed storage type).
	 */
	protected abstract TypedLexicalValue getValueFromCodeAndId(int typeCode, long id);

	/**
	 * Fetches the column value from the row as a number. Differs a bit in
	 * implementation based on how the row is structured by the database access
	 * provider.
	 */
	protected abstract Number getColumnValue(Object row, int column);

	/**
	 * Adds to the where clause a constraint on the type code of the arc's
	 * object.
	 * 
	 * @param arc
	 *            the arc to which the type code constraint shall apply.
	 */
	protected abstract void addArcTypeConstraint(QueryArc arc);

	/**
	 * Translates the supplied query to an sql expression. An instance should
	 * invoke this once only.
	 */
	public String generateSql(TripleQuery query) {
		return generateSql(query, false);
	}

	/**
	 * Translates the supplied query as an either sub-query or top-level query
	 * usage, to an sql expression. An instance should invoke this once only.
	 */
	protected String generateSql(TripleQuery query, boolean usedInSubQuery) {
		reset();
		_tripleQuery = query;
		_subQueryUsage = usedInSubQuery;

		// Select and where must come before from: fieldName records the arcs it names in
		// _mentioned, and addFromClauses lists an incomplete arc only if it was recorded there.
		addSelectClauses(query, usedInSubQuery);
		// Node constraints go into the where clause before arc constraints, so a subclass can tell
		// which arcs already had their type code handled before addArcTypeConstraint runs.
		addWhereClauses(query);
		addFromClauses(query);
		return toString();
	}

	/**
	 * Provides access to the list buffer for the where clause.
	 */
	protected ListBuffer where() {
		return _where;
	}

	/**
	 * Converts a result row from this query into a list of typed lexical
	 * values, one per result node.
	 */
	public List<TypedLexicalValue> resultAsTypedValues(Object row) {
		// Rows hold two columns per result node, type code then id. For example, two result nodes
		// give four columns: 0 and 1 for the first node, 2 and 3 for the second. This layout holds
		// only for top-level use, because a subquery selects no type column.
		List<TypedLexicalValue> beans = new ArrayList<TypedLexicalValue>(_columnCount / 2);
		for (int i = 0; i < _columnCount; i += 2) {
			long id = getColumnValue(row, i + 1).longValue();
			boolean isResource = _columnIsResource.get(i / 2).booleanValue();
			// A node bound as a resource is read as an anyURI by id and its type-code column is
			// ignored; other nodes are looked up by their stored type code.
			if (isResource) {
				beans.add(getValueFromTypeAndId("http://www.w3.org/2001/XMLSchema#anyURI", id));
			} else {
				int code = getColumnValue(row, i).intValue();
				beans.add(getValueFromCodeAndId(code, id));
			}
		}
		return beans;
	}

	private void addSelectClauses(TripleQuery query, boolean usedInSubQuery) {
		List resList = query.results();
		// A subquery must yield exactly one column, so it must have exactly one result node.
		if (usedInSubQuery && resList.size() != 1) {
			MLMessage mlMsg = TLNS.getMLMessage("api.query.one-result-node-for-subquery");
			mlMsg.addArgument(query);
			throw new IllegalArgumentException(mlMsg.toString());
		}
		Iterator results = resList.iterator();
		while (results.hasNext()) {
			QueryNode node = (QueryNode)results.next();
			// A node used by no arc has no column to select, so constant values cannot be results.
			if (node.getUsageCount() <= 0) {
				MLMessage mlMsg = TLNS.getMLMessage("api.query.non-support-for-constants-in-result");
				mlMsg.addArgument(node);
				throw new IllegalStateException(mlMsg.toString());
			}
			if (!usedInSubQuery) {
				// At top level, each result node gets its type code column placed just before its
				// id column, which is the pairing resultAsTypedValues relies on.
				_select.append(node.getSomeUsage().getName() + TYPE_SUFFIX);
				_columnCount++;
			}
			_select.append(fieldName(node));
			_columnCount++;
			_columnIsResource.add(Boolean.valueOf(node.isBoundAsResource()));
		}
	}

	private void addFromClauses(TripleQuery query) {
		Iterator arcs = query.arcs().iterator();
		while (arcs.hasNext()) {
			QueryArc arc = (QueryArc)arcs.next();
			// Complete arcs are always joined. An incomplete arc is joined only when a selected
			// field refers to it.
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
		Iterator nodes = query.nodes().iterator();
		while (nodes.hasNext()) {
			QueryNode node = (QueryNode)nodes.next();
			// Nodes used by no arc have no column to constrain and are skipped.
			if (node.getUsageCount() > 0) {
				addNodeValueConstraint(node);
				addInterArcConstraints(node);
			}
		}
	}

	private void addArcConstraints(TripleQuery query) {
		Iterator arcs = query.arcs().iterator();
		while (arcs.hasNext()) {
			QueryArc arc = (QueryArc)arcs.next();
			// Only complete arcs get partition, type and version restrictions.
			if (arc.isComplete()) {
				addArcPartitionConstraint(arc);
				addArcTypeConstraint(arc);
				addArcVersionConstraint(arc);
			}
		}
	}

	private void addArcPartitionConstraint(QueryArc arc) {
		// interesting that we are not joining on partition ids across arcs--it
		// would be an "interesting" exercise to rule out a configuration that
		// tries to connect data across partitions
		if (_partitionId != null) {
			_where.append(arc.getName() + PARTITION_SUFFIX + " = " + _partitionId);
		}
	}

	private void addArcVersionConstraint(QueryArc arc) {
		addArcVersionConstraint(arc.getName() + VERSION_FROM_SUFFIX, arc.getStartConstraint());
		addArcVersionConstraint(arc.getName() + VERSION_TO_SUFFIX, arc.getEndConstraint());
	}

	private void addArcVersionConstraint(String rowDotColumn, RangeConstraint constraint) {
		if (constraint.isGreaterSpecified()) {
			// Operator and value are concatenated directly, so the operator must carry its own
			// spacing.
			_where.append(rowDotColumn + constraint.getGreaterOperator()
			    + constraint.getGreaterValue());
		}
		if (constraint.isLessSpecified()) {
			_where.append(rowDotColumn + constraint.getLessOperator() + constraint.getLessValue());
		}
	}

	private void addNodeValueConstraint(QueryNode node) {
		NodeConstraint constraint = node.getConstraint();
		if (constraint == null) {
			return;
		}
		constraint.apply(node, this);
	}

	private void addInterArcConstraints(QueryNode node) {
		int count = node.getUsageCount();
		// A single usage needs no join. Each extra usage is equated to the node's field.
		if (count < 2) {
			return; // no definition necessary!
		}
		String ref = fieldName(node);
		interArcInternal(ref, node.getSubjectUsages(), SUBJECT_SUFFIX);
		interArcInternal(ref, node.getPredicateUsages(), PREDICATE_SUFFIX);
		interArcInternal(ref, node.getObjectUsages(), OBJECT_SUFFIX);
	}

	/**
	 * For example, with ref "a1.subj_id" and the node also the object of arc a2, this adds
	 * "a2.obj_id = a1.subj_id". The ref itself is skipped, so no self-equality is written.
	 */
	private void interArcInternal(String ref, List list, String suffix) {
		for (int i = 0; i < list.size(); i++) {
			QueryArc arc = (QueryArc)list.get(i);
			if (arc.isComplete()) {
				String other = arc.getName() + suffix;
				if (!ref.equals(other)) {
					_where.append(other + " = " + ref);
				}
			}
		}
	}

	public String toString() {
		return "SELECT DISTINCT " + _select + " FROM " + _from + " WHERE " + _where;
	}

	protected void reset() {
		_tripleQuery = null;
		_subQueryUsage = false;
		_select.reset();
		_from.reset();
		_where.reset();
		_columnIsResource.clear();
		_mentioned.clear();
	}

	/**
	 * Obtains the symbolic name for the query field (column name, or synthetic
	 * name pointing to a more complex vector) to test the value of the supplied
	 * node.
	 */
	protected String fieldName(QueryNode node) {
		// Subject usage wins over predicate, and predicate over object, so the same node always
		// maps to the same column. The chosen arc is recorded so the from clause includes it.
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
		// A node bound to no arc has no column and cannot be referenced.
		MLMessage mlMsg = TLNS.getMLMessage("api.query.node-not-bound-to-arcs");
		mlMsg.addArgument(node);
		throw new IllegalStateException(mlMsg.toString());
	}

	/**
	 * Obtains the "first" arc from the list, so that we have a consistent way
	 * of picking who to join to.
	 */
	protected QueryArc getFirstArc(List<QueryArc> list) {
		// Returns null for an empty list, which callers use to fall through to the next usage
		// kind.
		return list.isEmpty() ? null : list.get(0);
	}

	protected final Integer getPartitionId() {
		return _partitionId;
	}

	protected final TripleQuery getQuery() {
		return _tripleQuery;
	}

	protected final boolean isSubQueryUsage() {
		return _subQueryUsage;
	}

}
