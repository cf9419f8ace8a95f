/*
 * Stand-in for org.soapfabric.service.SOAPRequest of the outside SOAP stack, which no registry
 * serves: a small working replacement written from the program's callers (see the README).
 */
package org.soapfabric.service;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.soapfabric.core.SOAPException;
import org.soapfabric.core.SOAPFault;
import org.soapfabric.core.SOAPMessage;
import org.soapfabric.core.SOAPMessageImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A SOAP request being served, and the server half of the stack: it hands the request to the
 * method of an exposed document-literal service and builds the reply.
 * <p>
 * While the service method runs, the request is bound to the thread, so the method (and what it
 * calls) finds it with {@link #getCurrent()}; outside a SOAP call there is none.
 * <p>
 * The operation is the method of the service interface that takes one XMLBeans document whose
 * document element is the first body element; when several do, the one named by the
 * <code>SOAPAction</code> header. The body element is parsed into that type, the method is
 * called, and the document it returns becomes the reply's body (an empty body for void or null).
 * A request that names no operation, or holds no such document, gets a Client fault; an exception
 * of the method a Server fault whose string is its message and whose detail names its class (see
 * {@link SOAPFault#addDetail(Throwable)}); a header marked <code>mustUnderstand</code> a
 * MustUnderstand fault, since no header is processed.
 * <p>
 * A servlet serves a SOAP endpoint with
 * {@link #service(HttpServletRequest, HttpServletResponse, Object, Class)}; a reply is sent as
 * <code>text/xml</code>, with status 200, or 500 for a fault.
 */
public class SOAPRequest {

    private static final Log LOG = LogFactory.getLog(SOAPRequest.class);

    private static final ThreadLocal CURRENT = new ThreadLocal();

    private final HttpServletRequest _httpRequest;
    private final SOAPMessage _message;

    /**
     * @param httpRequest the HTTP request that carried the message; may be null outside HTTP.
     * @param message the request message.
     */
    public SOAPRequest(HttpServletRequest httpRequest, SOAPMessage message) {
        _httpRequest = httpRequest;
        _message = message;
    }

    /**
     * @return the request whose service method runs in this thread, or null outside a SOAP call.
     */
    public static SOAPRequest getCurrent() {
        return (SOAPRequest) CURRENT.get();
    }

    /**
     * @return the authenticated user of the HTTP request, or null.
     */
    public Principal getUserPrincipal() {
        return _httpRequest == null ? null : _httpRequest.getUserPrincipal();
    }

    public HttpServletRequest getHttpServletRequest() {
        return _httpRequest;
    }

    public SOAPMessage getMessage() {
        return _message;
    }

    /**
     * Serves one HTTP request at a SOAP endpoint: reads the envelope, calls the service (see the
     * class comment) and writes the reply. Only POST is answered (405 otherwise).
     *
     * @param service the object that serves the operations.
     * @param serviceInterface the interface whose methods are the operations; the service
     *                         implements it.
     */
    public static void service(HttpServletRequest request, HttpServletResponse response, Object service,
            Class serviceInterface) throws IOException {
        if (!"POST".equals(request.getMethod())) {
            response.setHeader("Allow", "POST");
            response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "SOAP requests are posted");
            return;
        }
        Map mimeHeaders = new HashMap();
        for (Enumeration names = request.getHeaderNames(); names != null && names.hasMoreElements();) {
            String name = (String) names.nextElement();
            mimeHeaders.put(name, request.getHeader(name));
        }
        SOAPMessage reply;
        try {
            SOAPMessage message = new SOAPMessageImpl(request.getInputStream(), mimeHeaders);
            reply = new SOAPRequest(request, message).invoke(service, serviceInterface);
        } catch (SOAPException e) {
            reply = faultReply(e.getFault() != null ? e.getFault() : fault(SOAPFault.FAULT_CODE_CLIENT, e.getMessage()));
        }
        response.setStatus(reply.isFault() ? HttpServletResponse.SC_INTERNAL_SERVER_ERROR : HttpServletResponse.SC_OK);
        response.setContentType("text/xml; charset=utf-8");
        try {
            reply.writeTo(response.getOutputStream(), false, false);
        } catch (SOAPException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Calls the service with this request bound to the thread.
     *
     * @return the reply: the returned document, or a fault.
     */
    public SOAPMessage invoke(Object service, Class serviceInterface) {
        if (!serviceInterface.isInstance(service)) {
            throw new IllegalArgumentException(service + " does not implement " + serviceInterface.getName());
        }
        Object previous = CURRENT.get();
        CURRENT.set(this);
        try {
            return dispatch(service, serviceInterface);
        } catch (SOAPException e) {
            return faultReply(e.getFault() != null ? e.getFault() : fault(SOAPFault.FAULT_CODE_SERVER, e.getMessage()));
        } finally {
            if (previous == null) {
                CURRENT.remove();
            } else {
                CURRENT.set(previous);
            }
        }
    }

    private SOAPMessage dispatch(Object service, Class serviceInterface) throws SOAPException {
        for (Iterator it = _message.getHeaderElements().iterator(); it.hasNext();) {
            Element header = (Element) it.next();
            String mustUnderstand = header.getAttributeNS(SOAPMessage.ENVELOPE_NS, "mustUnderstand");
            if ("1".equals(mustUnderstand) || "true".equals(mustUnderstand)) {
                throw faultException(SOAPFault.FAULT_CODE_MUST_UNDERSTAND, "Header not understood: {"
                    + header.getNamespaceURI() + "}" + header.getLocalName(), null);
            }
        }
        Element body = _message.getFirstBodyElement();
        if (body == null) {
            throw faultException(SOAPFault.FAULT_CODE_CLIENT, "The SOAP body is empty", null);
        }
        Method operation = findOperation(serviceInterface, body);
        Class documentType = operation.getParameterTypes()[0];
        XmlObject document;
        try {
            SchemaType type = documentType == XmlObject.class ? null : XmlBeans.typeForClass(documentType);
            document = XmlBeans.getContextTypeLoader().parse(body, type, null);
        } catch (XmlException e) {
            throw faultException(SOAPFault.FAULT_CODE_CLIENT, "The request of " + operation.getName()
                + " is no " + documentType.getName() + ": " + e.getMessage(), e);
        }

        Object result;
        try {
            result = operation.invoke(service, new Object[] { document });
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            LOG.warn("SOAP operation " + serviceInterface.getName() + "." + operation.getName() + " failed", cause);
            SOAPFault fault = fault(SOAPFault.FAULT_CODE_SERVER,
                cause.getMessage() != null ? cause.getMessage() : cause.toString());
            fault.addDetail(cause);
            throw new SOAPException(fault.getFaultString(), fault, cause);
        } catch (IllegalAccessException e) {
            throw faultException(SOAPFault.FAULT_CODE_SERVER, "Cannot call " + operation + ": " + e.getMessage(), e);
        }

        SOAPMessage reply = new SOAPMessageImpl();
        if (result instanceof XmlObject) {
            Node node = ((XmlObject) result).getDomNode();
            reply.addBodyElement(node instanceof Document ? ((Document) node).getDocumentElement() : (Element) node);
        } else if (result != null) {
            throw faultException(SOAPFault.FAULT_CODE_SERVER, operation.getName() + " returned no XMLBeans document: "
                + result.getClass().getName(), null);
        }
        return reply;
    }

    /**
     * @return the operation for the body element (see the class comment).
     */
    private Method findOperation(Class serviceInterface, Element body) throws SOAPException {
        QName element = new QName(body.getNamespaceURI() == null ? "" : body.getNamespaceURI(),
            body.getLocalName() == null ? body.getNodeName() : body.getLocalName());
        String action = soapAction();
        List candidates = new ArrayList();
        Method[] methods = serviceInterface.getMethods();
        for (int i = 0; i < methods.length; i++) {
            Class[] params = methods[i].getParameterTypes();
            if (params.length != 1 || !XmlObject.class.isAssignableFrom(params[0])) {
                continue;
            }
            if (params[0] == XmlObject.class) {
                // takes any document: named by the SOAPAction only
                if (methods[i].getName().equals(action)) {
                    candidates.add(methods[i]);
                }
                continue;
            }
            SchemaType type = XmlBeans.typeForClass(params[0]);
            if (type != null && type.isDocumentType() && element.equals(type.getDocumentElementName())) {
                candidates.add(methods[i]);
            }
        }
        if (candidates.isEmpty()) {
            throw faultException(SOAPFault.FAULT_CODE_CLIENT, serviceInterface.getName()
                + " has no operation for the element " + element, null);
        }
        for (Iterator it = candidates.iterator(); it.hasNext();) {
            Method method = (Method) it.next();
            if (method.getName().equals(action)) {
                return method;
            }
        }
        return (Method) candidates.get(0);
    }

    /**
     * @return the SOAPAction MIME header without its quotes, or null.
     */
    private String soapAction() {
        String action = _message.getMimeHeader("SOAPAction");
        if (action == null) {
            return null;
        }
        action = action.trim();
        if (action.length() > 1 && action.startsWith("\"") && action.endsWith("\"")) {
            action = action.substring(1, action.length() - 1);
        }
        return action;
    }

    private static SOAPFault fault(QName code, String message) {
        SOAPFault fault = new SOAPFault();
        fault.setFaultCode(code);
        fault.setFaultString(message);
        return fault;
    }

    private static SOAPException faultException(QName code, String message, Throwable cause) {
        return new SOAPException(message, fault(code, message), cause);
    }

    private static SOAPMessage faultReply(SOAPFault fault) {
        SOAPMessage reply = new SOAPMessageImpl();
        reply.addBodyElement(fault.toElement());
        return reply;
    }
}
