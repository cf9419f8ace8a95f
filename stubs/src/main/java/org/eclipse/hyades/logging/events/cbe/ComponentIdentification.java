/*
 * Small working replacement of the Common Base Event 1.0.1 model (no registry serves it): the
 * component an event comes from.
 */
package org.eclipse.hyades.logging.events.cbe;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only five of its eleven values have getters here, unlike the Common Base Event model, which has
 * one for each value.
 */
public class ComponentIdentification {

    private final Map<String, String> _values = new LinkedHashMap<String, String>();

    ComponentIdentification(String application, String component, String subComponent,
            String componentType, String componentIdType, String executionEnvironment,
            String instanceId, String location, String locationType, String processId,
            String threadId) {
        _values.put("application", application);
        _values.put("component", component);
        _values.put("subComponent", subComponent);
        _values.put("componentType", componentType);
        _values.put("componentIdType", componentIdType);
        _values.put("executionEnvironment", executionEnvironment);
        _values.put("instanceId", instanceId);
        _values.put("location", location);
        _values.put("locationType", locationType);
        _values.put("processId", processId);
        _values.put("threadId", threadId);
    }

    public String getApplication() {
        return _values.get("application");
    }

    public String getComponent() {
        return _values.get("component");
    }

    public String getComponentType() {
        return _values.get("componentType");
    }

    public String getLocation() {
        return _values.get("location");
    }

    public String getThreadId() {
        return _values.get("threadId");
    }

    Map<String, String> values() {
        return _values;
    }
}
