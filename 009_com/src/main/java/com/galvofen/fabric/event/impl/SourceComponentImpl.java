/*
 * Identifies the source of an event as a component: it adds no state, passes every constructor
 * straight to ComponentImpl, and differs only by reporting "SourceComponent" as its subtype name.
 */
package com.galvofen.fabric.event.impl;

import com.galvofen.fabric.xml.XmlDocumentFactory;
import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.fabric.xml.XmlException;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Component identifying the source of an event.
 */
public class SourceComponentImpl extends ComponentImpl {

	SourceComponentImpl(XmlDocumentFactory xmlDocumentFactory, String resourceId) {
		super(xmlDocumentFactory, resourceId);
	}

	/**
	 * Builds the component from an already parsed element, while the next constructor reads it
	 * from a stream reader.
	 */
	SourceComponentImpl(XmlDocumentFactory xmlDocumentFactory, XmlElement element) throws XmlException {
		super(xmlDocumentFactory, element);
	}

	SourceComponentImpl(XmlDocumentFactory xmlDocumentFactory, XMLStreamReader reader) throws XmlException, XMLStreamException {
		super(xmlDocumentFactory, reader);
	}
	
	protected String getComponentSubTypeName() {
		return "SourceComponent";
	}

}
