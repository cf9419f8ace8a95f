/*
 * Checks that the exception EnumeratedValue raises, when asked for its instance namespace, carries
 * the exact text of the client API's message bundle, so changing that bundle entry breaks this
 * test.
 */
package com.ibm.ws.fabric.client.g11n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.galvofen.wsf.client.core.EnumeratedValue;

import org.junit.Test;

/**
 * The client API reports with the texts of its registered bundle (catalogclientapimsgs).
 */
public class CatalogClientApiGlobalizationTest {

    @Test
    public void clientApiMessagesComeFromItsBundle() {
        try {
            new EnumeratedValue().getInstanceNamespace();
            fail("enumerated values are not made through the client API");
        } catch (UnsupportedOperationException expected) {
            // The message is compared in full, so it depends on the bundle resolving to this
            // English text.
            assertEquals("Enumerated values are defined by the ontology; the client API cannot create them.",
                    expected.getMessage());
        }
    }
}
