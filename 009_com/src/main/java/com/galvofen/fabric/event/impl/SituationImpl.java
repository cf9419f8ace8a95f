package com.galvofen.fabric.event.impl;

import com.galvofen.fabric.event.EventConstants;
import com.galvofen.fabric.event.EventException;
import com.galvofen.fabric.event.LangString;
import com.galvofen.fabric.event.Messages;
import com.galvofen.fabric.event.Situation;
import com.galvofen.fabric.event.SituationCategory;
import com.galvofen.fabric.xml.AbstractXmlSerializable;
import com.galvofen.fabric.xml.XmlDocumentFactory;
import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.fabric.xml.XmlException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * Implementation of the Situation interface.
 */
public class SituationImpl extends AbstractXmlSerializable implements Situation, EventConstants {

	/**
	 * Both write methods use this namespace and the "muws2" prefix, and both read methods match
	 * elements only by this qualified name.
	 */
	static final QName SITUATION_QNAME = new QName("http://docs.oasis-open.org/wsdm/muws2-2.xsd", "Situation", "muws2");
	static final QName SITUATION_CATEGORY_QNAME = new QName("http://docs.oasis-open.org/wsdm/muws2-2.xsd", "SituationCategory", "muws2");
	static final QName SUCCESS_DISPOSITION_QNAME = new QName("http://docs.oasis-open.org/wsdm/muws2-2.xsd", "SuccessDisposition", "muws2");
	static final QName SITUATION_TIME_QNAME = new QName("http://docs.oasis-open.org/wsdm/muws2-2.xsd", "SituationTime", "muws2");
	static final QName PRIORITY_QNAME = new QName("http://docs.oasis-open.org/wsdm/muws2-2.xsd", "Priority", "muws2");
	static final QName SEVERITY_QNAME = new QName("http://docs.oasis-open.org/wsdm/muws2-2.xsd", "Severity", "muws2");
	static final QName MESSAGE_QNAME = new QName("http://docs.oasis-open.org/wsdm/muws2-2.xsd", "Message", "muws2");
	
	private short _priority;
	private short _severity;
	private Date _situationTime;
	private LangString _message;
	
	// Optional.
	private SuccessDisposition _successDisposition;
	
    private SituationCategoryImpl _situationCategory;

    /**
     * Leaves the category null, so one must be set before either write method is called or
     * validation fails.
     */
    SituationImpl(XmlDocumentFactory xmlDocumentFactory) {
		super(xmlDocumentFactory);
	}
    
    /**
     * Fills the fields from the element, and throws EventException if the element is not a
     * Situation.
     */
    SituationImpl(XmlDocumentFactory xmlDocumentFactory, XmlElement element) throws XmlException {
        super(xmlDocumentFactory);
        read(element);
    }

	/**
	 * The reader must be positioned on the Situation start element; reading stops at its matching
	 * end element.
	 */
	SituationImpl(XmlDocumentFactory xmlDocumentFactory, XMLStreamReader reader) throws XmlException, XMLStreamException {
		super(xmlDocumentFactory);
		read(reader);
	}

	/**
	 * Obtains the priority of this situation.
	 * @return the priority. 
	 */
	public short getPriority() {
		return _priority;
	}
	
	/**
	 * Sets the priority of this situation
	 * @param priority the priority.
	 */
	public void setPriority(short priority) {
		_priority = priority;
	}
	
	/**
	 * Obtains the severity of this situation.
	 * @return the severity.
	 */
	public short getSeverity() {
		return _severity;
	}
	
	/**
	 * Sets the severity of this situation.
	 * @param severity the severity.
	 */
	public void setSeverity(short severity) {
		_severity = severity;
	}

	/**
	 * Obtains the time of the situation.
	 * @return the situation time.
	 */
	public Date getSituationTime() {
		return _situationTime;
	}
	
	/**
	 * Sets the time of this situation
	 * @param situationTime the situation time.
	 */
	public void setSituationTime(Date situationTime) {
		_situationTime = situationTime;
	}
	
	String getSituationTimeAsString() {
		if (_situationTime == null) {
			return null;
		}
		// the formatted time carries no timezone information
		final SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
		return format.format(_situationTime);
	}
	
	void setSituationTimeAsString(String dateTime) throws ParseException {
		// Text without a zone offset is read in the JVM's default time zone. Text that is not a
		// valid dateTime raises ParseException, which both read methods wrap in EventException.
		try {
			_situationTime = DatatypeFactory.newInstance().newXMLGregorianCalendar(dateTime.trim()).toGregorianCalendar().getTime();
		} catch (IllegalArgumentException ex) {
			throw new ParseException(ex.getMessage(), 0);
		} catch (DatatypeConfigurationException ex) {
			throw new ParseException(ex.getMessage(), 0);
		}
	}
	
	/**
	 * Obtains the situation-specific message
	 * @return the message, presumably aligned with situation category.
	 */
	public LangString getMessage() {
		return _message;
	}
	
	/**
	 * Sets the message content describing the situation.
	 * @param message the message describing the situation.
	 */
	public void setMessage(LangString message) {
		_message = message;
	}
	
	/**
	 * Augments the status of the process instance. This is optional.
	 * @return success/failure expressed explicitly thru content.
	 */
	public SuccessDisposition getSuccessDisposition() {
		return _successDisposition;
	}

	/**
	 * Sets the success of the process instance relating to this situation. This is optional
	 * if the category and message already make it clear whether the status was failed/complete.
	 * @param successDisposition the success of the event.
	 */
	public void setSuccessDisposition(SuccessDisposition successDisposition) {
		_successDisposition = successDisposition;
	}

	/**
	 * Obtains the situation category for this situation.
	 * @return the situation category.
	 */
    public SituationCategory getSituationCategory() {
        return _situationCategory;
    }

    /**
     * Sets the situation category for this situation, which is required.
     * @param situationCategory the situation category.
     */
    public void setSituationCategory(SituationCategory situationCategory) {
    	// Any other SituationCategory implementation fails this cast with ClassCastException. A
    	// null passes and is only rejected later by validate.
    	_situationCategory = (SituationCategoryImpl)situationCategory;
    }
    
    /**
     * Validates that a situation is in a state to be serialized.
     * @throws EventException when the event is not valid to be serialized.
     */
    void validate() throws EventException {
    	// Both write methods call this first, because they dereference the category without
    	// checking it.
    	if (_situationCategory==null) {
    		throw new EventException(Messages.getString("SITUATION_CATEGORY_NULL"));
    	}
    }
    
	public void read(XMLStreamReader reader) throws XmlException, XMLStreamException {
		// check for the situation element
		QName elementName = reader.getName();
		if (!SITUATION_QNAME.equals(elementName)) {
			throw new EventException(Messages.getString("WRONG_ELEMENT_TYPE", SITUATION_QNAME, elementName));
		}
		// Elements are matched in any order and unknown elements are skipped. If an element
		// repeats, the last one wins, and fields whose element is absent keep their current
		// values.
		while (reader.hasNext()) {
			int eventType = reader.next();
			if (eventType == XMLStreamReader.START_ELEMENT) {
				elementName = reader.getName();
				if (elementName.equals(SITUATION_CATEGORY_QNAME)) {
					// The category is built only when nextChildElement returns true; otherwise any
					// earlier category is kept.
					if (nextChildElement(reader)) {
						_situationCategory = new SituationCategoryImpl(getXmlDocumentFactory(), reader);
					}
				} else if (elementName.equals(SUCCESS_DISPOSITION_QNAME)) {
					// write stores toString() of the disposition, so this expects that same text
					// back.
					_successDisposition = SuccessDisposition.valueOf(reader.getElementText());
				} else if (elementName.equals(SITUATION_TIME_QNAME)) {
					try {
						setSituationTimeAsString(reader.getElementText());
					} catch (ParseException pex) {
						throw new EventException(pex);
					}
				} else if (elementName.equals(PRIORITY_QNAME)) {
					// Text that is not a number, or lies outside -32768..32767, throws
					// NumberFormatException.
					_priority = Short.valueOf(reader.getElementText()).shortValue();
				} else if (elementName.equals(SEVERITY_QNAME)) {
					_severity = Short.valueOf(reader.getElementText()).shortValue();
				} else if (elementName.equals(MESSAGE_QNAME)) {
					// The lang attribute must be read before getElementText, which moves the
					// reader past the start element where attributes are available.
					String lang = reader.getAttributeValue("http://www.w3.org/XML/1998/namespace", "lang");
					String value = reader.getElementText();
					_message = new LangString(lang, value);
				}
			} else if (eventType == XMLStreamReader.END_ELEMENT) {
				elementName = reader.getName();
				if (elementName.equals(SITUATION_QNAME)) {
					// Only the Situation end tag stops the loop, so end tags of nested children
					// pass through.
					break;
				}
			}
		}
	}
	
	public void read(XmlElement element) throws XmlException {
		// check for the situation element
		QName elementName = element.getName();
		if (!SITUATION_QNAME.equals(elementName)) {
			throw new EventException(Messages.getString("WRONG_ELEMENT_TYPE", SITUATION_QNAME, elementName));
		}
		// go through all children
		for (final Iterator iter = element.getChildElementIterator(); iter.hasNext();) {
			final XmlElement child = (XmlElement) iter.next();
			
			elementName = child.getName();
			if (elementName.equals(SITUATION_CATEGORY_QNAME)) {
				// Only the first child element is used as the category; any further children are
				// ignored.
				if (child.getChildElementCount()>0) {
					XmlElement categoryElement = child.getChildElementAt(0);
					_situationCategory = new SituationCategoryImpl(getXmlDocumentFactory(), categoryElement);	
				}
			} else if (elementName.equals(SUCCESS_DISPOSITION_QNAME)) {
				String content = child.getText();
				_successDisposition = SuccessDisposition.valueOf(content);
			} else if (elementName.equals(SITUATION_TIME_QNAME)) {
				try {
					setSituationTimeAsString(child.getText());
				} catch (ParseException pex) {
					throw new EventException(pex);
				}
			} else if (elementName.equals(PRIORITY_QNAME)) {
				String content = child.getText();
				_priority =Short.valueOf(content).shortValue();
			} else if (elementName.equals(SEVERITY_QNAME)) {
				String content = child.getText();
				_severity = Short.valueOf(content).shortValue();
			} else if (elementName.equals(MESSAGE_QNAME)) {
				QName name = new QName("http://www.w3.org/XML/1998/namespace", "lang");
				String lang = child.getAttributeValue(name);
				String value = child.getText();
				_message = new LangString(lang, value);
			}
		}
	}

	public void write(XMLStreamWriter writer) throws XmlException, XMLStreamException {
		// Validation runs before anything is written, so a failure leaves no partial Situation in
		// the stream.
		validate();
		writer.writeStartElement("muws2", "Situation", "http://docs.oasis-open.org/wsdm/muws2-2.xsd");
		// do the namespaces
		writer.writeNamespace("muws2", "http://docs.oasis-open.org/wsdm/muws2-2.xsd");
		writer.writeNamespace("xml", "http://www.w3.org/XML/1998/namespace");
		// write situation category
		writer.writeStartElement("muws2", "SituationCategory", "http://docs.oasis-open.org/wsdm/muws2-2.xsd");
		_situationCategory.write(writer);
		writer.writeEndElement();
		// write optional success dispo, only when specified
		if (_successDisposition!=null) {
			writer.writeStartElement("muws2", "SuccessDisposition", "http://docs.oasis-open.org/wsdm/muws2-2.xsd");
			writer.writeCharacters(_successDisposition.toString());
			writer.writeEndElement();
		}
		// write optional situation time, only when specified
		if (_situationTime != null) {
			writer.writeStartElement("muws2", "SituationTime", "http://docs.oasis-open.org/wsdm/muws2-2.xsd");
			writer.writeCharacters(getSituationTimeAsString());
			writer.writeEndElement();
		}
		// write priority
		writer.writeStartElement("muws2", "Priority", "http://docs.oasis-open.org/wsdm/muws2-2.xsd");
		writer.writeCharacters(Short.toString(_priority));
		writer.writeEndElement();
		// write severity
		writer.writeStartElement("muws2", "Severity", "http://docs.oasis-open.org/wsdm/muws2-2.xsd");
		writer.writeCharacters(Short.toString(_severity));
		writer.writeEndElement();
		// write optional message, only when specified
		if (_message!=null) {
			writer.writeStartElement("muws2", "Message", "http://docs.oasis-open.org/wsdm/muws2-2.xsd");
			writer.writeAttribute("xml", "http://www.w3.org/XML/1998/namespace", "lang", _message.getXmlLang());
			writer.writeCharacters(_message.getValue());
			writer.writeEndElement();
		}
		
		writer.writeEndElement();
	}
	
	public void write(XmlElement element) throws XmlException {
		validate();
		// The given element is renamed to Situation whatever name it had before.
		element.setName(SITUATION_QNAME);
		// serialize situation category then append to our element
        XmlElement situationCat = getXmlDocumentFactory().createElement(SITUATION_CATEGORY_QNAME);
        writeAndAppend(_situationCategory, situationCat);
        element.addChildElement(situationCat);
        // add situation dispo if exists
        if (_successDisposition!=null) {
        	createAndAppend(SUCCESS_DISPOSITION_QNAME, getSuccessDisposition().toString(), element);
        }
        // add situation time if exists
        if (_situationTime!=null) {
        	createAndAppend(SITUATION_TIME_QNAME, getSituationTimeAsString(), element);
        }
        // add priority and severity
        createAndAppend(PRIORITY_QNAME, String.valueOf(_priority), element); 
        createAndAppend(SEVERITY_QNAME, String.valueOf(_severity), element);
        // append the message if exists
        if (_message!=null) {
            // createAndAppend returns the new child, which then receives the xml:lang attribute.
            XmlElement message = createAndAppend(MESSAGE_QNAME, _message.getValue(), element);
            message.setAttributeValue(new QName("http://www.w3.org/XML/1998/namespace", "lang", "xml"), _message.getXmlLang());
        }
	}

}
