package com.galvofen.fabric.catalog.service.replication.mapper;

import org.apache.xmlbeans.XmlObject;

/**
 * Converts between domain Java objects and XMLBeans objects, one mapper per type pair.
 */
public interface XmlMapper {

    /**
     * Map the specified java object to an xml beans object.
     */
    XmlObject toXmlObject(Object javaObj);

    /**
     * Map the specified xml beans object to a java object.
     */
    Object toJavaObject(XmlObject xmlObj);

}
