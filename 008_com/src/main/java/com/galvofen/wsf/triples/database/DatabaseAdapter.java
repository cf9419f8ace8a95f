/*
 * Declares what a database-specific adapter provides: inserting and deleting beans, fetching by
 * class or by parameterized select, running parameterized updates, and receiving its data source
 * and bean info map.
 */
package com.galvofen.wsf.triples.database;

import com.galvofen.wsf.triples.beans.BaseBean;

import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * An entry point for special behaviour in the various supported databases
 */
public interface DatabaseAdapter {
		
	public void insert(BaseBean baseBean);
	public List get(Class nodes);
	public List getObjectList(String selectSql, Object[] params, Class type);
	public void setDataSource(DataSource dataSource);
	public void update(String updateSql, Object[] params);	
	public void delete(Class nodes);
	public void setBeanInfoMap(Map einst);
}
