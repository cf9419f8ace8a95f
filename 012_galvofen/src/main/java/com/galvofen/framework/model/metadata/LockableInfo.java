package com.galvofen.framework.model.metadata;

/** Threadsafe base class for "lockable" metadata objects. */
public abstract class LockableInfo {

   /** Flag set if this object has been locked. */
   private boolean _readOnly = false;

   /** Lock this class, preventing all future modifications. */
   public synchronized boolean lock() {
      // Only the first call returns true; later calls keep the flag set and return false.
      if (_readOnly) return false;
      _readOnly = true;
      return true;
   }

   /** Verify that this object is still writeable. */
   protected void ensureWriteable() {
      if (_readOnly) {
         throw new IllegalStateException(this + " has already been locked.");
      }
   }
}
