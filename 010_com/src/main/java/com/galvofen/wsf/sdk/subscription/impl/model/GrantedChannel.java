package com.galvofen.wsf.sdk.subscription.impl.model;

import com.galvofen.wsf.model.service.IChannel;
import com.galvofen.wsf.model.service.IChannelAction;
import com.galvofen.wsf.schema.sdk.WChannel;
import com.galvofen.wsf.schema.sdk.WChannelAction;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wraps an IChannel produced by the policy manager for use by the SDK subsystem.
 * Contains information concerning all actions within the channel which have
 * been granted to the associated subscription.
 *
 */
public class GrantedChannel {
    private static final Log LOG = LogFactory.getLog(GrantedChannel.class);
    private IChannel _internalForm;
    private Set _actions = new HashSet();

    public GrantedChannel(IChannel channel) {
        _internalForm = channel;
        populateActions(channel);
    }

    /**
     * Retain only the actions in this channel that are
     * also contained in the given collection.
     */
    public void retainActions(final Collection collection) {
        _actions.retainAll(collection);
    }

    /**
     * Merges all GrantedActions from the source into
     * this GrantedChannel if both represent the same channel.
     */
    public void mergeActions(GrantedChannel channel) {
        if (equals(channel)) {
            _actions.addAll(channel.getActions());
        }
    }

    IChannel internalForm() {
        return _internalForm;
    }

    private void populateActions(IChannel channel) {
        Collection actions = channel.getChannelAction();
        if (LOG.isDebugEnabled()) {
            LOG.debug(new StringBuffer().append("Populating GrantedActions for '").append(_internalForm).append("'").toString());
            LOG.debug(new StringBuffer().append("Populating GrantedActions using: ").append(actions).toString());
        }
        for (final Iterator i = actions.iterator(); i.hasNext();) {
            IChannelAction channelAction = (IChannelAction) i.next();
            _actions.add(new GrantedAction(channelAction));
        }
    }

    Collection getActions() {
        return _actions;
    }

    /**
     * Equality is determined by the the channel_id for this related
     * channel instance.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof GrantedChannel)) {
            return false;
        }
        GrantedChannel other = (GrantedChannel) obj;
        return _internalForm.getId().equals(other._internalForm.getId());
    }

    /**
     * Computes a hashcode based on the channel_id for this related channel.
     * <p>
     * Hashcodes are equal if and only if equals(Object) returns true;
     */
    public int hashCode() {
        return _internalForm.getId().hashCode();
    }

    public String toString() {
        return new StringBuffer().append("GrantedChannel(").append(_internalForm.getId()).append(")").toString();
    }

    public WChannel toXml() {
        WChannel xml = WChannel.Factory.newInstance();
        ToXmlMapper.copyThingDetails(_internalForm, xml);
        xml.setActionArray(actionsAsXml());
        return xml;
        
    }

    private WChannelAction[] actionsAsXml() {
        final WChannelAction[] xmls = new WChannelAction[_actions.size()];
        int i = 0;
        for (final Iterator j = _actions.iterator(); j.hasNext();) {
            GrantedAction action = (GrantedAction) j.next();
            xmls[i++] = action.toXml();
        }
        return xmls;
    }
}
