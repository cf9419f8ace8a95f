package com.galvofen.wsf.storage.changes;

/**
 * An ordered list of object level operations (write, mutate, remove an object).
 */
public interface ObjectChangeScript {
  /**
   * Visit the operations in order.
   */
  void visit(ScriptVisitor visitor);
}
