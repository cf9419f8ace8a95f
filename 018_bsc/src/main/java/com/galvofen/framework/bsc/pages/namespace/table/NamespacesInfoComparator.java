/*
 * Orders NamespaceInfoBean objects by their namespace string, for sorting lists of table beans.
 */
package com.galvofen.framework.bsc.pages.namespace.table;

import java.util.Comparator;

/**
 * Lets us sort lists of namespace info beans by namespace
 */
public class NamespacesInfoComparator implements Comparator {

    public int compare(Object obj1, Object obj2) {
        NamespacesDisplayTable.NamespaceInfoBean nsi1 = (NamespacesDisplayTable.NamespaceInfoBean) obj1;
        NamespacesDisplayTable.NamespaceInfoBean nsi2 = (NamespacesDisplayTable.NamespaceInfoBean) obj2;
        // Uses String.compareTo, so the order is case-sensitive: "B" sorts before "a".
        int result = nsi1.getNamespace().compareTo(nsi2.getNamespace());
        return result;
    }
}
