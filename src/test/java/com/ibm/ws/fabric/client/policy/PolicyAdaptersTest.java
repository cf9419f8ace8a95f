/*
 * Writes a small linked graph of policy things into one model store session and commits it. The
 * graph is a container holding an attachment and an expression, the attachment's condition group
 * with a property condition, and the expression's nested reference and assertion. The test then
 * reads the container back through the client API's query admin and walks the same links as
 * adapter objects. Values set through the adapters' setters are read back through their getters,
 * and the attachment's target URI is resolved to a catalog object, or to null when no object has
 * that URI. The _store field must be set before create is called.
 */
package com.ibm.ws.fabric.client.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvofen.wsf.client.policy.Condition;
import com.galvofen.wsf.client.policy.Policy;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.modelstore.CreateThingOperation;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;
import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.webapp.RunningProgram;
import com.ibm.websphere.repository.policy.IPolicyAssertion;
import com.ibm.websphere.repository.policy.IPolicyExpression;
import com.ibm.websphere.repository.policy.IPolicyReference;
import com.ibm.websphere.repository.policy.client.PolicyAssertion;
import com.ibm.websphere.repository.policy.client.PolicyExpression;
import com.ibm.websphere.repository.policy.client.PolicyReference;
import com.ibm.ws.fabric.client.ClientAdapterAccess;
import com.ibm.ws.fabric.model.policy.IAndGroup;
import com.ibm.ws.fabric.model.policy.IFabricPolicyAttachment;
import com.ibm.ws.fabric.model.policy.IFabricPolicyContainer;
import com.ibm.ws.fabric.model.policy.IPropertyCondition;
import com.ibm.ws.fabric.model.policy.PolicyOntology;

import java.net.URI;
import java.util.Date;

import org.junit.Test;

/**
 * Policy things in the running program's model store (the policy ontologies loaded at
 * start) are read through the client API as the policy adapter objects, whose accessors read and
 * write their things.
 */
public class PolicyAdaptersTest {

    /**
     * The namespace prefix to which the policy class names "PolicyExpression", "PolicyReference"
     * and "PolicyAssertion" are appended.
     */
    private static final String WSRR = "http://www.ibm.com/xmlns/prod/websphere/repository/policy#";
    /**
     * The URI of an organization the store already holds; the attachment targets it, and the
     * adapter must resolve it to an organization named "System".
     */
    private static final String SYSTEM_ORG = "http://www.zalrodex.com/2005/10/catalog/subscriber-inst#System";

    /**
     * Set at the start of the test; create reads it, so it has no value before then.
     */
    private InstanceAccess _store;

    private IThing create(URI type, String name) {
        // Each thing gets its URI by appending the given name to the container adapter's instance
        // namespace, so the seven names used below must differ.
        CreateThingOperation op = _store.createCreateOperation(URI.create(FabricPolicyContainer.INST_NAMESPACE + name));
        op.setOntType(type);
        return op.create();
    }

    @Test
    public void policyThingsAreReadAndWrittenThroughTheirAdapters() {
        // written as a policy tool writes them: typed things of one model store session
        _store = ((DocumentAccess) RunningProgram.bean("fabric.clientModelStore")).asModelAccess()
                .createSession(-1L, null, (InterfaceFamily) RunningProgram.bean("fabric.clientInterfaceFamily"));
        IFabricPolicyContainer c = (IFabricPolicyContainer) create(PolicyOntology.Classes.FABRIC_POLICY_CONTAINER_URI, "c");
        IFabricPolicyAttachment a = (IFabricPolicyAttachment) create(PolicyOntology.Classes.FABRIC_POLICY_ATTACHMENT_URI, "a");
        IAndGroup g = (IAndGroup) create(PolicyOntology.Classes.AND_GROUP_URI, "g");
        IPropertyCondition p = (IPropertyCondition) create(PolicyOntology.Classes.PROPERTY_CONDITION_URI, "p");
        IPolicyExpression e = (IPolicyExpression) create(URI.create(WSRR + "PolicyExpression"), "e");
        IPolicyReference r = (IPolicyReference) create(URI.create(WSRR + "PolicyReference"), "r");
        IPolicyAssertion s = (IPolicyAssertion) create(URI.create(WSRR + "PolicyAssertion"), "s");
        c.setPriority(3);
        c.setContainedAttachment(a);
        c.setContainedExpression(e);
        a.setAttachedExpression(e);
        a.setPolicyTargetURI(URI.create(SYSTEM_ORG));
        a.addPolicyAttachmentCondition(g);
        g.addConditionGroupPolicyCondition(p);
        e.addNestedExpression(r);
        e.addPolicyAssertion(s);
        IThing[] all = {c, a, g, p, e, r, s};
        // Each thing is saved, then one commit makes all seven visible to the client API, which
        // reads them in its own sessions.
        for (int i = 0; i < all.length; i++) {
            _store.save(all[i]);
        }
        _store.commit();

        ClientAdapterAccess api = (ClientAdapterAccess) RunningProgram.bean("fabric.clientAccess");
        // getObject looks the container up by its thing's id and returns its adapter, from which
        // every other object is reached by following links.
        FabricPolicyContainer container = (FabricPolicyContainer) api.getQueryAdmin().getObject(c.getId());
        assertEquals(3, container.getPriority());
        FabricPolicyAttachment attachment = container.getContainedAttachment();
        PolicyExpression expression = attachment.getAttachedExpression();
        // The attachment's expression and the container's expression are one thing, so their
        // adapters must be equal.
        assertEquals(container.getContainedExpression(), expression);
        assertEquals(SYSTEM_ORG, attachment.getPolicyTargetURI());
        assertEquals("System", attachment.getTargetObject().getName());
        ConditionGroup group = (ConditionGroup) attachment.getPolicyAttachmentCondition().iterator().next();
        PropertyCondition condition = (PropertyCondition) group.getConditionGroupPolicyCondition().iterator().next();
        PolicyReference reference = (PolicyReference) expression.getNestedExpression().iterator().next();
        PolicyAssertion assertion = (PolicyAssertion) expression.getPolicyAssertion().iterator().next();

        Date now = new Date();
        attachment.setEffectiveDate(now);
        assertEquals(now, attachment.getEffectiveDate());
        // The expiration date was never set, so it reads back as null.
        assertNull(attachment.getExpirationDate());
        condition.setConditionOrdinal(2);
        condition.setPropertyURI(URI.create("urn:p"));
        condition.setPropertyConditionComparator("Equals");
        condition.setLexicalValue("gold");
        assertEquals(2, condition.getConditionOrdinal());
        assertEquals("gold", condition.getLexicalValue());
        // a condition's type names resolve in its policy ontology
        assertEquals(condition.getDeclaredType(), URIs.toAbsoluteURI(condition.getOntologyNamespace(), "PropertyCondition"));
        // A catalog Condition, unlike the property condition above, resolves "PolicyCondition" in
        // the catalog's own policy ontology and uses Policy's instance namespace.
        Condition catalogCondition = new Condition();
        assertEquals(com.galvofen.wsf.model.policy.PolicyOntology.Classes.POLICY_CONDITION_URI,
                URIs.toAbsoluteURI(catalogCondition.getOntologyNamespace(), "PolicyCondition"));
        assertEquals(Policy.INST_NAMESPACE, catalogCondition.getInstanceNamespace());
        assertion.setWspOptional(true);
        assertTrue(assertion.isWspOptional());
        reference.setPolicyReferenceURI(URI.create("urn:policy"));
        reference.setDigest("d1g3st");
        assertEquals("d1g3st", reference.getDigest());
        expression.setPolicyXmlFragment("<wsp:Policy/>");
        assertEquals("<wsp:Policy/>", expression.getPolicyXmlFragment());
        // Here the target is set as a String; a URI that names no catalog object makes
        // getTargetObject return null.
        attachment.setPolicyTargetURI("urn:none#x");
        assertNull(attachment.getTargetObject());
        // This class has no @After, so the test closes the adapter sessions itself.
        AdapterObjectSessions.closeAllSessions();
    }
}
