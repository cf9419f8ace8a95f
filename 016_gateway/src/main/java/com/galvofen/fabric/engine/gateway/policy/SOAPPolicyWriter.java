/*
 * Copies a SOAP message from a StAX reader to a writer event by event while inserting the policy
 * into its header. When the message already has a Header, the policy is written just before that
 * Header's end tag. When a Body is reached with no Header seen, a new Header holding only the
 * policy is written first. The foundHeader flag keeps the Body branch from adding a second header
 * after an existing one. Events other than elements, text, CDATA and end of document are not
 * copied but logged as warnings.
 */
package com.galvofen.fabric.engine.gateway.policy;

import com.galvofen.wsf.engine.policy.Policy;

import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.namespace.QName;
import javax.xml.stream.Location;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Writes a Policy model out to an XML stream as a SOAP wrapper:
 * <code>
 * <soap:Envelope>
 *  <soap:Header>
 *   <wsp:Policy></wsp:Policy>
 *  </soap:Header>
 *  <soap:Body>
 *   ...
 *  </soap:Body>
 * </soap:Envelope>
 * </code>
 *
 */
public final class SOAPPolicyWriter extends StaxWriter implements SOAP11Constants {
	private final static Log LOG = LogFactory.getLog( SOAPPolicyWriter.class );
	
    /**
     * Built with this writer's factories so the nested policy output shares them.
     */
    private PRISMPolicyWriter _prismPolicyWriter = 
    	new PRISMPolicyWriter( getXMLInputFactory(), getXMLOutputFactory() );
    
	public SOAPPolicyWriter() {
		this( null, null );
	}
    
	public SOAPPolicyWriter( XMLInputFactory inputFactory, XMLOutputFactory outputFactory ) {
		super( inputFactory, outputFactory );
	}

	public void writePolicyAsSOAPHeader( InputStream soapIn, OutputStream soapOut, Policy policy ) 
	throws XMLStreamException {
        XMLStreamReader reader = createReader( soapIn );
        XMLStreamWriter writer = createWriter( soapOut );
        
        String version = reader.getVersion();
        // The output declaration repeats the input's version and encoding, falling back to 1.0 and
        // UTF-8 when the input declares none.
        if ( StringUtils.isEmpty( version ) ) version = "1.0";
        String encoding = reader.getCharacterEncodingScheme();
        if ( StringUtils.isEmpty( encoding ) ) encoding = "UTF-8";
        writer.writeStartDocument( encoding, version );
        
        boolean foundHeader = false;
        while( reader.hasNext() ) {
            int event = reader.next();
            switch( event ) {
                case XMLStreamConstants.START_ELEMENT:
                    QName elementName = reader.getName();
                    // SOAP_HEADER and SOAP_BODY are QNames, so a match needs both the namespace
                    // URI and the local name, whatever prefix the message uses.
                    if ( SOAP_HEADER.equals( elementName ) ) {
                        writeStartElement( reader, writer );
                        foundHeader = true;
                    } else if ( SOAP_BODY.equals( elementName ) ) {
                        if ( !foundHeader ) {
                            // no header in the message: write one holding the policy
                            writeStartSOAPHeader( writer );
                            // write a Policy element:
                            _prismPolicyWriter.writePolicy( policy, writer );
                            // write an end element
                            writer.writeEndElement();
                            foundHeader = true;
                        }
                        
                        // write the Body element
                        writeStartElement( reader, writer );
                    } else {
                        writeStartElement( reader, writer );
                    }
                    break;
                    
                case XMLStreamConstants.END_ELEMENT:
                    // append the policy before the end of an existing header
                    if ( SOAP_HEADER.equals( reader.getName() ) ) {
                        _prismPolicyWriter.writePolicy( policy, writer );
                    }
                    
                    // The end tag is copied for every element after any insertion, which keeps the
                    // written start and end events balanced.
                    writer.writeEndElement();
                    break;

                case XMLStreamConstants.CHARACTERS:
                case XMLStreamConstants.SPACE:
                    writer.writeCharacters( reader.getText() );
                    break;
                    
                case XMLStreamConstants.CDATA:
                    writer.writeCData( reader.getText() );
                    break;

                case XMLStreamConstants.END_DOCUMENT:
                    writer.writeEndDocument();
                    break;

                // Comments, processing instructions, DTDs and entity references land here and are
                // left out of the output, so the rewritten message can be shorter than the input.
                default:
                    if ( LOG.isWarnEnabled() ) {
                        Location loc = reader.getLocation();
                        // The reader may have no location, in which case -1 is logged as the line.
                        int lineNo = loc == null ? -1 : loc.getLineNumber();
                        LOG.warn( "Unexpected token (" + event + ") in SOAP message on line " + lineNo );
                    }
            }
        }
        reader.close();
        // Closing StAX readers and writers does not close soapIn or soapOut, so the caller still
        // owns both streams and can keep writing, as the padding step does.
        writer.close();
    }
    
    private void writeStartSOAPHeader( XMLStreamWriter writer ) throws XMLStreamException {
        // Only the start tag is written here; the caller writes the policy and then the matching
        // end tag.
        writer.writeStartElement( "soap", 
        		"Header", "http://schemas.xmlsoap.org/soap/envelope/" );
    }
    
}
