package com.ibm.websphere.fabric.da;

import com.ibm.websphere.fabric.da.types.Cost;
import com.ibm.websphere.fabric.da.types.Score;

import java.util.Collection;

/**
 * An endpoint that may serve a request, as endpoint filters see it.
 */
public abstract class CandidateItem {

  public abstract String getEndpointId();

  public abstract String getAddress();

  /**
   * @return the policy the endpoint advertises
   */
  public abstract CompositePolicy getAdvertisedCapabilities();

  /**
   * @return how well the endpoint's policy matches the selection policy
   */
  public abstract Score getMatchingScore();

  public abstract int getTier();

  public abstract ResolutionParameters getResolutionParameters();

  public abstract Cost getCost();

  /**
   * Takes the candidate out of the selection.
   *
   * @param reason why
   */
  public abstract void reject(String reason);

  public abstract Collection getRejectReasons();

  public abstract boolean isRejected();
}
