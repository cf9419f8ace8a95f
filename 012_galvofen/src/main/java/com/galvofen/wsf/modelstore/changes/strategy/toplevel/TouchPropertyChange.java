/*
 * Models a touch of a subject's property as a virtual change operation, with its own operation
 * type name.
 */
package com.galvofen.wsf.modelstore.changes.strategy.toplevel;

import com.galvofen.framework.model.changes.VirtualChange;

import java.net.URI;

/**
 * Extension of virtual change operation that models touch.
 */
public class TouchPropertyChange extends VirtualChange {

  public TouchPropertyChange(URI subject, URI property) {
    // No value is carried.
    super(subject, property, null);
  }

  protected String getOpType() {
    return "TopLevelCentricConflictDetectionStrategy.TOUCH_PROPERTY";
  }

}
