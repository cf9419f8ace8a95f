/*
 * Stand-in for org.soapfabric.core.SOAPMessageImpl of the outside SOAP stack, which no registry
 * serves: a small working replacement written from the program's callers (see the README).
 */
package org.soapfabric.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * The DOM {@link SOAPMessage}: a document whose root is a SOAP 1.1 <code>Envelope</code>
 * (prefix <code>soapenv</code>) holding an optional <code>Header</code> and a
 * <code>Body</code>.
 */
public class SOAPMessageImpl implements SOAPMessage {

    private static final String ENV_PREFIX = "soapenv";

    private static final String CONTENT_TYPE = "Content-Type";

    private Document _document;
    private Element _header;
    private Element _body;

    /**
     * Header name and value pairs (String[2]), in the order first set.
     */
    private final List _mimeHeaders = new ArrayList();

    /**
     * An empty message: an envelope with an empty body and no header.
     */
    public SOAPMessageImpl() {
        _document = Dom.newDocument();
        Element envelope = _document.createElementNS(ENVELOPE_NS, ENV_PREFIX + ":Envelope");
        envelope.setAttributeNS(Dom.XMLNS_NS, "xmlns:" + ENV_PREFIX, ENVELOPE_NS);
        _document.appendChild(envelope);
        _body = _document.createElementNS(ENVELOPE_NS, ENV_PREFIX + ":Body");
        envelope.appendChild(_body);
    }

    /**
     * A message read from a stream.
     *
     * @param in the envelope, as bytes.
     * @param mimeHeaders header name to value (values are turned into Strings); may be null. The
     *                    charset of its <code>Content-Type</code>, if any, is the encoding of
     *                    the stream.
     */
    public SOAPMessageImpl(InputStream in, Map mimeHeaders) throws SOAPException, IOException {
        this();
        if (mimeHeaders != null) {
            for (Iterator it = mimeHeaders.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                if (entry.getKey() != null && entry.getValue() != null) {
                    setMimeHeader(entry.getKey().toString(), entry.getValue().toString());
                }
            }
        }
        readFrom(in);
    }

    public void readFrom(InputStream in) throws SOAPException, IOException {
        Document doc;
        try {
            doc = Dom.parse(in, charset(getMimeHeader(CONTENT_TYPE)));
        } catch (SAXException e) {
            throw clientFault("The message is no well-formed XML: " + e.getMessage(), e);
        }
        Element envelope = doc.getDocumentElement();
        if (!"Envelope".equals(Dom.localName(envelope))) {
            throw clientFault("The message is no SOAP envelope: " + envelope.getNodeName(), null);
        }
        if (!ENVELOPE_NS.equals(envelope.getNamespaceURI())) {
            SOAPFault fault = new SOAPFault();
            fault.setFaultCode(SOAPFault.FAULT_CODE_VERSION_MISMATCH);
            fault.setFaultString("The envelope is not in the SOAP 1.1 namespace " + ENVELOPE_NS
                + ": " + envelope.getNamespaceURI());
            throw new SOAPException(fault.getFaultString(), fault, null);
        }
        Element header = null;
        Element body = null;
        for (Iterator it = Dom.childElements(envelope).iterator(); it.hasNext();) {
            Element child = (Element) it.next();
            if (body == null && header == null && Dom.isNamed(child, ENVELOPE_NS, "Header")) {
                header = child;
            } else if (body == null && Dom.isNamed(child, ENVELOPE_NS, "Body")) {
                body = child;
            }
        }
        if (body == null) {
            throw clientFault("The SOAP envelope has no Body", null);
        }
        // Each header and body element declares what it inherits, so it can be read on its own.
        List entries = Dom.childElements(body);
        if (header != null) {
            entries.addAll(Dom.childElements(header));
        }
        for (Iterator it = entries.iterator(); it.hasNext();) {
            Element entry = (Element) it.next();
            Dom.declareInherited(entry, entry);
        }
        _document = doc;
        _header = header;
        _body = body;
    }

    private static SOAPException clientFault(String message, Throwable cause) {
        SOAPFault fault = new SOAPFault();
        fault.setFaultCode(SOAPFault.FAULT_CODE_CLIENT);
        fault.setFaultString(message);
        return new SOAPException(message, fault, cause);
    }

    /**
     * @return the charset parameter of a content type, or null.
     */
    private static String charset(String contentType) {
        if (contentType == null) {
            return null;
        }
        String[] params = contentType.split(";");
        for (int i = 1; i < params.length; i++) {
            String param = params[i].trim();
            if (param.toLowerCase().startsWith("charset=")) {
                String value = param.substring("charset=".length()).trim();
                if (value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                    value = value.substring(1, value.length() - 1);
                }
                return value.length() == 0 ? null : value;
            }
        }
        return null;
    }

    public void addBodyElement(Element element) {
        _body.appendChild(adopt(element));
    }

    public void addHeaderElement(Element element) {
        if (_header == null) {
            _header = _document.createElementNS(ENVELOPE_NS, ENV_PREFIX + ":Header");
            _document.getDocumentElement().insertBefore(_header, _body);
        }
        _header.appendChild(adopt(element));
    }

    private Element adopt(Element element) {
        if (element == null) {
            throw new IllegalArgumentException("null element");
        }
        return element.getOwnerDocument() == _document ? element : Dom.importElement(_document, element);
    }

    public Element getFirstBodyElement() {
        return Dom.firstChildElement(_body);
    }

    public List getBodyElements() {
        return Dom.childElements(_body);
    }

    public List getHeaderElements() {
        return _header == null ? new ArrayList() : Dom.childElements(_header);
    }

    public boolean isFault() {
        return Dom.isNamed(getFirstBodyElement(), ENVELOPE_NS, "Fault");
    }

    public void setMimeHeader(String name, String value) {
        for (Iterator it = _mimeHeaders.iterator(); it.hasNext();) {
            String[] header = (String[]) it.next();
            if (header[0].equalsIgnoreCase(name)) {
                header[1] = value;
                return;
            }
        }
        _mimeHeaders.add(new String[] { name, value });
    }

    public String getMimeHeader(String name) {
        for (Iterator it = _mimeHeaders.iterator(); it.hasNext();) {
            String[] header = (String[]) it.next();
            if (header[0].equalsIgnoreCase(name)) {
                return header[1];
            }
        }
        return null;
    }

    public Iterator getMimeHeaderNames() {
        List names = new ArrayList();
        for (Iterator it = _mimeHeaders.iterator(); it.hasNext();) {
            names.add(((String[]) it.next())[0]);
        }
        return names.iterator();
    }

    public void writeTo(OutputStream out, boolean pretty) throws SOAPException, IOException {
        writeTo(out, pretty, false);
    }

    public void writeTo(OutputStream out, boolean pretty, boolean omitXmlDeclaration)
            throws SOAPException, IOException {
        Dom.write(_document, out, pretty, !omitXmlDeclaration);
    }

    /**
     * @return the envelope as XML text, for logs.
     */
    public String toString() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Dom.write(_document, out, false, false);
            return new String(out.toByteArray(), "UTF-8");
        } catch (IOException e) {
            return super.toString();
        }
    }
}
