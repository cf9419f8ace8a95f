package com.ibm.ws.repository.ontology.migration.support;

import java.util.HashMap;
import java.util.Map;

/**
 * The services of the repository that a migration works on, by the type they are used as (such
 * as the triple store and the model store).
 */
public final class Facilities {

    private final Map<Class<?>, Object> _facilities = new HashMap<Class<?>, Object>();

    /**
     * Offers a service as the given type.
     */
    public <T> void addFacility(final Class<T> type, final T facility) {
        _facilities.put(type, facility);
    }

    /**
     * @return the service offered as the given type, or null when there is none
     */
    public <T> T getFacility(final Class<T> type) {
        return type.cast(_facilities.get(type));
    }
}
