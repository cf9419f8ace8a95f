package com.galvofen.wsf.namespace.nls;

import com.galvofen.wsf.namespace.NamespaceInfo;
import com.galvofen.wsf.namespace.NamespaceManager;
import com.galvofen.wsf.namespace.NamespaceTypeEnum;
import com.galvofen.wsf.namespace.NamespaceUsageEnum;
import com.galvofen.wsf.namespace.NoPrivilegeException;
import com.galvofen.wsf.namespace.beans.SecurityLevelBean;
import com.galvofen.wsf.namespace.maint.UserToken;
import com.galvofen.wsf.triples.dao.ISecurityDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.Transformer;
import org.apache.commons.collections.list.TransformedList;

/**
 * This class has a default implementation of all the methods from NamespaceManager.
 * By extending this class:
 * <ol>
 *  <li>You have a ready made namespace manager.  Just create an object of yours
 *  that extends NamespaceManagerInternal.java and then implement the
 *  method getActiveUserToken() to provide the UserToken used by methods 
 *  that don't have an explicit UserToken object passed.</li>
 *  <li>You get a consistant implementation of NamespaceManager for either Namespace
 *  Level Security OR Centralized Namespace Security.  How you call these methods
 *  depends on your environment so see the class and method Javadoc for more 
 *  information</li>
 * </ol>
 */
public abstract class NamespaceManagerInternal implements NamespaceManager {

    private ISecurityDao _securityDao;

    /**
     * {@inheritDoc}
     */
    public abstract UserToken getActiveUserToken();

    public boolean isAbbreviationAvailable(String abbrv) {
        return null == abbrv || _securityDao.isAbbreviationAvailable(abbrv);
    }

    private NamespaceInfo findNamespaceInfo(UserToken subject, String namespace) {
       SecurityLevelBean found = _securityDao.findNamespace(NamespaceInfo.adjustNamespace(namespace));
        if (found == null) return null;
        return found.toNamespaceInfo();
    }

   private void saveNamespaceInfo(UserToken subject, NamespaceInfo updated) {
       if (updated == null) { throw new IllegalArgumentException("Value to update cannot be null");  }

       if (isSecurityEnabled()) {
           if (subject == null) throw new IllegalStateException("Subject cannot be null");
           if (!isMaxLevelSecurtiy(subject.getSecurityLevel().getValue())) {
               throw new NoPrivilegeException("Subject should have Max Level Security");
           }
           _securityDao.saveNamespace(updated);
       } else {
           _securityDao.saveNamespace(updated);
       }
    }

    /**
     * Check a users security level is maxLevelSecurity
     */
    private boolean isMaxLevelSecurtiy(int secLevel) {
        return secLevel == 2;
    } 


    /**
     * Check to make sure all namespaces allocated to a user can be written to buy that user
     *
     * @param subject - user who requires transaction
     * @param namespaceList - namespaces user requires access to
     * @see NamespaceInfo#getNamespace
     */
    private boolean checkAllNamespacesWriteable(UserToken subject, Collection namespaceList) {

        if (!isSecurityEnabled()) return true;

        if (subject == null) throw new IllegalStateException("Subject cannot be null");

        // if list is empty return true
        if (namespaceList == null || namespaceList.isEmpty()) return true;

        Iterator itObj = namespaceList.iterator();
        int subSecLevel = subject.getSecurityLevel().getValue();

        while (itObj.hasNext()) {
            Object obj = itObj.next();

            if (obj instanceof String) {
                String namespace = (String) obj;
                NamespaceInfo nsInfo = findNamespaceInfo(subject, NamespaceInfo.adjustNamespace(namespace));
                if (nsInfo == null) {
                    return false;
                }

                if (subSecLevel < nsInfo.getSecurityLevel().getValue()) return false;

            } else if (obj instanceof NamespaceInfo) {
                NamespaceInfo nsInfo = (NamespaceInfo) obj;
                if (subSecLevel < nsInfo.getSecurityLevel().getValue()) return false;

            } else {
                // not a valid type
                return false;
            }
        }
        return true;
    }

    public void prepareForNamespaceUsage(Collection nsInfoList) {
        if (nsInfoList == null) { throw new IllegalArgumentException("Expected non-null value");  }   

        if (isSecurityEnabled()) {
            verifyAllNsAlreadyDeclaredWithMatchingType(nsInfoList);
        } else { // expect namespace level security...
            autoDeclareWhenNecessaryVerifyTypesMatch(nsInfoList);
        }
    }

    // declares unknown namespaces; known namespaces must have the expected type
    private void autoDeclareWhenNecessaryVerifyTypesMatch(Collection nsInfoList) {
        Iterator itNs = nsInfoList.iterator();
        while (itNs.hasNext()) {
            NamespaceInfo nsInfo = (NamespaceInfo) itNs.next();
            SecurityLevelBean actual = _securityDao.findNamespace(nsInfo.getNamespace());
            if (actual == null) {
                _securityDao.saveNamespace(nsInfo);
            } else {
                if (actual.getType() != nsInfo.getType().getValue()) {
                    String msg = 
                        "Namespace " + nsInfo.getNamespace() + " is type " + actual.getType() + " but was" +
                        " thought to be type " + nsInfo.getType();
                    throw new NoPrivilegeException(msg);
                }
            }
        }
    }

    // with security enabled, namespaces must already be declared with the expected type,
    // and writing requires a sufficient security level
    private void verifyAllNsAlreadyDeclaredWithMatchingType(Collection nsInfoList) {
        Iterator itNs = nsInfoList.iterator();
        while (itNs.hasNext()) {
            NamespaceInfo nsInfo = (NamespaceInfo) itNs.next();
            SecurityLevelBean actual = _securityDao.findNamespace(nsInfo.getNamespace());
            if (actual == null) {

                // a max level user implicitly registers the undeclared namespace
                if (isMaxLevelSecurtiy(getActiveUserToken().getSecurityLevel().getValue())) {
                    _securityDao.saveNamespace(nsInfo);
                    continue;
                } else {
                   throw new NoPrivilegeException(
                       "Namespace " + nsInfo.getNamespace() + " has not been allocated.");
                }
            } else {
                if (actual.getType() != nsInfo.getType().getValue()) {
                   throw new NoPrivilegeException(
                       "Type mismatch for namespace " + nsInfo.getNamespace() + ".");
                }
                if (nsInfo.getUsage() == NamespaceUsageEnum.WRITE &&
                    getActiveUserToken().getSecurityLevel().getValue() < actual.getSecurityLevel()) {

                    throw new NoPrivilegeException(
                        "User doesn't have rights for writing to namespace " + nsInfo.getNamespace() + ".");
                }
            }
        }
    }

    public Date getLastModifiedTime() {
        return _securityDao.getLastModifiedTime();
    }

    public boolean isSecurityEnabled() {
        return _securityDao.isSecurityEnabled();
    }

    public void enableSecurity() {
        _securityDao.enableSecurity();
    }

    public List findAllNamespaceInfo() {
       List beanList = _securityDao.listAllNamespaces();
       return getNamsepaceInfoList(beanList);
    }

    private List getNamsepaceInfoList(List beanList) {
        List nsInfoList = TransformedList.decorate(new ArrayList(), new Transformer() {
            public Object transform(Object input) {
                SecurityLevelBean bean = (SecurityLevelBean) input;
                return bean.toNamespaceInfo();
            }
        });

        nsInfoList.addAll(beanList);
        return nsInfoList;
    }

    public NamespaceInfo findNamespaceInfo(String namespace) {
        return findNamespaceInfo(getActiveUserToken(), namespace);
    }

    public void saveNamespaceInfo(NamespaceInfo updated) {
        saveNamespaceInfo(getActiveUserToken(), updated);
    }

    public List pollNamespaceChanges(Date sinceTime) {
        List beanList = _securityDao.pollNamespaceChanges(sinceTime);
        return getNamsepaceInfoList(beanList);
    }

    public List listAllReadableNamespaces() {
        List beanList = _securityDao.listAllNamespacesForLevel(2);
        return getNamsepaceInfoList(beanList);
    }

    public List listAllWriteableNamespaces() {
        UserToken subject = getActiveUserToken();
        List beanList = _securityDao.listAllNamespacesForLevel(subject.getSecurityLevel().getValue());
        return getNamsepaceInfoList(beanList);
    }

    public List listAllNamespacesOfType(NamespaceTypeEnum type) {
        List beanList = _securityDao.listAllNamespacesOfType(type);
        return getNamsepaceInfoList(beanList);
    }

    public boolean checkAllNamespacesWriteable(Collection namespaceList) {
        return checkAllNamespacesWriteable(getActiveUserToken(), namespaceList);
    }

    /**
     * @see com.galvofen.wsf.triples.dao.ISecurityDao
     */
    public ISecurityDao getSecurityDao() { return _securityDao;  }
    /**
     * @see com.galvofen.wsf.triples.dao.ISecurityDao
     */
    public void setSecurityDao(ISecurityDao securityDao) { _securityDao = securityDao;  }
}
