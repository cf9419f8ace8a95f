/*
 * Serializes a Policy as a wsp:Policy element whose single ExactlyOne/All alternative holds one
 * wpp:Assertion per externalized assertion, followed by a wpp:PolicyContext element that
 * ContextWriter fills. The stream overload wraps that element in a full document. The
 * XMLStreamWriter overload emits only the element, so a caller such as a SOAP rewriter can splice
 * it into a larger stream. Each assertion passes through shouldExternalize first, and each one
 * written carries its flags, its type and any String or Boolean properties.
 */
package com.galvofen.fabric.engine.gateway.policy;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.policy.Assertion;
import com.galvofen.wsf.engine.policy.Policy;
import com.galvofen.wsf.engine.policy.impl.AssertionImpl;
import com.galvofen.wsf.support.unpersisted.UnpersistedImpl;

import java.io.OutputStream;
import java.util.Iterator;
import java.util.Set;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public final class PRISMPolicyWriter extends StaxWriter implements PRISMPolicyConstants, WSPolicyConstants {

	/**
	 * Java runs this initializer after the StaxWriter constructor returns, so the context writer
	 * is built from the same factories the superclass holds.
	 */
	private ContextWriter _contextWriter = new ContextWriter( getXMLInputFactory(), getXMLOutputFactory() );
	
	public PRISMPolicyWriter() {
		// Passes null for both factories, leaving the choice of factories to StaxWriter.
		this( null, null );
	}
	
	public PRISMPolicyWriter( XMLInputFactory inputFactory, XMLOutputFactory outputFactory ) {
		super( inputFactory, outputFactory );
	}

	/**
	 * Writes a complete standalone document, including the XML declaration (the one that
	 * SOAPPolicyWriter writes for a UTF-8 message), and closes the writer when done.
	 */
	public void writePolicy( Policy policy, OutputStream out ) throws XMLStreamException {
		XMLStreamWriter writer = createWriter( out );
		writer.writeStartDocument( "UTF-8", "1.0" );
		writePolicy( policy, writer );
		writer.writeEndDocument();
		// Closing an XMLStreamWriter does not close the underlying stream, so out stays open for
		// the caller.
		writer.close();
	}

	public void writePolicy( Policy policy, XMLStreamWriter writer ) throws XMLStreamException {
		writer.writeStartElement( "wsp", "Policy", "http://schemas.xmlsoap.org/ws/2004/09/policy" );
		writer.writeNamespace( "wsp", "http://schemas.xmlsoap.org/ws/2004/09/policy" );
		writer.writeNamespace( "wpp", "http://www.zalrodex.com/2006/01/prism-policy" );
		writer.writeStartElement( "wsp", "ExactlyOne", "http://schemas.xmlsoap.org/ws/2004/09/policy" ); 
		writer.writeStartElement( "wsp", "All", "http://schemas.xmlsoap.org/ws/2004/09/policy" );
		
		// Iterates by index, so the assertions are written in the policy's own order, and skipped
		// assertions leave no placeholder.
		for ( int i = 0; i < policy.getAssertionCount(); i++ ) {
			Assertion assr = policy.getAssertionAt( i );
			if ( shouldExternalize( assr ) )
				assertionInternal( assr, writer );
		}
        // These two end tags close All and then ExactlyOne, so the context is written inside
        // Policy but outside the alternative.
        writer.writeEndElement();
        writer.writeEndElement();
        
        policyContextInternal( policy.getContext(), writer );
        writer.writeEndElement();
	}
	
	private void policyContextInternal( Context policyContext, XMLStreamWriter writer ) throws XMLStreamException {
		writer.writeStartElement( "wpp", "PolicyContext", "http://www.zalrodex.com/2006/01/prism-policy" );
		_contextWriter.writeContext( policyContext, writer );
		writer.writeEndElement();
	}
	
	private void assertionInternal( Assertion assertion, XMLStreamWriter writer ) throws XMLStreamException  {
		writer.writeStartElement( "wpp", "Assertion", "http://www.zalrodex.com/2006/01/prism-policy" );
		writer.writeAttribute( "locked", Boolean.toString( assertion.isLocked() ) );
		writer.writeAttribute( "required", Boolean.toString( assertion.isRequired() ) );
		writer.writeAttribute( "visible", Boolean.toString( assertion.isVisible() ) );
		// wsp:Optional is always the inverse of required, so a required assertion yields
		// Optional="false" beside required="true".
		writer.writeAttribute( "wsp", "http://schemas.xmlsoap.org/ws/2004/09/policy", 
		                       "Optional", Boolean.toString( !assertion.isRequired() ) );
		assertionTypeInternal( writer, assertion );
		assertionPropertiesInternal( assertion, writer );
		writer.writeEndElement();
	}
	
	private void assertionTypeInternal( XMLStreamWriter writer, Assertion assertion ) throws XMLStreamException {
		writer.writeStartElement( "wpp", "type", "http://www.zalrodex.com/2006/01/prism-policy" );
		writer.writeCharacters( assertion.getType() );
		writer.writeEndElement();
	}
	
	private void assertionPropertiesInternal ( Assertion assertion, XMLStreamWriter writer ) throws XMLStreamException {
		Set propertyNames = assertion.assertedPropertyNameSet();
		// Each property name is cast to String, so the asserted property set is expected to hold
		// only strings.
		for ( Iterator iter = propertyNames.iterator(); iter.hasNext(); ) {
			String name = ( String ) iter.next();
			Object value = assertion.getAssertedProperty( name );
            nameValueInternal( name, value, writer );
		}
	}
	
	private void nameValueInternal( String name, Object value, XMLStreamWriter writer ) throws XMLStreamException {
			
		// Only String and Boolean values are written; a null or any other value type is skipped
		// with no output and no error, so such properties are absent from the written form.
		if ( value instanceof String || value instanceof Boolean) {
			writer.writeStartElement( "wpp", "assertedProperty", "http://www.zalrodex.com/2006/01/prism-policy" );
			writer.writeAttribute( "name", name );
			writer.writeCharacters( value.toString() );
			writer.writeEndElement();
		}
	}
	
	/**
	 * Don't externalize any "unpersisted" assertions.
	 */
	protected boolean shouldExternalize( Assertion assertion ) {
		// Only AssertionImpl instances backed by an UnpersistedImpl model are dropped; any other
		// Assertion implementation is always written.
		if ( assertion instanceof AssertionImpl ) {
			AssertionImpl impl = (AssertionImpl)assertion;
			return ! ( impl.getAssertionModel() instanceof UnpersistedImpl );
		} else
			return true;
	}
}
