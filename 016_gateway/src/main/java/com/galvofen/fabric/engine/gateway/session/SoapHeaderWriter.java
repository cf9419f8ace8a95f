/*
 * Copies a SOAP message from an input stream to an output stream event by event with StAX,
 * injecting a raw XML fragment into its Header. If the message already has a Header, the fragment
 * goes just before that Header's end tag. If Body arrives first, a new soap:Header holding the
 * fragment is written before Body. Elements, character data and CDATA are copied, while other
 * event types are logged and dropped. The reader, the writer and the start-element copying come
 * from the StaxWriter base class.
 */
package com.galvofen.fabric.engine.gateway.session;

import com.galvofen.fabric.engine.gateway.policy.SOAP11Constants;
import com.galvofen.fabric.engine.gateway.policy.StaxWriter;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;

import javax.xml.namespace.QName;
import javax.xml.stream.Location;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class SoapHeaderWriter extends StaxWriter {
	
    private static final Log LOG = LogFactory.getLog(SoapHeaderWriter.class);
    
    public SoapHeaderWriter() {
        super(null,null);
    }
    
    public  SoapHeaderWriter(XMLInputFactory xmlInputFactory, XMLOutputFactory xmlOutputFactory)
    {
        super(xmlInputFactory, xmlOutputFactory);
    }
        
	/**
	 * Closes both the reader and the writer when the copy finishes. Version and encoding fall back
	 * to 1.0 and UTF-8 when the input declares none.
	 */
	public void writeSoap(String rawXml, InputStream soapIn, OutputStream soapOut) throws XMLStreamException
	{
	    final XMLStreamReader reader = createReader(soapIn);
	    final XMLStreamWriter writer = createWriter(soapOut);

		// start the document
		String versionXml = reader.getVersion();
		if (StringUtils.isEmpty(versionXml))
		{
			versionXml = "1.0";
		}
		String encodingXml = reader.getCharacterEncodingScheme();
		if (StringUtils.isEmpty(encodingXml))
		{
			encodingXml = "UTF-8";
		}
		writer.writeStartDocument(encodingXml, versionXml);
		// write out xml
		// send header
		boolean headerstarted = false;
		int tokentype = 0;
		// headerstarted ensures that a Header is created at most once, and only when no Header was
		// seen before Body.
		while (reader.hasNext())
		{
			tokentype = reader.next();
			switch (tokentype)
			{
			case XMLStreamReader.START_ELEMENT:
				final QName elementQName = reader.getName();
				// Matches only the exact QName held in SOAP11Constants, so a Header or Body in any
				// other namespace is copied like an ordinary element.
				if (SOAP11Constants.SOAP_HEADER.equals(elementQName)) 
				{
				    writeStartElement(reader, writer);
					headerstarted = true;
				} else if (SOAP11Constants.SOAP_BODY.equals(elementQName))
				{
				    if (!headerstarted)
					{
				        // The new Header is opened, filled with the fragment and closed before
				        // Body's own start tag is copied, which makes it a sibling placed just
				        // ahead of Body.
				        writeStartSOAPHeader(writer);						
						// stick in XML
						writeRawXml(rawXml,writer);
						headerstarted = true;
						writer.writeEndElement();
					}
					writeStartElement(reader, writer);
				} else
				{
					writeStartElement(reader, writer);
				}
				break;
				
			case XMLStreamReader.END_ELEMENT:
				// Injecting at the end tag places the new elements after any children the Header
				// already has.
				if (SOAP11Constants.SOAP_HEADER.equals(reader.getName())) 
				{
					writeRawXml(rawXml, writer);
				}
				writer.writeEndElement();
				break;

			case XMLStreamReader.CDATA:
				writer.writeCData(reader.getText());
				break;

			case XMLStreamReader.CHARACTERS:
			case XMLStreamReader.SPACE:
                writer.writeCharacters(reader.getText());
				break;

			case XMLStreamReader.END_DOCUMENT:
				writer.writeEndDocument();
				break;

			// Comments, processing instructions and other unlisted events are not written to the
			// output, so they are lost from the rewritten message.
			default:
		        if (LOG.isWarnEnabled()) {   
					final Location loc = reader.getLocation();
					// Uses -1 when the reader supplies no location.
					final int lineNo = (loc == null ? -1 : loc.getLineNumber());
					LOG.warn("Unexpected token (" + tokentype
							+ ") in SOAP message on line " + lineNo);
		        }
			}
		}
		// close off
		reader.close();
		writer.close();

	}
	/**
	 * Takes its reader from getXMLInputFactory(), so a factory must be available on this writer.
	 * The injected events are written into the writer at its current position.
	 */
	private void writeRawXml(String rawXml, XMLStreamWriter writer) throws XMLStreamException
	{
		// stick in XML, inside a wrapper element that is not copied: the raw XML may hold several
		// elements, and a reader takes a single root element only
		StringReader  raw = new StringReader("<raw>" + rawXml + "</raw>");
        XMLStreamReader eleReader = getXMLInputFactory().createXMLStreamReader(raw);
		// Moves past the document start onto the wrapper's start tag, so the loop begins inside
		// the wrapper and never copies it.
		eleReader.nextTag();
		int eleTokenType = 0;
		int depth = 0;
		while (eleReader.hasNext())
		{
			eleTokenType = eleReader.next();
			switch (eleTokenType)
			{
			case XMLStreamReader.START_ELEMENT:
                depth++;
                writeStartElement(eleReader, writer);
				break;

			case XMLStreamReader.CDATA:
                writer.writeCData(eleReader.getText());
				break;

			case XMLStreamReader.CHARACTERS:
			case XMLStreamReader.SPACE:
				writer.writeCharacters(eleReader.getText());
				break;

			case XMLStreamReader.END_ELEMENT:
				// depth counts only the copied elements. For "<a/><b/>" it goes 1, 0, 1, 0, so the
				// wrapper's closing tag arrives at depth 0 and is skipped.
				if (depth > 0)
				{
					writer.writeEndElement();
					depth--;
				}
				break;

            case XMLStreamReader.END_DOCUMENT:
			    break;

			default:
		        if (LOG.isWarnEnabled()) {   
					LOG.warn("Unexpected token (" + eleTokenType
							+ ") while injecting content into header of SOAP message.");
		        }
			}
		}
		eleReader.close();
	}

    private void writeStartSOAPHeader(XMLStreamWriter writer) throws XMLStreamException
    {
        // Prefix and namespace are fixed to the SOAP 1.1 envelope, whatever prefix the incoming
        // envelope uses.
        writer.writeStartElement("soap","Header","http://schemas.xmlsoap.org/soap/envelope/");
    }
}
