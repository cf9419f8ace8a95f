package com.galvofen.wsf.client;

import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.support.xsd.XsdTypeUris;

import java.net.URI;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reads the range of a property as XML Schema datatypes, the types in which its values are
 * written as typed lexicals.
 */
final class PropertyInfoAdapter {

    /** Non-null. */
    private final PropertyInfo _info;

    PropertyInfoAdapter(PropertyInfo info) {
        _info = info;
    }

    /**
     * The declared range types that are XML Schema datatypes are kept in declaration order. A
     * range class (an object property, or a property whose values are class URIs) is referred to
     * by URI, so it reads as xsd:anyURI; any other datatype (such as rdfs:Literal) reads as
     * xsd:string. A property with no declared range gives an empty set.
     *
     * @return <code>Set</code> of XSD datatype URIs as strings.
     */
    Set getRangeAsXsdTypes() {
        Set xsdTypes = new LinkedHashSet();
        for (Iterator i = _info.getRange().iterator(); i.hasNext();) {
            String range = ((URI) i.next()).toString();
            if (range.startsWith(XsdTypeUris.XSD_NS)) {
                xsdTypes.add(range);
            } else if (_info.isObjectProperty() || _info.getRangeInfo().isClassRange()) {
                xsdTypes.add(XsdTypeUris.XSD_ANY_URI);
            } else {
                xsdTypes.add(XsdTypeUris.XSD_STRING);
            }
        }
        return xsdTypes;
    }
}
