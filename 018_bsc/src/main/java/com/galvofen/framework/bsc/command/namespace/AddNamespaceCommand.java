/*
 * Saves one NamespaceInfo through the namespace manager after installing a fixed user token. The
 * two check methods ask the same manager whether the namespace URI already exists and whether the
 * abbreviation is free. setNamespaceInfo must be called before execute or either check.
 */
package com.galvofen.framework.bsc.command.namespace;

import com.galvofen.framework.bsc.command.BSCCommand;
import com.galvofen.wsf.namespace.NamespaceInfo;
import com.galvofen.wsf.namespace.SecurityLevelEnum;
import com.galvofen.wsf.namespace.maint.UserToken;
import com.galvofen.wsf.namespace.nls.NamespaceManagerImpl;

public class AddNamespaceCommand extends BSCCommand {
  private static final UserToken _allAccessUser = new UserToken("allAccessUser", SecurityLevelEnum.READ_ACCESS);
  private NamespaceInfo _namespaceInfo;

  public void execute() {
    if (_namespaceInfo == null) {
      throw new IllegalArgumentException("NamespaceInfo cannot be null");
    }
    ((NamespaceManagerImpl) getNamespaceManager()).setActiveUserToken(_allAccessUser);
    getNamespaceManager().saveNamespaceInfo(_namespaceInfo);
  }

  public boolean isNamespacePresent() {
    return null != getNamespaceManager().findNamespaceInfo(_namespaceInfo.getNamespace());
  }

  public boolean isAbbreviationAvailable() {
    return getNamespaceManager().isAbbreviationAvailable(_namespaceInfo.getAbbreviation());
  }

  public void setNamespaceInfo(NamespaceInfo namespaceInfo) {
    _namespaceInfo = namespaceInfo;
  }
}
