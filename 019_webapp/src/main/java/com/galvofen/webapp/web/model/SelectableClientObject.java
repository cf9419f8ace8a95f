package com.galvofen.webapp.web.model;

import com.galvofen.wsf.client.BaseClientObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Pairs a client object with a selected flag that the caller can toggle, and the flag starts out
 * false.
 */
public class SelectableClientObject {

    private static final Log log = LogFactory.getLog(SelectableClientObject.class);

    private BaseClientObject object;
    private boolean selected;

    public SelectableClientObject(BaseClientObject obj) {
        object = obj;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean sel) {
        selected = sel;
    }

    public BaseClientObject getObject() {
        return object;
    }

    public void setObject(BaseClientObject object) {
        this.object = object;
    }

    /**
     * Builds on Object's default text (class name and hash) rather than on the wrapped object, for
     * example "SelectableClientObject@1a2b#true".
     */
    public String toString() {
        return super.toString() + "#" + selected;
    }

}
