package com.galvofen.wsf.spm.portal.serviceperformance;

import com.galvofen.wsf.client.query.ClientQueryAdmin;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Query Execution
 */
public abstract class AbstractQuery {
    private static final Log logger = LogFactory.getLog(AbstractQuery.class);

    private static final String DEFAULT_SORT_EXPRESSION = "name";
    protected ClientQueryAdmin _admin;
    protected String _error;
    private List _results;

    public void reset() {
        _error = null;
        _results = null;
    }

    protected abstract List executeInternal();

    /**
     * Implement to save current query
     * parameter state into a map store.
     * The same type of map store is passed to restoreParamsFromMap later.
     * @param map A map to save parameters into
     * @see #restoreParamsFromMap
     */
    public abstract void saveParamsToMap(Map map);
    public abstract void restoreParamsFromMap(Map map);

    /**
     * The results are cached after the first run, and reset() clears them to force a new query. If
     * executeInternal returns null, it runs again on every call.
     */
    public List execute() {
        if (_results == null) {
            _results = executeInternal();
        }

        return _results;
    }

    /** Test for null String, wildcard String, or empty String.
     *  Note: use this for String types only! Not e.g. double.
     */
    protected final boolean empty(Object str) {
        // "All" is the wildcard for no filter, so it counts as empty just like null and "".
        return (null == str)
                || ("".equals(str))
                || ("All".equals(str));
    }

    protected final String quote(String str) {
        return "\"" + str + "\"";
    }

    /**
     * Case-insensitive prefix match. A null value or match throws a NullPointerException.
     */
    protected final boolean like(String value, String match) {
        value = value.toLowerCase();
        match = match.toLowerCase();
        return value.startsWith(match);
    }

    protected final List subList(List input, int startIndex, int count) {
        // An empty list is returned as is, without index arithmetic on size 0.
        if(input.size() == 0){
            return input;
        }
        final int lastIndex = input.size() - 1;
        // The end index is clamped to the last element so subList never runs past the list.
        final int endIndex = Math.min(startIndex + count, lastIndex);
        return input.subList(startIndex, endIndex + 1);
    }

    public boolean validate() {
        return true;
    }

    public String getValidateMessage() {
        return _error;
    }

    public List results() {
        return execute();
    }

    public List results(int startIndex, int count) {
        final List complete = execute();
        return subList(complete, startIndex, count);
    }

    public List results(int startIndex, int count, String sort, boolean dirAsc) {
        // execute query to get a list
        execute();


        // now sort the list
        String sortExp = DEFAULT_SORT_EXPRESSION;
        // With no sort given, the list sorts on the "name" property.
        if (null != sort) {
            sortExp = sort;
        }

        // Sorts the cached list in place, so later results() calls see this order until reset().
        Collections.sort(_results, new BeanComparator(sortExp, dirAsc));

        return subList(_results, startIndex, count);
    }

    public int size() {
        return execute().size();
    }

    public void setClientQueryAdmin(ClientQueryAdmin admin) {
        _admin = admin;
    }
}
