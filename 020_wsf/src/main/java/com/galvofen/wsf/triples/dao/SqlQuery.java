package com.galvofen.wsf.triples.dao;

/**
 * A SQL query run by {@link ISqlAccess}: its text, the values of its "?" placeholders, and the
 * conversion of each result row.
 */
public interface SqlQuery {

    /**
     * @return the SQL text, with "?" as placeholders for the values of {@link #getParams()}.
     */
    String getSql();

    /**
     * @return the placeholder values in their order; an empty array when there are none.
     */
    Object[] getParams();

    /**
     * Converts the current row of the result.
     *
     * @param row the row, read column by column.
     * @return the element that the row adds to the results.
     */
    Object transformRow(RowView row);

    /**
     * Read access to the current row of a query result.
     */
    interface RowView {

        /**
         * @param columnNum the column, numbered from 0.
         * @return the value of the column in the current row.
         */
        Object getValue(int columnNum);
    }
}
