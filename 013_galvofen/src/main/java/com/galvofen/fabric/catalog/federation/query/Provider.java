package com.galvofen.fabric.catalog.federation.query;

import com.galvofen.fabric.catalog.federation.ValueSeries;
import com.galvofen.fabric.semql.SemDefinition;

import java.util.Map;

/**
 * A SEM query provider.
 *
 */
public interface Provider {

    /**
     * Check wether the provider can evaluate the given semantic query definition.
     *
     * @param def the definition in question.
     *
     * @return true if the provider can perform the definition, false otherwise.
     */
    public boolean canPerform(SemDefinition def);


    /**
     * Evaluates def at the given moment. SerialExecution only calls this when every parameter is
     * bound to a non-empty series.
     */
    public ValueSeries perform(Moment moment, SemDefinition def, Map params);
}
