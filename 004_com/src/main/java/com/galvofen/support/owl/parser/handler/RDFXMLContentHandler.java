package com.galvofen.support.owl.parser.handler;

import com.galvofen.support.owl.RdfStatement;
import com.galvofen.support.owl.parser.RDFXMLParserImpl;
import com.galvofen.support.owl.parser.element.AbstractXMLElement;
import com.galvofen.support.owl.parser.element.RDFElement;
import com.galvofen.support.owl.parser.element.XMLElementPart;

import java.util.Random;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * SAX callbacks for RDF/XML. The current element lives in the parser, so nesting state is shared
 * with the element objects. Character data collects in one buffer until it is swapped through
 * setLiteralBuffer.
 */
public class RDFXMLContentHandler implements ContentHandler {

	RDFXMLParserImpl _rdfParser;

	StringBuffer _literalBuffer;

	int _blankNodeId = 0;

	int _randomNumber;

	public RDFXMLContentHandler(RDFXMLParserImpl rdfParser) {
		_rdfParser = rdfParser;
		_literalBuffer = new StringBuffer();
	}

	/**
	 * This is called when a XMLElement starts. This will create the appropriate
	 * element and sets up the hierarchy of parsing elements.
	 */
	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {

		XMLElementPart elementPart = extractElementPart(namespaceURI,
				localName, qName, atts);
		// Check to see if parent element.
		AbstractXMLElement element;
		// With no current element this is the document's first element, so it is taken as the RDF
		// root and seeds the xml:base scope; every later element is chosen by the current one.
		if (getCurrentElement() == null) {
			// This is RDF element.
			element = new RDFElement(elementPart);
			// Set this as current element.
			setCurrentElement(element);
			// Set an xml:base stack - which maintains different scopes.
			_rdfParser.setXmlBase(element.getXMLBaseUriForElement());
		}

		else {
			// Get the next element at same level.
			element = getCurrentElement().getNextElement(elementPart);
		}
		/*
		 * check to see if new element is same as the current element - for e.g.
		 * first child after resource will be different and also, certain
		 * elements are first processed by processParentElement and after that
		 * by processElement
		 */
		if (getCurrentElement() != element) {
			// set content handler.
			element.setContentHandler(this);
		}
		// set xml:base scope.
		element.setXMLBaseUriForElement();
		// Start processing for this element.
		element.startProcessingElement();
	}

	/**
	 * This will just set the end of the current and this will be used to end
	 * processing current element - so basically, it creates an
	 * XMLElementPart and then calls endProcessingElement.
	 */
	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
		// No need to pass in Attributes.
		XMLElementPart elementPart = extractElementPart(namespaceURI, localName,
				qName, null);
		// Get current element.
		AbstractXMLElement currentElement = getCurrentElement();
		// set end element and then run process.
		currentElement.setElementPart(elementPart);
		// Now process the end element.
		currentElement.endProcessingElement();
	}

	public void setDocumentLocator(Locator locator) {
	}

	public void startDocument() throws SAXException {
		// may not be needed.
	}

	public void endDocument() throws SAXException {
		// may not be needed.
	}

	public void startPrefixMapping(String prefix, String uri)
			throws SAXException {
		// Only the default namespace is recorded and prefixed mappings are ignored. A later
		// default declaration overwrites an earlier one, and nothing restores it when its scope
		// ends.
		if (prefix == null || "".equals(prefix)) {
			_rdfParser.setDefaultNamespace(uri);
		}
	}

	public void endPrefixMapping(String prefix) throws SAXException {
		// may not be needed.
	}

	public void characters(char[] ch, int start, int length)
			throws SAXException {

		// SAX may split one text run over several calls, so text is appended; nothing here clears
		// the buffer.
		_literalBuffer.append(ch, start, length);
	}

	public void ignorableWhitespace(char[] ch, int start, int length)
			throws SAXException {
		// may not be needed.
	}

	public void processingInstruction(String target, String data)
			throws SAXException {
		// may not be needed.
	}

	public void skippedEntity(String name) throws SAXException {
		// may not be needed.
	}

	/**
	 * This method creates a new XMLElementPart.
	 */
	public XMLElementPart extractElementPart(String uri, String localName,
			String qName, Attributes atts) {

		XMLElementPart elementPart = new XMLElementPart(uri, localName, qName,
				atts);
		return elementPart;
	}

	public void setParentElement(AbstractXMLElement element) {
		// Link the parent before switching, since getCurrentElement still returns the enclosing
		// element at this point.
		element.setParentElement(getCurrentElement());
		setCurrentElement(element);
	}

	public AbstractXMLElement getCurrentElement() {
		return _rdfParser.getCurrentElement();
	}

	public void setCurrentElement(AbstractXMLElement element) {
		_rdfParser.setCurrentElement(element);
	}

	public StringBuffer getLiteralBuffer() {
		return _literalBuffer;
	}

	public void setLiteralBuffer(StringBuffer buffer) {
		_literalBuffer = buffer;
	}

	public String getIdForBlankNode() {
		// blank node ids are "_" + random hex number + running counter
		_blankNodeId++;
		// The counter is bumped first, so the first id ends in 1; random hex 2a with counter 3
		// gives "_2a3".
		return new StringBuffer().append("_").append(getRandomNumber()).append(
				_blankNodeId).toString();
	}

	private String getRandomNumber() {

		long number = new Random().nextLong();
		return Long.toHexString(number);
	}

	public void addStatementToList(RdfStatement rdfStatement) {
		_rdfParser.addStatementToList(rdfStatement);
	}
}
