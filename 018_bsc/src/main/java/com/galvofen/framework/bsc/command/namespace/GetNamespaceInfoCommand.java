/*
 * Loads every NamespaceInfo from the namespace manager and removes those whose URI starts with any
 * entry of FILTER_PATTERNS, keeping the rest for getNamespaceInfos. That getter returns null until
 * execute has run.
 */
package com.galvofen.framework.bsc.command.namespace;

import com.galvofen.framework.bsc.command.BSCCommand;
import com.galvofen.wsf.namespace.NamespaceInfo;
import com.galvofen.wsf.namespace.SecurityLevelEnum;
import com.galvofen.wsf.namespace.maint.UserToken;
import com.galvofen.wsf.namespace.nls.NamespaceManagerImpl;

import java.util.Iterator;
import java.util.List;

public class GetNamespaceInfoCommand extends BSCCommand {
  private static final UserToken _allAccessUser = new UserToken("allAccessUser", SecurityLevelEnum.READ_ACCESS);
  private static final String[] FILTER_PATTERNS = {"http://www.w3.org/", "internal://"};
  private List _namespaceInfos;

  public void execute() {
    ((NamespaceManagerImpl) getNamespaceManager()).setActiveUserToken(_allAccessUser);
    List infos = getNamespaceManager().findAllNamespaceInfo();

    for (Iterator it = infos.iterator(); it.hasNext();) {
      NamespaceInfo info = (NamespaceInfo) it.next();
      for (int i= 0; i < FILTER_PATTERNS.length; i++) {
        String pattern = FILTER_PATTERNS[i];
        if (info.getNamespace().startsWith(pattern)) {
          // Removing through the iterator avoids a ConcurrentModificationException during the
          // loop, and it changes the list the manager returned. The break stops testing further
          // patterns once one has matched.
          it.remove();
          break;
        }
      }
    }
    _namespaceInfos = infos;
  }

  public List getNamespaceInfos() {
    return _namespaceInfos;
  }
}
