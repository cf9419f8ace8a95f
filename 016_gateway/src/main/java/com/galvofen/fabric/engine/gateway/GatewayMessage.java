/*
 * Holds one message of a gateway session: its content as a transform Source, its protocol, its
 * content type and a map of named properties. Property names are matched case-insensitively
 * because each name is wrapped in a key whose hash comes from the lower-cased name and whose
 * equality ignores case, so setProperty and getProperty with any casing reach the same entry.
 * Messages can only be created from within the package and stay tied to the session given at
 * construction.
 */
package com.galvofen.fabric.engine.gateway;

import EDU.oswego.cs.dl.util.concurrent.ConcurrentHashMap;

import com.galvofen.wsf.engine.mediation.MessageProtocol;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.transform.Source;

import org.apache.commons.lang.StringUtils;

/**
 * @jmx.mbean description="Comprehensive message container"
 */
public final class GatewayMessage {

    public final static String CONTENT_LENGTH = "Content-Length";
    private Source _content;
    private MessageProtocol _messageProtocol;
    private String _contentType;

    private static class PropertyKey {

        private final String _name;
        private final int _hashCode;

        PropertyKey(String name) {
            _name = name;
            // Hashing the lower-cased name gives names that differ only in case the same hash, for
            // example "Content-Length" and "content-length"; a null name throws
            // NullPointerException here.
            _hashCode = name.toLowerCase().hashCode();
        }

        public String getName() {
            return _name;
        }

        public String toString() {
            return _name;
        }

        public boolean equals(Object obj) {
            if (obj == null) {
                return _name == null;
            }
            // Compares against the other object's toString, so two keys are equal when their names
            // match ignoring case.
            return StringUtils.equalsIgnoreCase(obj.toString(), _name);
        }

        public int hashCode() {
            return _hashCode;
        }
    }

    private final Map _properties = new ConcurrentHashMap();


    private final GatewaySession _session;

    GatewayMessage(GatewaySession session) {
        _session = session;
    }

    /**
     * @jmx.managed-attribute
     */
    public GatewaySession getSession() {
        return _session;
    }

    /**
     * @jmx.managed-attribute
     */
    public Source getContent() {
        return _content;
    }

    public void setContent(Source content) {
        _content = content;
    }

    /**
     * @jmx.managed-attribute
     */
    public MessageProtocol getMessageProtocol() {
        return _messageProtocol;
    }

    public void setMessageProtocol(MessageProtocol messageProtocol) {
        _messageProtocol = messageProtocol;
    }

    /**
     * @jmx.managed-attribute
     */
    public String getContentType() {
        return _contentType;
    }

    public void setContentType(String contentType) {
        _contentType = contentType;
    }

    /**
     * Returns the names of all available properties.
     *
     * @return reference to an unmodifiable set containing all stored property names
     * @jmx.managed-operation
     */
    public Set getPropertyNames() {
        // Builds a fresh set copied from the stored keys' names, so later property changes do not
        // show up in the returned set.
        final HashSet names = new HashSet();

        for (final Iterator iter = _properties.keySet().iterator(); iter.hasNext();) {
            final PropertyKey key = (PropertyKey) iter.next();
            names.add(key.getName());
        }
        return (Collections.unmodifiableSet(names));
    }


    /**
     * @jmx.managed-operation
     */
    public Object getProperty(String name) {
        return (_properties.get(new PropertyKey(name)));
    }


    /**
     * @jmx.managed-operation
     */
    public void setProperty(String name, Object value) {
        _properties.put(new PropertyKey(name), value);
    }
}
