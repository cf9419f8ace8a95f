/*
 * A PolicyBuilderProbe whose overridden methods do nothing and whose computation is null, so
 * buildPolicy can call the probe on every path without recording debug data.
 */
package com.galvofen.wsf.engine.policy.impl;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.policy.PolicyComputation;

import java.util.Collection;

public class NullPolicyBuilderProbe extends PolicyBuilderProbe {

   public void reportStartedBuildingPolicy() {
   }

   public void reportFinishedBuildingPolicy() {
   }

   public void reportFilteredPolicies(final Collection policies) {
   }

   public void reportPolicyContext(final Context context) {
   }

   public PolicyComputation toComputation() {
      return null;
   }

   public void reset() {
   }

}
