/*
 * Calls the target service asynchronously with a callback, then stores the returned ticket
 * together with the caller's ticket and callback as an attachment on the invocation context.
 * DACImplementationHandler later reads that attachment back by the same ticket to deliver the
 * response to the original caller. The request message is then turned into an empty literal
 * response with no callback proxy.
 */
package com.ibm.ws.fabric.da.conduit;

import com.ibm.websphere.sca.ServiceCallback;
import com.ibm.websphere.sca.Ticket;
import com.ibm.ws.fabric.da.sca.invoke.ServiceInvoker;
import com.ibm.ws.fabric.da.sca.link.DaServerLink;
import com.ibm.wsspi.sca.headers.MessageType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class

AsyncWithCallbackServiceInvoker

  extends BaseServiceInvoker
  implements ServiceInvoker
  
{

  private final static DaServerLink LINK = DaServerLink.getInstance();
    
  protected void invoke(InvocationState state) {
    
    InvocationTicketAndCallback itac
      = new InvocationTicketAndCallback(state.getTicket(), (ServiceCallback)state.getCallbackProxy());

    // Invoke service:
    Ticket ticket = getInvocationTarget().invokeAsyncWithCallback(
      state.getOperationType(), state.getRequestBody());

    // Store Ticket and ServiceCallback in this context:
    doPassivate(state.getInvocationContextId(), ticket, itac);
    
    state.setResponseMessageType(MessageType.RESPONSE_LITERAL);
    state.setResponseMessage(null); // no response body
    // null out the callback proxy:
    state.setCallbackProxy(null);
    
  }
  
  /**
   * The attachment map holds one entry, keyed by the ticket the target service returned; any
   * failure while storing it is wrapped in an unchecked RuntimeException.
   */
  private void doPassivate(Serializable contextId, Ticket ticket, InvocationTicketAndCallback itac) {
    Map<Serializable, Serializable> contextAttachments = new HashMap<Serializable, Serializable>();
    ((Map) contextAttachments).put(ticket, itac);
    try {
      LINK.getServer().setContextAttachments(contextId, contextAttachments);
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

}
