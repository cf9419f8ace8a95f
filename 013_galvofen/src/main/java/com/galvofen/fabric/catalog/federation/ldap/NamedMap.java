package com.galvofen.fabric.catalog.federation.ldap;

import java.util.HashMap;
import java.util.List;

/**
 * One LDAP entry: its DN, and each attribute id mapped to the List of its values as Strings.
 */
public class NamedMap extends HashMap {

    private static final long serialVersionUID = 1L;

    private String _dn;

    public void setDN(String dn) {
        _dn = dn;
    }

    public String getDN() {
        return _dn;
    }

    /**
     * @return the first value of the attribute, or null when the entry has no value for it.
     */
    public String getUnique(String attributeId) {
        List values = (List) get(attributeId);
        if (values == null || values.isEmpty()) {
            return null;
        }
        return (String) values.get(0);
    }

    public String toString() {
        return _dn + super.toString();
    }
}
