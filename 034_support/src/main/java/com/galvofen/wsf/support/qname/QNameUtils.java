package com.galvofen.wsf.support.qname;

import java.net.URI;

import javax.xml.namespace.QName;

/**
 * Turns the text forms of qualified names into QNames: "{namespace}local" (as QName.toString
 * writes it) and "namespace#local" (as a URI names an interface or a resource). The namespace of
 * the URI form is the text before the last '#'.
 */
public final class QNameUtils {

    private QNameUtils() {
    }

    /**
     * @return the QName, or null for null. Text in neither form becomes a QName with no
     *         namespace.
     */
    public static QName toQName(String text) {
        if (text == null) {
            return null;
        }
        if (text.startsWith("{")) {
            return QName.valueOf(text);
        }
        int hash = text.lastIndexOf('#');
        if (hash >= 0) {
            return new QName(text.substring(0, hash), text.substring(hash + 1));
        }
        return new QName(text);
    }

    /**
     * @return the QName of the URI's text, or null for null.
     */
    public static QName toQName(URI uri) {
        return (uri == null) ? null : toQName(uri.toString());
    }
}
