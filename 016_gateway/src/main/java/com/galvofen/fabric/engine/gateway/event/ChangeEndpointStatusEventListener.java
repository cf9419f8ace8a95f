/*
 * Sets endpoint statistics to enabled, standby or disabled in response to management notifications
 * that ask for endpoint status changes. interested reports whether a notification holds at least
 * one ManagementEvent child with a ChangeEndpointStatus element. onEvent walks every
 * ManagementEvent, every ChangeEndpointStatus within it and every ChangeStatus within that, and
 * applies each target status to the endpoint named by SelectionId. Per-change counts are summed
 * upward and logged. setEngine must run before any event is handled, because it supplies the
 * registry that all status lookups go through.
 */
package com.galvofen.fabric.engine.gateway.event;

import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.wsf.engine.dynamic.EndpointStatistics;
import com.galvofen.wsf.engine.dynamic.EndpointStatisticsRegistry;
import com.galvofen.wsf.engine.spring.EngineSubsystem;
import com.galvofen.wsf.support.multicaster.EventListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Listens to ChangeEndpointStatus events and sets the given endpoints to enabled, standby
 * or disabled.
 */
public final class ChangeEndpointStatusEventListener implements EventListener {
    /**
     * Status strings are matched exactly and case-sensitively; any other targetStatus value is
     * collected but then ignored.
     */
    private static final String STATUS_DISABLED = "disabled";
    private static final String STATUS_STANDBY = "standby";
    private static final String STATUS_ENABLED = "enabled";

    private static final String MUWS1_NS = "http://docs.oasis-open.org/wsdm/muws1-2.xsd";
    private static final QName QNAME_MANAGEMENT_EVENT_ELT = new QName(MUWS1_NS, "ManagementEvent");
    private static final String EVENT_NS = "http://www.zalrodex.com/2006/06/prism-event";
    private static final QName QNAME_CHANGE_ENDPOINT_STATUS_ELT = new QName(EVENT_NS, "ChangeEndpointStatus");
    private static final QName QNAME_CHANGE_STATUS = new QName(EVENT_NS, "ChangeStatus");
    private static final QName QNAME_SELECTION_ID = new QName(EVENT_NS, "SelectionId");
    private static final QName QNAME_TARGET_STATUS_ATTR = new QName(EVENT_NS, "targetStatus");
    
    /**
     * Same local name with no namespace, used as a fallback so targetStatus attributes written
     * without a namespace are still read.
     */
    private static final QName QNAME_TARGET_STATUS_ATTR_LOCAL = new QName(QNAME_TARGET_STATUS_ATTR.getLocalPart());
    
    private final Log logger = LogFactory.getLog(getClass());
    /**
     * Set only by setEngine and null until then.
     */
    private EndpointStatisticsRegistry _statistics;
    
    
    /* (non-Javadoc)
     * @see com.galvofen.wsf.support.multicaster.EventListener#interested(java.lang.Object)
     */
    public boolean interested(final Object stereotype) {
        // Any stereotype that is not an XmlElement makes this cast throw ClassCastException.
        return accept((XmlElement)stereotype);
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.support.multicaster.EventListener#onEvent(java.lang.Object)
     */
    public void onEvent(final Object event) {
        handle((XmlElement)event);
    }


    /**
     * Returns true as soon as one ManagementEvent child holds a ChangeEndpointStatus child; a null
     * notification, or one with neither, yields false.
     */
    private boolean accept(final XmlElement notifyElement) {
        if (null == notifyElement) {
            return false;
        }
        final XmlElement[] events = notifyElement.getChildElements(QNAME_MANAGEMENT_EVENT_ELT);
        if (0 < events.length) {
            for (int i = 0; i < events.length; i++) {
                final XmlElement[] changes = events[i].getChildElements(QNAME_CHANGE_ENDPOINT_STATUS_ELT);
                if (0 < changes.length) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Accepting change endpoint status event(s)");
                    }
                    return true;
                }
            }
        }
        return false;
    }
    
    private void handle(final XmlElement notifyElement) {
        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuffer().append("Handling element '").append(notifyElement.getName()).append("'").toString());
        }
        // Counts only real transitions; for example, a disable request for an endpoint that is
        // already disabled adds nothing.
        int changes = 0;
        final XmlElement[] events = notifyElement.getChildElements(QNAME_MANAGEMENT_EVENT_ELT);
        for (int i = 0; i < events.length; i++) {
            changes += handleManagementEvent(events[i]);
        }
        if (logger.isInfoEnabled()) {
            logger.info(new StringBuffer().append("Successfully changed the status of ").append(changes).append(" endpoints").toString());
        }
    }
    
    /**
     * Generally, there should be only one; however, the schema allows there to be 1..n 
     * change endpoint status elements within the management event.  
     * 
     * @param managementEvent
     */
    public int handleManagementEvent(final XmlElement managementEvent) {
        final XmlElement[] changeElements = managementEvent.getChildElements(QNAME_CHANGE_ENDPOINT_STATUS_ELT);
        int changes = 0;
        for (int i = 0; i < changeElements.length; i++) {
            final XmlElement change = changeElements[i];
            changes += handleSingleChange(change);
        }
        return changes;
    }
    
    /**
     * Applies the statuses in document order to the single SelectionId endpoint. With ChangeStatus
     * values enabled then disabled, both setters run, each adds 1 if its state was not already
     * set, and the endpoint ends up disabled.
     */
    private int handleSingleChange(final XmlElement singleChange) {
        int changes = 0;
        final String endpointId = extractSelectionId(singleChange);
        final List statuses = extractTargetStatuses(singleChange);
        final Iterator iterator = statuses.iterator();
        while (iterator.hasNext()) {
            final String status = (String)iterator.next();
            if (status.equals(STATUS_ENABLED) ){
                changes += handleEnable(endpointId) ? 1 : 0;
            }
            if (status.equals(STATUS_STANDBY) ){
                changes += handleStandby(endpointId) ? 1 : 0;
            }
            if (status.equals(STATUS_DISABLED) ){
                changes += handleDisable(endpointId) ? 1 : 0;
            }
        }
        return changes;
    }
    
    private String extractSelectionId(final XmlElement change) {
        final XmlElement elt = change.getFirstChildElement(QNAME_SELECTION_ID);
        return elt.getText();
    }
    
    /**
     * Collects one entry per ChangeStatus that carries targetStatus, namespaced or not; elements
     * with neither form are skipped, so an empty list means no status is applied.
     */
    private List extractTargetStatuses(final XmlElement change) {
        final List statuses = new ArrayList();
        final XmlElement[] statusChanges = change.getChildElements(QNAME_CHANGE_STATUS);
        for (int i = 0; i < statusChanges.length; i++) {
            String status = statusChanges[i].getAttributeValue(QNAME_TARGET_STATUS_ATTR);
            if (null == status) {
                status = statusChanges[i].getAttributeValue(QNAME_TARGET_STATUS_ATTR_LOCAL);
            }
            if (null != status) {
                statuses.add(status);
            }
        }
        return statuses;
    }
    
    /**
     * Returns true when the endpoint was not active before, so callers count only actual changes;
     * the setter runs either way.
     */
    private boolean handleEnable(final String endpointId) {
        final EndpointStatistics endpoint = getEndpointStats(endpointId);
        final boolean wasActive = endpoint.isActive();
        endpoint.setActive();
        return !wasActive;
    }
    
    private boolean handleDisable(final String endpointId) {
        final EndpointStatistics endpoint = getEndpointStats(endpointId);
        final boolean wasDisable = endpoint.isDisabled();
        endpoint.setDisabled();
        return !wasDisable;
    }
    
    private boolean handleStandby(final String endpointId) {
        final EndpointStatistics endpoint = getEndpointStats(endpointId);
        // Follows the same pattern as enable and disable: read the prior state, set the new one,
        // and report whether it changed.
        final boolean wasStandby = endpoint.isStandby();
        endpoint.setStandby();
        return !wasStandby;
    }

    /**
     * Fetches the statistics entry through the registry's register method; setEngine must have
     * been called first, otherwise _statistics is null.
     */
    private EndpointStatistics getEndpointStats(final String endpointId) {
        return _statistics.register(endpointId);
    }
    
    /**
     * Keeps only the endpoint statistics registry from the engine subsystem, not the engine
     * itself.
     */
    public void setEngine(final EngineSubsystem engine) {
        _statistics = engine.getEndpointStatisticsRegistry();
    }
}
