/*
 * Stand-in for org.soapfabric.core.SOAPFault of the outside SOAP stack, which no registry
 * serves: a small working replacement written from the program's callers (see the README).
 */
package org.soapfabric.core;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A SOAP 1.1 fault: fault code, fault string, optional fault actor and detail entries. It is
 * read from a <code>Fault</code> element ({@link #SOAPFault(Element)}) or built and turned into
 * one ({@link #toElement()}).
 * <p>
 * {@link #addDetail(Throwable)} writes an exception as a detail entry
 * <code>&lt;exception class="..."&gt;&lt;message/&gt;&lt;stackTrace/&gt;&lt;/exception&gt;</code>
 * in the namespace {@link #EXCEPTION_DETAIL_NS}; a client proxy reads the class back with
 * {@link #getExceptionClassName()} to raise the exception a method declares.
 */
public class SOAPFault {

    /**
     * The envelope's namespace was not SOAP 1.1.
     */
    public static final QName FAULT_CODE_VERSION_MISMATCH = new QName(SOAPMessage.ENVELOPE_NS, "VersionMismatch");

    /**
     * A header that had to be understood was not.
     */
    public static final QName FAULT_CODE_MUST_UNDERSTAND = new QName(SOAPMessage.ENVELOPE_NS, "MustUnderstand");

    /**
     * The message was wrong: the sender should not send it again unchanged.
     */
    public static final QName FAULT_CODE_CLIENT = new QName(SOAPMessage.ENVELOPE_NS, "Client");

    /**
     * The message could not be processed for reasons other than its content.
     */
    public static final QName FAULT_CODE_SERVER = new QName(SOAPMessage.ENVELOPE_NS, "Server");

    /**
     * Namespace of the detail entry that {@link #addDetail(Throwable)} writes.
     */
    public static final String EXCEPTION_DETAIL_NS = "urn:soapfabric:fault";

    private static final String ENV_PREFIX = "soapenv";

    private QName _faultCode = FAULT_CODE_SERVER;
    private String _faultString;
    private String _faultActor;
    private final List _details = new ArrayList();

    /**
     * A Server fault with no fault string and no detail.
     */
    public SOAPFault() {
    }

    /**
     * Reads a <code>Fault</code> element. The detail entries are the element's own detail
     * elements, not copies; each gets the namespace declarations it inherits.
     *
     * @throws IllegalArgumentException if the element is no SOAP 1.1 fault.
     */
    public SOAPFault(Element fault) {
        if (!Dom.isNamed(fault, SOAPMessage.ENVELOPE_NS, "Fault")) {
            throw new IllegalArgumentException("Not a SOAP 1.1 fault: "
                + (fault == null ? null : "{" + fault.getNamespaceURI() + "}" + Dom.localName(fault)));
        }
        for (Iterator it = Dom.childElements(fault).iterator(); it.hasNext();) {
            Element child = (Element) it.next();
            String name = Dom.localName(child);
            if ("faultcode".equals(name)) {
                _faultCode = readCode(child);
            } else if ("faultstring".equals(name)) {
                _faultString = child.getTextContent();
            } else if ("faultactor".equals(name)) {
                _faultActor = child.getTextContent();
            } else if ("detail".equals(name)) {
                for (Iterator entries = Dom.childElements(child).iterator(); entries.hasNext();) {
                    Element entry = (Element) entries.next();
                    // so the entry can be parsed on its own
                    Dom.declareInherited(entry, entry);
                    _details.add(entry);
                }
            }
        }
    }

    /**
     * Resolves the prefix of the fault code against the namespaces in scope; a code whose prefix
     * is not declared is taken as one of the envelope's.
     */
    private static QName readCode(Element codeElement) {
        String text = codeElement.getTextContent().trim();
        int colon = text.indexOf(':');
        String prefix = colon < 0 ? null : text.substring(0, colon);
        String local = text.substring(colon + 1);
        String ns = codeElement.lookupNamespaceURI(prefix);
        if (ns == null) {
            ns = prefix == null ? "" : SOAPMessage.ENVELOPE_NS;
        }
        return new QName(ns, local);
    }

    public QName getFaultCode() {
        return _faultCode;
    }

    public void setFaultCode(QName faultCode) {
        _faultCode = faultCode;
    }

    public String getFaultString() {
        return _faultString;
    }

    public void setFaultString(String faultString) {
        _faultString = faultString;
    }

    public String getFaultActor() {
        return _faultActor;
    }

    public void setFaultActor(String faultActor) {
        _faultActor = faultActor;
    }

    /**
     * Adds an element as a detail entry.
     */
    public void addDetail(Element detail) {
        _details.add(detail);
    }

    /**
     * Adds a detail entry that describes an exception: its class, message and stack trace
     * (with its causes).
     */
    public void addDetail(Throwable exception) {
        Document doc = Dom.newDocument();
        Element entry = doc.createElementNS(EXCEPTION_DETAIL_NS, "fault:exception");
        entry.setAttributeNS(Dom.XMLNS_NS, "xmlns:fault", EXCEPTION_DETAIL_NS);
        entry.setAttributeNS(null, "class", exception.getClass().getName());
        if (exception.getMessage() != null) {
            Element message = doc.createElementNS(EXCEPTION_DETAIL_NS, "fault:message");
            message.appendChild(doc.createTextNode(exception.getMessage()));
            entry.appendChild(message);
        }
        StringWriter trace = new StringWriter();
        PrintWriter printer = new PrintWriter(trace);
        exception.printStackTrace(printer);
        printer.flush();
        Element stackTrace = doc.createElementNS(EXCEPTION_DETAIL_NS, "fault:stackTrace");
        stackTrace.appendChild(doc.createTextNode(trace.toString()));
        entry.appendChild(stackTrace);
        doc.appendChild(entry);
        _details.add(entry);
    }

    /**
     * @return the detail entries (Elements), in order.
     */
    public List getDetails() {
        return Collections.unmodifiableList(_details);
    }

    /**
     * @return the first detail entry, or null when the fault has no detail.
     */
    public Element getFirstDetail() {
        return _details.isEmpty() ? null : (Element) _details.get(0);
    }

    /**
     * @return the class name of the first exception detail entry (see
     *         {@link #addDetail(Throwable)}), or null when there is none.
     */
    public String getExceptionClassName() {
        for (Iterator it = _details.iterator(); it.hasNext();) {
            Element detail = (Element) it.next();
            if (Dom.isNamed(detail, EXCEPTION_DETAIL_NS, "exception")) {
                String name = detail.getAttributeNS(null, "class");
                return name.length() == 0 ? null : name;
            }
        }
        return null;
    }

    /**
     * Builds the <code>Fault</code> element, the root of a new document. It declares the
     * namespaces its fault code needs, so it can be added to any message body.
     */
    public Element toElement() {
        Document doc = Dom.newDocument();
        Element fault = doc.createElementNS(SOAPMessage.ENVELOPE_NS, ENV_PREFIX + ":Fault");
        fault.setAttributeNS(Dom.XMLNS_NS, "xmlns:" + ENV_PREFIX, SOAPMessage.ENVELOPE_NS);
        doc.appendChild(fault);

        // The children of a SOAP 1.1 fault are unqualified.
        Element code = doc.createElementNS(null, "faultcode");
        QName faultCode = _faultCode == null ? FAULT_CODE_SERVER : _faultCode;
        String codeNs = faultCode.getNamespaceURI();
        String codeText;
        if (SOAPMessage.ENVELOPE_NS.equals(codeNs)) {
            codeText = ENV_PREFIX + ":" + faultCode.getLocalPart();
        } else if (codeNs == null || codeNs.length() == 0) {
            codeText = faultCode.getLocalPart();
        } else {
            code.setAttributeNS(Dom.XMLNS_NS, "xmlns:code", codeNs);
            codeText = "code:" + faultCode.getLocalPart();
        }
        code.appendChild(doc.createTextNode(codeText));
        fault.appendChild(code);

        Element string = doc.createElementNS(null, "faultstring");
        string.appendChild(doc.createTextNode(_faultString == null ? "" : _faultString));
        fault.appendChild(string);

        if (_faultActor != null) {
            Element actor = doc.createElementNS(null, "faultactor");
            actor.appendChild(doc.createTextNode(_faultActor));
            fault.appendChild(actor);
        }

        if (!_details.isEmpty()) {
            Element detail = doc.createElementNS(null, "detail");
            for (Iterator it = _details.iterator(); it.hasNext();) {
                detail.appendChild(Dom.importElement(doc, (Element) it.next()));
            }
            fault.appendChild(detail);
        }
        return fault;
    }

    public String toString() {
        return "SOAPFault[" + _faultCode + ": " + _faultString + "]";
    }
}
