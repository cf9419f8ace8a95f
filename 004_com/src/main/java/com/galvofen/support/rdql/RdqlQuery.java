/*
 * Holds one parsed query: result variable names and triple patterns, both in insertion order, plus
 * a prefix-to-namespace map. Parsing is delegated to RdqlQueryNatively, and the package-private
 * add methods let builders in this package fill the query. The public getters return the live
 * lists rather than copies.
 */
package com.galvofen.support.rdql;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A representation of a subset of RDQL suitable for simple queries.
 */
public final class RdqlQuery {


	public static RdqlQuery parse(String rdql) {
		return RdqlQueryNatively.parse(rdql);
	}

	private final List _resultVars = new ArrayList();
	private final List _patterns = new ArrayList();
	/**
	 * LinkedHashMap keeps declaration order for toString; declaring the same abbreviation twice
	 * keeps only the later namespace.
	 */
	private final Map _abbrToNs = new LinkedHashMap();

	RdqlQuery() {
	}


	void addResultVar(String variableName) {
		_resultVars.add(variableName);
	}

	public List getResultVars() {
		return _resultVars;
	}


	void addPattern(RdqlTriple triple) {
		_patterns.add(triple);
	}

	public List getTriplePatterns() {
		return _patterns;
	}

	RdqlTriple getTriplePattern(int i) {
		return (RdqlTriple)getTriplePatterns().get(i);
	}


	void addAbbreviation(String abbr, String namespace) {
		_abbrToNs.put(abbr, namespace);
	}

	public String getNamespaceFromAbbreviation(String abbr) {
		// Returns null for an abbreviation that was never declared, which the builder uses to fall
		// back to its defaults.
		return (String)_abbrToNs.get(abbr);
	}

	public String toString() {
		return
			"SELECT " + getResultVars() +
			"\n\tWHERE " + getTriplePatterns() +
			"\n\tUSING " + _abbrToNs;
	}

}
