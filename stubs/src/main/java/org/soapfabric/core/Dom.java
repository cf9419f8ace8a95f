/*
 * Part of the stand-in for the outside SOAP stack org.soapfabric, which no registry serves: DOM
 * helpers of the small working replacement written from the program's callers (see the README).
 */
package org.soapfabric.core;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Parsing, copying and writing of namespace-aware DOM trees. Writing declares every namespace
 * that an element or attribute name needs, so trees built with <code>createElementNS</code>
 * (which have no <code>xmlns</code> attributes) come out as well-formed XML.
 */
final class Dom {

    static final String XMLNS_NS = XMLConstants.XMLNS_ATTRIBUTE_NS_URI;

    static final String XML_NS = XMLConstants.XML_NS_URI;

    private static final DocumentBuilderFactory FACTORY = DocumentBuilderFactory.newInstance();

    static {
        FACTORY.setNamespaceAware(true);
        try {
            // SOAP 1.1 messages carry no document type declaration.
            FACTORY.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            // a parser without the feature reads DTDs: nothing more to do
        }
    }

    /**
     * Throws parse errors instead of printing them.
     */
    private static final ErrorHandler THROWING = new ErrorHandler() {
        public void warning(SAXParseException e) {
        }

        public void error(SAXParseException e) throws SAXException {
            throw e;
        }

        public void fatalError(SAXParseException e) throws SAXException {
            throw e;
        }
    };

    private Dom() {
    }

    static DocumentBuilder newBuilder() {
        synchronized (FACTORY) {
            try {
                return FACTORY.newDocumentBuilder();
            } catch (ParserConfigurationException e) {
                throw new IllegalStateException("No namespace-aware DOM parser: " + e.getMessage());
            }
        }
    }

    static Document newDocument() {
        return newBuilder().newDocument();
    }

    /**
     * @param encoding the encoding of the bytes, or null to let the XML declaration tell it.
     */
    static Document parse(InputStream in, String encoding) throws SAXException, IOException {
        InputSource source = new InputSource(in);
        if (encoding != null) {
            source.setEncoding(encoding);
        }
        DocumentBuilder builder = newBuilder();
        builder.setErrorHandler(THROWING);
        return builder.parse(source);
    }

    /**
     * @return the child elements of a node, in order.
     */
    static List childElements(Node parent) {
        List list = new ArrayList();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                list.add(n);
            }
        }
        return list;
    }

    static Element firstChildElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                return (Element) n;
            }
        }
        return null;
    }

    static String localName(Node node) {
        String local = node.getLocalName();
        return local != null ? local : node.getNodeName();
    }

    static boolean isNamed(Node node, String ns, String localName) {
        if (node == null || node.getNodeType() != Node.ELEMENT_NODE) {
            return false;
        }
        String nodeNs = node.getNamespaceURI();
        return localName.equals(localName(node)) && (ns == null ? nodeNs == null : ns.equals(nodeNs));
    }

    /**
     * Copies an element into a document. The copy keeps the namespace declarations that the
     * element inherits from its ancestors (see {@link #declareInherited(Element, Element)}).
     */
    static Element importElement(Document target, Element element) {
        Element copy = (Element) target.importNode(element, true);
        declareInherited(element, copy);
        return copy;
    }

    /**
     * Declares on the target the namespaces in scope at the parent of the source (nearest binding
     * wins) that the target does not declare itself, so values that name a prefix (xsi:type,
     * QName content) still resolve once the element stands alone or under another parent. A
     * prefix that the target's own name or attributes use is left alone, and so is a default
     * namespace that would change the target's name.
     */
    static void declareInherited(Element source, Element target) {
        Map bindings = new HashMap();
        for (Node n = source.getParentNode(); n != null && n.getNodeType() == Node.ELEMENT_NODE;
                n = n.getParentNode()) {
            Map own = new HashMap();
            if (n.getLocalName() != null) {
                own.put(n.getPrefix() == null ? "" : n.getPrefix(), n.getNamespaceURI() == null ? "" : n.getNamespaceURI());
            }
            NamedNodeMap attrs = n.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++) {
                Attr attr = (Attr) attrs.item(i);
                if (XMLNS_NS.equals(attr.getNamespaceURI())) {
                    own.put("xmlns".equals(attr.getPrefix()) ? attr.getLocalName() : "", attr.getValue());
                }
            }
            for (Iterator it = own.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                if (!bindings.containsKey(entry.getKey())) {
                    bindings.put(entry.getKey(), entry.getValue());
                }
            }
        }
        for (Iterator it = bindings.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            String prefix = (String) entry.getKey();
            String ns = (String) entry.getValue();
            if (prefix.equals("xml") || usesPrefix(target, prefix)) {
                continue;
            }
            if (prefix.length() == 0) {
                if (ns.length() > 0 && target.getAttributeNodeNS(XMLNS_NS, "xmlns") == null
                        && (target.getPrefix() != null || ns.equals(target.getNamespaceURI()))) {
                    target.setAttributeNS(XMLNS_NS, "xmlns", ns);
                }
            } else if (ns.length() > 0 && target.getAttributeNodeNS(XMLNS_NS, prefix) == null) {
                target.setAttributeNS(XMLNS_NS, "xmlns:" + prefix, ns);
            }
        }
    }

    private static boolean usesPrefix(Element element, String prefix) {
        if (prefix.length() > 0 && prefix.equals(element.getPrefix())) {
            return true;
        }
        NamedNodeMap attrs = element.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr attr = (Attr) attrs.item(i);
            if (prefix.equals(attr.getPrefix()) && !XMLNS_NS.equals(attr.getNamespaceURI())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes a document or an element as UTF-8.
     *
     * @param pretty true to indent the children of elements that hold only elements.
     * @param declaration true to start with an XML declaration.
     */
    static void write(Node node, OutputStream out, boolean pretty, boolean declaration)
            throws IOException {
        Writer writer = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));
        if (declaration) {
            writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            if (pretty) {
                writer.write('\n');
            }
        }
        Map scope = new HashMap();
        scope.put("", "");
        scope.put("xml", XML_NS);
        if (node.getNodeType() == Node.DOCUMENT_NODE) {
            for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n.getNodeType() != Node.DOCUMENT_TYPE_NODE) {
                    writeNode(n, writer, scope, pretty, 0);
                    if (pretty) {
                        writer.write('\n');
                    }
                }
            }
        } else {
            writeNode(node, writer, scope, pretty, 0);
        }
        writer.flush();
    }

    private static void writeNode(Node node, Writer w, Map scope, boolean pretty, int depth)
            throws IOException {
        switch (node.getNodeType()) {
        case Node.ELEMENT_NODE:
            writeElement((Element) node, w, scope, pretty, depth);
            break;
        case Node.TEXT_NODE:
            writeText(node.getNodeValue(), w, false);
            break;
        case Node.CDATA_SECTION_NODE:
            String data = node.getNodeValue();
            int end;
            while ((end = data.indexOf("]]>")) >= 0) {
                w.write("<![CDATA[" + data.substring(0, end + 2) + "]]>");
                data = data.substring(end + 2);
            }
            w.write("<![CDATA[" + data + "]]>");
            break;
        case Node.COMMENT_NODE:
            w.write("<!--" + node.getNodeValue() + "-->");
            break;
        case Node.PROCESSING_INSTRUCTION_NODE:
            String value = node.getNodeValue();
            w.write("<?" + node.getNodeName() + (value == null || value.length() == 0 ? "" : " " + value) + "?>");
            break;
        case Node.ENTITY_REFERENCE_NODE:
        case Node.DOCUMENT_FRAGMENT_NODE:
            for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
                writeNode(n, w, scope, pretty, depth);
            }
            break;
        default:
            break;
        }
    }

    private static void writeElement(Element el, Writer w, Map parentScope, boolean pretty, int depth)
            throws IOException {
        // The declarations written on this element: prefix ("" for the default) to namespace.
        Map decls = new LinkedHashMap();
        List attrs = new ArrayList();
        NamedNodeMap attrMap = el.getAttributes();
        for (int i = 0; i < attrMap.getLength(); i++) {
            Attr attr = (Attr) attrMap.item(i);
            String name = attr.getNodeName();
            if (XMLNS_NS.equals(attr.getNamespaceURI()) || name.equals("xmlns") || name.startsWith("xmlns:")) {
                String prefix = name.equals("xmlns") ? "" : name.substring(6);
                decls.put(prefix, attr.getValue());
            } else {
                attrs.add(attr);
            }
        }
        Map scope = new HashMap(parentScope);
        scope.putAll(decls);

        // The element's own name decides its binding, over any declaration that disagrees.
        // The bindings that names on this element rely on: prefix to namespace.
        Map used = new HashMap();
        String qname;
        String ns = el.getNamespaceURI();
        if (el.getLocalName() == null) {
            qname = el.getNodeName();
        } else if (ns == null || ns.length() == 0) {
            qname = el.getLocalName();
            bind("", "", decls, scope);
            used.put("", "");
        } else {
            String prefix = el.getPrefix() == null ? "" : el.getPrefix();
            qname = prefix.length() == 0 ? el.getLocalName() : prefix + ":" + el.getLocalName();
            bind(prefix, ns, decls, scope);
            used.put(prefix, ns);
        }

        StringBuffer attrText = new StringBuffer();
        for (Iterator it = attrs.iterator(); it.hasNext();) {
            Attr attr = (Attr) it.next();
            String attrNs = attr.getNamespaceURI();
            String attrName;
            if (attr.getLocalName() == null || attrNs == null || attrNs.length() == 0) {
                attrName = attr.getLocalName() == null ? attr.getNodeName() : attr.getLocalName();
            } else {
                // An attribute in a namespace needs a prefix, and one that no other name on this
                // element binds to another namespace.
                String prefix = attr.getPrefix();
                if (prefix == null || (used.containsKey(prefix) && !attrNs.equals(used.get(prefix)))) {
                    prefix = prefixFor(attrNs, scope);
                }
                if (prefix == null) {
                    int n = 0;
                    do {
                        prefix = "ns" + n++;
                    } while (scope.containsKey(prefix));
                }
                bind(prefix, attrNs, decls, scope);
                used.put(prefix, attrNs);
                attrName = prefix + ":" + attr.getLocalName();
            }
            attrText.append(' ').append(attrName).append("=\"");
            appendEscaped(attr.getValue(), attrText, true);
            attrText.append('"');
        }

        w.write('<');
        w.write(qname);
        for (Iterator it = decls.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            String prefix = (String) entry.getKey();
            StringBuffer decl = new StringBuffer(prefix.length() == 0 ? " xmlns=\"" : " xmlns:" + prefix + "=\"");
            appendEscaped((String) entry.getValue(), decl, true);
            w.write(decl.append('"').toString());
        }
        w.write(attrText.toString());
        if (el.getFirstChild() == null) {
            w.write("/>");
            return;
        }
        w.write('>');
        boolean indent = pretty && holdsOnlyElements(el);
        for (Node n = el.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (indent) {
                if (n.getNodeType() == Node.TEXT_NODE) {
                    continue;
                }
                newLine(w, depth + 1);
            }
            writeNode(n, w, scope, pretty, depth + 1);
        }
        if (indent) {
            newLine(w, depth);
        }
        w.write("</" + qname + ">");
    }

    /**
     * Makes the prefix stand for the namespace, declaring it on the element if the scope differs.
     */
    private static void bind(String prefix, String ns, Map decls, Map scope) {
        if (!ns.equals(scope.get(prefix)) || (decls.containsKey(prefix) && !ns.equals(decls.get(prefix)))) {
            if (prefix.length() > 0 || ns.length() > 0 || scope.containsKey(prefix)) {
                decls.put(prefix, ns);
            }
            scope.put(prefix, ns);
        }
    }

    private static String prefixFor(String ns, Map scope) {
        for (Iterator it = scope.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            if (ns.equals(entry.getValue()) && ((String) entry.getKey()).length() > 0) {
                return (String) entry.getKey();
            }
        }
        return null;
    }

    private static boolean holdsOnlyElements(Element el) {
        boolean element = false;
        for (Node n = el.getFirstChild(); n != null; n = n.getNextSibling()) {
            switch (n.getNodeType()) {
            case Node.ELEMENT_NODE:
                element = true;
                break;
            case Node.TEXT_NODE:
                if (n.getNodeValue().trim().length() > 0) {
                    return false;
                }
                break;
            case Node.COMMENT_NODE:
            case Node.PROCESSING_INSTRUCTION_NODE:
                break;
            default:
                return false;
            }
        }
        return element;
    }

    private static void newLine(Writer w, int depth) throws IOException {
        w.write('\n');
        for (int i = 0; i < depth; i++) {
            w.write("  ");
        }
    }

    private static void writeText(String text, Writer w, boolean attribute) throws IOException {
        StringBuffer buf = new StringBuffer(text.length() + 16);
        appendEscaped(text, buf, attribute);
        w.write(buf.toString());
    }

    private static void appendEscaped(String text, StringBuffer buf, boolean attribute) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '&':
                buf.append("&amp;");
                break;
            case '<':
                buf.append("&lt;");
                break;
            case '>':
                buf.append("&gt;");
                break;
            case '\r':
                buf.append("&#13;");
                break;
            case '"':
                buf.append(attribute ? "&quot;" : "\"");
                break;
            case '\n':
                buf.append(attribute ? "&#10;" : "\n");
                break;
            case '\t':
                buf.append(attribute ? "&#9;" : "\t");
                break;
            default:
                buf.append(c);
            }
        }
    }
}
