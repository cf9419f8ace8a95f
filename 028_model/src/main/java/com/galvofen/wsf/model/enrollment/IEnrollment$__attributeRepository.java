/*
 * Holds fixed ontology metadata for the IEnrollment type. The type carries one OntClass with the
 * Enrollment class URI, and each of its twelve accessors carries one OntProperty with the matching
 * property URI. The constructor fills every table once. The four getters then hand those same
 * collections to the AttributeRepositoryClass caller. Method entries are keyed by a signature
 * string and map to a list of attribute sets. Field and constructor tables are left empty.
 */
package com.galvofen.wsf.model.enrollment;

import com.galvofen.wsf.model.annotation.OntClass;
import com.galvofen.wsf.model.annotation.OntProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

/**
 * Everything is built eagerly in the constructor, so an instance is complete before any getter can
 * be called.
 */
public class IEnrollment$__attributeRepository implements AttributeRepositoryClass {

    /**
     * Holds exactly one sealed OntClass after construction.
     */
    private final Set classAttributes = new HashSet();

    /**
     * Stays empty, because initFieldAttributes never writes to it.
     */
    private final Map fieldAttributes = new HashMap();

    /**
     * Keys are "name(paramTypes)" strings, for example "setEnrollmentDate(java.util.Date)". Values
     * are Lists of Sets, so lookups must use exactly this spelling, including fully qualified
     * class names for object parameters.
     */
    private final Map methodAttributes = new HashMap();

    /**
     * Stays empty, because initConstructorAttributes never writes to it.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * Each init method writes only its own collection, so their order does not change the result,
     * but all of them must run here before the getters are used.
     */
    public IEnrollment$__attributeRepository() {
        super();
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the live set rather than a copy, so anything a caller adds or removes is seen by
     * every later lookup.
     */
    public Set getClassAttributes() {
        return classAttributes;
    }

    public Map getFieldAttributes() {
        return fieldAttributes;
    }

    public Map getConstructorAttributes() {
        return constructorAttributes;
    }

    /**
     * Like the other getters, exposes the internal map itself, with its twelve signature entries.
     */
    public Map getMethodAttributes() {
        return methodAttributes;
    }

    /**
     * Tags the type with a single OntClass whose URI matches
     * EnrollmentOntology.Classes.ENROLLMENT_URI.
     */
    private void initClassAttributes() {
        OntClass attr = null;
        Object obj = null;
        attr = new OntClass();
        attr.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#Enrollment");
        obj = attr;
        // The URI is set before sealing so the attribute is complete when sealed. The instanceof
        // test lets the same code run whether or not OntClass implements Sealable.
        if (obj instanceof Sealable) {
            ((Sealable) obj).seal();
        }
        classAttributes.add(attr);
        attr = null;
        obj = null;
    }

    /**
     * Declares a local but adds nothing, which leaves fieldAttributes empty.
     */
    private void initFieldAttributes() {
        Set<Object> attributes = null;
    }

    /**
     * Adds one entry per IEnrollment accessor. Getter and setter each get their own OntProperty
     * instance carrying the same property URI, for example enrolledBillingRate for both
     * getEnrolledBillingRate() and setEnrolledBillingRate(float).
     */
    private void initMethodAttributes() {
        Set<Object> attributes = null;
        List<Set<Object>> bundle = null;
        OntProperty attr = null;
        Object obj = null;
        // Each bundle holds the method's own attribute set, then one set for the return value and one per parameter.
        bundle = new ArrayList<>();
        attributes = new HashSet<>();
        attr = new OntProperty();
        // Same URI as EnrollmentOntology.Properties.ENROLLED_BILLING_RATE_URI.
        attr.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledBillingRate");
        obj = attr;
        if (obj instanceof Sealable) {
            ((Sealable) obj).seal();
        }
        attributes.add(attr);
        bundle.add(attributes);
        attributes = null;
        // Second, empty set completes a getter bundle of size two, since a getter takes no
        // parameters.
        attributes = new HashSet<>();
        bundle.add(attributes);
        attributes = null;
        // No-argument getters are keyed with empty parentheses.
        methodAttributes.put("getEnrolledBillingRate()", bundle);
        attr = null;
        obj = null;
        bundle = null;
        bundle = new ArrayList<>();
        attributes = new HashSet<>();
        attr = new OntProperty();
        attr.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledBillingRate");
        obj = attr;
        if (obj instanceof Sealable) {
            ((Sealable) obj).seal();
        }
        attributes.add(attr);
        bundle.add(attributes);
        attributes = null;
        // A setter bundle gets two empty sets after its own: index 1 and index 2. For
        // setEnrolledBillingRate(float) that gives a list of size three, with the OntProperty only
        // at index 0.
        attributes = new HashSet<>();
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet<>();
        bundle.add(attributes);
        attributes = null;
        // Primitive parameter types are written by their plain names, as in float and boolean.
        methodAttributes.put("setEnrolledBillingRate(float)", bundle);
        attr = null;
        obj = null;
        bundle = null;
        bundle = new ArrayList<>();
        attributes = new HashSet<>();
        attr = new OntProperty();
        attr.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledOrganization");
        obj = attr;
        if (obj instanceof Sealable) {
            ((Sealable) obj).seal();
        }
        attributes.add(attr);
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet<>();
        bundle.add(attributes);
        attributes = null;
        methodAttributes.put("getEnrolledOrganization()", bundle);
        attr = null;
        obj = null;
        bundle = null;
        bundle = new ArrayList<>();
        attributes = new HashSet<>();
        attr = new OntProperty();
        attr.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledOrganization");
        obj = attr;
        if (obj instanceof Sealable) {
            ((Sealable) obj).seal();
        }
        attributes.add(attr);
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet<>();
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet<>();
        bundle.add(attributes);
        attributes = null;
        // Object parameter types are written fully qualified, so a renamed or moved IOrganization
        // would no longer match this key.
        methodAttributes.put("setEnrolledOrganization(com.galvofen.wsf.model.subscriber.IOrganization)", bundle);
        attr = null;
        obj = null;
        bundle = null;
        bundle = new ArrayList<>();
        attributes = new HashSet<>();
        attr = new OntProperty();
        attr.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledService");
        obj = attr;
        if (obj instanceof Sealable) {
            ((Sealable) obj).seal();
        }
        attributes.add(attr);
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet<>();
        bundle.add(attributes);
        attributes = null;
        methodAttributes.put("getEnrolledService()", bundle);
        attr = null;
        obj = null;
        bundle = null;
        bundle = new ArrayList<>();
        attributes = new HashSet<>();
        attr = new OntProperty();
        attr.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#enrolledService");
        obj = attr;
        if (obj instanceof Sealable) {
            ((Sealable) obj).seal();
        }
        attributes.add(attr);
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet<>();
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet<>();
        bundle.add(attributes);
        attributes = null;
        methodAttributes.put("setEnrolledService(com.galvofen.wsf.model.service.ISubscribableService)", bundle);
        attr = null;
        obj = null;
        bundle = null;
        bundle = new ArrayList<>();
        attributes = new HashSet<>();
        attr = new OntProperty();
        // Same URI as ENROLLMENT_CONFIGURED_URI. Boolean accessors are keyed under their "is" name
        // for the getter.
        attr.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentConfigured");
        obj = attr;
        if (obj instanceof Sealable) {
            ((Sealable) obj).seal();
        }
        attributes.add(attr);
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet<>();
        bundle.add(attributes);
        attributes = null;
        // Boolean getters use the "is" prefix in the key, not "get".
        methodAttributes.put("isEnrollmentConfigured()", bundle);
        attr = null;
        obj = null;
        bundle = null;
        bundle = new ArrayList<>();
        attributes = new HashSet<>();
        attr = new OntProperty();
        attr.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentConfigured");
        obj = attr;
        if (obj instanceof Sealable) {
            ((Sealable) obj).seal();
        }
        attributes.add(attr);
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet<>();
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet<>();
        bundle.add(attributes);
        attributes = null;
        methodAttributes.put("setEnrollmentConfigured(boolean)", bundle);
        attr = null;
        obj = null;
        bundle = null;
        bundle = new ArrayList<>();
        attributes = new HashSet<>();
        attr = new OntProperty();
        attr.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentDate");
        obj = attr;
        if (obj instanceof Sealable) {
            ((Sealable) obj).seal();
        }
        attributes.add(attr);
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet<>();
        bundle.add(attributes);
        attributes = null;
        methodAttributes.put("getEnrollmentDate()", bundle);
        attr = null;
        obj = null;
        bundle = null;
        bundle = new ArrayList<>();
        attributes = new HashSet<>();
        attr = new OntProperty();
        attr.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentDate");
        obj = attr;
        if (obj instanceof Sealable) {
            ((Sealable) obj).seal();
        }
        attributes.add(attr);
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet<>();
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet<>();
        bundle.add(attributes);
        attributes = null;
        // Date is keyed as java.util.Date, matching the import used by IEnrollment.
        methodAttributes.put("setEnrollmentDate(java.util.Date)", bundle);
        attr = null;
        obj = null;
        bundle = null;
        bundle = new ArrayList<>();
        attributes = new HashSet<>();
        attr = new OntProperty();
        attr.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentDisabled");
        obj = attr;
        if (obj instanceof Sealable) {
            ((Sealable) obj).seal();
        }
        attributes.add(attr);
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet<>();
        bundle.add(attributes);
        attributes = null;
        methodAttributes.put("isEnrollmentDisabled()", bundle);
        attr = null;
        obj = null;
        bundle = null;
        bundle = new ArrayList<>();
        attributes = new HashSet<>();
        attr = new OntProperty();
        attr.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#enrollmentDisabled");
        obj = attr;
        if (obj instanceof Sealable) {
            ((Sealable) obj).seal();
        }
        attributes.add(attr);
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet<>();
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet<>();
        bundle.add(attributes);
        attributes = null;
        // Last of the twelve entries. Each of the six properties appears once for its getter and
        // once for its setter.
        methodAttributes.put("setEnrollmentDisabled(boolean)", bundle);
        attr = null;
        obj = null;
        bundle = null;
    }

    /**
     * Declares locals but adds nothing, which leaves constructorAttributes empty.
     */
    private void initConstructorAttributes() {
        Set<Object> attributes = null;
        List<Set<Object>> bundle = null;
    }
}
