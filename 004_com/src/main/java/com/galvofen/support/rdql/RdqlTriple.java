/*
 * Immutable subject-predicate-object pattern of query nodes; toString shows the three nodes in
 * parentheses, separated by commas, using each node's own toString.
 */
package com.galvofen.support.rdql;

public class RdqlTriple {

	private final RdqlNode _subject;
	private final RdqlNode _predicate;
	private final RdqlNode _object;
	
	public RdqlTriple(RdqlNode subject, RdqlNode predicate, RdqlNode object) {
		_subject = subject;
		_predicate = predicate;
		_object = object;
	}

	public RdqlNode getSubject() {
		return _subject;
	}

	public RdqlNode getPredicate() {
		return _predicate;
	}

	public RdqlNode getObject() {
		return _object;
	}

	public String toString() {
		return "(" + _subject + ", " + _predicate + ", " + _object + ")";
	}

}
