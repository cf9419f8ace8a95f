/*
 * Collects triple patterns. startPattern pushes a new Pattern, term callbacks fill the top one,
 * and endPattern moves it to the completed list. Nothing reaches the builder until transfer, which
 * builds the triples in the order they were completed.
 */
package com.galvofen.support.rdql.sablecc;

import com.galvofen.support.rdql.RdqlQueryBuilder;

import java.util.ArrayList;
import java.util.List;

class Where {

	private final List _completed = new ArrayList();
	private final List _incomplete = new ArrayList();

	private final RdqlQueryBuilder _query;

	Where(RdqlQueryBuilder query) {
		_query = query;
	}

	void startPattern() {
		_incomplete.add(new Pattern());
	}

	void endPattern() {
		_completed.add(pop());
	}

	void transfer() {
		// Nothing is cleared after the loop, so each further call adds all completed patterns
		// again.
		for(int i = 0; i < _completed.size(); i++) {
			Pattern pattern = (Pattern)_completed.get(i);
			_query.addPattern(pattern.toRdqlTriple(_query));
		}
	}

	/**
	 * Term setters always target the most recently started pattern that has not yet ended.
	 */
	Node subject() { return peek().subject(); }
	Node predicate() { return peek().predicate(); }
	Node object() { return peek().object(); }
	
	private Pattern pop() {
		return (Pattern)_incomplete.remove(_incomplete.size() - 1);
	}

	private Pattern peek() {
		return (Pattern)_incomplete.get(_incomplete.size() - 1);
	}

}
