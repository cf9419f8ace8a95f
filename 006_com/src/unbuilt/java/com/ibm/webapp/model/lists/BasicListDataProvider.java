/*
 * Serves rows from a list handed in with setData, sorting it through BasicOgnlSorter whenever a
 * sort parameter is set and each page of rows is requested, and wrapping each row in a Model.
 */
package com.ibm.webapp.model.lists;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import wicket.extensions.markup.html.repeater.util.SortParam;
import wicket.extensions.markup.html.repeater.util.SortableDataProvider;
import wicket.model.IModel;
import wicket.model.Model;

/**
 * Provides a dataprovider that uses internal list objects.
 */
public class BasicListDataProvider extends SortableDataProvider {
    protected List _data;

    public BasicListDataProvider() {
        super();
    }

    public Iterator iterator(int first, int count) {
        SortParam sp = getSort();

        if (sp != null) {
            sortData(sp);
        }

        // subList needs first + count to be no more than size(): for example, with 25 rows, first
        // 20 and count 5 return rows 20 to 24.
        return getData().subList(first, first + count).iterator();
    }

    protected void sortData(SortParam sp) {
        BasicOgnlSorter.sort(getData(), sp.getProperty(), sp.isAscending());
    }

    public int size() {
        return getData().size();
    }

    public IModel model(Object object) {
        // Rows must be Serializable, or this cast throws ClassCastException.
        return new Model((Serializable) object);
    }

    /**
     * Must be called before size or iterator, which read the list directly. Null is rejected, and
     * the list is kept as given, so later changes made by the caller show up here.
     */
    public void setData(List data) {
        if (data == null) {
            throw new IllegalArgumentException("Data cannot be null");
        }
        _data = data;

    }

    public List getData() {
        return _data;
    }
}
