package com.galvofen.wsf.engine.policy.lhs;

/**
 * Reports an inability to parse an expression of an {@link LhsCondition}.
 */
public class MalformedExpression extends RuntimeException {
	/**
	 * Unchecked, so callers need not declare it, and the cause keeps the underlying parse failure.
	 */
	public MalformedExpression(String message, Throwable cause) {
		super(message, cause);
	}
}
