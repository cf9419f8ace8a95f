/*
 * Holds an element in memory: a name, an attribute map, the namespaces declared on it, and an
 * ordered content list of child elements and Text nodes. read fills the element from a StAX
 * reader, recursing for each child. write emits it to a StAX writer, declaring whatever namespaces
 * the writer does not already have in scope, and toXmlString runs write against the factory's
 * output factory. The child-element accessors rebuild their list from the content list on every
 * call.
 */
package com.galvofen.fabric.xml;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * An XML element held in memory: a name, attributes, the namespaces it declares, and its content
 * (child elements and text, in document order).
 */
public class XmlElement implements XmlNode {

    /**
     * Passed on to each child created in read, and supplies the output factory that toXmlString
     * uses.
     */
    private final XmlDocumentFactory _factory;
    /**
     * Null on an element made by createElement() until it is set; write refuses a nameless
     * element.
     */
    private QName _name;
    /** attribute name (QName) to value */
    private final Map _attributes = new LinkedHashMap();
    /** prefix to namespace URI, as declared on this element when it was read */
    private final Map _namespaces = new LinkedHashMap();
    /** XmlElement and Text nodes */
    private final List _content = new ArrayList();

    /**
     * Package-private, so elements come from XmlDocumentFactory or from read.
     */
    XmlElement(XmlDocumentFactory factory) {
        _factory = factory;
    }

    public XmlDocumentFactory getXmlDocumentFactory() {
        return _factory;
    }

    public QName getName() {
        return _name;
    }

    public void setName(QName name) {
        _name = name;
    }

    /**
     * @return the text directly inside this element, or null when it has none
     */
    public String getText() {
        // Stays null until a Text node is found, so an element with no text gives null rather than
        // "". Text nodes are joined in order, ignoring children in between; for example,
        // <a>x<b/>y</a> gives "xy".
        StringBuffer text = null;
        for (Iterator iter = _content.iterator(); iter.hasNext();) {
            Object node = iter.next();
            if (node instanceof Text) {
                if (text == null) {
                    text = new StringBuffer();
                }
                text.append(((Text) node).getValue());
            }
        }
        return text == null ? null : text.toString();
    }

    /**
     * Replaces the text directly inside this element; child elements stay.
     */
    public void setText(String text) {
        // Removing through the iterator avoids ConcurrentModificationException while scanning the
        // content list.
        for (Iterator iter = _content.iterator(); iter.hasNext();) {
            if (iter.next() instanceof Text) {
                iter.remove();
            }
        }
        if (text != null) {
            // The new text goes first, so it is written before any child elements: setText("x") on
            // <a><b/></a> then writes <a>x<b/></a>.
            _content.add(0, new Text(text));
        }
    }

    public String getAttributeValue(QName name) {
        return (String) _attributes.get(name);
    }

    /**
     * A null value removes the attribute.
     */
    public void setAttributeValue(QName name, String value) {
        // LinkedHashMap keeps a key's first position when its value is replaced, so attributes are
        // written in the order they were first set.
        if (value == null) {
            _attributes.remove(name);
        } else {
            _attributes.put(name, value);
        }
    }

    public Set getAttributeNames() {
        // A read-only view that still reflects later changes to the attributes.
        return Collections.unmodifiableSet(_attributes.keySet());
    }

    public void addChildElement(XmlElement child) {
        _content.add(child);
    }

    /**
     * Each call scans the whole content list into a new list, so changes made to this element
     * while iterating do not affect the iterator.
     */
    public Iterator getChildElementIterator() {
        return childElementList().iterator();
    }

    public int getChildElementCount() {
        return childElementList().size();
    }

    /**
     * The index counts only element children, not text; an index out of range throws
     * IndexOutOfBoundsException.
     */
    public XmlElement getChildElementAt(int index) {
        return (XmlElement) childElementList().get(index);
    }

    public XmlElement getFirstChildElement() {
        for (Iterator iter = _content.iterator(); iter.hasNext();) {
            Object node = iter.next();
            if (node instanceof XmlElement) {
                return (XmlElement) node;
            }
        }
        return null;
    }

    public XmlElement getFirstChildElement(QName name) {
        for (Iterator iter = _content.iterator(); iter.hasNext();) {
            Object node = iter.next();
            // QName.equals compares the namespace URI and local part and ignores the prefix, so
            // p:x and q:x in the same namespace both match.
            if (node instanceof XmlElement && name.equals(((XmlElement) node).getName())) {
                return (XmlElement) node;
            }
        }
        return null;
    }

    public XmlElement[] getChildElements() {
        List children = childElementList();
        return (XmlElement[]) children.toArray(new XmlElement[children.size()]);
    }

    public XmlElement[] getChildElements(QName name) {
        List children = new ArrayList();
        for (Iterator iter = _content.iterator(); iter.hasNext();) {
            Object node = iter.next();
            if (node instanceof XmlElement && name.equals(((XmlElement) node).getName())) {
                children.add(node);
            }
        }
        return (XmlElement[]) children.toArray(new XmlElement[children.size()]);
    }

    private List childElementList() {
        List children = new ArrayList();
        for (Iterator iter = _content.iterator(); iter.hasNext();) {
            Object node = iter.next();
            if (node instanceof XmlElement) {
                children.add(node);
            }
        }
        return children;
    }

    /**
     * Reads this element from the reader, which stands on its start (or before it: the reader is
     * moved to the next element start). Comments and processing instructions are dropped. The
     * reader is left on the element's end.
     */
    public void read(XMLStreamReader reader) throws XMLStreamException {
        // Steps past any events before the first start tag, and throws if the stream ends first.
        while (reader.getEventType() != XMLStreamReader.START_ELEMENT) {
            if (!reader.hasNext()) {
                throw new XMLStreamException("No element to read");
            }
            reader.next();
        }
        _name = reader.getName();
        for (int i = 0; i < reader.getNamespaceCount(); i++) {
            String prefix = reader.getNamespacePrefix(i);
            // A null prefix, which is a default-namespace declaration, is stored under "" so that
            // write can emit it as xmlns.
            _namespaces.put(prefix == null ? XMLConstants.DEFAULT_NS_PREFIX : prefix, reader.getNamespaceURI(i));
        }
        for (int i = 0; i < reader.getAttributeCount(); i++) {
            _attributes.put(reader.getAttributeName(i), reader.getAttributeValue(i));
        }
        // A child's read returns on that child's end tag, so this loop's next() continues after
        // it. Whitespace (SPACE) is kept as text, the default case drops comments and processing
        // instructions, and reaching this element's END_ELEMENT leaves the reader on it.
        while (reader.hasNext()) {
            int event = reader.next();
            switch (event) {
            case XMLStreamReader.START_ELEMENT:
                XmlElement child = new XmlElement(_factory);
                child.read(reader);
                _content.add(child);
                break;
            case XMLStreamReader.CHARACTERS:
            case XMLStreamReader.CDATA:
            case XMLStreamReader.SPACE:
                _content.add(new Text(reader.getText()));
                break;
            case XMLStreamReader.END_ELEMENT:
                return;
            default:
                break;
            }
        }
    }

    /**
     * Writes this element; namespaces that are not yet in scope on the writer are declared.
     */
    public void write(XMLStreamWriter writer) throws XMLStreamException {
        if (_name == null) {
            throw new XMLStreamException("Element has no name");
        }
        // Prefixes already declared on this start tag; declare consults it so that each prefix is
        // written at most once.
        Set declared = new HashSet();
        // Taken before writeStartElement, so the check below sees only the bindings of enclosing
        // elements.
        NamespaceContext outer = writer.getNamespaceContext();
        String ns = nonNull(_name.getNamespaceURI());
        String prefix = nonNull(_name.getPrefix());
        // An unprefixed name in a namespace, on an element that did not declare a default
        // namespace itself, reuses a prefix the writer already binds; for example, with p bound to
        // urn:a by a parent, {urn:a}x is written as p:x rather than redeclaring a default
        // namespace.
        if (ns.length() > 0 && prefix.length() == 0 && _namespaces.get(prefix) == null) {
            String bound = writer.getPrefix(ns);
            if (bound != null) {
                prefix = bound;
            }
        }
        // If the prefix does not already map to this namespace, it is declared after the start
        // tag. For an unqualified element inside a parent whose default namespace is urn:a, "" is
        // not bound to "", so xmlns="" is written.
        boolean elementBound = isBound(outer, prefix, ns);
        if (ns.length() == 0) {
            writer.writeStartElement(_name.getLocalPart());
        } else {
            writer.writeStartElement(prefix, _name.getLocalPart(), ns);
        }
        // Declarations read with the element are written again even when already in scope, keeping
        // the form that was read.
        for (Iterator iter = _namespaces.entrySet().iterator(); iter.hasNext();) {
            Map.Entry decl = (Map.Entry) iter.next();
            declare(writer, declared, (String) decl.getKey(), (String) decl.getValue());
        }
        // Comes after the declarations that were read, so a prefix already among them is skipped
        // through the declared set.
        if (!elementBound) {
            declare(writer, declared, prefix, ns);
        }
        int generated = 0;
        for (Iterator iter = _attributes.entrySet().iterator(); iter.hasNext();) {
            Map.Entry attr = (Map.Entry) iter.next();
            QName name = (QName) attr.getKey();
            String value = (String) attr.getValue();
            String attrNs = nonNull(name.getNamespaceURI());
            // Attributes without a namespace never take the default namespace, so they are written
            // without a prefix.
            if (attrNs.length() == 0) {
                writer.writeAttribute(name.getLocalPart(), value);
                continue;
            }
            String attrPrefix = nonNull(name.getPrefix());
            // The xml prefix is bound by the XML specification itself and is never declared.
            if (XMLConstants.XML_NS_URI.equals(attrNs)) {
                attrPrefix = XMLConstants.XML_NS_PREFIX;
            } else if (attrPrefix.length() == 0 || !isBound(writer.getNamespaceContext(), attrPrefix, attrNs)) {
                String bound = writer.getPrefix(attrNs);
                if (bound != null && bound.length() > 0 && isBound(writer.getNamespaceContext(), bound, attrNs)) {
                    attrPrefix = bound;
                } else {
                    if (attrPrefix.length() == 0) {
                        // For example, the first two namespaced attributes without a prefix get
                        // ns0 and ns1 on this element.
                        attrPrefix = "ns" + (generated++);
                    }
                    declare(writer, declared, attrPrefix, attrNs);
                }
            }
            writer.writeAttribute(attrPrefix, attrNs, name.getLocalPart(), value);
        }
        // Text and child elements are written in document order, and each writes itself.
        for (Iterator iter = _content.iterator(); iter.hasNext();) {
            ((XmlNode) iter.next()).write(writer);
        }
        writer.writeEndElement();
    }

    /**
     * @return this element as XML text, without an XML declaration
     */
    public String toXmlString() {
        // No writeStartDocument call is made, so no XML declaration is written; flush comes before
        // the buffer is read, and stream errors surface as the unchecked IllegalStateException.
        StringWriter out = new StringWriter();
        try {
            XMLStreamWriter writer = _factory.getOutputFactory().createXMLStreamWriter(out);
            write(writer);
            writer.flush();
            writer.close();
        } catch (XMLStreamException e) {
            throw new IllegalStateException("Cannot write element " + _name + ": " + e);
        }
        return out.toString();
    }

    /**
     * Gives the whole subtree as XML, so string concatenation or logging of an element serializes
     * all of it.
     */
    public String toString() {
        return toXmlString();
    }

    private static void declare(XMLStreamWriter writer, Set declared, String prefix, String ns)
            throws XMLStreamException {
        // Set.add returns false for a repeat, so the first binding of a prefix on a tag wins.
        if (!declared.add(prefix)) {
            return;
        }
        if (prefix.length() == 0) {
            writer.writeDefaultNamespace(ns);
        } else {
            writer.writeNamespace(prefix, ns);
        }
        // Binding the prefix in the writer's context lets later getPrefix and getNamespaceContext
        // lookups, for attributes and children, find it.
        writer.setPrefix(prefix, ns);
    }

    private static boolean isBound(NamespaceContext context, String prefix, String ns) {
        // With no context to check, nothing counts as bound, so the namespace gets declared.
        if (context == null) {
            return false;
        }
        // An unbound prefix yields null or "", and both become "", so an empty namespace counts as
        // bound for a prefix with no binding.
        return ns.equals(nonNull(context.getNamespaceURI(prefix)));
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Text content.
     */
    private static final class Text implements XmlNode {
        /**
         * Text is kept as separate nodes so that text mixed with child elements keeps its
         * position.
         */
        private final String _value;

        Text(String value) {
            _value = value;
        }

        String getValue() {
            return _value;
        }

        /**
         * writeCharacters escapes markup characters, so text that was read from CDATA is written
         * back as plain escaped text.
         */
        public void write(XMLStreamWriter writer) throws XMLStreamException {
            writer.writeCharacters(_value);
        }
    }
}
