/*
 * Pairs a ClassInfo with a Java interface and holds named MemberInfo entries, each linked back to
 * this object and to a PropertyInfo. Setters and addMemberInfo are synchronized and call
 * ensureWriteable before changing state; reads are not synchronized.
 */
package com.galvofen.framework.model.metadata;

import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InterfaceInfo extends LockableInfo {
    
    private ClassInfo _type;
    private Class _iface;
    private final Map/*<String(name), MemberInfo>*/ _members = new HashMap();

    public InterfaceInfo(ClassInfo type, Class iface) {
        _type = type;
        _iface = iface;
    }
    
    public InterfaceInfo() {
    }
    
    public synchronized void setTypeInfo(ClassInfo type) {
        ensureWriteable();
        _type = type;
    }
    
    /**
     * @return type info; only <code>null</code> during construction, after which
     * it should not be <code>null</code>.
     */
    public ClassInfo getTypeInfo() {
        return _type;
    }
    
    public synchronized void setInterface(Class iface) {
        ensureWriteable();
        _iface = iface;
    }
    
    public Class getInterface() {
        return _iface;
    }
    
    /**
     * The name must have been added through addMemberInfo; getMemberInfo returns null for any
     * other name.
     */
    public PropertyInfo getProperty(String name) {
        return getMemberInfo(name).getPropertyInfo();
    }
    
    /**
     * Resolved through the type info's registry, independent of the members added here.
     */
    public PropertyInfo getProperty(URI name) {
        return getTypeInfo().getProperty(name);
    }

    public MemberInfo getMemberInfo(String name) {
        return (MemberInfo) _members.get(name);
    }
    
    public synchronized MemberInfo addMemberInfo(String name, PropertyInfo property) {
        ensureWriteable();
        MemberInfo member = new MemberInfo(this, name, property);
        // A repeated name replaces the earlier member.
        _members.put(name, member);
        return member;
    }
    
    public Collection getAllMembers() {
        return _members.values();
    }
    
    public String toString() {
        // Needs an interface set, either by the two-argument constructor or by setInterface.
        return "Info(" + getInterface().getName() + ")";
    }

}
