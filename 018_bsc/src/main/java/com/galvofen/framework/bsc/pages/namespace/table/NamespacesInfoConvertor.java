package com.galvofen.framework.bsc.pages.namespace.table;

import com.galvofen.webapp.web.ITableDataProvider;

import java.util.List;

import org.apache.tapestry.contrib.table.model.IPrimaryKeyConvertor;

/**
 * Utility class capable of converting between beans and keys for namespaces displays
 */
public class NamespacesInfoConvertor implements IPrimaryKeyConvertor {

    /**
     * DataProvider whose current data is searched to do our conversions.
     */
    private ITableDataProvider _dataProvider;

    public NamespacesInfoConvertor(final ITableDataProvider dataProvider) {
        super();
        _dataProvider = dataProvider;
    }

    /**
     * The primary key is the bean's namespace string.
     */
    public Object getPrimaryKey(final Object objValue) {
        NamespacesDisplayTable.NamespaceInfoBean dataItem = (NamespacesDisplayTable.NamespaceInfoBean)objValue;
        return dataItem.getNamespace();
    }

    /**
     * Scans the provider's current data in order. The result is never null: a stale or unknown key
     * still returns a bean, but its namespace and labels are null.
     */
    public Object getValue(final Object objPrimaryKey) {
        String key = (String)objPrimaryKey;

        List list = _dataProvider.getData();
        NamespacesDisplayTable.NamespaceInfoBean item;

        int count = list.size();
        for (int i = 0; i < count; i++) {
            item = (NamespacesDisplayTable.NamespaceInfoBean)list.get(i);
            if (item.getNamespace().equals(key)) {
                return item;
            }
        }
        // no match: hand back an empty bean
        return new NamespacesDisplayTable.NamespaceInfoBean();

    }

}
