package com.galvofen.framework.bsc.query;

import com.galvofen.wsf.client.query.ClientQueryAdmin;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base class for ad-hoc queries whose results are cached, sortable and pageable.
 */
public abstract class AbstractQuery {
  private static final Log logger = LogFactory.getLog(AbstractQuery.class);

  private static final String DEFAULT_SORT_EXPRESSION = "name";

  protected ClientQueryAdmin _admin;

  protected String _error;
  /**
   * Holds the cached result list; null means the query has not run since construction or the last
   * reset().
   */
  private List _results;

  public AbstractQuery() {
  }

  public void reset() {
    _error = null;
    _results = null;
  }

  protected abstract List executeInternal();

  /**
   * Runs executeInternal() only once. Later calls return the same list until reset() clears it. If
   * executeInternal() returns null, it runs again on the next call.
   */
  public List execute() {
    if (_results == null) {
      _results = executeInternal();
    }
    return _results;
  }

  /**
   * Saves the parameters for this query to the given map.
   *
   * @param map map representation
   */
  public abstract void saveParamsToMap(Map map);

  /**
   * Restores a set of parameters from the given map. Queries must save all
   * parameters by key and be able to recreate themselves from this map.
   *
   * @param map stored parameters
   */
  public abstract void restoreParamsFromMap(Map map);

  /**
   * Empty is defined as the string being null, an empty string, or at the default "All" setting
   * for drop-down boxes. If a string matches any of these three criteria, it is empty, otherwise
   * it is presumably something else.
   *
   * @param value test value
   * @return true if empty, false otw.
   */
  protected final boolean empty(Object value) {
    // "All" is the drop-down default, so a parameter with that exact value adds no condition to
    // the query.
    return null == value || "".equals(value) || "All".equals(value);
  }

  /**
   * Utility for quoting a string value.
   *
   * @param value string to quote
   * @return quoted value.
   */
  protected final String quote(String value) {
    return new StringBuffer().append("\"").append(value).append("\"").toString();
  }

  /**
   * Performs a "like" comparison between the subject string and the test string. All comparisons
   * are case-insensitive.
   *
   * @param subject  s in "s like t"
   * @param startsWith t in "s like t"
   * @return <code>true</code> if s like t, <code>false</code> otw.
   */
  protected final boolean like(String subject, String startsWith) {
    // Both arguments must be non-null. Lowercasing uses the default locale.
    subject = subject.toLowerCase();
    startsWith = startsWith.toLowerCase();
    return subject.startsWith(startsWith);
  }

  /**
   * The slice ends at the inclusive index start + offset, clamped to the last element. For
   * example, start=0 and offset=10 on 20 items gives indexes 0..10. An empty list is returned
   * as-is, before any index arithmetic.
   */
  protected final List subList(List list, int start, int offset) {
    if (list.size() == 0) {
      return list;
    }
    int lastIndex = list.size() - 1;
    int endIndex = start + offset;
    int end = Math.min(endIndex, lastIndex);
    return list.subList(start, end + 1);
  }


  /**
   * Validates the parameters to this query. If the parameters are not valid, this method MUST
   * return false. Use {@link #getValidateMessage} to get a user-friendly explanatation of why the
   * validation failed.
   *
   * @return boolean indicating if parameters valid or invalid, default is to return true
   */
  public boolean validate() {
    return true;
  }

  /**
   * Returns a user-friendly explantation of why the validation of the parameters failed.
   *
   * @return the message
   */
  public String getValidateMessage() {
    return _error;
  }

  public List results() {
    return execute();
  }

  public List results(int start, int offset) {
    return subList(execute(), start, offset);
  }

  public List results(int start, int offset, String sortBy, boolean sortOrder) {
    // Runs first so that _results is filled before it is sorted.
    execute();

    String sortExpression = sortBy;
    if (null == sortExpression) {
      sortExpression = DEFAULT_SORT_EXPRESSION;
    }

    // Sorts the cached list in place, so later results() and results(start, offset) calls see this
    // order.
    Collections.sort(_results, new BeanComparator(sortExpression, sortOrder));
    return subList(_results, start, offset);
  }

  public int size() {
    return execute().size();
  }

  public void setClientQueryAdmin(ClientQueryAdmin admin) {
    _admin = admin;
  }
}
