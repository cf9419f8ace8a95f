package com.galvofen.framework.triples.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list held in a member field, which its owner can also hand out read-only.
 */
public class ListForMembers extends ArrayList
{
  /**
   * @return a read-only view of this list; it shows later changes.
   */
  public List asReadOnlyList()
  {
    return Collections.unmodifiableList(this);
  }
}
