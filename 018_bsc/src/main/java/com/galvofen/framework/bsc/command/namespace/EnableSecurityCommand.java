package com.galvofen.framework.bsc.command.namespace;

import com.galvofen.framework.bsc.command.BSCCommand;
import com.galvofen.wsf.namespace.SecurityLevelEnum;
import com.galvofen.wsf.namespace.maint.UserToken;
import com.galvofen.wsf.namespace.nls.NamespaceManagerImpl;

/**
 * Turns on namespace-level security: from then on a user may write to a namespace only when his
 * level is at least the namespace's.
 */
public class EnableSecurityCommand extends BSCCommand {
  private static final UserToken _allAccessUser = new UserToken("allAccessUser", SecurityLevelEnum.READ_ACCESS);
  private boolean _securityEnabled;

  public void execute() {
    ((NamespaceManagerImpl) getNamespaceManager()).setActiveUserToken(_allAccessUser);
    if (!getNamespaceManager().isSecurityEnabled()) {
      getNamespaceManager().enableSecurity();
    }
    _securityEnabled = getNamespaceManager().isSecurityEnabled();
  }

  public boolean isSecurityEnabled() {
    return _securityEnabled;
  }
}
