package com.galvofen.wsf.triples.dao;

import java.util.List;

/**
 * Interface for external access to arbitrary SQL.
 * 
 */
public interface ISqlAccess {

	/**
	 * Execute the given SQL query. The number of "?" placeholders
	 * must equals the number of values
	 * @param query - query to execute, with "?" as placeholders for its values
	 * @return List of objects
	 */
	List executeQuery(SqlQuery query);
	
	/**
	 * Execute the given SQL DDL statement, used for creating/dropping DB objects, like tables and indexes.
	 * @return the result of {@link java.sql.Statement#executeUpdate(String) executeUpdate(sql)};
	 */
	Integer executeDdl(String sql);
}
