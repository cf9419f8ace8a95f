package com.galvofen.wsf.triples.search;

import com.galvofen.support.rdql.RdqlQuery;
import com.galvofen.support.rdql.RdqlTriple;
import com.galvofen.support.rdql.RdqlVisitor;
import com.galvofen.wsf.triples.TripleNode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A very simple builder of triple queries based on RDQL.
 */
public final class RdqlToTripleQuery {

    /**
     * Keyed by predicate symbol; each transform is registered under every predicate it triggers
     * on.
     */
    private final Map/*<String predicateUri, QueryTransform transform>*/ _transforms;
    public RdqlToTripleQuery() {
        _transforms = new HashMap();
        registerTransform(new LikeTransform());
        registerTransform(new RangeTransform());
    }
    /**
     * A predicate already mapped is taken over by the later transform, so the last registration
     * wins.
     */
    public void registerTransform(QueryTransform transform) {
        for(Iterator i = transform.getTriggerPredicates().iterator(); i.hasNext();) {
            _transforms.put(i.next(), transform);
        }
    }

    /**
     * Constructs a {@link TripleQuery} from the given RDQL query string and parameters assigned
     * to tokens.
     * @param version The version stamped on each arc of the query.
     * @param rdql A wsf:search format RDQL string.
     * @param params A map of variable names that match RDQL tokens to their values
     * (which are java.lang.String, {@link TripleNode} instances or collections of these).
     * @return a TripleQuery that could translate the RDQL.
     */
    public TripleQuery parse(long version, String rdql, Map/*<k:String, v:String or TripleNode>*/ params) {
        QueryBuilder qb = new QueryBuilder(version, rdql, params);
        TripleQuery query = qb.buildQuery();

        // depending on what predicates are queried, we may want to 'rewrite' the triple query
        applyTransforms(query);

        return query;
    }

    public void applyTransforms(TripleQuery query) {
        // Iterates over a copy because transforms discard arcs from the live list while this loop
        // runs.
        QueryArc[] arcs = getArcArray(query);
        for (int i = 0; i < arcs.length; i++) {
            QueryArc arc = arcs[i];
            // Arcs already disconnected by an earlier transform have null ends and are skipped.
            if (arc.isComplete()) {
                QueryNode node = arc.getPredicate();
                String predUri = node.getSymbol();
                // The lookup uses the predicate node's symbol as written in the query, not the
                // unabbreviated URI held in its constraint.
                QueryTransform transform = (QueryTransform)_transforms.get(predUri);
                if (transform != null) {
                    transform.transform(node, arc, query);
                }
            }
        }
    }

    private QueryArc[] getArcArray(TripleQuery query) {
        List arcList = query.arcs();
        return (QueryArc[])arcList.toArray(new QueryArc[arcList.size()]);
    }

    // manages conversion to triple query
    private static class QueryBuilder implements RdqlVisitor {
        private final long _version;
        private final RdqlQuery _parsed;
        private final Map _params;
        private final TripleQuery _query;
        private int _counter;

        QueryBuilder(long version, String rdql, Map params) {
            _query = new TripleQuery();
            _counter = 0;
            _version = version;
            _parsed = RdqlQuery.parse(rdql);
            _params = params;
        }

        /**
         * Patterns come first, so parameters set constraints on nodes the patterns already
         * created. A parameter whose name is used by no pattern still creates a node that no arc
         * connects to. Results are registered last.
         */
        TripleQuery buildQuery() {
            registerPatterns();
            constrainByParameters();
            registerResults();
            return _query;
        }

        private void registerPatterns() {
            for (Iterator i = _parsed.getTriplePatterns().iterator(); i.hasNext();) {
                RdqlTriple rarc = (RdqlTriple)i.next();
                QueryArc tarc = _query.arc();
                tarc.setVersion(_version);
                tarc.setSubject(nodeForSubject(rarc));
                tarc.setPredicate(nodeForPredicate(rarc));
                tarc.setObject(nodeForObject(rarc));
            }
        }

        private void registerResults() {
            for (Iterator i = _parsed.getResultVars().iterator(); i.hasNext();) {
                QueryNode tnode = nodeForVariableName((String)i.next());
                _query.addResult(tnode);
            }
        }

        private void constrainByParameters() {
            // params must not be null; an empty map adds no constraints.
            for (Iterator i = _params.entrySet().iterator(); i.hasNext();) {
                Map.Entry e = (Map.Entry)i.next();
                String name = e.getKey().toString();

                QueryNode tnode = _query.node(toVariableName(name));
                tnode.setConstraint(toConstraint(e.getValue()));
            }
        }

        private String toVariableName(final String name) {
            // "x" and "?x" both give "?x". An empty name throws StringIndexOutOfBoundsException.
            return (name.charAt(0) == '?') ? name : "?" + name;
        }

        private NodeConstraint toConstraint(Object value) {
            if (value instanceof Collection) {
                return oneOf((Collection)value);
            } else {
                return exact(value);
            }
        }

        private QueryNode nodeForSubject(RdqlTriple t) {
            return (QueryNode)t.getSubject().visitWith(this);
        }

        private QueryNode nodeForPredicate(RdqlTriple t) {
            return (QueryNode)t.getPredicate().visitWith(this);
        }

        private QueryNode nodeForObject(RdqlTriple t) {
            return (QueryNode)t.getObject().visitWith(this);
        }

        public Object visitLiteral(String xsdType, Object value) {
            // each literal gets its own node
            QueryNode node = _query.node("L" + _counter++);
            node.setConstraint(exact(xsdType, value));
            return node;
        }

        public Object visitUri(String uri) {
            QueryNode node = _query.node(uri);
            node.setConstraint(exact("http://www.w3.org/2001/XMLSchema#anyURI", uri));
            return node;
        }

        public Object visitVariable(String name) {
            return nodeForVariableName(name);
        }

        private QueryNode nodeForVariableName(String name) {
            return _query.node(toVariableName(name));
        }

        /** Creates a constraint that matches an exact type and value. */
        NodeConstraint exact(String type, Object value) {
            ExactConstraint c = new ExactConstraint();
            Object xlatedValue;
            // Only String values of type anyURI are unabbreviated; other values pass through
            // unchanged.
            if ("http://www.w3.org/2001/XMLSchema#anyURI".equals(type) && value instanceof String) {
                xlatedValue = unabbreviate((String)value);
            } else {
                xlatedValue = value;
            }
            c.setValue(type, xlatedValue);
            return c;
        }

        /** Creates a constraint that matches an exact value of a {@link TripleNode} or URI string. */
        NodeConstraint exact(Object value) {
            if (value instanceof TripleNode) {
                TripleNode tnode = (TripleNode)value;
                return exact(tnode.getType(), tnode.getJavaForm());
            } else if (value instanceof String) {
                // A plain String parameter is treated as a URI, not as a string literal.
                return exact("http://www.w3.org/2001/XMLSchema#anyURI", value);
            } else {
                throw new IllegalArgumentException("Don't know how to create value for " + value);
            }
        }

        /** Creates a constraint that matches any of the given values. */
        NodeConstraint oneOf(Collection values) {
            // An empty collection yields a OneOfConstraint with no values.
            OneOfConstraint c = new OneOfConstraint();
            for (Iterator i = values.iterator(); i.hasNext();) {
                Object value = i.next();
                if (value instanceof TripleNode) {
                    TripleNode tnode = (TripleNode)value;
                    c.addValue(tnode.getType(), tnode.getJavaForm());
                } else if (value instanceof String) {
                    c.addValue("http://www.w3.org/2001/XMLSchema#anyURI", unabbreviate((String)value));
                } else {
                    throw new IllegalArgumentException("Don't know how to create value for " + value);
                }
            }
            return c;
        }

        private String unabbreviate(final String uri) {
            // Splits at the first colon: if "wsf" maps to namespace B, "wsf:lessThan" becomes B +
            // "lessThan". A null value, a value without a colon, or an unknown prefix is returned
            // as is.
            int colon = (uri == null) ? -1 : uri.indexOf(':');
            if (colon < 0) {
                // doesn't look like an abbreviation.
                return uri;
            }
            String base = _parsed.getNamespaceFromAbbreviation(uri.substring(0, colon));
            if (base == null) {
                // no such abbreviation, assume it's URI-ish
                return uri;
            } else {
                return base + uri.substring(colon + 1);
            }
        }
    }

}
