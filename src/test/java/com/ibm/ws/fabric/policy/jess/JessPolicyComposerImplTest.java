/*
 * Builds a small catalog of policy containers once for the class, then asks the program's composer
 * bean for the policy of different user and keep-alive coordinates. Each container carries one
 * keep-alive assertion with its own duration, so the duration in a composed policy, together with
 * its set of source ids, shows which containers matched and which one won. The helpers chain:
 * container saves an assertion, an expression, an attachment and the container itself; user and
 * group build the conditions; job and compose turn coordinates into a ComputePolicyJob at a
 * moment. Setup commits the catalog once, after every container is saved.
 */
package com.ibm.ws.fabric.policy.jess;

import static com.galvofen.wsf.engine.EngineCatalog.ASR;
import static com.galvofen.wsf.engine.EngineCatalog.INST;
import static com.galvofen.wsf.engine.EngineCatalog.SUB;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.support.xsd.XsdDateTime;
import com.galvofen.wsf.engine.EngineCatalog;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.assertion.IContextKeepAliveAssertion;
import com.galvofen.wsf.model.governance.INamespace;
import com.galvofen.webapp.RunningProgram;
import com.ibm.websphere.fabric.policy.AbstractCoordinate;
import com.ibm.websphere.fabric.policy.ComputePolicyJob;
import com.ibm.websphere.fabric.policy.ReferenceCoordinate;
import com.ibm.websphere.fabric.policy.ValueCoordinate;
import com.ibm.websphere.fabric.types.CompositePolicy;
import com.ibm.websphere.fabric.types.Moment;
import com.ibm.websphere.fabric.types.PropertyMap;
import com.ibm.websphere.fabric.types.TypedValue;
import com.ibm.websphere.repository.base.BaseOntology;
import com.ibm.ws.fabric.model.policy.IConditionGroup;
import com.ibm.ws.fabric.model.policy.IFabricPolicyAttachment;
import com.ibm.ws.fabric.model.policy.IFabricPolicyCondition;
import com.ibm.ws.fabric.model.policy.IFabricPolicyContainer;
import com.ibm.ws.fabric.model.policy.IModelCondition;
import com.ibm.ws.fabric.model.policy.IPropertyCondition;
import com.ibm.ws.fabric.policy.compose.AssertionConflictException;
import com.ibm.ws.fabric.policy.compose.ComputeStablePortionJob;
import com.ibm.ws.fabric.policy.host.PolicyQuerySupport;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The policy the program's composer ("fabric.policy.composer") composes for a job, from
 * policy containers stored in the catalog: the containers whose conditions the job's coordinates
 * meet, their keep-alive assertions merged by priority.
 */
public class JessPolicyComposerImplTest {

    static final String POL = "http://www.ibm.com/websphere/fabric/policy#";
    static final String USER = SUB + "User";
    static final String KEEP_ALIVE = ASR + "ContextKeepAliveAssertion";
    static final String DURATION = ASR + "oneWayContextDuration";
    /**
     * Milliseconds in a day: 24 * 3600 * 1000 = 86,400,000, computed in long arithmetic because of
     * the L.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * The bean is cast to the implementation class so that computeStablePortion can be called on
     * it as well as computePolicy.
     */
    private static final JessPolicyComposerImpl COMPOSER = (JessPolicyComposerImpl) RunningProgram
            .bean("fabric.policy.composer");
    private static final EngineCatalog CATALOG = new EngineCatalog();
    /**
     * Effective date of container c5, set during setup and read again by the effective-date test.
     */
    private static long _tomorrow;

    @BeforeClass
    public static void catalog() {
        final INamespace ns = (INamespace) CATALOG.thing(EngineCatalog.GOV + "Namespace", "policies");
        // The instance namespace URI INST also prefixes every user id and every source id the
        // tests expect.
        ns.setNamespaceUri(URI.create(INST));
        ns.setNamespaceType("Instance");
        CATALOG.save(ns);
        // Each user that a condition or coordinate names as known exists as a catalog thing of the
        // user type; nobody is left out on purpose.
        for (String user : new String[] {"u1", "u2", "u3", "u4", "u5"}) {
            CATALOG.thing(USER, user);
        }
        // c1 and c2 each match a single user, with priority 1 and durations 10 and 20.
        container("c1", 1, 10, user("u1"));
        container("c2", 1, 20, user("u2"));
        // (u1 and a keep-alive of at least 25 s asked for) or u3
        final IPropertyCondition atLeast25 = (IPropertyCondition) CATALOG.thing(POL + "PropertyCondition", "c3-ka");
        atLeast25.setTypeURI(URI.create(KEEP_ALIVE));
        atLeast25.setPropertyURI(URI.create(DURATION));
        atLeast25.setPropertyConditionComparator(">=");
        atLeast25.setLexicalValue("25");
        // c3 has priority 5, above every other container, so its duration 50 wins wherever it
        // matches.
        container("c3", 5, 50, group("OrGroup", group("AndGroup", user("u1"), atLeast25), user("u3")));
        // c4a and c4b both match u4 at the same priority with different durations, which the
        // conflict case relies on.
        container("c4a", 1, 41, user("u4"));
        container("c4b", 1, 42, user("u4"));
        _tomorrow = System.currentTimeMillis() + DAY;
        // c5 takes effect only one day from setup, so composing for u5 now finds nothing, while a
        // moment after that finds c5.
        container("c5", 1, 60, user("u5")).setEffectiveDate(new XsdDateTime(_tomorrow));
        CATALOG.commit();
    }

    /** @return a saved container of the namespace, with a keep-alive of the duration and the condition. */
    static IFabricPolicyAttachment container(String name, int priority, int duration, IFabricPolicyCondition condition) {
        // The assertion id is the container name plus -a, and its one-way context duration is the
        // value the duration helper reads back.
        final IContextKeepAliveAssertion ka = (IContextKeepAliveAssertion) CATALOG.thing(KEEP_ALIVE, name + "-a");
        ka.setOneWayContextDuration(duration);
        CATALOG.save(ka);
        final IThing expression = CATALOG.thing("http://www.ibm.com/xmlns/prod/websphere/repository/policy#PolicyExpression",
                name + "-e");
        expression.addProperty("http://www.ibm.com/xmlns/prod/websphere/repository/policy#policyAssertion", ka);
        CATALOG.save(expression);
        final IFabricPolicyAttachment attachment = (IFabricPolicyAttachment) CATALOG.thing(POL + "FabricPolicyAttachment",
                name + "-at");
        attachment.addPolicyAttachmentCondition(condition);
        final IFabricPolicyContainer container = (IFabricPolicyContainer) CATALOG.thing(POL + "FabricPolicyContainer", name);
        container.setContainedAttachment(attachment);
        container.setProperty(POL + "containedExpression", expression);
        // When several containers match, the priority decides between them; the c3 case shows that
        // the higher number wins.
        container.setPriority(priority);
        // Ties the container to the namespace saved in setup.
        container.setProperty(BaseOntology.Properties.ONTOLOGY_URI, URI.create(INST));
        CATALOG.save(container);
        return attachment;
    }

    static IModelCondition user(String name) {
        // The nanoTime suffix keeps condition ids unique, since a user such as u1 is named by more
        // than one condition.
        final IModelCondition c = (IModelCondition) CATALOG.thing(POL + "ModelCondition", "is-" + name + System.nanoTime());
        c.setModelDimensionURI(URI.create(USER));
        c.setModelInstanceURI(URI.create(INST + name));
        return c;
    }

    static IConditionGroup group(String kind, IFabricPolicyCondition... members) {
        final IConditionGroup g = (IConditionGroup) CATALOG.thing(POL + kind, kind + System.nanoTime());
        for (int i = 0; i < members.length; i++) {
            // Each member is numbered by its position, starting at 0, and saved before it is
            // added; the group itself is not saved here.
            members[i].setConditionOrdinal(i);
            CATALOG.save(members[i]);
            g.addConditionGroupPolicyCondition(members[i]);
        }
        return g;
    }

    static ValueCoordinate userCoordinate(String name) {
        final ValueCoordinate c = new ValueCoordinate(USER);
        // Identifies the user by a URI-typed plot point under the internal id key, as an
        // alternative to the ReferenceCoordinate used for u2.
        c.addPlotPoint("http://policy/internal#id-key", TypedValue.createUriTyped(INST + name));
        return c;
    }

    static ComputePolicyJob job(long moment, AbstractCoordinate... coordinates) {
        final ComputePolicyJob job = new ComputePolicyJob();
        // The moment decides which containers are in effect; compose always passes the current
        // time.
        job.setPolicyMoment(new Moment(moment));
        for (AbstractCoordinate c : coordinates) {
            job.addPolicyCoordinate(c);
        }
        return job;
    }

    static CompositePolicy compose(AbstractCoordinate... coordinates) throws Exception {
        return COMPOSER.computePolicy(job(System.currentTimeMillis(), coordinates));
    }

    /** @return the keep-alive duration of the policy's one assertion and the policy's sources. */
    static String duration(CompositePolicy policy) {
        // Fails the calling test unless exactly one assertion came out of the merge.
        assertEquals(1, policy.getAssertionCount());
        final PropertyMap props = policy.getAssertionAt(0).getInstanceProperties();
        // Source ids are collected into a HashSet so that the text equals that of a HashSet of the
        // same ids built in a test, whatever order the policy lists them in.
        final Set<Object> sources = new HashSet<Object>();
        for (Object id : policy.getSourcePolicyIds()) {
            sources.add(id);
        }
        // For u1 alone this gives the duration 10 followed by a set holding only c1's id.
        return props.getOneValue(DURATION).getValue() + " from " + sources;
    }

    @Test
    public void eachUserGetsThePolicyOfItsContainer() throws Exception {
        assertEquals("10 from [" + INST + "c1]", duration(compose(userCoordinate("u1"))));
        assertEquals("20 from [" + INST + "c2]", duration(compose(new ReferenceCoordinate(USER, INST + "u2"))));
        // A user that no condition names gets an empty policy rather than an exception.
        assertEquals(0, compose(userCoordinate("nobody")).getAssertionCount());
    }

    @Test
    public void aCoordinateOfAnUnknownTypeWithoutPropertiesIsNoObstacle() throws Exception {
        // The weather coordinate has no plot points and no container refers to its type, yet u1
        // still gets c1.
        assertEquals("10 from [" + INST + "c1]", duration(compose(userCoordinate("u1"), new ValueCoordinate("urn:example:weather"))));
    }

    @Test
    public void aGroupedConditionAndThePriorityDecide() throws Exception {
        // u3 meets c3 through the second branch of c3's or-group.
        assertEquals("50 from [" + INST + "c3]", duration(compose(userCoordinate("u3"))));
        final ValueCoordinate asked30 = new ValueCoordinate(KEEP_ALIVE);
        // An integer 30 under the duration property is the value the >= 25 property condition
        // compares.
        asked30.addPlotPoint(DURATION, TypedValue.createIntTyped("30"));
        // (u1 and 30 >= 25) meets c3 too: its priority 5 wins over c1's 1
        assertEquals("50 from " + new HashSet<Object>(Arrays.asList(INST + "c1", INST + "c3")),
                duration(compose(userCoordinate("u1"), asked30)));
        // the and-group binds u1: u2 with 30 meets only c2
        assertEquals("20 from [" + INST + "c2]", duration(compose(userCoordinate("u2"), asked30)));
        final ValueCoordinate asked20 = new ValueCoordinate(KEEP_ALIVE);
        asked20.addPlotPoint(DURATION, TypedValue.createIntTyped("20"));
        // 20 fails >= 25, so the and-group fails and only c1 matches, giving 10.
        assertEquals("10 from [" + INST + "c1]", duration(compose(userCoordinate("u1"), asked20)));
        try {
            // u4 matches c4a and c4b, both at priority 1, which the composer reports as a conflict
            // instead of picking one.
            compose(userCoordinate("u4"));
            fail("two containers of one priority");
        } catch (AssertionConflictException expected) {
        }
    }

    @Test
    public void theRulesHoldUntilTheNextEffectiveDate() throws Exception {
        final long now = System.currentTimeMillis();
        final CompositePolicy today = COMPOSER.computePolicy(job(now, userCoordinate("u5")));
        // At the current moment c5 is not yet effective, so u5 gets no assertions.
        assertEquals(0, today.getAssertionCount());
        // The expiration is c5's effective date, the next moment at which the set of effective
        // containers changes.
        assertEquals(_tomorrow, today.getExpiration().getTimeInMillis());
        assertTrue(today.getEffectiveDate().getTimeInMillis() <= now);
        // no change in the catalog and a moment in the range: the cached rules are used again
        final ComputeStablePortionJob stable = new ComputeStablePortionJob();
        stable.setMoment(now + 1000);
        // The stable portion queries through the support for the technical policy cloud.
        stable.setQuerySupport(PolicyQuerySupport.forTechnicalPolicyCloud());
        assertSame(COMPOSER.computeStablePortion(stable), COMPOSER.computeStablePortion(stable));
        // An hour after c5 takes effect, u5 gets c5's duration 60.
        final CompositePolicy later = COMPOSER.computePolicy(job(_tomorrow + 3600000, userCoordinate("u5")));
        assertEquals("60 from [" + INST + "c5]", duration(later));
        // no later date: the range runs on to a millennium after this year
        assertTrue(later.getExpiration().getTimeInMillis() > _tomorrow + 900 * 365 * DAY);
    }
}
