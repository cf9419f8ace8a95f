/*
 * Provides double dispatch over change operations. The package-private visit(BaseObjectOp) picks
 * the typed overload from the runtime class and throws IllegalArgumentException for any other
 * subclass of BaseObjectOp.
 */
package com.galvofen.wsf.storage.changes;

public abstract class ScriptVisitor {
  void visit(final BaseObjectOp op) {
    if (op instanceof WriteObjectOp) {
      visit((WriteObjectOp) op);
    } else if (op instanceof RemoveObjectOp) {
      visit((RemoveObjectOp) op);
    } else if (op instanceof MutateObjectOp) {
      visit((MutateObjectOp) op);
    } else {
      String msg = "Don't know about object operation " + op.getClass().getName();
      throw new IllegalArgumentException(msg);
    }
  }

  public abstract void visit(WriteObjectOp writeObject);

  public abstract void visit(RemoveObjectOp removeObject);

  public abstract void visit(MutateObjectOp mutateObject);
}
