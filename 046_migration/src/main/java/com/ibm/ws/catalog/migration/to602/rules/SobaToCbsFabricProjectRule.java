/*
 * finds instances that have rdf:type FabricProject and a project type of "SOBA" typed as
 * xsd:string, then sets their project type to "CBS" of the same type. Each change is reported
 * through the Reporter as a modification naming the instance. The filter is built once in the
 * static block and shared by every rule from create(), while each rule gets its own transform.
 */
package com.ibm.ws.catalog.migration.to602.rules;

import com.ibm.ws.fabric.modelstore.session.IPersistedObject;
import com.ibm.ws.repository.ontology.migration.concepts.SubjectFilter;
import com.ibm.ws.repository.ontology.migration.rules.InstanceTransformRule;
import com.ibm.ws.repository.ontology.migration.rules.Utils;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.galvofen.wsf.model.governance.GovernanceOntology;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

/**
 * maps the instances of fabric projects that are SOBA to CBS.
 * <br>
 * the steps to migrate are:
 * - find all the instances
 * - for each instance, set the project type to CBS
 */
public final class SobaToCbsFabricProjectRule extends InstanceTransformRule {

    private static final SubjectFilter FILTER = new SubjectFilter();

    /**
     * used with the project class to select instances by rdf:type.
     */
    private static final CUri TYPE = CUri.create("http://www.w3.org/1999/02/22-rdf-syntax-ns#type");
    private static final CUri PROJECT_TYPE = CUri.create(GovernanceOntology.Properties.PROJECT_TYPE_URI.toString());

    private static final String SOBA = "SOBA";
    private static final String CBS = "CBS";
    /**
     * built once and written onto every matched project, so the new value carries the same
     * xsd:string type as the matched one.
     */
    private static final TypedLexicalValue CBS_VALUE = TypedLexicalValue.createTyped("http://www.w3.org/2001/XMLSchema#string", CBS);

    private static final CUri FABRIC_PROJECT = CUri.create(GovernanceOntology.Classes.FABRIC_PROJECT_URI.toString());

    static {
        // two constraints are added: the subject's rdf:type must be FabricProject, and its project
        // type must be the typed "SOBA" string.
        FILTER.addConstraint(TYPE, Utils.asTlv(FABRIC_PROJECT));
        FILTER.addConstraint(PROJECT_TYPE, TypedLexicalValue.createTyped(
            "http://www.w3.org/2001/XMLSchema#string", SOBA));
    }

    /** factory method */
    public static SobaToCbsFabricProjectRule create() {
        // private constructor means this is the only way to build the rule.
        return new SobaToCbsFabricProjectRule(FILTER, new ProjectTypeTransform());
    }

    private SobaToCbsFabricProjectRule(
                                       SubjectFilter filter,
                                       InstanceTransform transform) {
        super(filter, transform);
    }

    private static final class ProjectTypeTransform implements InstanceTransform {
        public void transform(
                              CUri instanceId,
                              InstanceAccess session,
                              Reporter reporter) {
            IPersistedObject project = Utils.load(instanceId, session);
            // the project type property receives the typed "CBS" value.
            project.setProperty(PROJECT_TYPE, CBS_VALUE);
            // e.g. an instance with id X yields the message "X to project type CBS.".
            reporter.modified(instanceId.toString() + " to project type " + CBS + ".");
        }
    }

}
