/*
 * Checks the URI constants of the listed vocabulary classes by reflection. For each class, collect
 * gathers the static URI and CUri fields of the class and of its directly nested classes into two
 * maps under shared keys. The test then requires every CUri to have a URI under the same key with
 * the same text, and every URI to start with the class's ONTOLOGY_NS_URI. A URI without a CUri
 * twin passes.
 */
package com.galvofen.wsf.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galvofen.wsf.support.uri.CUri;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.junit.Test;

/**
 * The URI vocabularies. Every constant held in both forms has the same text in its URI and
 * its CUri form, and lies in the namespace of its vocabulary.
 */
public class VocabulariesTest {

    private static final Class[] VOCABULARIES = {
        com.galvofen.wsf.model.assertion.AssertionOntology.class,
        com.galvofen.wsf.model.cbe.CbeOntology.class,
        com.galvofen.wsf.model.core.CoreOntology.class,
        com.galvofen.wsf.model.enrollment.EnrollmentOntology.class,
        com.galvofen.wsf.model.event.EventOntology.class,
        com.galvofen.wsf.model.governance.GovernanceOntology.class,
        com.galvofen.wsf.model.policy.PolicyOntology.class,
        com.galvofen.wsf.model.process.ProcessOntology.class,
        com.galvofen.wsf.model.service.ServiceOntology.class,
        com.galvofen.wsf.model.subscriber.SubscriberOntology.class,
        com.galvofen.wsf.model.time.TimeOntology.class,
        com.ibm.ws.fabric.model.busvar.BusvarOntology.class,
        com.ibm.ws.fabric.model.cba.CbaOntology.class,
        com.ibm.ws.fabric.model.context.ContextOntology.class,
        com.ibm.ws.fabric.model.glossary.GlossaryOntology.class,
        com.ibm.ws.fabric.model.policy.PolicyOntology.class,
        com.ibm.ws.fabric.model.sca.ScaOntology.class,
        com.ibm.websphere.repository.policy.PolicyOntology.class,
    };

    @Test
    public void uriAndCuriFormsAgreeWithinTheirNamespace() throws Exception {
        for (int v = 0; v < VOCABULARIES.length; v++) {
            Class vocabulary = VOCABULARIES[v];
            // Each vocabulary needs a public static ONTOLOGY_NS_URI of type URI; otherwise
            // getField throws NoSuchFieldException and the test fails.
            URI namespace = (URI) vocabulary.getField("ONTOLOGY_NS_URI").get(null);
            Map uris = new HashMap();
            Map curis = new HashMap();
            collect(vocabulary, uris, curis);
            // Only classes declared directly inside the vocabulary are searched; classes nested
            // deeper are not collected.
            Class[] groups = vocabulary.getDeclaredClasses();
            for (int g = 0; g < groups.length; g++) {
                collect(groups[g], uris, curis);
            }
            // Requires more than one URI constant; if ONTOLOGY_NS_URI is declared in the
            // vocabulary itself it is counted too, so at least one other constant is needed.
            assertTrue(vocabulary.getName(), uris.size() > 1);
            for (Iterator i = curis.entrySet().iterator(); i.hasNext();) {
                Map.Entry e = (Map.Entry) i.next();
                URI uri = (URI) uris.get(e.getKey());
                assertNotNull(vocabulary.getName() + " has no URI form of " + e.getKey(), uri);
                assertEquals(vocabulary.getName() + "." + e.getKey(), uri.toString(), e.getValue().toString());
            }
            for (Iterator i = uris.entrySet().iterator(); i.hasNext();) {
                Map.Entry e = (Map.Entry) i.next();
                // A plain text prefix check: a constant passes whenever its text begins with the
                // namespace text.
                assertTrue(vocabulary.getName() + "." + e.getKey() + " = " + e.getValue(),
                        e.getValue().toString().startsWith(namespace.toString()));
            }
        }
    }

    /** Keys constants by group and name without the _URI/_CURI suffix. */
    private static void collect(Class group, Map uris, Map curis) throws Exception {
        Field[] fields = group.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field f = fields[i];
            // Instance fields are skipped; f.get(null) below works only on static ones.
            if (!Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            // Example: fields NAME_URI and NAME_CURI of a nested class Props both get the key
            // Props.NAME, while the group prefix keeps equal field names in different groups
            // apart.
            String key = group.getSimpleName() + "." + f.getName().replaceAll("_C?URI$", "");
            // Exact type match, so fields of any other type go into neither map.
            if (f.getType() == URI.class) {
                uris.put(key, f.get(null));
            } else if (f.getType() == CUri.class) {
                curis.put(key, f.get(null));
            }
        }
    }
}
