package com.galvofen.fabric.catalog.federation.query;

import com.galvofen.fabric.semql.SemDefinition;

/**
 * Thrown when a query definition cannot be planned, for example when it uses an unknown query
 * or reaches itself.
 */
public class QueryDefinitionException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public QueryDefinitionException(SemDefinition definition, String message) {
        super(message + " (in " + definition.getName() + ")");
    }
}
