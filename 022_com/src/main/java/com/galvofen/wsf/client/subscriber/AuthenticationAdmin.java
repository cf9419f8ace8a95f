/*
 * Admin contract that adds login, which returns Credentials for a username and password, and
 * logout for a username and resource id.
 */
package com.galvofen.wsf.client.subscriber;

import com.galvofen.wsf.modelstore.adapter.AdapterObjectAdmin;

public interface AuthenticationAdmin extends AdapterObjectAdmin {
    Credentials login(String username, String password);
    
    void logout(String username, String resourceId);
    
}
