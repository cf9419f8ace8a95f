/*
 * Collects granted services keyed by the service itself, so services that compare equal are
 * combined into one entry whose actions are merged. The two conditional merge methods decide, from
 * whether a service has actions, whether it is merged now. The return value tells
 * GrantedServicesComputation whether it still has to compute the actions. toXml turns the combined
 * entries into an array of XML objects.
 */
package com.galvofen.wsf.sdk.subscription.impl.model;

import com.galvofen.wsf.schema.sdk.WBusinessService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class GrantedServicesResult {

    /**
     * Each GrantedService is both key and value, so lookups depend on GrantedService's equals and
     * hashCode.
     */
    private Map _services = new HashMap();

    /**
     * Adds or merges the service into the result if it has actions.
     */
    public boolean mergeServiceIfHasActions(final GrantedService service) {
        return hasActions(service)
                ? mergeService(service)
                : false;
    }

    /**
     * This is the reverse of mergeServiceIfHasActions: it returns false when the service has
     * actions, which the caller takes as the signal to filter them.
     */
    public boolean mergeServiceIfNoActions(final GrantedService service) {
        return hasActions(service)
                ? false
                : mergeService(service);
    }

    public boolean mergeService(final GrantedService service) {
        // Looking the service up as a key finds any equal service merged earlier.
        GrantedService existing = (GrantedService) _services.get(service);
        if (null != existing) {
            // The new service's actions are merged into the existing entry. A HashMap put on an
            // existing key keeps the original key object, so toXml, which walks the keys, outputs
            // that merged existing service.
            existing.mergeActions(service);
        }

        _services.put(service,service);
        return true;
    }

    public WBusinessService[] toXml() {
        Set services = _services.keySet();
        // The array order follows HashMap iteration and is not fixed.
        WBusinessService[] xmls = new WBusinessService[services.size()];
        int index=0;
        for (Iterator iService = services.iterator(); iService.hasNext();) {
            GrantedService service = (GrantedService) iService.next();
            xmls[index++] = service.toXml();
        }
        return xmls;
    }

    private boolean hasActions(final GrantedService service) {
        return !service.getActions().isEmpty();
    }
}
