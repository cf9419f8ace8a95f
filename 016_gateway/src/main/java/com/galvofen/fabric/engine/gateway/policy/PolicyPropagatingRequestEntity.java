/*
 * Wraps an HTTP request entity whose body is a SOAP message and rewrites that body on send so the
 * policy appears in its SOAP header. The advertised length is the delegate's length plus the size
 * of the policy serialized as a standalone document. writeRequest pads with spaces so that the
 * bytes sent reach that length. Content type and repeatability come straight from the delegate.
 */
package com.galvofen.fabric.engine.gateway.policy;

import com.galvofen.fabric.engine.gateway.jms.BytesMessageInputStream;
import com.galvofen.fabric.engine.gateway.jms.BytesMessageRequestEntity;
import com.galvofen.wsf.engine.policy.Policy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.xml.stream.XMLStreamException;

import org.apache.commons.httpclient.methods.InputStreamRequestEntity;
import org.apache.commons.httpclient.methods.RequestEntity;

public class PolicyPropagatingRequestEntity implements RequestEntity {

	private final Policy _policy;
	private final RequestEntity _delegate;
	
	private final SOAPPolicyWriter _policyWriter = new SOAPPolicyWriter();
	/**
	 * -1 marks the policy length as not yet computed; getPolicyLength fills it once and reuses it
	 * on later calls.
	 */
	private long _policyLength = -1;
	
	public PolicyPropagatingRequestEntity( Policy policy, RequestEntity delegate ) {
		_policy = policy;
		_delegate = delegate;
	}

	public long getContentLength() {
		long originalLength = _delegate.getContentLength();
		// A negative delegate length means the length is unknown, and it is passed through so the
		// combined entity is also of unknown length.
		if ( originalLength < 0 )
			return originalLength;
		else {
			long policyLength = getPolicyLength();
			return originalLength + policyLength;
		}
	}
	
	private long getPolicyLength() {
		if ( _policyLength < 0 ) {
			try {
				this._policyLength = computePolicyLength();
			} catch ( XMLStreamException ex ) {
				throw new RuntimeException( ex );
			}
		}
		return _policyLength;
	}

	public String getContentType() {
		return _delegate.getContentType();
	}

	public boolean isRepeatable() {
		return _delegate.isRepeatable();
	}

	public void writeRequest( OutputStream out ) throws IOException {
		InputStream content;
		// Only these two delegate types expose their content as a stream; any other type fails
		// here before anything is written.
		if ( _delegate instanceof InputStreamRequestEntity )
			content = ( (InputStreamRequestEntity) _delegate ).getContent();
		else if ( _delegate instanceof BytesMessageRequestEntity ) {
			BytesMessage msg = ( (BytesMessageRequestEntity) _delegate).getContent();
			try {
				content = new BytesMessageInputStream( msg );
			} catch ( JMSException ex ) {
				throw new IOException( ex.getMessage() );
			}
		} else
			throw new IllegalStateException( "RequestEntity delegate cannot be converted into stream" );
		
		
		try {
			CountingOutputStream counter = new CountingOutputStream( out );
			_policyWriter.writePolicyAsSOAPHeader( content, counter, _policy );
			// The policy is measured with its own XML declaration, which the inline copy does not
			// repeat, so the output may fall short of the advertised length and the padding fills
			// the gap. For example, a 500-byte delegate plus a 300-byte policy gives 800, and if
			// 780 bytes were written, 20 spaces are added. With an unknown length the target is
			// negative and nothing is padded.
			counter.padUpto( getContentLength() );
			counter.flush();
		} catch ( XMLStreamException e ) {
			throw new IOException( e.getMessage() );
		}
	}
	
	private long computePolicyLength() throws XMLStreamException {
		PRISMPolicyWriter writer = new PRISMPolicyWriter();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		writer.writePolicy( _policy, baos );
		return baos.size();
	}
	
	private static class CountingOutputStream extends OutputStream {
		private final OutputStream _target;
		private long _count = 0;
		
		CountingOutputStream( OutputStream target ) {
			_target = target;
		}
		
		
		public void write( int b ) throws IOException {
			_target.write( b );
			_count++;
		}

		public void write( byte[] b, int off, int len ) 
				throws IOException {
			_target.write( b, off, len );
			_count += len; 
		}
		
		public void flush() throws IOException {
			_target.flush();
		}
		
		public void close( ) throws IOException {
			_target.close();
		}
		
		/**
		 * A shared 1024-byte block of ASCII spaces that serves as the pad source.
		 */
		private final static byte[] SPACES = new byte[ 1024 ];
		static {
			for ( int i = 0; i < SPACES.length; i++ ) {
				SPACES[i] = ' ';
			}
		}
		
		void padUpto( long finalLength ) throws IOException {
			long remaining = finalLength - _count;
			// Padding only adds bytes: when the count already meets or exceeds finalLength,
			// nothing is written. A 2500-byte gap is written in chunks of 1024, 1024 and 452.
			if ( remaining > 0 ) {
				while( remaining > 0 ) {
					int bytes = (int) Math.min( remaining, SPACES.length );
					write( SPACES, 0, bytes );
					remaining -= bytes;
				}
			}
		}
	}
}
