/*
 * Unchecked exception whose message gets the given SQL appended on a new line when that SQL is
 * non-null.
 */
package com.galvofen.wsf.support.spring.dbversion;

public class UnableToMigrateException extends RuntimeException {
	public UnableToMigrateException(String error, String sql, Exception ex) {
		super(error + (sql != null ? "\n" + sql : "" ), ex);
	}
}
