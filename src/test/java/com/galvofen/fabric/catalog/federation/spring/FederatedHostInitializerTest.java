/*
 * Checks FederatedHostInitializer, which, once Spring has set its properties, loads the named
 * query resources into a FederationMaint and registers the named federated sources. One test
 * starts the real application context and runs a query through the resulting host. The others
 * drive the initializer directly with a Recorder that logs every maintenance call, checking which
 * bad resource lists abort the start and which entries are skipped.
 */
package com.galvofen.fabric.catalog.federation.spring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.fabric.catalog.federation.FederatedQuery;
import com.galvofen.fabric.catalog.federation.FederatedSource;
import com.galvofen.fabric.catalog.federation.host.FederationHost;
import com.galvofen.fabric.catalog.federation.host.FederationMaint;
import com.galvofen.fabric.catalog.federation.query.Moment;
import com.galvofen.fabric.semql.SemDocument;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class FederatedHostInitializerTest {

    @Test
    public void springStartLoadsQueryResourcesAndRegistersSources() {
        // The context is closed in the finally block, so its beans shut down even when an
        // assertion fails.
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(
                "com/galvofen/fabric/catalog/federation/spring/federation-host.xml");
        try {
            FederationHost host = (FederationHost) context.getBean("federationHost");
            assertTrue(host.hasExternalProviders());
            // Composite queries come from the query resources the initializer loaded during
            // startup.
            assertTrue(host.isCompositeQuery("gov.core.user.byUserId"));
            FederatedQuery query = new FederatedQuery("core.user.byEmail");
            query.setParameter("?_0", TypedLexicalValue.forString("MARY%"));
            Iterator found = host.find(new Moment(), query).iterator();
            // The federated URI carries the type with its "#" percent-encoded as "%23", and the
            // local id after the final "#".
            assertEquals("fd://fabric/users/subscriber%23User#mjones",
                    ((TypedLexicalValue) found.next()).getLexicalForm());
            assertFalse(found.hasNext());
        } finally {
            context.close();
        }
    }

    @Test
    public void badResourceListsStopTheStart() {
        // An Integer entry is expected to raise IllegalArgumentException and a missing .semql
        // resource IllegalStateException; the index checks in each catch pin each exception to its
        // list.
        Object[][] lists = {
            {new Integer(1)},
            {"no/such/queries.semql"},
        };
        for (int i = 0; i < lists.length; i++) {
            FederatedHostInitializer initializer = initializer(new Recorder(), Arrays.asList(lists[i]));
            try {
                initializer.afterPropertiesSet();
                // Reached only when afterPropertiesSet did not throw; the message names the
                // offending entry.
                fail(lists[i][0].toString());
            } catch (IllegalArgumentException expected) {
                assertEquals(0, i);
            } catch (IllegalStateException expected) {
                assertEquals(1, i);
            }
        }
        try {
            // The text "query" is not a loadable document, and the wrapping RuntimeException's
            // message names the document being loaded.
            initializer(new Recorder(), Collections.EMPTY_LIST)
                    .registerSemDocument("bad", new ByteArrayInputStream("query".getBytes()));
            fail();
        } catch (RuntimeException expected) {
            assertEquals("Problem loading bad", expected.getMessage());
        }
    }

    @Test
    public void onlyNamedSourcesAreRegisteredAndOtherResourcesIgnored() {
        Recorder maint = new Recorder();
        // Unlike the missing .semql name above, "a.txt" is expected to be passed over without
        // error.
        FederatedHostInitializer initializer = initializer(maint, Arrays.asList(new String[] {"a.txt"}));
        Map sources = new HashMap();
        // Neither entry is registered: the first value is not a source, and the second key is not
        // a String name.
        sources.put("notASource", "x");
        sources.put(new Integer(2), new com.galvofen.fabric.catalog.federation.mock.MockFederatedSource());
        initializer.setExternalSources(sources);
        initializer.afterPropertiesSet();
        // Nothing, neither queries nor sources, reached the maintenance interface.
        assertTrue(maint.calls.isEmpty());
    }

    private static FederatedHostInitializer initializer(FederationMaint maint, List resources) {
        FederatedHostInitializer initializer = new FederatedHostInitializer();
        initializer.setFederationMaint(maint);
        initializer.setQueryResourceNames(resources);
        return initializer;
    }

    /**
     * Logs every maintenance call in order; unregisterSource also logs its name, so an empty list
     * proves no call of any kind was made.
     */
    static class Recorder implements FederationMaint {
        final List calls = new ArrayList();

        public void registerQueries(SemDocument queries) {
            calls.add(queries);
        }

        public void registerSource(String name, FederatedSource source) {
            calls.add(name);
        }

        public void unregisterSource(String name) {
            calls.add(name);
        }
    }
}
