/*
 * Adds a single administrator flag to the subscriber fields. The flag stays false until
 * setAdministrator runs, as it does in the mapper's setRole.
 */
package com.galvofen.wsf.sdk.subscriber.impl;

import com.galvofen.wsf.sdk.subscriber.IRole;

/**
 * Implementation of IRole.
 */
public class Role extends Subscriber implements IRole {
    private boolean _administrator;

    public boolean isAdministrator() {
        return _administrator;
    }

    public void setAdministrator(boolean administrator) {
        _administrator = administrator;
    }
}
