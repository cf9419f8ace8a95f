package com.ibm.ws.fabric.da.sca.assembler.proto;

import com.ibm.ws.fabric.da.sca.container.Container;

/**
 * A "Component Abstraction" represents abstract entities representing capabilities
 * associated with a particular SCA Component as opposed to an endpoint.
 */
class ComponentAbstraction extends ServerUsage {

  ComponentAbstraction(Container host) {
    super(host);
  }

  /**
   * Exceptions from the host are swallowed because MessageRouter calls this in a finally block.
   * Throwing here would replace the routing result.
   */
  void fireQueuedCbeEventsSafely(InteractionState is) {
    try {
      getHost().reportUnimplemented();
    } catch (Exception x) {
      // Swallow it
    }
  }

  void fireAssemblyEventsSafely(InteractionState is) {
    try {
      getHost().reportUnimplemented();
    } catch (Exception x) {
      // Swallow it
    }
  }

  /**
   * The three hooks below do nothing at this level. MessageRouter calls them during candidate
   * lookup and policy building.
   */
  void filterCandidates(InteractionState is) {
  }

  void runPolicyGuards(InteractionState is) {
  }

  void extractContext(InteractionState is, ScaMessage message) {
  }
}
