package com.galvofen.wsf.sdk.mapper;

import org.apache.xmlbeans.XmlObject;

/**
 * Converts the external (XMLBeans) data transfer objects of the SDK services into the SDK's
 * value objects.
 */
public interface Xml2External {

    /**
     * The value object for one W* object; null for null.
     */
    public Object toObject(XmlObject xml);

    /**
     * The value objects for an array of W* objects, in the same order. The array's runtime type is
     * that of the value objects of the array's component type, so an ApplicationSuite[] for a
     * WApplicationSuite[], even when the array is empty.
     */
    public Object[] toObjects(XmlObject[] xmls);
}
