/*
 * Mutable pair of prefix and namespace, filled in two separate steps while a prefix declaration is
 * parsed; toString shows the mapping with an arrow.
 */
package com.galvofen.support.rdql.sablecc;

public class Alias {

	private String _abbreviation;
	private String _namespace;

	void setAbbreviation(String abbreviation) {
		_abbreviation = abbreviation;
	}

	String getAbbreviation() {
		return _abbreviation;
	}

	void setNamespace(String namespace) {
		_namespace = namespace;
	}

	String getNamespace() {
		return _namespace;
	}

	public String toString() {
		return _abbreviation + " --> " + _namespace;
	}
	
}
