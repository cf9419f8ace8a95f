/*
 * Checks the legacy RDQL document, which reads a properties resource through a class loader and
 * turns each key into a definition whose only block is the RDQL text, with no aliases and no
 * composed expression. Parameters are derived from the ?_n placeholders in the query text, and a
 * resource that cannot be found raises IllegalStateException.
 */
package com.galvofen.fabric.semql.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.fabric.semql.SemBlock;
import com.galvofen.fabric.semql.SemDefinition;
import com.galvofen.fabric.semql.SemDocument;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.junit.Test;

public class RdqlDocumentTest {

    @Test
    public void loadsEachPropertyAsAnRdqlDefinition() {
        SemDocument doc = new RdqlDocument(getClass().getClassLoader(),
                "com/galvofen/fabric/catalog/federation/federation-queries.properties");
        assertTrue(doc.getAliases().isEmpty());
        Map byName = new HashMap();
        // Definitions are keyed by name so that the set comparison below does not depend on their
        // order.
        for (Iterator i = doc.getDefinitions().iterator(); i.hasNext();) {
            SemDefinition d = (SemDefinition) i.next();
            byName.put(d.getName(), d);
        }
        assertEquals(new HashSet(Arrays.asList(new String[] {"core.all.forType", "SCS.all.for.type",
                "core.user.byUserId", "core.user.byEmail", "core.user.byLastName"})), byName.keySet());
        SemDefinition byEmail = (SemDefinition) byName.get("core.user.byEmail");
        assertEquals("[?_0]", byEmail.getParameters().toString());
        assertFalse(byEmail.isComposite());
        assertNull(byEmail.getExpression());
        SemBlock block = (SemBlock) byEmail.getBlocks().get(0);
        assertEquals("rdql", block.getTypeName());
        assertTrue(block.getContent().startsWith("SELECT ?x WHERE (?x <subscriber:emailAddress> ?_0)"));
    }

    @Test
    public void parametersAreTheConsecutivePlaceholdersInTheQuery() {
        // Placeholders are counted from ?_0 upward while each one is present: ?_0 and ?_1 appear
        // but ?_2 does not, so ?_3 is no parameter even though it is in the text.
        assertEquals("[?_0, ?_1]", new RdqlDefinition("q", "?_1 ?_0 ?_3").getParameters().toString());
        // Without ?_0 the count stops at once, so ?_1 alone gives no parameters.
        assertTrue(new RdqlDefinition("q", "?_1").getParameters().isEmpty());
    }

    @Test
    public void aMissingResourceIsAConfigurationError() {
        try {
            new RdqlDocument(getClass().getClassLoader(), "no/such/queries.properties");
            // Reaching this line means the constructor accepted a resource that does not exist.
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
