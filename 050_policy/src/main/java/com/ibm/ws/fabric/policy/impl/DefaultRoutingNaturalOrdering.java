package com.ibm.ws.fabric.policy.impl;

import com.ibm.websphere.fabric.policy.NaturalOrdering;
import com.ibm.ws.fabric.model.cba.CbaOntology;
import com.ibm.ws.fabric.model.glossary.GlossaryOntology;
import com.ibm.ws.fabric.model.sca.ScaOntology;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The ordering of the dimensions of a dynamic assembly request, most general first: the
 * application, the module (composite service), the dynamic assembly component, the business
 * service and the business concepts (channel, role). A policy targeted at a later dimension
 * overrides one targeted at an earlier dimension.
 */
public class DefaultRoutingNaturalOrdering implements NaturalOrdering {

    private static final List<String> DIMENSIONS = Collections.unmodifiableList(Arrays.asList(
        CbaOntology.Classes.APPLICATION_URI.toString(),
        ScaOntology.Classes.COMPOSITE_SERVICE_URI.toString(),
        ScaOntology.Classes.DYNAMIC_ASSEMBLY_COMPONENT_URI.toString(),
        CbaOntology.Classes.BUSINESS_SERVICE_URI.toString(),
        GlossaryOntology.Classes.COMPLEX_BUSINESS_CONCEPT_URI.toString()));

    public List<String> getDimensions() {
        return DIMENSIONS;
    }
}
