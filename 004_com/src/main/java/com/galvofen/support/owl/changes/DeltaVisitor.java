package com.galvofen.support.owl.changes;

/**
 * Visit items in a {@link DeltaSet}.
 */
interface DeltaVisitor {
  /**
   * Called for each item that has been added to a given
   * {@link DeltaSet} that has not since been removed.
   * 
   * @param value new item; never null.
   */
  void visitAdded(Object value);

  /**
   * Called for each item that has been removed
   * from a {@link DeltaSet}.
   * @param value object that is no longer contained
   * in the set; never null.
   */
  void visitRemoved(Object value);
}
