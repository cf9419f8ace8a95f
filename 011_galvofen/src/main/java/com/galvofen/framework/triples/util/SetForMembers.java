package com.galvofen.framework.triples.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A set held in a member field, which its owner can also hand out read-only.
 */
public class SetForMembers extends HashSet
{
  /**
   * @return a read-only view of this set; it shows later changes.
   */
  public Set asReadOnlySet()
  {
    return Collections.unmodifiableSet(this);
  }
}
