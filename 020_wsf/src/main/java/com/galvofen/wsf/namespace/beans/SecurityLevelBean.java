/*
 * Persistent form of a namespace's security record: the namespace, its abbreviation, and its
 * security level and type stored as enum int values, plus the inherited timestamps and replicating
 * flag. update copies a NamespaceInfo into the bean, and toNamespaceInfo builds one back,
 * converting the enums to and from their ints.
 */
package com.galvofen.wsf.namespace.beans;

import com.galvofen.wsf.namespace.NamespaceInfo;
import com.galvofen.wsf.namespace.NamespaceTypeEnum;
import com.galvofen.wsf.namespace.SecurityLevelEnum;

/**
 * This class captures basic info for namespace security level
 */
public class SecurityLevelBean extends BaseObjectBean {

    private String _namespace = null;
    private String _abbreviation = null;
    /**
     * New beans default to public access and the instance type until set or updated.
     */
    private int _securityLevel = SecurityLevelEnum.PUBLIC_ACCESS.getValue();
    private int _type = NamespaceTypeEnum.INSTANCE.getValue();

    public SecurityLevelBean() {  }

    public SecurityLevelBean(NamespaceInfo info) { update(info);  }

    /**
     * @return abbreviation - for namespace display
     */
    public String getAbbreviation() { return _abbreviation;  }

    public void setAbbreviation(String abbreviation) { _abbreviation = abbreviation;  }

    /**
     * @return namespace - the triple namespace identifier
     */
    public String getNamespace() {
        return _namespace;
    }

    public void setNamespace(String namespace) {
        _namespace = namespace;
    }

    /**
     * @return namespace security level
     */
    public int getSecurityLevel() {
        return _securityLevel;
    }

    public void setSecurityLevel(int securityLevel) {
        _securityLevel = securityLevel;
    }

    /**
     * @return namespace type
     */
    public int getType() {
        return _type;
    }

    public void setType(int type) {
        _type = type;
    }

    public NamespaceInfo toNamespaceInfo() {
        NamespaceInfo info = new NamespaceInfo(_namespace, _abbreviation);
        info.setSecurityLevel(SecurityLevelEnum.getEnum(_securityLevel));
        info.setType(NamespaceTypeEnum.getEnum(_type));
        info.setReplicating(isReplicating());
        info.setCreationTime(getDateCreated());
        info.setModifiedTime(getDateModified());
        return info;
    }

    public final void update(NamespaceInfo updated) {
        _namespace = updated.getNamespace();
        _abbreviation = updated.getAbbreviation();
        _type = updated.getType().getValue();
        _securityLevel = updated.getSecurityLevel().getValue();
        // Set before any save so that BaseObjectBean.onSave skips restamping the modification time
        // for replicated records.
        setReplicating(updated.isReplicating());
        // Null times are skipped rather than cleared, so an update without times keeps the bean's
        // existing stamps, and onSave still fills a missing creation time.
        if (updated.getCreationTime() != null) {
            setDateCreated(updated.getCreationTime());
        }
        if (updated.getModifiedTime() != null) {
            setDateModified(updated.getModifiedTime());
        }
    }
}
