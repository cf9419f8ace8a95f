/*
 * Holds one candidate endpoint found during resolution: its address, endpoint id, cost, score,
 * advertised capabilities, tier and resolution parameters, each set and read through plain
 * accessors. The tier starts at a sentinel value so that isTierSet can tell an unset tier from a
 * real one. Rejection is one-way: reject records a flag and a reason, and getRejectReasons exposes
 * that reason as a list. toString gathers the fields into a single line.
 */
package com.ibm.ws.fabric.da.sca.stock;

import com.ibm.websphere.fabric.da.CandidateItem;
import com.ibm.websphere.fabric.da.CompositePolicy;
import com.ibm.websphere.fabric.da.ResolutionParameters;
import com.ibm.websphere.fabric.da.types.Cost;
import com.ibm.websphere.fabric.da.types.Score;

import java.util.Collection;
import java.util.Collections;

public class CandidateItemImpl extends CandidateItem {

  /**
   * Integer.MIN_VALUE means "no tier", so a caller that explicitly sets the tier to this exact
   * value will still see isTierSet return false.
   */
  private static final int UNSPECIFIED_TIER = Integer.MIN_VALUE;
  
  private String _endpointId;
  private String _address;
  private Cost _cost;
  private Score _score;
  private CompositePolicy _capabilities;
  private int _tier;
  private boolean _rejected;
  private String _rejectReason;
  private ResolutionParameters _resolutionParameters;

  public CandidateItemImpl() {
    _tier = UNSPECIFIED_TIER;
  }

  public void setEndpointId(String endpointId) {
    _endpointId = endpointId;
  }
  
  public String getEndpointId() {
    return _endpointId;
  }

  public void setAddress (String address) {
    _address = address;
  }

  public String getAddress () {
    return _address;
  }

  public void setAdvertisedCapabilities(CompositePolicy capabilities) {
    _capabilities = capabilities;
  }

  public CompositePolicy getAdvertisedCapabilities() {
    return _capabilities;
  }

  public void setScore (Score score) {
    _score = score;
  }

  /**
   * Both getMatchingScore and getScore return the single field written by setScore.
   */
  public Score getMatchingScore() {
    return _score;
  }

  public Score getScore() {
    return _score;
  }

  public void setTier(int tier) {
    _tier = tier;
  }
  
  public int getTier() {
    return _tier;
  }
  
  public ResolutionParameters getResolutionParameters() {
    return _resolutionParameters;
  }
  
  public void setResolutionParameters(ResolutionParameters resolutionParameters) {
    this._resolutionParameters = resolutionParameters;
  }
  
  public boolean isTierSet() {
    return _tier != UNSPECIFIED_TIER;
  }

  public void setCost (Cost cost) {
    _cost = cost;
  }

  public Cost getCost () {
    return _cost;
  }
  /**
   * Nothing can clear the flag again; a second call only replaces the stored reason, so only the
   * last reason is kept.
   */
  public void reject(String reason) {
    _rejected = true;
    _rejectReason = reason;
  }

  /**
   * Depends on the stored reason rather than the flag: a candidate rejected with a null reason
   * still yields an empty list. Both returned lists are immutable.
   */
  public Collection getRejectReasons() {
    String reason = getRejectReason();
    return (null == reason) ? Collections.EMPTY_LIST : Collections.singletonList(reason);
  }
  
  public String getRejectReason() {
    return _rejectReason;
  }

  public boolean isRejected () {
    return _rejected;
  }

  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("CandidateItem{");
    buf.append("address: ").append(getAddress());
    buf.append(", score: ").append(getMatchingScore());
    buf.append(", cost: ").append(getCost());
    buf.append(", tier: ").append(getTier());
    buf.append(", endpointId: ").append(getEndpointId());
    // A rejected candidate shows its reason, e.g. ", reject-reason: timeout"; any other candidate
    // shows ", not-rejected".
    if (isRejected()) buf.append(", reject-reason: ").append(getRejectReason());
    else buf.append(", not-rejected");
    buf.append("}");
    return buf.toString();
  }

  
  }
