/*
 * Runs the dynamic assembler's strategies against beans taken from the running program. The
 * catalog method runs once before the tests and commits module M1 with component DA1, whose strict
 * specification requires a member dimension. The component-details test looks those objects up
 * again by name. The context test drives one parent and child context, created through the shared
 * CONTEXTS manager, through CompleteContextStrategy with different exit jobs. The other two tests
 * build their own specification or policies, and the scoring test compares the matcher's default
 * score with its score under DaScoringStrategy.
 */
package com.ibm.ws.fabric.da.impl;

import static com.galvofen.wsf.engine.EngineCatalog.ASR;
import static com.galvofen.wsf.engine.EngineCatalog.SUB;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.wsf.engine.EngineCatalog;
import com.galvofen.wsf.engine.context.impl.ContextImpl;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.modelstore.CreateThingOperation;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.webapp.RunningProgram;
import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.websphere.fabric.da.types.TypedValue;
import com.ibm.websphere.fabric.policy.PolicyMatcher;
import com.ibm.ws.fabric.da.api.ExitJob;
import com.ibm.ws.fabric.da.sca.stock.CompositePolicyImpl;
import com.ibm.ws.fabric.da.sca.stock.PropertyMapImpl;
import com.ibm.ws.fabric.model.context.IContextSpecification;
import com.ibm.ws.fabric.model.context.IDimensionSpecification;
import com.ibm.ws.fabric.model.sca.ICompositeService;
import com.ibm.ws.fabric.model.sca.IDynamicAssemblyComponent;
import com.ibm.ws.fabric.policy.impl.PolicyAssertionImpl;

import java.net.URI;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The dynamic assembler's strategies over the program's beans: the end of an
 * invocation (contexts of "da.contextManager"), the catalog's details of a component
 * ("da.contextView") and the scoring of candidates ("fabric.policy.matcher").
 */
public class DaStrategiesTest {

    /**
     * Namespace prefixes that are joined with a local name to form the ontology type URIs passed
     * to thing.
     */
    private static final String SCA = "http://www.ibm.com/websphere/fabric/sca#";
    private static final String CTX = "http://www.ibm.com/websphere/fabric/context#";
    /**
     * These beans are shared by every test, so contexts created in one test stay in this manager
     * for the rest of the run.
     */
    private static final DaContextManagerImpl CONTEXTS = (DaContextManagerImpl) RunningProgram.bean("da.contextManager");
    private static final ContextView VIEW = (ContextView) RunningProgram.bean("da.contextView");

    @BeforeClass
    public static void catalog() {
        final InstanceAccess s = ((DocumentAccess) RunningProgram.bean("wsf.documentAccess")).asModelAccess()
                .createSession(-1L, null, (InterfaceFamily) RunningProgram.bean("da.interfaceFamily"));
        // module M1 with component DA1, whose strict specification requires a member
        final IDimensionSpecification member = (IDimensionSpecification) thing(s, CTX + "ValueDimensionSpecification", "dim");
        // The details test expects MissingContextException to report exactly this key when no
        // member is present.
        member.setDimensionKey(URI.create(SUB + "Member"));
        member.setRequired(true);
        final IContextSpecification spec = (IContextSpecification) thing(s, CTX + "ContextSpecification", "spec");
        // Strictness makes filterContext drop any property that falls under none of the
        // specification's dimensions.
        spec.setStrict(true);
        spec.addDimensionSpecifications(member);
        final IDynamicAssemblyComponent da = (IDynamicAssemblyComponent) thing(s, SCA + "DynamicAssemblyComponent", "da1");
        da.setComponentName("DA1");
        da.setContextSpecification(spec);
        final ICompositeService module = (ICompositeService) thing(s, SCA + "CompositeService", "m1");
        module.setModuleName("M1");
        module.addHasComponent(da);
        // Each object is saved and then committed once, so the catalog holds the whole module
        // before any test reads it.
        for (IThing t : new IThing[] {member, spec, da, module}) {
            s.save(t);
        }
        s.commit();
    }

    private static IThing thing(InstanceAccess s, String type, String name) {
        final CreateThingOperation op = s.createCreateOperation(URI.create("http://da.example/inst#" + name));
        op.setOntType(URI.create(type));
        return op.create();
    }

    @Test
    public void theEndOfAnInvocationKeepsItsContextAliveOrCompletesIt() throws Exception {
        // The parent has no parent of its own; the child is created under it so the exit job can
        // apply updates to the parent.
        final String parent = CONTEXTS.createContext(null);
        final String child = CONTEXTS.createContext(parent);
        final ExitJob exit = new ExitJob();
        exit.setContextId(child);
        exit.setParentContextId(parent);
        final PropertyMapImpl updates = new PropertyMapImpl();
        updates.setProperty("urn:result", new TypedValue("done"));
        exit.setParentContextUpdates(updates);
        final com.ibm.ws.fabric.policy.impl.CompositePolicyImpl selection = new com.ibm.ws.fabric.policy.impl.CompositePolicyImpl();
        // The policy runs from epoch 0 to Long.MAX_VALUE, so it is in effect at whatever moment
        // the strategy checks it.
        selection.setEffectiveDate(0);
        selection.setExpiration(Long.MAX_VALUE);
        final PolicyAssertionImpl keepAlive = new PolicyAssertionImpl();
        keepAlive.setTypeUri(ASR + "ContextKeepAliveAssertion");
        // A duration of 10 is checked below as an expiration 10000 to 10999 ms after now, which
        // leaves up to one second for execution.
        keepAlive.getInstanceProperties().addOneValue(ASR + "oneWayContextDuration",
                com.ibm.websphere.fabric.types.TypedValue.createIntTyped("10"));
        selection.addAssertion(keepAlive);
        exit.setSelectionPolicy(CompositePolicyImpl.promote(selection));
        // Now is read before execute so that the lower bound of the expiration check cannot fail.
        final long now = System.currentTimeMillis();
        new CompleteContextStrategy(CONTEXTS, exit).execute();
        // The strategy copies the exit job's parent updates into the parent context's properties.
        assertEquals("done", CONTEXTS.getContextProperties(parent).getOneValue("urn:result").getValue());
        final long expires = CONTEXTS.getContext(child).getExpirationMoment().getTimeInMillis();
        assertTrue(expires >= now + 10000 && expires < now + 11000);

        // without a keep-alive an asynchronous context stays, a synchronous one is completed
        final ExitJob plain = new ExitJob();
        plain.setContextId(child);
        // This job has no selection policy and no parent, so no keep-alive applies; only the async
        // flag decides the outcome.
        plain.setAsync(true);
        new CompleteContextStrategy(CONTEXTS, plain).execute();
        // An asynchronous exit leaves the child untouched, so the expiration set by the keep-alive
        // is still the same.
        assertEquals(expires, CONTEXTS.getContext(child).getExpirationMoment().getTimeInMillis());
        plain.setAsync(false);
        new CompleteContextStrategy(CONTEXTS, plain).execute();
        try {
            // Once a synchronous exit has completed the child, looking it up throws
            // ContextException.
            CONTEXTS.getContext(child);
            fail("completed");
        } catch (ContextException expected) {
        }
    }

    @Test
    public void aComponentsDetailsComeFromItsModuleInTheCatalog() throws Exception {
        // The module and component are resolved from the objects committed in catalog.
        final DaComponentDetails details = new DaComponentDetails(VIEW, "sca://M1/DA1", "export");
        assertEquals("http://da.example/inst#m1", details.getModuleUri());
        assertEquals("http://da.example/inst#da1", details.getComponentUri());
        final ContextImpl context = new ContextImpl();
        context.setObjectProperty("urn:other", "x");
        try {
            // The context holds only urn:other, so the required member dimension is missing.
            details.enforceConstraints(context);
            fail("no member in the context");
        } catch (MissingContextException expected) {
            assertEquals(SUB + "Member", expected.getDimensionKey());
        }
        // a user is a member; the strict specification drops what is under none of its dimensions
        context.setObjectProperty(SUB + "User", "http://da.example/inst#u1");
        // A user property counts as a member, so the constraints now pass.
        details.enforceConstraints(context);
        final ContextImpl filtered = details.filterContext(context);
        // Only the user property survives the filter; urn:other is under no dimension of the
        // strict specification.
        assertEquals("[" + SUB + "User]", filtered.getPropertyNameSet().toString());

        // One address names an unknown module and the other an unknown component; each message
        // must name whichever part could not be found.
        for (String unknown : new String[] {"sca://M9/DA1", "sca://M1/DA9"}) {
            try {
                new DaComponentDetails(VIEW, unknown, "export");
                fail(unknown);
            } catch (GetDaDetailsException expected) {
                assertTrue(expected.getMessage(), expected.getMessage().matches("No .* for the (module M9|component DA9)\\."));
            }
        }
    }

    @Test
    public void aPropertyFallsUnderEachDimensionItMatches() throws Exception {
        // a user is a member: one user property meets a required member and a required user
        final InstanceAccess s = ((DocumentAccess) RunningProgram.bean("wsf.documentAccess")).asModelAccess()
                .createSession(-1L, null, (InterfaceFamily) RunningProgram.bean("da.interfaceFamily"));
        // This specification is never saved or committed; ApplyContextSpecification works directly
        // on the object built here.
        final IContextSpecification spec = (IContextSpecification) thing(s, CTX + "ContextSpecification", "spec2");
        for (String type : new String[] {"Member", "User"}) {
            final IDimensionSpecification dimension = (IDimensionSpecification) thing(s, CTX + "ValueDimensionSpecification", type);
            dimension.setDimensionKey(URI.create(SUB + type));
            dimension.setRequired(true);
            spec.addDimensionSpecifications(dimension);
        }
        final ContextImpl context = new ContextImpl();
        context.setObjectProperty(SUB + "User", "http://da.example/inst#u1");
        // Passing means no exception is thrown: the single user property satisfies both the
        // required member and the required user dimension.
        new ApplyContextSpecification(VIEW.getMetadataRegistry(), spec).enforceConstraints(context);
    }

    @Test
    public void theAssemblersScoringIgnoresHoursAndVersions() {
        final EngineCatalog c = new EngineCatalog();
        final com.ibm.ws.fabric.policy.impl.CompositePolicyImpl ideal = new com.ibm.ws.fabric.policy.impl.CompositePolicyImpl();
        final com.ibm.ws.fabric.policy.impl.CompositePolicyImpl candidate = new com.ibm.ws.fabric.policy.impl.CompositePolicyImpl();
        // Keep-alive is added last, so it sits at index 2 of the ideal policy.
        for (String type : new String[] {"HoursOfOperationAssertion", "SupportsVersionAssertion", "ContextKeepAliveAssertion"}) {
            ideal.addAssertion(PolicyAssertionImpl.fromCatalog(c.assertion(ASR + type, type, true, false),
                    new com.ibm.websphere.fabric.types.PropertyMap()));
        }
        // The candidate shares only the keep-alive assertion and lacks the hours and version
        // assertions.
        candidate.addAssertion(ideal.getAssertionAt(2));
        final PolicyMatcher matcher = (PolicyMatcher) RunningProgram.bean("fabric.policy.matcher");
        // The default scoring gives -1.0 because the candidate lacks two of the ideal's
        // assertions; DaScoringStrategy ignores hours and versions, so the same pair scores 1.0.
        assertEquals(-1.0, matcher.scoreConformity(ideal, candidate).asDouble(), 0);
        assertEquals(1.0, matcher.scoreConformity(ideal, candidate, new DaScoringStrategy()).asDouble(), 0);
    }
}
