package com.galvofen.wsf.namespace.noop;

import com.galvofen.wsf.namespace.NamespaceInfo;
import com.galvofen.wsf.namespace.NamespaceManager;
import com.galvofen.wsf.namespace.NamespaceTypeEnum;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * NoOp <code>NamespaceManager</code> implementation for when namespace
 * checking is not required but clients are coded to accept a non null
 * <code>NamespaceManager</code> instance.
 *
 */
public class NoOpNamespaceManager implements NamespaceManager {

    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    private static final NamespaceManager INSTANCE = new NoOpNamespaceManager();

    /**
     * Creates a NoOp instance of <code>NamespaceManager</code>
     *
     * @return <code>NamespaceManager</code>
     */
    public static NamespaceManager getInstance() {
        // Always returns that same shared instance; no new object is created per call.
        return INSTANCE;
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.namespace.NamespaceManager#checkAllNamespacesWriteable(java.util.Collection)
     */
    public boolean checkAllNamespacesWriteable(Collection namespaceList) {
        // Every namespace counts as writeable, so writes are never blocked, even for an empty
        // collection.
        return true;
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.namespace.NamespaceManager#enableSecurity()
     */
    public void enableSecurity() {
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.namespace.NamespaceManager#findAllNamespaceInfo()
     */
    public List findAllNamespaceInfo() {
        // Collections.EMPTY_LIST is immutable, so callers that try to add to the result get
        // UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.namespace.NamespaceManager#findNamespaceInfo(java.lang.String)
     */
    public NamespaceInfo findNamespaceInfo(String namespace) {
        // Always null, because nothing is ever registered here; callers must handle a missing
        // result.
        return null;
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.namespace.NamespaceManager#isSecurityEnabled()
     */
    public boolean isSecurityEnabled() {
        // Stays false even after enableSecurity() is called.
        return false;
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.namespace.NamespaceManager#listAllReadableNamespaces()
     */
    public List listAllReadableNamespaces() {
        return Collections.EMPTY_LIST;
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.namespace.NamespaceManager#listAllWriteableNamespaces()
     */
    public List listAllWriteableNamespaces() {
        return Collections.EMPTY_LIST;
    }


    /* (non-Javadoc)
   * @see com.galvofen.wsf.namespace.NamespaceManager#listAllNamespacesOfType(com.galvofen.wsf.namespace.NamespaceTypeEnum)
   */
  public List listAllNamespacesOfType(NamespaceTypeEnum type) {
    return Collections.EMPTY_LIST;
    }

  /* (non-Javadoc)
     * @see com.galvofen.wsf.namespace.NamespaceManager#pollNamespaceChanges(java.util.Date)
     */
    public List pollNamespaceChanges(Date sinceTime) {
        return Collections.EMPTY_LIST;
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.namespace.NamespaceManager#saveNamespaceInfo(com.galvofen.wsf.namespace.NamespaceInfo)
     */
    public void saveNamespaceInfo(NamespaceInfo updated) {
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.namespace.NamespaceManager#prepareForNamespaceUsage(java.util.Collection<com.galvofen.wsf.namespace.NamespaceInfo>)
     */
    public void prepareForNamespaceUsage(Collection namespaceList) {
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.namespace.NamespaceManager#getLastModifiedTime()
     */
    public Date getLastModifiedTime() {
        // A fresh current time on every call, so anything comparing against the last value sees a
        // change each time.
        return new Date();
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.namespace.NamespaceManager#isAbbreviationAvailable(java.lang.String)
     */
    public boolean isAbbreviationAvailable(String abbrv) {
        // Nothing is recorded, so every abbreviation is reported free.
        return true;
    }

}
