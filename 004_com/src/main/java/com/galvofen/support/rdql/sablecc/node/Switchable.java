package com.galvofen.support.rdql.sablecc.node;

/**
 * Declares the ability to be switched.
 */
public interface Switchable {
                               
    /**
     * Applies a switch.
     *
     * @param sw switch to apply
     */
    void apply(Switch sw);
}
