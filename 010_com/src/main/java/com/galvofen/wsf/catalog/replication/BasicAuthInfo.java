/*
 * Holds a username and password pair that is checked once at construction, so every instance has
 * non-blank credentials; ServiceInvoker reads both to build the Authorization header.
 */
package com.galvofen.wsf.catalog.replication;

import org.apache.commons.lang.StringUtils;

public class BasicAuthInfo {
    
    private String _username;
    private String _password;
    
    public BasicAuthInfo(String username, String password) {
        if (StringUtils.isBlank(username) || StringUtils.isBlank(password)) {
            throw new IllegalArgumentException("Username or Password cannot be Null or Blank");
        }
        _username = username;
        _password = password;
    }
    
    public String getPassword() {
        return _password;
    }
    
    public String getUsername() {
        return _username;
    }

}
