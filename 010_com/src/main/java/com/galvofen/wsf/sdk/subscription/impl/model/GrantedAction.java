package com.galvofen.wsf.sdk.subscription.impl.model;

import com.galvofen.wsf.model.service.IChannelAction;
import com.galvofen.wsf.schema.sdk.WChannelAction;

import java.util.Collection;

/**
 * Wraps an IChannelAction produced by the policy manager for use by the SDK subsystem.
 *
 */
public final class GrantedAction {

    private IChannelAction _internalForm;

    public GrantedAction(IChannelAction action) {
        if (null == action) {
            throw new IllegalArgumentException("Cannot create GrantedAction with null IChannelAction");
        }
        _internalForm = action;
    }

    IChannelAction internalForm() {
        return _internalForm;
    }

    /**
     * Equality is determined by the id of the underlying
     * channel action.
     */
    public boolean equals (Object obj) {
        if (!(obj instanceof GrantedAction)) {
            return false;
        }
        GrantedAction other = (GrantedAction)obj;
        return _internalForm.getId().equals(other._internalForm.getId());
    }

    /**
     * Computes a hashcode based on the id of the underlying channel action.
     *
     * Hashcodes are equal if and only if equals(Object) returns true;
     */
    public int hashCode() {
        return _internalForm.getId().hashCode();
    }

    public String toString() {
        return new StringBuffer().append("GrantedAction(").append(_internalForm.getId()).append(")").toString();
    }

    public WChannelAction toXml() {
        WChannelAction xml = WChannelAction.Factory.newInstance();
        ToXmlMapper.copyThingDetails(_internalForm,xml);

        xml.setComponentUri(asString(_internalForm.getComponentURI()));
        xml.setActionRoleArray(actionRolesAsXml());

        return xml;
    }

    private String asString(Object value) {
        return null == value ? null : value.toString();
    }


    private String[] actionRolesAsXml() {
        final Collection roles = _internalForm.getActionRole();
        return (String[]) roles.toArray(new String[roles.size()]);
    }
}
