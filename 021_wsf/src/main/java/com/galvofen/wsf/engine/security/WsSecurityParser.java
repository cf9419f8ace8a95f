/*
 * Checks that an element is a ws-security Security header and walks its direct children. It sets
 * the X509 flag in a new SecurityDetails when a BinarySecurityToken's ValueType mentions X509.
 * Names are matched first in the secext namespace and then by local name or empty namespace, and
 * each fallback logs a warning.
 */
package com.galvofen.wsf.engine.security;

import com.galvofen.fabric.xml.XmlElement;

import java.util.Iterator;

import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Parses ws-security appellations from a XML header.
 * 
 */
public final class WsSecurityParser implements SecurityConstants {

    private static final Log LOG = LogFactory.getLog(WsSecurityParser.class);

    private static final QName SECURITY_QN = new QName(
            "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd",
            "Security");

    private static final QName BINARY_SECURITY_TOKEN_QN = new QName(
            "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd",
            "BinarySecurityToken");

    private static final QName VALUE_TYPE_QN = new QName(
            "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd",
            "ValueType");

    public QName getRootElementName() {
        return SECURITY_QN;
    }

    public SecurityDetails parse(XmlElement root) {
        // A null or differently named element is rejected with IllegalArgumentException rather
        // than producing empty details.
        if (root == null || !SECURITY_QN.equals(root.getName())) {
            throw new IllegalArgumentException("Element must be a " + SECURITY_QN);
        }
        SecurityDetails details = new SecurityDetails();
        handleTopLevelElement(root, details);
        return details;
    }

    private void handleTopLevelElement(XmlElement root, SecurityDetails details) {
        // Only direct children are visited. Nested elements and other top-level children are
        // ignored.
        Iterator iter = root.getChildElementIterator();
        while (iter.hasNext()) {
            XmlElement element = (XmlElement) iter.next();
            QName qname = element.getName();
            if (BINARY_SECURITY_TOKEN_QN.equals(qname)) {
                handleBinarySecurityToken(element, details);
            } else if ("BinarySecurityToken".equals(qname.getLocalPart())) {
                LOG.warn("Had to use empty namespace for BinarySecurityToken");
                handleBinarySecurityToken(element, details);
            } // else other top-level elements.
        }
    }

    private void handleBinarySecurityToken(XmlElement element, SecurityDetails details) {
        String valueType = element.getAttributeValue(VALUE_TYPE_QN);
        if (valueType == null) {
            // When the secext-qualified ValueType attribute is absent, this looks for an
            // unqualified ValueType instead.
            valueType = element.getAttributeValue(new QName("", "ValueType"));
            if (valueType != null) {
                LOG.warn("Had to use empty namespace for ValueType");
            }
        }
        if (valueType != null) {
            // Lowercasing makes the match case-insensitive: a ValueType ending in "#X509v3"
            // becomes "#x509v3", which contains "x509". A token with no ValueType at all sets
            // nothing.
            valueType = valueType.toLowerCase();
            if (valueType.indexOf("x509") >= 0) {
                details.foundX509Certificate();
            }
        }
    }

}
