package com.galvofen.wsf.engine.policy.impl;

import com.galvofen.framework.model.ModelException;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.assertion.IHoursOfOperationAssertion;

import java.net.URI;
import java.util.List;
import java.util.Set;

/**
 * What the policy engine needs from the model store: reading rules, finding rules effective at a
 * moment, loading coordinates and replacing rules.
 */
public interface PolicyManagerHost {

  long getCurrentVersion();

  MetadataRegistry getMetadataRegistry();

  List getAllPolicyRules();

  /**
   * Moments are milliseconds, matching the XsdDateTime values that the implementation builds from
   * them.
   */
  List extractEffectivePolicies(
      List rules,
      long moment);

  List getEffectivePolicyRules(long moment) throws
      ModelException;

  List getEffectivePolicyRules(
      long moment,
      String target);

  List loadPolicyRules(List ruleIds) throws
      ModelException;

  IThing loadCoordinate(
      String dimension,
      String string) throws
      ModelException;

  URI determineInstanceType(URI instUri) throws
      ModelException;

  IHoursOfOperationAssertion transientHoursOfOperationAssertionForInstant(
      long moment);

  /**
   * Replace all of an extant rule's expiration date and extant set of
   * assertions, by simply adding the new ones, and bumping down the expiration
   * date setting of the old one(s) to the transition point.
   */
  String replacePolicyRules(List ruleIds,
                            PolicyRuleKey newLhs,
                            Set assertions,
                            long moment);

}
