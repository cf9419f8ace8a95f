/*
 * Gets and sets the active user token, the UserToken currently in force.
 */
package com.galvofen.wsf.namespace.maint;

public interface NamespaceManagerMaint {

    UserToken getActiveUserToken();

    void setActiveUserToken(UserToken userToken);
}
