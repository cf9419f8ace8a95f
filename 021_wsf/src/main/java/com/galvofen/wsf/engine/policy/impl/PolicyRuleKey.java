/*
 * Identifies a policy rule by effective date, target URI and coordinate URIs.
 */
package com.galvofen.wsf.engine.policy.impl;

import java.util.Set;

interface PolicyRuleKey {
  long getEffectiveDate();

  String getTargetUri();

  Set getCoordinateUris();
}
