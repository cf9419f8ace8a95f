/*
 * Checks that every ontology constant of OntologyFactory loads as OWL whose ontology URI is its
 * namespace without the final character, and that it declares each term the Java model names under
 * that namespace. Before any OWL is read, a term table is filled from two sources in a fixed
 * order. First come the URI constants of the model's vocabulary classes. Then come the class and
 * property URIs bound on the model's IThing interfaces, which overwrite earlier kinds. Each
 * ontology is then checked only against the terms whose URI starts with its namespace.
 */
package com.galvofen.wsf.ontology.base.x2005.x10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.support.owl.OwlInstance;
import com.galvofen.support.owl.OwlLoadOperation;
import com.galvofen.support.owl.OwlModel;
import com.galvofen.support.owl.OwlProperty;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.annotation.OntClass;
import com.galvofen.wsf.model.annotation.OntCollectionClass;
import com.galvofen.wsf.model.annotation.OntProperty;
import com.galvofen.wsf.ontology.WsfOntology;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingResourceException;

import org.apache.commons.attributes.Attributes;
import org.junit.Test;

/**
 * Every built-in ontology is served as OWL that the OWL loader reads, under its namespace,
 * and declares the classes, properties and instances that the Java model names in it.
 */
public class OntologyFactoryTest {

    /** Term URI -> "class", "object", "datatype", "property" (kind unknown) or "instance". */
    private final Map _terms = new HashMap();

    @Test
    public void servesEachOntologyWithWhatTheModelNames() throws Exception {
        // Vocabularies go in first, so that a term also bound on an interface ends with the
        // interface's kind ("class", "object" or "datatype") rather than the vocabulary's
        // "property".
        collectVocabularies();
        // The walk starts from the location IThing's classes were loaded from, which is read as a
        // directory tree of class files.
        collectInterfaces(new File(IThing.class.getProtectionDomain().getCodeSource().getLocation().toURI()), "");
        // getFields returns only public fields; each one must hold an OntologyFactory.Ontology, or
        // the cast below fails.
        Field[] fields = OntologyFactory.class.getFields();
        int served = 0;
        for (int f = 0; f < fields.length; f++) {
            // Static fields, so get takes null as its instance.
            OntologyFactory.Ontology ontology = (OntologyFactory.Ontology) fields[f].get(null);
            String ns = ontology.getNamespace();
            OwlLoadOperation load = new OwlLoadOperation();
            load.setInputStream(OntologyFactory.getOntologyAsStream(ontology));
            OwlModel owl = load.loadOwl();
            // For a namespace "…/core#", the loaded ontology must report "…/core".
            assertEquals(ns.substring(0, ns.length() - 1), owl.getInternalModel().getOntologyUri());
            Map classes = byUri(owl.getOwlClasses());
            Map properties = byUri(owl.getOwlProperties());
            for (Iterator i = _terms.entrySet().iterator(); i.hasNext();) {
                Map.Entry e = (Map.Entry) i.next();
                String uri = (String) e.getKey();
                // The namespace prefix picks this ontology's share of the term table; every other
                // term is left to its own ontology.
                if (!uri.startsWith(ns)) {
                    continue;
                }
                String kind = (String) e.getValue();
                if ("class".equals(kind)) {
                    assertTrue(uri, classes.containsKey(uri));
                } else if ("object".equals(kind) || "datatype".equals(kind)) {
                    // An object property is one whose value type is an IThing, as decided in
                    // collectProperty, so the OWL must agree on which kind it is.
                    OwlProperty property = (OwlProperty) properties.get(uri);
                    assertTrue(uri, property != null);
                    assertEquals(uri, "object".equals(kind), property.isObjectProperty());
                } else {
                    // "instance" terms, and vocabulary properties that no interface binds, need
                    // only be the subject of at least one statement.
                    assertFalse(uri, owl.getInternalModel().getStatementsForSubject(uri).isEmpty());
                }
            }
            served++;
        }
        // One pass per public field, so this is the count of ontologies the factory exposes.
        assertEquals(16, served);
    }

    @Test
    public void refusesNullAndReportsMissingOwl() {
        try {
            // A null ontology is refused with IllegalArgumentException.
            OntologyFactory.getOntologyAsStream(null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // An anonymous subclass gives an ontology with a namespace that has no OWL resource.
        WsfOntology unknown = new WsfOntology("http://example.org/2005/10/catalog/unknown#", null) { };
        try {
            unknown.asOwlStream();
            fail();
        } catch (MissingResourceException expected) {
            // The missing resource is reported under the key unknown.owl, the namespace's last
            // segment followed by ".owl".
            assertEquals("unknown.owl", expected.getKey());
        }
    }

    /** Taken before any lookup, since looking a term up registers it. */
    private static Map byUri(Collection declared) {
        // Keyed by the lexical form of each term's id, which is the full URI compared against the
        // term table.
        Map byUri = new HashMap();
        for (Iterator i = declared.iterator(); i.hasNext();) {
            OwlInstance each = (OwlInstance) i.next();
            byUri.put(each.getId().getLexical(), each);
        }
        return byUri;
    }

    private void collectVocabularies() throws Exception {
        // Each name is completed to com.galvofen.wsf.model.<name>Ontology, and its nested classes
        // group the URI constants by kind.
        String[] names = {"assertion.Assertion", "cbe.Cbe", "core.Core", "enrollment.Enrollment", "event.Event",
            "governance.Governance", "policy.Policy", "process.Process", "service.Service",
            "subscriber.Subscriber", "time.Time"};
        for (int n = 0; n < names.length; n++) {
            Class[] groups = Class.forName("com.galvofen.wsf.model." + names[n] + "Ontology").getDeclaredClasses();
            for (int g = 0; g < groups.length; g++) {
                // A group named "Classes" gives "class" and one named "Instances" gives
                // "instance". Any other group gives "property", whose object or datatype kind is
                // unknown until an interface binds it.
                String kind = groups[g].getSimpleName().equals("Classes") ? "class"
                        : groups[g].getSimpleName().equals("Instances") ? "instance" : "property";
                Field[] fields = groups[g].getFields();
                for (int f = 0; f < fields.length; f++) {
                    // Only URI-typed public fields count, and the first vocabulary to name a URI
                    // keeps its kind.
                    if (fields[f].getType() == URI.class && !_terms.containsKey(fields[f].get(null).toString())) {
                        _terms.put(fields[f].get(null).toString(), kind);
                    }
                }
            }
        }
    }

    /** The binding annotations, or the attribute repositories where an interface has none. */
    private void collectInterfaces(File root, String path) throws Exception {
        // An empty path stands for the model package root, so the first call needs no path of its
        // own.
        File dir = new File(root, path.length() == 0 ? "com/galvofen/wsf/model" : path);
        String[] entries = dir.list();
        for (int e = 0; e < entries.length; e++) {
            String child = (path.length() == 0 ? "com/galvofen/wsf/model" : path) + "/" + entries[e];
            if (new File(root, child).isDirectory()) {
                collectInterfaces(root, child);
            } else if (entries[e].endsWith(".class") && entries[e].indexOf('$') < 0) {
                // Removes ".class" (six characters) and turns the relative path into a class name.
                Class type = Class.forName(child.substring(0, child.length() - 6).replace('/', '.'));
                if (!type.isInterface() || !IThing.class.isAssignableFrom(type)) {
                    continue;
                }
                OntologyClass bound = (OntologyClass) type.getAnnotation(OntologyClass.class);
                OntClass attr = (OntClass) Attributes.getAttribute(type, OntClass.class);
                // The annotation wins when present; otherwise the interface must carry the
                // commons-attributes OntClass, since a null attr here throws.
                _terms.put(bound != null ? bound.uri() : attr.getUri(), "class");
                Method[] methods = type.getDeclaredMethods();
                for (int m = 0; m < methods.length; m++) {
                    collectProperty(methods[m]);
                }
            }
        }
    }

    private void collectProperty(Method method) throws Exception {
        OntologyProperty bound = method.getAnnotation(OntologyProperty.class);
        OntProperty attr = (OntProperty) Attributes.getAttribute(method, OntProperty.class);
        if (bound == null && attr == null) {
            return;
        }
        // Methods starting "get" or "is" are read by their return type; every other bound method
        // must take a parameter, the first of which gives the value type.
        Class value = method.getName().startsWith("get") || method.getName().startsWith("is")
                ? method.getReturnType() : method.getParameterTypes()[0];
        // For a collection, the element class named by the annotation or attribute decides the
        // kind; with neither, the property is skipped.
        if (Collection.class.isAssignableFrom(value)) {
            OntologyCollectionClass element = method.getAnnotation(OntologyCollectionClass.class);
            OntCollectionClass elementAttr = (OntCollectionClass) Attributes.getAttribute(method, OntCollectionClass.class);
            if (element == null && elementAttr == null) {
                return;
            }
            value = Class.forName(element != null ? element.name() : elementAttr.getName());
        }
        // put overwrites, so a "property" from the vocabularies becomes "object" when the value
        // type is an IThing and "datatype" otherwise.
        _terms.put(bound != null ? bound.uri() : attr.getUri(), IThing.class.isAssignableFrom(value) ? "object" : "datatype");
    }
}
