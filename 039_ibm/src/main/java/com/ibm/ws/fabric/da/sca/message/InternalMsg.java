package com.ibm.ws.fabric.da.sca.message;

import com.ibm.websphere.sca.scdl.Component;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.webservice.WebServiceExportBinding;
import com.ibm.wsspi.sca.scdl.webservice.WebServiceImportBinding;

import java.util.Map;

/**
 * Utilities and naming conveniences for work with message data. This class can
 * be instantiated for a given message, but generally this is not necessary as
 * most of the utilities are static.
 */
public final class InternalMsg {
    /**
     * Both prefixes must match for getPortType to return a value; they are stripped from the
     * result, not kept.
     */
    private static final String WSDL_PREFIX = "wsdl:";
    private static final String INTERFACE_PREFIX = "interface.";

    /**
     * Every instance method dereferences this message, so it must be non-null for them.
     */
    private final Message _msg;

    /**
     * Instantiates a new message handler for a message. This is not necessary if
     * only the static utility methods are used.
     * 
     * @param msg
     *            the message
     */
    public InternalMsg(Message msg) {
        this._msg = msg;
    }

    /**
     * Simple convenience method to get an interaction header for this message.
     * 
     * @return The messages interaction header
     */
    public InteractionHeader getInteractionHeader() {
        return getInteractionHeader(_msg);
    }

    /**
     * @see getInteractionHeader
     * @param msg The message to obtain the interaction header for
     * @return The messages interaction header
     */
    public static InteractionHeader getInteractionHeader(Message msg) {
        return (InteractionHeader) msg.getHeader(InteractionHeader.HEADER_NAME);
    }

    /**
     * @return the headers map.
     */
    public Map getHeaders() {
        return _msg.getHeaders();
    }

    /**
     * @return the body of the message.
     */
    public Object getBody() {
        return _msg.getBody();
    }
    
    /**
     * get the operation name from the incoming message.
     * @return the operation name, or null if there is no operation type
     */
    public String getOperationName() {
        // Unlike the static getOperationName, this throws NullPointerException when the message
        // has no interaction header. Only a missing operation type yields null.
        OperationType opType = getInteractionHeader().getOperationType();
        if (opType != null) {
            return opType.getName();
        } else {
            return null;
        }
    }
    
    /**
     * Is the interaction type to be treated as 'Invoke'.
     * 
     * @param ih
     *            the interaction header
     * @return true if the interaction is an 'Invoke'.
     */
    public static boolean isInteractionTypeInvoke(InteractionHeader ih) {
        // Value 0 here and value 1 in isInteractionTypeInvokeResult;
        // PassThroughSupport.processMessage switches on the same values.
        return ih.getInteractionType().getValue() == 0;
    }
    
    /**
     * Is the interaction type to be treated as 'InvokeResult'.
     * 
     * @param ih
     *            the interaction header
     * @return true if the interaction is an 'InvokeResult'.
     */
    public static boolean isInteractionTypeInvokeResult(InteractionHeader ih) {
        return ih.getInteractionType().getValue() == 1;
    }    

    /**
     * Message is assumed to be specific to the SCA runtime as opposed to a
     * specific binding as it relates to providing information on a service
     * location or ready.
     * 
     * @param ih
     *            the interaction header
     * @return true if the interaction is an 'LocateServiceCall'.
     */
    public static boolean isLocateServiceCall(InteractionHeader ih) {
        InteractionType it = ih.getInteractionType();
        final int type = it.getValue();

        // Either value, 10 or 11, counts. PassThroughSupport skips forwarding for exactly these
        // two.
        return type == 10
                || type == 11;
    }

    /**
     * Identifies is a particular call is async or not.
     * 
     * @param ih
     *            the interaction header
     * @return true if the call is Async, else false.
     */
    public static boolean isAsyncCall(InteractionHeader ih) {

        InteractionType it = ih.getInteractionType();
        final int type = it.getValue();

        // Value 3 also sends ServiceInvokerFactory to the callback invoker; 2 and 7 count as async
        // only here.
        return type == 2
                || type == 3
                || type == 7;
    }

    /**
     * DynaPort look to convert imports only.
     * 
     * @param ih
     *            the interaction header
     * @return true if the operation is a WS Export
     */
    public static boolean isSourceWebServiceExport(InteractionHeader ih) {
        // A missing source port means not a web service export. The header itself must be
        // non-null.
        Port sourcePort = ih.getSourcePort();
        if (null == sourcePort) {
            return false;
        }
        Part part = sourcePort.getPart();
        // This should always be true, the export is on the source port
        if (!(part instanceof Export)) {
            return false;
        }
        
        Export export = (Export) part;
        Object binding = export.getBinding();

        return (binding instanceof WebServiceExportBinding);
    }

    /**
     * Does this message target an SCA component? The implication of this is
     * that it is safe to examine the service contract for policy information.
     * Analysis of this information will strictly depend on which direction the
     * call is coming from (from or to the component).
     * 
     * @param ih
     *            the interaction header
     * @return true if the operation is targeting an SCA component
     */
    public static boolean isTargetScaComponent(InteractionHeader ih) {
        // Defaults to true: a missing target port, or a target part that is not an Import, counts
        // as an SCA component. Only an Import decides for itself, via isTargetSCA.
        Port targetPort = ih.getTargetPort();
        if(null == targetPort) {
            return true;
        }
        Part part = targetPort.getPart();
        if (!(part instanceof Import)) {
            return true;
        }
        Import scaImport = (Import) part;
        return scaImport.isTargetSCA();
    }

    /**
     * DynaPort look to convert exports only.
     * 
     * @param ih
     *            the interaction header
     * @return true if the operation is a WS Import
     */
    public static boolean isTargetWebServiceImport(InteractionHeader ih) {
        // Mirrors isSourceWebServiceExport on the target side: false unless the target part is an
        // Import with a web service binding.
        Port targetPort = ih.getTargetPort();
        if (null == targetPort) {
            return false;
        }
        Part part = targetPort.getPart();
        // This should always be true, the import is on the target port
        if (!(part instanceof Import)) {
            return false;
        }

        Import imp = (Import) part;
        Object binding = imp.getBinding();

        return (binding instanceof WebServiceImportBinding);
    }

    /**
     * Utility method to extract a String representation of the port type.
     * 
     * @param msg
     *            the dynaport message.
     */
    public static String getPortType(Message msg) {
        // Null when the header, operation type or interface type is missing, or when either prefix
        // does not match.
        InterfaceType ifcType = getInterfaceType(msg);
        if (null == ifcType) {
            return null;
        } else {
            return getPortType(ifcType);
        }
    }
    
    
    private static boolean nullSafeStartsWith(String s, String prefix) {
        return s != null && s.startsWith(prefix);
    }

    /**
     * Example: URI "wsdl:ns" and name "interface.Quote" give "ns#Quote". A null value or a missing
     * prefix on either part returns null.
     */
    private static String getPortType(InterfaceType ifcType) {
        // namespace prefixed
        String nsUri = ifcType.getURI();
        if (! nullSafeStartsWith(nsUri, WSDL_PREFIX)) {
            return null;
        }
        String uri = nsUri.substring(WSDL_PREFIX.length());
        // local name prefixed
        String ifcName = ifcType.getName();
        if (! nullSafeStartsWith(ifcName, INTERFACE_PREFIX)) {
            return null;
        }
        String localName = ifcName.substring(INTERFACE_PREFIX.length());
        return uri + "#" + localName;
    }
    
    /**
     * Tolerates a message without an interaction header by returning null instead of throwing.
     */
    private static OperationType getOperationType(Message msg) {
        InteractionHeader ih = getInteractionHeader(msg);
        if (null == ih) {
            return null;
        } else {
            return ih.getOperationType();
        }
    }
    
    private static InterfaceType getInterfaceType(Message msg) {
        OperationType opType = getOperationType(msg);
        if (null == opType) {
            return null;
        } else {
            return opType.getInterfaceType();
        }
    }

    /**
     * Get the operation name from a dynaport message. Could return null if the
     * message metadata is not yet populated.
     * 
     * @param msg
     *            the dynaport message.
     * @return operation name String. May return null.
     */
    public static String getOperationName(Message msg) {
        OperationType opType = getOperationType(msg);
        if (null == opType) {
            return null;
        } else {
            return opType.getName();
        }
    }

    /**
     * Create a URI for identifying a component. For java and java based
     * components this format should work.
     * 
     * @param msg the message
     * @return the component URI, or null if the target is not a component
     */
    public static String getComponentUri(Message msg) {
        InteractionHeader ih = getInteractionHeader(msg);
        Port targetPort = ih.getTargetPort();
        Part targetPart = targetPort.getPart();
        if (targetPart instanceof Component) {
            // Assumes the component's aggregate has a module; the module name becomes the first
            // segment of the URI.
            String moduleName = targetPart.getAggregate().getModule().getName();
            return createComponentUri(moduleName, targetPart.getName());
        }
        return null;
    }

    private static String createComponentUri(String moduleName, String componentName) {
        return "sca://" + moduleName + "/" + componentName;
    }

    @SuppressWarnings("unused")
    private String getOriginator(Message msg) {
        InteractionHeader ih = (InteractionHeader) msg.getHeader(InteractionHeader.HEADER_NAME);
        if (null == ih) {
            return null;
        }
        Port sourcePort = ih.getSourcePort();
        Part part = sourcePort.getPart();

        if (part instanceof Component) {
            ;
        }
        return null;
    }
}
