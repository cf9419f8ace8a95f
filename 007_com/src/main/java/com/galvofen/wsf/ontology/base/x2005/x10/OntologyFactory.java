package com.galvofen.wsf.ontology.base.x2005.x10;

import com.galvofen.wsf.ontology.WsfOntology;

import java.io.InputStream;
import java.util.MissingResourceException;

/**
 * Holds one shared instance per ontology; ENROLLMET_ONTOLOGY is the same object as
 * ENROLLMENT_ONTOLOGY, not a copy.
 */
public final class OntologyFactory {

    /**
     * Every ontology namespace starts with this prefix, so changing it moves all of them at once.
     */
    private static final String COMMON_NAMESPACE_PREFIX = "http://www.zalrodex.com/2005/10/catalog/";

    public static final class Ontology extends WsfOntology {
        private Ontology(String name) {
            // Uses the one name for both the local part and the OWL name.
            this(name, name);
        }

        /**
         * Only local forms the namespace: prefix + local + "#", so "enrollment-inst" yields the
         * shared prefix followed by "enrollment-inst#".
         */
        private Ontology(String local, String owl) {
            super(COMMON_NAMESPACE_PREFIX + local + "#", null);
        }
    }


    /**
     * The class and property definitions for the Assertion ontology.
     */
    public static final Ontology ASSERTION_ONTOLOGY = new Ontology("assertion");

    /**
     * The class and property definitions for the core ontology.
     */
    public static final Ontology CORE_ONTOLOGY = new Ontology("core");

    /**
     * The class and property definitions for the enrollment ontology.
     */
    public static final Ontology ENROLLMENT_ONTOLOGY = new Ontology("enrollment");

    /**
     * The instances for the enrollment ontology.
     */
    public static final Ontology ENROLLMENT_INSTANCES = new Ontology("enrollment-inst");

    /**
     * The class and property definitions for the enrollment ontology,
     * under a misspelled alias of ENROLLMENT_ONTOLOGY.
     */
    public static final Ontology ENROLLMET_ONTOLOGY = ENROLLMENT_ONTOLOGY;

    /**
     * The class and property definitions for the event ontology.
     */
    public static final Ontology EVENT_ONTOLOGY = new Ontology("event");

    /**
     * The class and property definitions for the cbe ontology.
     */
    public static final Ontology CBE_ONTOLOGY = new Ontology("cbe");

    /**
     * The class and property definitions for the policy ontology.
     */
    public static final Ontology POLICY_ONTOLOGY = new Ontology("policy");

    /**
     * The instances for the policy ontology.
     */
    public static final Ontology POLICY_INSTANCES = new Ontology("policy-inst");

    /**
     * The class and property definitions for the process ontology.
     */
    public static final Ontology PROCESS_ONTOLOGY = new Ontology("process");

    /**
     * The class and property definitions for the service ontology.
     */
    public static final Ontology SERVICE_ONTOLOGY = new Ontology("service");

    /**
     * The instances for the service ontology.
     */
    public static final Ontology SERVICE_INSTANCES = new Ontology("service-inst");

    /**
     * The class and property definitions for the subscriber ontology.
     */
    public static final Ontology SUBSCRIBER_ONTOLOGY = new Ontology("subscriber");

    /**
     * The instances for the subscriber ontology.
     */
    public static final Ontology SUBSCRIBER_INSTANCES = new Ontology("subscriber-inst");

    /**
     * The class and property definitions for the time ontology.
     */
    public static final Ontology TIME_ONTOLOGY = new Ontology("time");

    /**
     * The class and property definitions for the governance ontology.
     */
    public static final Ontology GOVERNANCE_ONTOLOGY = new Ontology("governance");

    /**
     * Returns a stream to the OWL representation of the specified ontology.
     *
     * @param ontology the ontology to obtain
     * @return an InputStream to the ontology
     * @throws IllegalArgumentException  if <tt>ontology</tt> is <tt>null</tt>
     * @throws MissingResourceException  if the specified ontology cannot be located
     */
    public static InputStream getOntologyAsStream(Ontology ontology) throws MissingResourceException {
        // Checked before the try so that null fails with IllegalArgumentException rather than
        // being reported as a missing resource, which would also dereference null inside the
        // catch.
        if (ontology == null) {
            throw new IllegalArgumentException("Cannot use null ontology");
        }
        // Any RuntimeException from loading the OWL is reported as MissingResourceException, with
        // this class's name and the ontology's namespace as the key.
        try {
            return ontology.asOwlStream();
        } catch (RuntimeException rx) {
            throw new MissingResourceException("OWL for " + ontology + " not found", OntologyFactory.class.getName(), ontology.getNamespace());
        }
    }

    private OntologyFactory() {
        // cannot be instantiated
    }
}
