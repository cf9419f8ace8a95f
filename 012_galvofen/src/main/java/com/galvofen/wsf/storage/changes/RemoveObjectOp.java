/*
 * Marks one object for removal. It carries only the target id, is created through forId, and shows
 * that id in toString.
 */
package com.galvofen.wsf.storage.changes;

import com.galvofen.wsf.support.uri.CUri;

public final class RemoveObjectOp extends BaseObjectOp {
  public static RemoveObjectOp forId(CUri id) {
    return new RemoveObjectOp(id);
  }

  private RemoveObjectOp(CUri objectId) {
    super(objectId);
  }

  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("RemoveObjectOp(").append(getObjectId()).append(")");
    return buf.toString();
  }
}
