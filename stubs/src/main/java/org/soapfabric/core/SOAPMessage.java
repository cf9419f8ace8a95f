/*
 * Stand-in for org.soapfabric.core.SOAPMessage of the outside SOAP stack, which no registry
 * serves: a small working replacement written from the program's callers (see the README).
 */
package org.soapfabric.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;

/**
 * A SOAP 1.1 message: an envelope (DOM) with an optional header and a body, plus the MIME
 * headers that travel with it (HTTP headers on the wire). The body of a document-literal message
 * holds one element, the request or response document; the body of a fault holds one
 * <code>Fault</code> element.
 */
public interface SOAPMessage {

    /**
     * Namespace of the SOAP 1.1 envelope.
     */
    String ENVELOPE_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    /**
     * Appends an element to the body. An element of another document is copied in, together with
     * the namespace declarations it inherits there.
     */
    void addBodyElement(Element element);

    /**
     * Appends an element to the header, which is created when it is first needed. An element of
     * another document is copied in as for {@link #addBodyElement(Element)}.
     */
    void addHeaderElement(Element element);

    /**
     * @return the first element of the body, or null when the body is empty.
     */
    Element getFirstBodyElement();

    /**
     * @return the elements of the body, in order (a new list).
     */
    List getBodyElements();

    /**
     * @return the elements of the header, in order (a new list; empty without a header).
     */
    List getHeaderElements();

    /**
     * @return true if the first body element is a SOAP fault.
     */
    boolean isFault();

    /**
     * Sets a MIME header, replacing any value of the same name (names compare ignoring case).
     */
    void setMimeHeader(String name, String value);

    /**
     * @return the value of the named MIME header (name compared ignoring case), or null.
     */
    String getMimeHeader(String name);

    /**
     * @return the names of the MIME headers (Strings), in the order they were first set.
     */
    Iterator getMimeHeaderNames();

    /**
     * Replaces the envelope with one read from the stream. The charset of the
     * <code>Content-Type</code> MIME header, if any, tells the encoding; otherwise the XML
     * declaration does.
     *
     * @throws SOAPException if the stream holds no SOAP 1.1 envelope; the exception carries the
     *                       fault (VersionMismatch or Client) that a server answers with.
     */
    void readFrom(InputStream in) throws SOAPException, IOException;

    /**
     * Writes the envelope in UTF-8, with an XML declaration.
     *
     * @param pretty true to indent elements that hold only elements.
     */
    void writeTo(OutputStream out, boolean pretty) throws SOAPException, IOException;

    /**
     * Writes the envelope in UTF-8.
     *
     * @param pretty true to indent elements that hold only elements.
     * @param omitXmlDeclaration true to leave out the XML declaration.
     */
    void writeTo(OutputStream out, boolean pretty, boolean omitXmlDeclaration)
            throws SOAPException, IOException;
}
