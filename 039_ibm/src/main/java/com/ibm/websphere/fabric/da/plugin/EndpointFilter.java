package com.ibm.websphere.fabric.da.plugin;

import com.ibm.websphere.fabric.da.CandidateList;
import com.ibm.websphere.fabric.da.PendingRequest;

/**
 * Plug-in that may reject candidate endpoints of a request.
 */
public interface EndpointFilter {

  void filterCandidates(PendingRequest request, CandidateList candidates);
}
