package com.galvofen.fabric.event;

import com.galvofen.fabric.xml.XmlElement;

import java.util.Collection;

/**
 * The source or reporter component of a management event: a resource id and its addresses.
 */
public interface Component {

    String getResourceId();

    /**
     * @return the address elements (XmlElement)
     */
    Collection getComponentAddressList();

    void addComponentAddress(XmlElement address);

}
