/*
 * Adds the server-facing operations that MessageRouter calls while routing. The three context
 * methods each call the host's reportUnimplemented, registerSelection, findCandidates and
 * buildPolicy return null, and updateContext does nothing.
 */
package com.ibm.ws.fabric.da.sca.assembler.proto;

import com.ibm.websphere.fabric.da.CandidateList;
import com.ibm.websphere.fabric.da.CompositePolicy;
import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.ws.fabric.da.api.SelectedEndpoint;
import com.ibm.ws.fabric.da.sca.container.Container;

abstract class ServerUsage extends ContainedObject {
  ServerUsage(Container host) {
    super(host);
  }
  
  void getInvocationContext(InteractionState is) {
    getHost().reportUnimplemented();
  }
  
  void createRootOrSubContext(InteractionState is, ScaMessage message)
  throws ContextException {
    getHost().reportUnimplemented();
  }
  
  void closeContextOrMarkForExpiration(InteractionState is) {
    getHost().reportUnimplemented();    
  }
  
  SelectedEndpoint registerSelection(InteractionState is) {
    return null;
  }
  
  CandidateList findCandidates(InteractionState is) {
    return null;
  }
  
  void updateContext(InteractionState is) {
  }
  
  CompositePolicy buildPolicy(InteractionState is) {
    return null;
  }
}
