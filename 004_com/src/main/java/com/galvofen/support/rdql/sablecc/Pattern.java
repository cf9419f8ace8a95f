/*
 * Collects the subject, predicate and object Nodes of one triple. toRdqlTriple builds them in that
 * order against the shared query builder, so qnames resolve using the prefixes registered by then.
 */
package com.galvofen.support.rdql.sablecc;

import com.galvofen.support.rdql.RdqlQueryBuilder;
import com.galvofen.support.rdql.RdqlTriple;

class Pattern {

	private final Node _snode = new Node();
	private final Node _pnode = new Node();
	private final Node _onode = new Node();

	Node subject() { return _snode; }
	Node predicate() { return _pnode; }
	Node object() { return _onode; }

	RdqlTriple toRdqlTriple(RdqlQueryBuilder builder) {
		return new RdqlTriple(
			subject().toRdqlNode(builder),
			predicate().toRdqlNode(builder),
			object().toRdqlNode(builder));
	}


	public String toString() {
		return "(" + _snode + " " + _pnode + " " + _onode + ")";
	}
	
}
