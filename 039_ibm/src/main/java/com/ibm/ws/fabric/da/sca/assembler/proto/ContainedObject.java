/*
 * Base for objects bound to a fixed Container host; unless a subclass overrides them, each of the
 * three invocation methods only calls the host's reportUnimplemented.
 */
package com.ibm.ws.fabric.da.sca.assembler.proto;

import com.ibm.ws.fabric.da.sca.container.Container;

abstract class ContainedObject {
  private final Container _host;
  
  ContainedObject(Container host) {
    _host = host;
  }
  
  final Container getHost() {
    return _host;
  }
  
  void invokeOneWay(InteractionState is, ScaMessage message) {
    getHost().reportUnimplemented();
  }
  
  void invokeTwoWaySync(InteractionState is, ScaMessage message) {
    getHost().reportUnimplemented();
  }
  
  void invokeAsyncWithCallback(InteractionState is, ScaMessage message) {
    getHost().reportUnimplemented();
  }
}
