/*
 * Assembles prefix declarations. startAlias pushes an Alias, the abbreviation and namespace
 * callbacks fill the top entry, and endAlias pops it into the query builder. Callbacks made before
 * any startAlias hit an empty list and throw IndexOutOfBoundsException.
 */
package com.galvofen.support.rdql.sablecc;

import com.galvofen.support.rdql.RdqlQueryBuilder;

import java.util.ArrayList;
import java.util.List;

class Prefixes {

	private final List _incomplete = new ArrayList();

	private final RdqlQueryBuilder _query;
	
	Prefixes(RdqlQueryBuilder query) {
		_query = query;
	}

	void startAlias() {
		_incomplete.add(new Alias());
	}

	void endAlias() {
		Alias alias = pop();
		// If a callback was never received for this alias, the matching null is passed on as the
		// abbreviation or the namespace.
		_query.addAbbreviation(alias.getAbbreviation(), alias.getNamespace());
	}

	void onAbbreviation(String abbr) {
		peek().setAbbreviation(abbr);
	}

	void onNamespace(String namespace) {
		peek().setNamespace(namespace);
	}

	private Alias pop() {
		return (Alias)_incomplete.remove(_incomplete.size() - 1);
	}

	private Alias peek() {
		return (Alias)_incomplete.get(_incomplete.size() - 1);
	}

}
