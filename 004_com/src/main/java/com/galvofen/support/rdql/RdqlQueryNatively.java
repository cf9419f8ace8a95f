/*
 * Parses an RDQL string by streaming it through the parser into a builder, then returns the
 * builder's query; any failure surfaces as a RuntimeException.
 */
package com.galvofen.support.rdql;

import com.galvofen.support.rdql.sablecc.RdqlParser;

import java.io.IOException;
import java.io.StringReader;

final class RdqlQueryNatively {
	private RdqlQueryNatively() {}
	
	static RdqlQuery parse(String rdql) {
		try {
			RdqlQueryBuilder builder = new RdqlQueryBuilder();
			RdqlParser.parse(new StringReader(rdql), builder);
			return builder.getQuery();
		} catch (RuntimeException rx) {
			// Prefers the wrapped cause, so the new exception chains the underlying error rather
			// than its wrapper.
			Throwable cause = rx.getCause() != null ? rx.getCause() : rx;
			throw new RuntimeException("Could not parse " + rdql, cause);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
