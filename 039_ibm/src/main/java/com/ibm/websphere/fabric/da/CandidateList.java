package com.ibm.websphere.fabric.da;

/**
 * The endpoints that may serve a request.
 */
public abstract class CandidateList {

  public abstract int getCandidateCount();

  public abstract CandidateItem getCandidate(int index);

  public abstract void addCandidate(CandidateItem candidate);
}
