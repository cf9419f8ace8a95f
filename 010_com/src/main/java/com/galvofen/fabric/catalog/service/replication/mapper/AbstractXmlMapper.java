/*
 * Base for the replication mappers: each public direction returns null for null input and
 * otherwise hands the non-null object to the subclass's conversion hook.
 */
package com.galvofen.fabric.catalog.service.replication.mapper;

import org.apache.xmlbeans.XmlObject;

abstract class AbstractXmlMapper implements XmlMapper {
    public XmlObject toXmlObject(Object javaObj) {
        return null == javaObj ? null : convertToXmlObject(javaObj);
    }

    public Object toJavaObject(XmlObject xmlObj) {
        return null == xmlObj ? null : convertToJavaObject(xmlObj);
    }

    protected abstract XmlObject convertToXmlObject(Object javaObj);

    protected abstract Object convertToJavaObject(XmlObject xmlObj);
}
