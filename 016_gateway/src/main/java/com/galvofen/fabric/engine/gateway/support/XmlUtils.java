/*
 * Provides static XML helpers: building DOM nodes, converting between JAXP Source and Result
 * forms, StAX parsing that rewinds the input afterwards, and pulling the first matching element
 * out of a SOAP Body. One Xerces DocumentBuilderFactory and one Xalan TransformerFactory are
 * created in the static block and shared. Each call takes its own DocumentBuilder or Transformer
 * from them, so no builder or transformer instance is shared between calls. Conversions return an
 * object the caller already holds wherever the source already has the wanted form, and otherwise
 * run an identity transform.
 */
package com.galvofen.fabric.engine.gateway.support;

import com.galvofen.fabric.xml.XmlDocumentFactory;
import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.fabric.xml.XmlException;
import com.galvofen.fabric.xml.soap11.SOAPConstants;
import com.galvofen.wsf.support.io.GrowingBufferedInputStream;
import com.galvofen.wsf.support.io.IOUtil;
import com.galvofen.wsf.support.stax.XMLStreamParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xalan.processor.TransformerFactoryImpl;
import org.apache.xerces.jaxp.DocumentBuilderFactoryImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public final class XmlUtils {
    private static final Log LOG = LogFactory.getLog(XmlUtils.class);
    private static final DocumentBuilderFactory DBF = new DocumentBuilderFactoryImpl();
    private static final TransformerFactory TF;

    static {
        // Documents built from this factory keep namespace URIs, and no DTD validation is done.
        DBF.setNamespaceAware(true);
        DBF.setValidating(false);
        TF = new TransformerFactoryImpl();
    }

    public static Document newDocument() throws ParserConfigurationException {
        DocumentBuilder b = DBF.newDocumentBuilder();
        return b.newDocument();
    }

    public static Element toElement(QName elementName, String text) throws ParserConfigurationException {
        DocumentBuilder b = DBF.newDocumentBuilder();
        Document d = b.newDocument();
        // Only the local part and namespace URI are used, so any prefix in the QName is not
        // carried onto the element. The element is also never appended to d, which just stays its
        // owner document.
        Element e = d.createElementNS(elementName.getNamespaceURI(), elementName.getLocalPart());
        Text t = d.createTextNode(text);
        e.appendChild(t);
        return e;
    }

    public static Document toDocument(Source s) throws ParserConfigurationException, TransformerException {
        // A DOMSource that already wraps a Document is returned as the same object. A DOMSource
        // over an Element or other node falls through and is copied by the identity transform.
        if (s instanceof DOMSource && ((DOMSource) s).getNode() instanceof Document) {
            return (Document) ((DOMSource) s).getNode();
        }
        // newTransformer() with no stylesheet gives the identity transform, which copies the
        // source tree into the new document unchanged.
        Transformer t = TF.newTransformer();
        Document d = newDocument();
        DOMResult target = new DOMResult(d);
        t.transform(s, target);
        return d;
    }

    public static InputStream toStream(Source s) throws TransformerException {
        // A StreamSource that has an InputStream is returned directly and not copied. One that has
        // only a Reader or system ID is serialized into memory below.
        if (s instanceof StreamSource && ((StreamSource) s).getInputStream() != null) {
            return ((StreamSource) s).getInputStream();
        }
        Transformer t = TF.newTransformer();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        StreamResult result = new StreamResult(baos);
        t.transform(s, result);
        // The whole serialized document is held in memory before it is returned.
        return new ByteArrayInputStream(baos.toByteArray());
    }

    public static void toResult(Source source, Result result) throws TransformerException {
        // Stream-to-stream pairs go through toStreamResult, which can copy raw bytes. Every other
        // pairing uses the identity transform.
        if ((source instanceof StreamSource) && (result instanceof StreamResult)) {
            toStreamResult((StreamSource) source, (StreamResult) result);
            return;
        }
        Transformer t = TF.newTransformer();
        t.transform(source, result);
    }

    public static void toStreamResult(StreamSource source, StreamResult result) throws TransformerException {
        // If either side lacks a byte stream, for example a Reader, a Writer or only a system ID,
        // the identity transform handles the conversion instead of a byte copy.
        if (source.getInputStream() == null || result.getOutputStream() == null) {
            TF.newTransformer().transform(source, result);
            return;
        }
        try {
            // Bytes are copied as they are, with no XML parsing or re-encoding, and an IOException
            // is rethrown wrapped in a TransformerException.
            IOUtil.copy(source.getInputStream(), result.getOutputStream());
        } catch (IOException ex) {
            throw new TransformerException(ex);
        }
    }

    /**
     * Parse the source, reset the input stream when parsing is completed.
     *
     * @param parser
     * @param source
     * @throws java.io.IOException
     * @throws javax.xml.stream.XMLStreamException
     */
    public static void parseAndReset(XMLStreamParser parser, StreamSource source) throws IOException, XMLStreamException {
        GrowingBufferedInputStream growing = asGrowingInputStream(source.getInputStream());
        // Putting the growing stream back into the source lets the next reader of source start
        // again at the first byte, after the reset.
        source.setInputStream(growing);
        parseAndReset(parser, growing);
    }

    /**
     * Same as {@link #parseAndReset(com.galvofen.wsf.support.stax.XMLStreamParser, javax.xml.transform.stream.StreamSource)}; the buffer size is ignored.
     */
    public static void parseAndReset(XMLStreamParser parser, StreamSource source, int bufferSz) throws IOException, XMLStreamException {
        parseAndReset(parser, source);
    }

    public static InputStream parseAndReset(XMLStreamParser parser, InputStream rawStream) throws XMLStreamException, IOException {
        GrowingBufferedInputStream growing = asGrowingInputStream(rawStream);
        parseAndReset(parser, growing);
        return growing;
    }

    /**
     * An existing GrowingBufferedInputStream is reused so callers share one buffer. Otherwise 1024
     * is only the starting size.
     */
    private static GrowingBufferedInputStream asGrowingInputStream(InputStream rawStream) {
        if (rawStream instanceof GrowingBufferedInputStream) {
            return (GrowingBufferedInputStream) rawStream;
        } else {
            // buffer size is now dynamic; these figures are for a roughly 1K xml doc
            return new GrowingBufferedInputStream(rawStream, 1024);
        }
    }

    private static void parseAndReset(XMLStreamParser parser, GrowingBufferedInputStream in) throws XMLStreamException, IOException {
        // Integer.MAX_VALUE as the read limit keeps reset valid however far the parser reads,
        // because every byte read is kept for the rewind.
        in.mark(Integer.MAX_VALUE); // unbounded buffer size.
        try {
            parser.parse(in);
        } finally {
            // Running in finally rewinds the stream even when parse throws. reset relies on the
            // mark set above, so it has to come before clearMark.
            in.reset();
            in.clearMark();
        }
    }

    /** Same as {@link #parseAndReset(com.galvofen.wsf.support.stax.XMLStreamParser, java.io.InputStream)}; the buffer size is ignored. */
    public static InputStream parseAndReset(XMLStreamParser parser, InputStream rawStream, int bufferSize) throws XMLStreamException, IOException {
        return parseAndReset(parser, rawStream);
    }

    /**
     * Handles parsing out the contents of the first element of the SOAPBody element with the specified name.
     *
     * @param reader
     * @param xmlFactory
     * @param bodyElementName
     * @throws XMLStreamException
     * @throws com.galvofen.fabric.xml.XmlException
     */
    public static XmlElement getFirstSOAPBodyElement(XMLStreamReader reader,
                                                     XmlDocumentFactory xmlFactory,
                                                     QName bodyElementName) throws XmlException, XMLStreamException {
        // Tracing Envelope, Header, Body, target: starts before Body are skipped, Body sets
        // bodyFound, and target is parsed. After that, the next start of another element or the
        // end of Body stops the loop. If no Body appears, or the first element inside Body has
        // another name, null is returned.
        XmlElement element = null;
        boolean bodyFound = false;
        while (reader.hasNext()) {
            int event = reader.next();
            if (event == XMLStreamConstants.START_ELEMENT) {
                QName name = reader.getName();
                // The Body name comes from the soap11 constants, so the Body of other SOAP
                // versions is never matched and the result stays null.
                if (SOAPConstants.BODY_NAME.equals(name)) {
                    bodyFound = true;
                } else if (bodyElementName.equals(name) && bodyFound) {
                    element = xmlFactory.parseElement(reader);
                } else if (!bodyFound) {
                    // haven't got to a body of interest yet.
                    continue;
                } else {
                    // done looking.
                    break;
                }
            } else if (event == XMLStreamConstants.END_ELEMENT &&
                    SOAPConstants.BODY_NAME.equals(reader.getName())) {
                break;
            }
        }
        return element;
    }

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private XmlUtils() {
    }

}
