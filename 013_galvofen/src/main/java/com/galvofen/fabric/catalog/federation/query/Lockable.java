package com.galvofen.fabric.catalog.federation.query;

/**
 * Base class for objects that should follow a ready-to-use pattern.
 *
 */
class Lockable {
    private boolean _locked = false;
    
    /**
     * One-way: there is no unlock.
     */
    void lock(){
        _locked = true;
    }
    
    /**
     * Does nothing until lock() has been called, then always throws.
     */
    void checkWriteable(){
        if(_locked){
            throw new IllegalStateException("Cannot modify this object anymore.");
        }
    }
}
