/*
 * Mutable holder of the inputs for DynamicAssembler.registerSelection: the invocation context id
 * and the candidate list after endpoint filters ran, from whose unrejected entries one is
 * selected.
 */
package com.ibm.ws.fabric.da.api;

import com.ibm.websphere.fabric.da.CandidateList;

import java.io.Serializable;

/**
 * The candidates left after the endpoint filters, to select one of.
 */
public class RegisterSelectionJob {

  private Serializable _contextId;
  private CandidateList _filteredCandidates;

  public Serializable getContextId() {
    return _contextId;
  }

  public void setContextId(Serializable contextId) {
    _contextId = contextId;
  }

  public CandidateList getFilteredCandidates() {
    return _filteredCandidates;
  }

  public void setFilteredCandidates(CandidateList filteredCandidates) {
    _filteredCandidates = filteredCandidates;
  }
}
