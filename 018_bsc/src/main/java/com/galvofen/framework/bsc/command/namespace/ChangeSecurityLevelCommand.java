/*
 * Applies one security level to a collection of namespace URIs as a whole. Each URI is looked up
 * and unknown ones are dropped; if the manager reports the found set as not all writeable, nothing
 * is saved. Callers set the namespaces and the level, call execute, then read
 * isSecurityLevelChanged and getFailureMessage.
 */
package com.galvofen.framework.bsc.command.namespace;

import com.galvofen.framework.bsc.command.BSCCommand;
import com.galvofen.wsf.namespace.NamespaceInfo;
import com.galvofen.wsf.namespace.SecurityLevelEnum;
import com.galvofen.wsf.namespace.maint.UserToken;
import com.galvofen.wsf.namespace.nls.NamespaceManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ChangeSecurityLevelCommand extends BSCCommand {
  private static final UserToken _allAccessUser = new UserToken("allAccessUser", SecurityLevelEnum.READ_ACCESS);
  private Collection _namespaces;
  private SecurityLevelEnum _securityLevelEnum;
  /**
   * False until an execute call passes the write check. The failure message is set only on that
   * failed path and otherwise stays null.
   */
  private boolean _securityLevelChanged;
  private String _failureMessage;

  public void execute() {
    if (_namespaces == null) {
      throw new IllegalArgumentException("Namespaces cannot be null");
    }
    if (_securityLevelEnum == null) {
      throw new IllegalArgumentException("Security level cannot be null");
    }
    ((NamespaceManagerImpl) getNamespaceManager()).setActiveUserToken(_allAccessUser);

    List namespaceInfos = new ArrayList();
    Iterator iter = _namespaces.iterator();
    while (iter.hasNext()) {
      String ns = (String) iter.next();
      // URIs with no stored NamespaceInfo are skipped without error, so three URIs with one
      // unknown lead to two saves.
      NamespaceInfo info = getNamespaceManager().findNamespaceInfo(ns);
      if (info != null) {
        namespaceInfos.add(info);
      }
    }
    // The check covers the whole list before any save, so one non-writeable namespace blocks the
    // change for all of them.
    if (!getNamespaceManager().checkAllNamespacesWriteable(namespaceInfos)) {
      _securityLevelChanged = false;
      _failureMessage = "You do not have permissions suitable for this action.";
      return;
    }

    Iterator iter1 = namespaceInfos.iterator();
    while (iter1.hasNext()) {
      NamespaceInfo nsInfo = (NamespaceInfo) iter1.next();
      nsInfo.setSecurityLevel(_securityLevelEnum);
      getNamespaceManager().saveNamespaceInfo(nsInfo);
    }
    _securityLevelChanged = true;
  }

  public void setNamespaces(Collection namespaces) {
    _namespaces = namespaces;
  }

  public void setSecurityLevelEnum(SecurityLevelEnum securityLevelEnum) {
    _securityLevelEnum = securityLevelEnum;
  }

  public boolean isSecurityLevelChanged() {
    return _securityLevelChanged;
  }

  public String getFailureMessage() {
    return _failureMessage;
  }
}
