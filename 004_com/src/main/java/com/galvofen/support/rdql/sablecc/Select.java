/*
 * Appends each variable name reported by the handler to the builder's result variables, in the
 * order it arrives.
 */
package com.galvofen.support.rdql.sablecc;

import com.galvofen.support.rdql.RdqlQueryBuilder;

final class Select {

	private final RdqlQueryBuilder _query;

	Select(RdqlQueryBuilder query) {
		_query = query;
	}

	void onVariable(String variable) {
		_query.addResultVar(variable);
	}

}
