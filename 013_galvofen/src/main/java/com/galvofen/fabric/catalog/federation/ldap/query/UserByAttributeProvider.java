/*
 * Answers a named query that finds users whose configured attribute matches the parameter value.
 * The value is escaped for LDAP filter syntax, and a trailing % becomes a wildcard. The local ids
 * found for "attribute=value" are then copied into the result.
 */
package com.galvofen.fabric.catalog.federation.ldap.query;

import com.galvofen.fabric.catalog.federation.ldap.LDAPSearch;
import com.galvofen.fabric.catalog.federation.stock.SimpleResult;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.Collection;

public abstract class UserByAttributeProvider extends NamedQueryProvider {
	public UserByAttributeProvider(final LDAPSearch facade, final String queryName) {
		super(facade, queryName);
	}
	
	protected abstract String getAttributeName();
	
	protected String getParameterName() {
		return "?_0";
	}

	protected void searchForValue(final SimpleResult result, final TypedLexicalValue tlv) {
		String value = tlv.getLexicalForm();
		if (value != null && value.endsWith("%")) {
			// Escaping runs before the * is appended, so only the trailing % acts as a wildcard:
			// "Sm*th%" becomes "Sm\2ath*", and a * inside the value is matched literally.
			value = escapeFilterValue(value.substring(0, value.length() - 1)) + "*";
		} else if (value != null) {
			value = escapeFilterValue(value);
		}
		Collection<?> locals = findLocalIds(getAttributeName() + "=" + value);
		copyLocalIdsToResult(locals, result);
	}
	
	/** Escapes the characters that have a special meaning in an LDAP search filter value. */
	private static String escapeFilterValue(final String raw) {
		StringBuffer escaped = new StringBuffer();
		for (int i = 0; i < raw.length(); i++) {
			char c = raw.charAt(i);
			switch (c) {
				case '\\': escaped.append("\\5c"); break;
				case '*': escaped.append("\\2a"); break;
				case '(': escaped.append("\\28"); break;
				case ')': escaped.append("\\29"); break;
				case '\0': escaped.append("\\00"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}
	
}
