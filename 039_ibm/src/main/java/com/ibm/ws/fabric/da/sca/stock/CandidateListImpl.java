/*
 * Keeps candidates in the order they were added and gives index access over the backing list, so
 * getCandidate throws for any index outside 0 to count minus one. hasUnrejectedCandidates scans
 * that same order.
 */
package com.ibm.ws.fabric.da.sca.stock;

import com.ibm.websphere.fabric.da.CandidateItem;
import com.ibm.websphere.fabric.da.CandidateList;

import java.util.ArrayList;
import java.util.List;

public class CandidateListImpl extends CandidateList {

  private List _candidates = new ArrayList();

  public int getCandidateCount () {
    return _candidates.size();
  }

  public CandidateItem getCandidate (int index) {
    return (CandidateItem) _candidates.get(index);
  }

  public void addCandidate (CandidateItem candidate) {
    _candidates.add(candidate);
  }
  
  /**
   * Stops at the first candidate that is not rejected. An empty list returns false. Each item is
   * cast to CandidateItemImpl, so adding any other CandidateItem subclass makes this throw
   * ClassCastException.
   */
  public boolean hasUnrejectedCandidates() {
    for (int i=0; i<getCandidateCount(); i++) {
      CandidateItemImpl ci =(CandidateItemImpl) getCandidate(i);
      if (! ci.isRejected() ) return true;
    }
    return false;
  }

  public String toString() {
    String nl = System.getProperty("line.separator");
    StringBuffer buffer = new StringBuffer();
    // Writes the count as a header, then each candidate on its own line.
    buffer.append(getCandidateCount()).append(" candidate(s)");
    for (int i=0; i<getCandidateCount(); i++) {
      buffer.append(nl).append(getCandidate(i).toString());
    }
    return buffer.toString();
  }
}
