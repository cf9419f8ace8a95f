/*
 * Runs SQL through a Spring JdbcTemplate, which must be injected with setJdbcTemplate before any
 * call. executeQuery walks the result set and hands each row to the query's own transformRow
 * through a zero-based RowView, collecting the transformed rows in a list. executeDdl runs a
 * single statement and returns its update count.
 */
package com.galvofen.wsf.triples.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.StatementCallback;

public class SqlAccess implements ISqlAccess {
    private JdbcTemplate _template;
    
    @SuppressWarnings("unchecked")
    public List executeQuery(final SqlQuery query) {
        // Filled by the extractor as a side effect; the extractor itself returns null, so the
        // template's return value is ignored.
        final List results = new ArrayList();
        final String sql = query.getSql();
        final Object[] params = query.getParams();
        
        ResultSetExtractor extractor = new ResultSetExtractor() {
            public Object extractData(final ResultSet rs) throws SQLException, DataAccessException {
                final ResultSetAsRowView view = new ResultSetAsRowView(rs);
                try {
                    while (rs.next()) {
                        results.add(query.transformRow(view));
                    }
                }
                catch (CouldNotExtractValue cnev) {
                    // RowView.getValue cannot throw a checked SQLException, so it wraps one in
                    // CouldNotExtractValue; unwrapping here rethrows the original SQLException,
                    // which JdbcTemplate then translates into a DataAccessException.
                    throw cnev.unwrap();
                }
                return null;
            }
        };
        
        getTemplate().query(sql, params, extractor);
        
        return results;
    }
    
    public Integer executeDdl(final String ddlStatement) {
        Integer result = (Integer)getTemplate().execute(new StatementCallback() {
            public Object doInStatement(Statement stmt) throws SQLException, DataAccessException {
                // The row count from executeUpdate is boxed; for statements that return nothing,
                // JDBC reports 0.
                return new Integer(stmt.executeUpdate(ddlStatement));
            }
        });
        
        return result;
    }

    /**
     * @param template The template to set.
     */
    public void setJdbcTemplate(final JdbcTemplate template) {
        _template = template;
    }
    
    protected final JdbcTemplate getTemplate() {
        return _template;
    }
    
    private static class ResultSetAsRowView implements SqlQuery.RowView {
        private final ResultSet _result;
        
        ResultSetAsRowView(final ResultSet result) {
            _result = result;
        }
        
        public Object getValue(int columnNum) {
            try {
                
                // Callers use zero-based column numbers while JDBC is one-based, so columnNum 0
                // reads column 1.
                return _result.getObject(columnNum+1);
            }
            catch (SQLException e) {
                throw new CouldNotExtractValue(e);
            }
        }
    }
    
    private static class CouldNotExtractValue extends RuntimeException {
        CouldNotExtractValue(final SQLException cause) {
            super(cause);
        }
        
        SQLException unwrap() {
            return (SQLException)getCause();
        }
    }
}
