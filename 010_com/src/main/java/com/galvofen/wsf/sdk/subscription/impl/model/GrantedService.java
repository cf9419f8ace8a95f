package com.galvofen.wsf.sdk.subscription.impl.model;

import com.galvofen.wsf.model.service.IChannel;
import com.galvofen.wsf.model.service.ISubscribableService;
import com.galvofen.wsf.schema.sdk.WBusinessService;
import com.galvofen.wsf.schema.sdk.WChannel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wraps an ISubscribableService produced by the policy manager for use by the SDK subsystem.
 * Contains information concerning all channels within the service which have
 * been granted to the associated subscription.
 * 
 */
public final class GrantedService {

    private static final Log LOG = LogFactory.getLog(GrantedService.class);
    
    private List _channels = new ArrayList();
    private ISubscribableService _internalForm;

    public GrantedService(ISubscribableService service) {
        _internalForm = service;
        populateChannels(service);
    }
    
    private void populateChannels(ISubscribableService service) {
        Collection channels = _internalForm.getSupportedChannel();
        if (LOG.isDebugEnabled()) {
            LOG.debug(new StringBuffer().append("Populating GrantedChannels for '").append(_internalForm).append("'").toString());
            LOG.debug(new StringBuffer().append("Populating GrantedChannels using: ").append(channels).toString());
        }
        for (final Iterator i = channels.iterator(); i.hasNext();) {
            IChannel channel = (IChannel)i.next();
            _channels.add(new GrantedChannel(channel));
        }
    }

    ISubscribableService internalForm() {
        return _internalForm;
    }
    /**
     * Merges all GrantedActions from the source into
     * this GrantedService.
     */
    public void mergeActions(final GrantedService source) {
        for (final Iterator i = source._channels.iterator(); i.hasNext();) {
            GrantedChannel channel = (GrantedChannel) i.next();
            mergeActions(channel);
        }
    }

    private void mergeActions(final GrantedChannel source) {
        for (final Iterator i = _channels.iterator(); i.hasNext();) {
            GrantedChannel channel = (GrantedChannel) i.next();
            if (channel.equals(source)) {
                channel.mergeActions(source);
                return;
            }
        }
        _channels.add(source);
    }

    /**
     * Retain only those actions in this service that are
     * also contained in the given collection; channels left
     * without actions are removed.
     */
    public void retainActions(final Collection actions) {
        List emptyChannels = new ArrayList();
        for (final Iterator i = _channels.iterator(); i.hasNext();) {
            GrantedChannel channel = (GrantedChannel) i.next();
            channel.retainActions(actions);
            if (channel.getActions().isEmpty()) {
                emptyChannels.add(channel);
            }
        }
        _channels.removeAll(emptyChannels);
    }

    /**
     * Equality is determined by the the service_id for this related
     * service instance.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof GrantedService)) {
            return false;
        }
        GrantedService other = (GrantedService)obj;
        return _internalForm.getId().equals(other._internalForm.getId());
    }

    /**
     * Computes a hashcode based on the service_id for this related
     * service.
     * <p>
     * Hashcodes are equal if and only if equals(Object) returns true;
     */
    public int hashCode() {
        return _internalForm.getId().hashCode();
    }

    List getActions() {
        List actions = new ArrayList();
        for (final Iterator i = _channels.iterator(); i.hasNext();) {
            GrantedChannel channel = (GrantedChannel) i.next();
            actions.addAll(channel.getActions());
        }
        return actions;
    }

    public String toString() {
        return new StringBuffer().append("GrantedService(").append(_internalForm.getId()).append(")").toString();
    }

    public WBusinessService toXml() {
        WBusinessService xml = WBusinessService.Factory.newInstance();
        ToXmlMapper.copyBusinessServiceDetails(_internalForm, xml);
        xml.setSupportedChannelArray(channelsAsXml());
        return xml;
    }

    private WChannel[] channelsAsXml() {
        WChannel[] xmls = new WChannel[_channels.size()];
        int i = 0;
        for (final Iterator j = _channels.iterator(); j.hasNext();) {
            GrantedChannel channel = (GrantedChannel) j.next();
            xmls[i++] = channel.toXml();
        }
        return xmls;
    }
}
