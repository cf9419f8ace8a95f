/*
 * Holds an ordered list of object operations that forms one change script. Operations are replayed
 * through a ScriptVisitor in the order they were added.
 */
package com.galvofen.wsf.storage.changes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ObjectChangeScriptImpl implements ObjectChangeScript {
  public static ObjectChangeScriptImpl createEmpty() {
    return new ObjectChangeScriptImpl();
  }

  public static ObjectChangeScriptImpl createClone(ObjectChangeScriptImpl script) {
    ObjectChangeScriptImpl newScript = new ObjectChangeScriptImpl();
    newScript._changes.clear();
    // Copies only the list; the clone shares the same operation objects, so mutating an operation
    // affects both scripts.
    newScript._changes.addAll(script._changes);
    return newScript;
  }

  private final List _changes = new ArrayList();
  /**
   * Created once over _changes, so every caller of getOperations sees later additions and clears.
   */
  private final List _unmodifiableChanges = Collections.unmodifiableList(_changes);

  private ObjectChangeScriptImpl() {
  }

  public void clear() {
    _changes.clear();
  }

  public void addObjectOp(BaseObjectOp op) {
    _changes.add(op);
  }

  public List getOperations() {
    return _unmodifiableChanges;
  }

  /**
   * Hands each operation to the package-private dispatcher, which throws on any subclass it does
   * not recognize.
   */
  public void visit(ScriptVisitor visitor) {
    for (Iterator iIter = _changes.iterator(); iIter.hasNext();) {
      BaseObjectOp op = (BaseObjectOp) iIter.next();
      visitor.visit(op);
    }
  }
}
