/*
 * Mutable holder pairing a principal name with its SecurityLevelEnum; both fields are set by the
 * constructor and can be replaced later through setters with no checks, so either may be null.
 */
package com.galvofen.wsf.namespace.maint;

import com.galvofen.wsf.namespace.SecurityLevelEnum;

public class UserToken {

    private String _principal;
    private SecurityLevelEnum _securityLevel;

    public UserToken(String principal, SecurityLevelEnum securityLevel) {
        _principal = principal;
        _securityLevel = securityLevel;
    }

    public String getPrincipal() {
        return _principal;
    }

    public void setPrincipal(final String principal) {
        _principal = principal;
    }

    public SecurityLevelEnum getSecurityLevel() {
        return _securityLevel;
    }

    public void setSecurityLevel(SecurityLevelEnum securityLevel) {
        _securityLevel = securityLevel;
    }
}
