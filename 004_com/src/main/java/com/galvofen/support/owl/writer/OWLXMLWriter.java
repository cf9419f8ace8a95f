/*
 * Writes OWL/XML text by hand onto a buffered character stream: callers open a tag with
 * writeStartElement or writeHeaderElement, add attributes, then close it with an end method or
 * writeXMLLiteral, which also escapes element text. The writer tracks no open tags, so the caller
 * supplies nesting order and indent levels, and nothing reaches the wrapped writer until flush or
 * close.
 */
package com.galvofen.support.owl.writer;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

public class OWLXMLWriter  extends BufferedWriter {
	
	public OWLXMLWriter(Writer writer) {
		super(writer);
	}
	
	/**
	 * With "1.0" and "UTF-8" this emits <?xml version="1.0" encoding="UTF-8"?> and a newline, with
	 * no indent.
	 */
	public void writeXmlDeclaration(String version, String encoding) throws IOException {
		writeStartProcessingInstruction();
		writeAttribute("version", version);
		writeAttribute("encoding", encoding);
		writeEndProcessingInstruction();
	}

	public void writeStartProcessingInstruction() throws IOException {
		indent(0);
		write("<?");
		write("xml");
	}
		
	public void writeEndProcessingInstruction() throws IOException{
		write("?>\n");
	}
	
	/**
	 * Leaves the tag open so attributes can follow; a later end call or writeXMLLiteral must close
	 * it.
	 */
	public void writeStartElement(String name, int indentLevel) throws IOException {
		indent(indentLevel);
		write("<");
		write(name);
	}
	
	public void writeHeaderElement(String name, int indentLevel) throws IOException {
		writeStartElement(name, indentLevel);
		write("\n");
		write("\t");
	}
	
	public void writeEndElement() throws IOException {
		write(">\n");
	}

	public void writeEndElementInline() throws IOException {
		write("/>\n");
	}
		
	public void writeEndElement(String name, int indentLevel) throws IOException {
		indent(indentLevel);
		write("</");
		write(name);
		write(">\n");
	}
	
	/**
	 * Writes no indent, so it suits a closing tag on the same line as a literal.
	 */
	public void writeEndElement(String name) throws IOException {
		write("</");
		write(name);
		write(">\n");
	}
	
	
	public void writeHeaderAttribute(String attribute, String value) throws IOException {
		writeAttribute(attribute, value);
		write("\n");
		write("\t");
	}
	
	
	public void writeAttribute(String attribute, String value) throws IOException {
		write(" ");
		write(attribute);
		write("=");
		write("\"");
		write(value);
		write("\"");
	}

	/**
	 * this should only be called right after writeStartElement
	 * 
	 * @param literal
	 * @throws IOException
	 */
	public void writeXMLLiteral(String literal) throws IOException {
		write(">");
		String xmlLiteral = replaceXMLCharacters(literal);
		write(xmlLiteral);
	}
	
	/**
	 * For "a<b&c" the first step yields "a<b&amp;c" and the second "a&lt;b&amp;c".
	 */
	private static String replaceXMLCharacters(String literal) {
		String xmlLiteral = null;
		// "&" must be replaced first. Otherwise the "&" in "&lt;" would be escaped again into
		// "&amp;lt;".
		xmlLiteral = literal.replaceAll("&", "&amp;");
		xmlLiteral = xmlLiteral.replaceAll("<", "&lt;");
		xmlLiteral = xmlLiteral.replaceAll(">", "&gt;");
		return xmlLiteral;
	}

	private void indent(int indentLevel) throws IOException {
		if(indentLevel > 0) {
			for (int i = 0; i < indentLevel; i++) {
				write("\t");
			}
		}
	}



}
