/*
 * Copies name, type and date range into a new PolicyQuery wired to the client query admin, then
 * stores the query's size and results. Filters left unset are passed on as null.
 */
package com.galvofen.framework.bsc.command.query;

import com.galvofen.framework.bsc.command.BSCCommand;
import com.galvofen.framework.bsc.query.PolicyQuery;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class QueryPoliciesCommand extends BSCCommand {
  private static final Log LOG = LogFactory.getLog(QueryPoliciesCommand.class);

  private String _type;
  private String _name;
  private Date _start;
  private Date _end;

  /**
   * -1 marks "not executed": both getters throw IllegalStateException while it holds. If execute
   * fails inside the query, it stays -1.
   */
  private int _size = -1;
  private List _results;

  public void execute() {
    PolicyQuery query = new PolicyQuery();
    query.setClientQueryAdmin(getClientQueryAdmin());
    query.setName(_name);
    query.setType(_type);
    query.setStart(_start);
    query.setEnd(_end);

    // Size and results come from two separate calls on the same query object. The getters check
    // only _size, so results are served once a size has been stored.
    _size = query.size();
    _results = query.results();
  }

  public List getResults() {
    if (_size == -1) {
      throw new IllegalStateException("Please execute this command before getting output parameters");
    }
    return _results;
  }

  /**
   * Returns the size reported by the executed query.
   */
  public int getSize() {
    if (_size == -1) {
      throw new IllegalStateException("Please execute this command before getting output parameters");
    }
    return _size;
  }

  public void setName(String name) {
    _name = name;
  }

  public void setType(String type) {
    _type = type;
  }

  public void setEnd(Date end) {
    _end = end;
  }

  public void setStart(Date start) {
    _start = start;
  }
}
