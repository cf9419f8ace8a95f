/*
 * Holds one object change script; the constructor is private, so forScript is the only way in and
 * getChangeScript never returns null.
 */
package com.galvofen.wsf.storage.changes;

/**
 * Object level changes to apply to a model store.
 */
public final class ObjectChanges {
  public static ObjectChanges forScript(ObjectChangeScript script) {
    // A missing script fails here at once instead of later, when the script is visited.
    if (script == null) {
      throw new IllegalArgumentException("Must supply a change script");
    }
    return new ObjectChanges(script);
  }

  private final ObjectChangeScript _changeScript;

  private ObjectChanges(ObjectChangeScript script) {
    _changeScript = script;
  }

  public ObjectChangeScript getChangeScript() {
    return _changeScript;
  }
}
