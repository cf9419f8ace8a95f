/*
 * Checks that the catalog store bean hands out the program's own model and triple stores,
 * refreshes its federated sources, and answers governance questions about users, projects and
 * namespaces. A one-time setup installs the "team" pack through ContentPackAccess, so both tests
 * read the same installed content. The helpers turn namespace URIs into subject URIs, turn lists
 * of namespace things into URI lists, and find a namespace thing by its namespace URI.
 */
package com.galvofen.fabric.catalogstore.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.galvofen.fabric.catalog.federation.host.FederationHost;
import com.galvofen.fabric.catalogstore.GovernanceAccess;
import com.galvofen.fabric.catalogstore.GovernanceAccess.NamespaceOperation;
import com.galvofen.fabric.catalogstore.GovernanceAccess.NamespaceType;
import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.fabric.catalogstore.Namespaces;
import com.galvofen.fabric.catalogstore.Packs;
import com.galvofen.fabric.catalogstore.ocp.ContentPackAccess;
import com.galvofen.wsf.model.governance.IFabricProject;
import com.galvofen.wsf.model.governance.INamespace;
import com.galvofen.wsf.modelstore.impl.ModelAccessImpl;
import com.galvofen.webapp.RunningProgram;

/**
 * The catalog store facade (bean fabric.catalogStore) and its governance queries, with
 * the pack "team": project "Team Project" of team T (member carol) owning team-inst and importing
 * subscriber-inst, and the LDAP and WSRR sources its content records.
 */
public class CatalogStoreImplTest {

    /**
     * The project the team pack defines; it must be the URI of carol's only project.
     */
    private static final URI TEAM_PROJECT = URI.create("fc://fabric/test/fabricproject-inst#team");
    /**
     * Namespace URIs as written in the pack; assertions compare their subject URIs, got through
     * subject(), not these values.
     */
    private static final URI TEAM_NS = URI.create("http://example.org/team-inst#");
    /**
     * The namespace the team project imports rather than owns, so carol may read it but not write
     * it.
     */
    private static final URI SUBSCRIBER_NS = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber-inst#");

    /**
     * Static so the store looked up once in setup serves both tests.
     */
    private static ICatalogStore _store;

    @BeforeClass
    public static void installTheTeamPack() throws Exception {
        // The store is the running program's bean and is not built here, so the pack lands in the
        // program's live catalog.
        _store = (ICatalogStore) RunningProgram.bean("fabric.catalogStore");
        // The zip is built in memory from two entries: the manifest under the name
        // content-pack.xml and the ontology team.owl, both read through Packs.text.
        new ContentPackAccess(_store).applyContentPackage(new ByteArrayInputStream(Packs.zip(
                "content-pack.xml", Packs.text("team-pack.xml"), "team.owl", Packs.text("team.owl"))));
    }

    @Test
    public void isTheFacadeOfTheProgramsStores() {
        // assertSame checks identity, so the facade must return the very beans named
        // wsf.documentAccess and wsf.tripleStore.
        assertSame(RunningProgram.bean("wsf.documentAccess"), _store.getRuntimeModelStore());
        assertSame(RunningProgram.bean("wsf.tripleStore"), _store.getRuntimeTripleStore());
        // Between 32 and 36 hex digits or dashes, which admits a UUID with or without its four
        // dashes.
        assertTrue(_store.getCatalogUniqueId().matches("[-0-9a-fA-F]{32,36}"));

        // The two casts reach the federation host behind the model access, where source
        // registration can be checked directly.
        final FederationHost host =
                (FederationHost) ((ModelAccessImpl) _store.getRuntimeModelStore().asModelAccess()).getFederationMaint();
        // the LDAP source "corp" is registered (its server need not answer); the WSRR one, whose
        // class the program does not hold, is logged and left out
        _store.refreshFederatedSources();
        // a second refresh registers the LDAP source anew
        _store.refreshFederatedSources();
        // Because this runs after both refreshes, it shows that "corp" is still registered once
        // the second refresh is done.
        host.unregisterSource("corp"); // fails when no source "corp" is registered
    }

    @Test
    public void governsWhatAUserMayReadAndWrite() {
        final GovernanceAccess governance = _store.getGovernanceAccess();
        // carol is expected in exactly one project, the one from the team pack.
        final List projects = governance.listFabricProjectsForUser("carol");
        assertEquals(1, projects.size());
        final IFabricProject team = (IFabricProject) projects.get(0);
        assertEquals(TEAM_PROJECT, team.getURI());

        // READ covers the owned team namespace and the imported subscriber one, in that order,
        // while WRITE covers only the owned one; both lists hold subject URIs.
        assertEquals(Arrays.asList(subject(TEAM_NS), subject(SUBSCRIBER_NS)),
                governance.listAvailableNamespaceUris("carol", NamespaceOperation.READ, TEAM_PROJECT));
        assertEquals(Collections.singletonList(subject(TEAM_NS)),
                governance.listAvailableNamespaceUris("carol", NamespaceOperation.WRITE, TEAM_PROJECT));
        // not a project of hers
        assertEquals(Collections.EMPTY_LIST, governance.listAvailableNamespaces(
                "carol", NamespaceOperation.READ, ContentPackAccess.GOVERNANCE_PROJECT_URI));

        final INamespace teamNs = namespace(governance, TEAM_NS);
        final INamespace subscriberNs = namespace(governance, SUBSCRIBER_NS);
        // The order WRITE then READ is part of the expectation. A read-only namespace yields READ
        // alone, and an unknown user gets an empty list, not an error.
        assertEquals(Arrays.asList(NamespaceOperation.WRITE, NamespaceOperation.READ),
                governance.listAvailableActions("carol", teamNs));
        assertEquals(Collections.singletonList(NamespaceOperation.READ),
                governance.listAvailableActions("carol", subscriberNs));
        assertEquals(Collections.EMPTY_LIST, governance.listAvailableActions("nobody", teamNs));

        // Here subscriber comes before team, the reverse of listAvailableNamespaceUris; uris()
        // maps the things to URIs so the lists compare by value and order.
        assertEquals(Arrays.asList(subject(SUBSCRIBER_NS), subject(TEAM_NS)),
                uris(governance.listNamespacesForFabricProject(team, NamespaceType.INSTANCE)));
        assertEquals(Collections.EMPTY_LIST, governance.listNamespacesForFabricProject(team, NamespaceType.SCHEMA));
        // The number of schema namespaces across the whole catalog, not just this project.
        assertEquals(11, governance.listNamespacesByType(NamespaceType.SCHEMA).size());
        // a namespace thing belongs to the project owning its governance namespace
        assertEquals(ContentPackAccess.GOVERNANCE_PROJECT_URI, governance.getFabricProjectForThing(teamNs).getURI());

        assertEquals(URI.create("fc://fabric/gov/fabricproject-inst#"), governance.getSubjectNamespaceFromTypeUri(
                URI.create("http://www.zalrodex.com/2005/10/catalog/governance#FabricProject")));
        assertEquals(URI.create("fc://fabric/unknown/thing-inst#"),
                governance.getSubjectNamespaceFromTypeUri(URI.create("http://example.org/none#Thing")));
    }

    /**
     * Maps a namespace URI to its subject URI, the form that listAvailableNamespaceUris returns
     * and that INamespace.getURI gives.
     */
    private static URI subject(URI namespace) {
        return Namespaces.getSubjectURIForNamespace(namespace);
    }

    /**
     * Keeps the input order, so assertions on the result also check order; an element that is not
     * an INamespace throws ClassCastException.
     */
    private static List uris(List things) {
        final List uris = new ArrayList();
        for (Iterator i = things.iterator(); i.hasNext();) {
            uris.add(((INamespace) i.next()).getURI());
        }
        return uris;
    }

    /**
     * Linear scan of every namespace, matching on getNamespaceUri rather than getURI; the first
     * match wins.
     */
    private static INamespace namespace(GovernanceAccess governance, URI namespaceUri) {
        for (Iterator i = governance.listAllNamespaces().iterator(); i.hasNext();) {
            final INamespace ns = (INamespace) i.next();
            if (namespaceUri.equals(ns.getNamespaceUri())) {
                return ns;
            }
        }
        // Fails the calling test, with the missing URI as the message, when no namespace matches.
        throw new AssertionError(namespaceUri);
    }
}
