/*
 * Common base for per-object change operations, holding the immutable identifier of the targeted
 * object.
 */
package com.galvofen.wsf.storage.changes;

import com.galvofen.wsf.support.uri.CUri;

public abstract class BaseObjectOp {
  private final CUri _objectId;

  public BaseObjectOp(CUri objectId) {
    _objectId = objectId;
  }

  public CUri getObjectId() {
    return _objectId;
  }
}
