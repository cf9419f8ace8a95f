/*
 * Publishes three change lists on one subject through a client proxy of the publish service,
 * reading the runtime catalog version from the store before and after. Each list is built from a
 * template with its id, the version it is based on and its subject content. A successful publish
 * raises the version by one. A list based on an outdated version is refused with a reason, and the
 * version stays where it was.
 */
package com.galvofen.wsf.service.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.fabric.catalogstore.Packs;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.changelist.schema.ApplyChangeListResultType;
import com.galvofen.wsf.changelist.schema.ChangeListDocument;

import org.junit.Test;
import org.soapfabric.client.proxy.ServiceProxyFactoryBean;
import org.soapfabric.client.support.StaticEndpointLocator;

/**
 * Change lists published into the program's runtime catalog through its SOAP service
 * CatalogPublishService, as a remote publisher calls it.
 */
public class CatalogPublishServiceImplTest {

    private static final String NS = "http://example.org/p-inst#";
    /**
     * Arguments: content placed before the label element, the element name used for both the
     * opening and the closing tag through %2$s, and the label text; ("", "modify", "Two") gives a
     * modify element holding Two inside subject p1.
     */
    private static final String LABEL = "<subject localName=\"p1\">%s<%s uri=\"http://www.w3.org/2000/01/rdf-schema#label\""
            + " datatype=\"http://www.w3.org/2001/XMLSchema#string\">%s</%2$s></subject>";
    /**
     * Adds the type Organization to the subject; only the first change list carries it.
     */
    private static final String ORG = "<add uri=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#type\" reference=\""
            + Packs.SUB + "Organization\"/>";

    @Test
    public void publishesChangeListsAndAnswersAConflictWithItsReason() throws Exception {
        final ICatalogPublishService service = (ICatalogPublishService) ServiceProxyFactoryBean.getClientProxy(
                ICatalogPublishService.class, new StaticEndpointLocator(RunningProgram.url("/services/CatalogPublishService")));
        final ICatalogStore store = (ICatalogStore) RunningProgram.bean("fabric.catalogStore");
        // The versions below are counted from this one, so the test does not depend on earlier
        // publishes.
        final long base = store.getRuntimeTripleStore().getCurrentVersion();

        ApplyChangeListResultType result = service.publish(changeList("p1", base, String.format(LABEL, ORG, "add", "One")))
                .getApplyChangeListResult();
        assertEquals(0, result.sizeOfPublishFailureArray());
        // p1 is based on base and moves the catalog to base + 1; p2, based on base + 1, moves it
        // to base + 2.
        assertEquals(base + 1, result.getPublishSuccess().getCatalogVersion());
        assertNotNull(result.getPublishSuccess().getTimestamp());
        assertEquals(base + 2, service.publish(changeList("p2", base + 1, String.format(LABEL, "", "modify", "Two")))
                .getApplyChangeListResult().getPublishSuccess().getCatalogVersion());

        // based on the version before p2, which modified the same label since
        result = service.publish(changeList("p3", base + 1, String.format(LABEL, "", "modify", "Three")))
                .getApplyChangeListResult();
        // p3 is based on base + 1, but p2 changed the same label at base + 2, so p3 is refused and
        // the reason names the base version.
        assertFalse(result.isSetPublishSuccess());
        final String reason = result.getPublishFailureArray(0).getErrorReason();
        assertTrue(reason, reason.contains("already modified since " + (base + 1)));
        // The refused change list leaves the version at base + 2.
        assertEquals(base + 2, store.getRuntimeTripleStore().getCurrentVersion());
    }

    private static ChangeListDocument changeList(String id, long base, String subjects) throws Exception {
        // Fills the changes.xml template with the id, base version, namespace and subjects, then
        // parses the result.
        return ChangeListDocument.Factory.parse(Packs.text("changes.xml", id, base, NS, subjects));
    }
}
