/*
 * Callback that walks an object; NULL is an implementation that does nothing.
 */
package com.galvofen.webapp.mgr;

public interface GraphObject {
    static final GraphObject NULL = new GraphObject() {
        public void traverse(Object obj) {
        }
    };
    
    void traverse(Object obj);
}
