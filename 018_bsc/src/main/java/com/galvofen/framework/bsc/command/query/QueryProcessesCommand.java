/*
 * Runs a ProcessQuery for a name and a list of types through the client query admin, and keeps its
 * size and results for the getters. A type list is required, while the name is passed on as given,
 * null included.
 */
package com.galvofen.framework.bsc.command.query;

import com.galvofen.framework.bsc.command.BSCCommand;
import com.galvofen.framework.bsc.query.ProcessQuery;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class QueryProcessesCommand extends BSCCommand {
  private static final Log LOG = LogFactory.getLog(QueryProcessesCommand.class);

  private List _types;
  private String _name;

  private int _size = -1;
  private List _results;

  public void execute() {

    // Checked before any query is built, so a missing list fails at once and _size keeps its -1
    // start value.
    if (_types == null) {
      throw new IllegalStateException("Types cannot be null");
    }

    ProcessQuery query = new ProcessQuery();
    query.setClientQueryAdmin(getClientQueryAdmin());
    query.setName(_name);
    query.setTypes(_types);

    // If size() throws, _size stays -1 and both getters keep treating the command as not executed.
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
    this._name = name;
  }

  public void setTypes(List types) {
    this._types = types;
  }
}
