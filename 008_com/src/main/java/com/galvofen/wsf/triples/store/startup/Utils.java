package com.galvofen.wsf.triples.store.startup;

import com.galvofen.support.xsd.XsdTypeUris;
import com.galvofen.wsf.support.io.IOUtil;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers of the start-up checks.
 */
final class Utils {

	private Utils() {
		// static class
	}

	/**
	 * Reads a resource beside the given class as text in the given encoding.
	 */
	static String loadResourceAsString(String name, String encoding, Class beside) {
		InputStream in = beside.getResourceAsStream(name);
		if (in == null) {
			throw new IllegalStateException("Resource " + name + " not found beside " + beside.getName());
		}
		try {
			return new String(IOUtil.toBytes(in), encoding);
		} catch (IOException iox) {
			throw new IllegalStateException("Resource " + name + " could not be read", iox);
		} finally {
			IOUtil.shutdownStream(in);
		}
	}

	/**
	 * The xsd:string value of the text.
	 */
	static TypedLexicalValue tlv(String text) {
		return TypedLexicalValue.createTyped(XsdTypeUris.XSD_STRING, text);
	}
}
