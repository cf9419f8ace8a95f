package com.galvofen.wsf.engine.dynamic;

/**
 * Holds one {@link EndpointStatistics} per endpoint id, shared by everything that selects or
 * manages endpoints.
 */
public interface EndpointStatisticsRegistry {

    /**
     * @return the statistics of the endpoint, made on first use.
     */
    EndpointStatistics register(String endpointId);

    /**
     * Forgets all statistics; the next register of an id makes new ones.
     */
    void resetAll();
}
