/*
 * Compares two kinds of metadata on the model interfaces: the Commons Attributes attributes
 * OntClass, OntProperty and OntCollectionClass, read through Attributes.getAttribute, and the
 * OntologyClass, OntologyProperty and OntologyCollectionClass annotations. For each listed
 * interface the class attribute must exist, and wherever both kinds sit on the interface or a
 * method, their URI or name must match. The method keys of the interface's $__attributeRepository
 * class are then checked against the declared signatures that signature builds. A second test
 * checks that a clone of an attribute read from a repository refuses a new value, while a newly
 * built attribute accepts one.
 */
package com.galvofen.wsf.model.annotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Attributes;
import org.junit.Test;

/**
 * The Commons Attributes metadata of the model interfaces, read back as annotation beans.
 * It names the same ontology terms as the interfaces' own binding annotations, and its method
 * keys follow the interfaces' signatures.
 */
public class AttributeRepositoriesTest {

    /**
     * Names relative to the package prefix added in the test; each must resolve with
     * Class.forName.
     */
    private static final String[] INTERFACES = {
        "assertion.IDeprecationAssertion", "cbe.ICommonBaseEvent", "enrollment.IEnrollment",
        "enrollment.ISubscription", "governance.ICatalog", "governance.ICatalogStoreAssociation",
        "governance.IExternalSourceRegistration", "governance.IExternalViewFilter",
        "governance.IFabricProject", "governance.INamespace", "governance.INamespaceLabel",
        "governance.INamespaceUsage", "governance.IOntologyContentPack", "policy.IPolicy",
        "service.IAccessService", "service.IBusinessService", "service.IChannel", "service.IEndpoint",
        "service.INotification", "service.IResource", "service.ISubscribableChannel",
        "service.ISubscribableService", "subscriber.IEntity", "time.IInstant", "time.IInterval",
    };

    @Test
    public void repositoriesAgreeWithTheBindingAnnotations() throws Exception {
        for (int i = 0; i < INTERFACES.length; i++) {
            Class iface = Class.forName("com.galvofen.wsf.model." + INTERFACES[i]);
            // Every listed interface must carry the class attribute; the annotation is optional
            // and compared only when present.
            OntClass ontClass = (OntClass) Attributes.getAttribute(iface, OntClass.class);
            assertNotNull(iface.getName(), ontClass);
            OntologyClass bound = (OntologyClass) iface.getAnnotation(OntologyClass.class);
            if (bound != null) {
                assertEquals(iface.getName(), bound.uri(), ontClass.getUri());
            }
            Set signatures = new HashSet();
            Set names = new HashSet();
            int read = 0;
            // getDeclaredMethods leaves out inherited methods, so names and signatures hold only
            // what the interface itself declares.
            Method[] methods = iface.getDeclaredMethods();
            for (int m = 0; m < methods.length; m++) {
                Method method = methods[m];
                signatures.add(signature(method));
                names.add(method.getName());
                OntProperty property = (OntProperty) Attributes.getAttribute(method, OntProperty.class);
                if (property == null) {
                    continue;
                }
                // Counts methods that have a property attribute; each interface needs at least
                // one, checked after the loop.
                read++;
                OntologyProperty boundProperty = method.getAnnotation(OntologyProperty.class);
                if (boundProperty != null) {
                    assertEquals(signature(method), boundProperty.uri(), property.getUri());
                }
                OntCollectionClass element = (OntCollectionClass) Attributes.getAttribute(method, OntCollectionClass.class);
                OntologyCollectionClass boundElement = method.getAnnotation(OntologyCollectionClass.class);
                // The element name is compared only when both the attribute and the annotation are
                // present; either one alone passes.
                if (element != null && boundElement != null) {
                    assertEquals(signature(method), boundElement.name(), element.getName());
                }
            }
            assertTrue(iface.getName(), read > 0);
            // The repository class is found by the interface's binary name with
            // $__attributeRepository appended, and newInstance needs its no-argument constructor.
            AttributeRepositoryClass repository = (AttributeRepositoryClass)
                    Class.forName(iface.getName() + "$__attributeRepository").newInstance();
            for (Iterator k = repository.getMethodAttributes().keySet().iterator(); k.hasNext();) {
                String key = (String) k.next();
                // Keys have the form name(params). Only keys whose method name the interface
                // declares are checked, so keys for other names are skipped. A key whose name
                // matches but whose parameters differ, say getBegins(int) against a declared
                // getBegins(), fails.
                if (names.contains(key.substring(0, key.indexOf('(')))) {
                    assertTrue(iface.getName() + " has no method " + key, signatures.contains(key));
                }
            }
        }
    }

    @Test
    public void attributesAreSealedAndTheirCopiesKeepTheValue() throws Exception {
        Method getter = Class.forName("com.galvofen.wsf.model.time.IInterval").getMethod("getBegins", new Class[0]);
        OntProperty property = (OntProperty) Attributes.getAttribute(getter, OntProperty.class);
        // The clone copies the value of the attribute read from the repository.
        OntProperty copy = (OntProperty) property.clone();
        assertEquals("http://www.zalrodex.com/2005/10/catalog/time#begins", copy.getUri());
        try {
            // Setting a value on the clone must throw IllegalStateException: the copy is as sealed
            // as the attribute it came from.
            copy.setUri("http://example.org/other#begins");
            fail("a sealed attribute took a new value");
        } catch (IllegalStateException expected) {
            // The refused set left the original's URI unchanged.
            assertEquals("http://www.zalrodex.com/2005/10/catalog/time#begins", property.getUri());
        }
        // An attribute built with new is not sealed, so setUri succeeds, and its clone carries the
        // value over.
        OntClass fresh = new OntClass();
        fresh.setUri("http://example.org/x#Y");
        assertEquals("http://example.org/x#Y", ((OntClass) fresh.clone()).getUri());
    }

    /** The key form of the repositories: name(fully.qualified.Param,...). */
    private static String signature(Method method) {
        // Example: getBegins with no parameters gives getBegins(); a method m taking a String and
        // an int gives m(java.lang.String,int). Class.getName writes array types in the JVM form,
        // such as [Ljava.lang.String;.
        StringBuffer buf = new StringBuffer(method.getName()).append('(');
        Class[] params = method.getParameterTypes();
        for (int p = 0; p < params.length; p++) {
            buf.append(p > 0 ? "," : "").append(params[p].getName());
        }
        return buf.append(')').toString();
    }
}
