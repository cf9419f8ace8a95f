package com.galvofen.wsf.namespace.nls;

import com.galvofen.wsf.namespace.SecurityLevelEnum;
import com.galvofen.wsf.namespace.maint.NamespaceManagerMaint;
import com.galvofen.wsf.namespace.maint.UserToken;

/**
 * The implementation of NamespaceManagerMaint intended to be
 * for Namespace Level Security enforcement.
 */
public class NamespaceManagerImpl 
    extends NamespaceManagerInternal 
    implements NamespaceManagerMaint {

    // 1 token per thread so we don't have to pass it around
    private ThreadLocal _userToken = new ThreadLocal();

    /**
     * {@inheritDoc}
     */
    public UserToken getActiveUserToken() {
        UserToken activeToken = (UserToken) _userToken.get();
        if (activeToken == null) {
            activeToken = getGuestToken();
        }
        return activeToken;
    }

    /**
     * {@inheritDoc}
     */
    public void setActiveUserToken(UserToken userToken) {
        _userToken.set(userToken);
    }
    
    /**
     * Token used when no user token has been set for the current thread.
     */
    private UserToken getGuestToken() {
        return new UserToken("guest", SecurityLevelEnum.PUBLIC_ACCESS);
    }
}
